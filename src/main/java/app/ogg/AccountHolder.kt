package app.ogg

import com.obvario.nnzwyh.account.AccountManager
import com.obvario.nnzwyh.base.BaseActivity
import com.obvario.nnzwyh.config.AppRuntimeData
import com.obvario.nnzwyh.entity.AccountResponse

/**
 * Holds the app's one AccountManager: the login token and account that App restores from AppPrefs.
 */
object AccountHolder {
    @JvmField
    val accountManager = AccountManager()

    @JvmField
    val session = accountManager

    val initConfig get() = AppRuntimeData.initConfig

    @JvmStatic
    fun getAccount(): AccountResponse? = accountManager.accountResponse

    /** Routes the top activity by the account's state, after login. */
    @JvmStatic
    fun issueEvent() = accountManager.navigateByAccountState()

    /** Routes the top activity by the account's state, after the account was refreshed. */
    @JvmStatic
    fun refresh() = accountManager.navigateByAccountState()

    /** Fetches the user info, then runs block with it (null on failure). */
    @JvmStatic
    fun checkAccount(activity: BaseActivity<*>, showLoading: Boolean, block: (AccountResponse) -> Unit) =
        AppRuntimeData.obtainUserInfo(activity, showLoading, block)
}
