/*
 * Runs one of three login-screen actions on the login activity, chosen by mode. Mode 0 reads the
 * phone number and verification code from their input fields and hands them to the view model's
 * verify-code login. Mode 1 clears focus from both fields and animates the content layout to the
 * loginSet constraints. Any other mode animates the same layout to loginAnimSet. In both animated
 * modes, a null constraint set means the transition starts but nothing changes.
 */
package app.livedata;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.obvario.nnzwyh.activity.LoginActivity;
import com.obvario.nnzwyh.databinding.ActivityLoginBinding;
import com.obvario.nnzwyh.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginUiRunnable implements Runnable {
    /**
     * 0 submits the login, 1 restores the loginSet layout, and any other value applies
     * loginAnimSet.
     */
    public final int mode;
    public final LoginActivity activity;

    public LoginUiRunnable(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        LoginActivity loginActivity = this.activity;
        switch (mode) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    LoginViewModel loginViewModel = (LoginViewModel) loginActivity.getViewModel();
                    AppCompatEditText phoneEditText = ((ActivityLoginBinding) loginActivity.getBinding()).etPhoneNumber;
                    Intrinsics.checkNotNull(phoneEditText, "etPhoneNumber");
                    CharSequence phoneText = ((TextView) phoneEditText).getText();
                    String verifyCode = "";
                    String phoneRaw;
                    String phone;
                    // Any null along the read, toString and trim chain falls back to an empty
                    // phone, so the view model always receives non-null strings; "  12 " becomes
                    // "12".
                    if (phoneText == null || (phoneRaw = phoneText.toString()) == null
                            || (phone = StringsKt.trim((CharSequence) phoneRaw).toString()) == null) {
                        phone = "";
                    }
                    AppCompatEditText codeEditText = ((ActivityLoginBinding) loginActivity.getBinding()).etVerifyCode;
                    Intrinsics.checkNotNull(codeEditText, "etVerifyCode");
                    CharSequence codeText = ((TextView) codeEditText).getText();
                    // The code field follows the same rule: surrounding whitespace is trimmed, and
                    // missing text leaves the empty string set above.
                    if (codeText != null) {
                        String codeRaw = codeText.toString();
                        if (codeRaw != null) {
                            String code = StringsKt.trim((CharSequence) codeRaw).toString();
                            if (code != null) {
                                verifyCode = code;
                            }
                        }
                    }
                    loginViewModel.loginByVerifyCode(phone, verifyCode);
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    int noFlag = LoginActivity.NO_FLAG;
                    ((ActivityLoginBinding) loginActivity.getBinding()).etPhoneNumber.clearFocus();
                    ((ActivityLoginBinding) loginActivity.getBinding()).etVerifyCode.clearFocus();
                    // beginDelayedTransition must run before applyTo, so the constraint change is
                    // captured and animated rather than applied instantly.
                    TransitionManager.beginDelayedTransition(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    ConstraintSet constraintSet = loginActivity.loginSet;
                    if (constraintSet != null) {
                        constraintSet.applyTo(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    }
                    return;
                }
            default:
                {
                    int noFlag = LoginActivity.NO_FLAG;
                    Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                    TransitionManager.beginDelayedTransition(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    ConstraintSet constraintSet = loginActivity.loginAnimSet;
                    if (constraintSet != null) {
                        constraintSet.applyTo(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    }
                    return;
                }
        }
    }
}
