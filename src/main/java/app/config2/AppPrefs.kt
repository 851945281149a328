/*
 * Wraps one SharedPreferences file, app_prefs, in three typed properties, and each property
 * forwards its get and set to its own PrefDelegate along with the matching KProperty from
 * delegatedProperties. The single instance is built lazily on the first getInstance call, from the
 * Context held in the "application" configuration.
 */
package app.config2

import android.content.Context
import app.util3.PrefDelegate
import com.obvario.nnzwyh.config.AppConfigurator
import kotlin.reflect.KProperty

/**
 * The app's saved settings in SharedPreferences, each behind a PrefDelegate: property 0 is the
 * privacy-agreement flag, 1 the account JSON and 2 the login token.
 */
class AppPrefs private constructor(context: Context) {
    private val preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    @JvmField val needPrivacyAgreementDelegate = PrefDelegate(preferences, null, true, 1)
    @JvmField val accountResponseDelegate = PrefDelegate(preferences, null, "", 3)
    @JvmField val tokenDelegate = PrefDelegate(preferences, null, "", 3)

    /**
     * Each accessor passes the KProperty at its own index in delegatedProperties, and the cast
     * means the delegate must hand back a Boolean here, or a ClassCastException is thrown.
     */
    var needPrivacyAgreement: Boolean
        get() = needPrivacyAgreementDelegate.getValue(this, delegatedProperties[0]) as Boolean
        set(value) = needPrivacyAgreementDelegate.setValue(this, delegatedProperties[0], value)

    var accountResponse: String
        get() = accountResponseDelegate.getValue(this, delegatedProperties[1]) as String
        set(value) = accountResponseDelegate.setValue(this, delegatedProperties[1], value)

    var accessToken: String
        get() = tokenDelegate.getValue(this, delegatedProperties[2]) as String
        set(value) = tokenDelegate.setValue(this, delegatedProperties[2], value)

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(AppPrefs::needPrivacyAgreement, AppPrefs::accountResponse, AppPrefs::accessToken)

        // Kotlin's lazy is synchronized by default, so concurrent first calls still build one
        // instance; the cast throws if the "application" entry is not a Context.
        @JvmField
        val provider: Lazy<AppPrefs> = lazy { AppPrefs(AppConfigurator.getConfiguration("application") as Context) }

        @JvmStatic
        fun getInstance(): AppPrefs = provider.value
    }
}
