package validation

import app.util3.showToast
import com.blankj.utilcode.util.RegexUtils

/**
 * Checks the phone number the login screen sends: 11 digits starting with 1. A wrong one is
 * toasted.
 */
object Verifier {
    @JvmStatic
    fun verify(phone: String): Boolean {
        val valid = RegexUtils.isMobileSimple(phone)
        if (!valid) {
            showToast("请输入正确的手机号")
        }
        return valid
    }
}
