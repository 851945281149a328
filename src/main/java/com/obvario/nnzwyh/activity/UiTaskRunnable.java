/*
 * One Runnable that picks among three UI tasks by $r8$classId and runs them on the activity in
 * f$0. Id 0 opens either the next welcome page or the login page, depending on the saved token. Id
 * 1 calls WelcomeActivity.jump. Any other id grades a classroom answer order. The activity passed
 * in must match the id, because each case casts f$0 to its own class.
 */
package com.obvario.nnzwyh.activity;

import app.ogg.AccountHolder;
import kotlin.jvm.internal.Intrinsics;
import app.res.DrawableResources;
import kotlin.text.StringsKt;
import app.util3.TextExtKt;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import com.obvario.nnzwyh.base.BaseViewModelActivity;
import com.obvario.nnzwyh.databinding.ActivityClassroomBinding;
import com.obvario.nnzwyh.dialog.LoadingDialog;
import com.obvario.nnzwyh.ext.AccountExtensionKt;

public final class UiTaskRunnable implements Runnable {
    /**
     * Activity the task acts on; its runtime class must match the case chosen by $r8$classId.
     */
    public final BaseViewModelActivity f$0;
    public final int $r8$classId;

    public UiTaskRunnable(BaseViewModelActivity baseViewModelActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = baseViewModelActivity;
    }

    @Override
    public final void run() {
        boolean z = false;
        switch (this.$r8$classId) {
            case 0: {
                WelcomeActivity welcomeActivity = (WelcomeActivity) this.f$0;
                int i = WelcomeActivity.FIRST_INDEX;
                WelcomeActivity.JumpNextPageAction welcomeActivity$jumpNextPage$1 = new WelcomeActivity.JumpNextPageAction(welcomeActivity);
                // A non-empty token, such as one restored in App.onCreate, counts as an existing
                // session; an empty token sends the user to the login page with the flag true.
                if (AccountHolder.accountManager.token.length() > 0) {
                    z = true;
                }
                if (z) {
                    welcomeActivity$jumpNextPage$1.invoke();
                } else {
                    AccountExtensionKt.gotoLoginPage(welcomeActivity, true);
                }
                return;
            }
            case 1: {
                WelcomeActivity welcomeActivity2 = (WelcomeActivity) this.f$0;
                int i2 = WelcomeActivity.FIRST_INDEX;
                welcomeActivity2.jump();
                return;
            }
            default: {
                // The default case covers every id other than 0 and 1.
                ClassroomActivity classroomActivity = (ClassroomActivity) this.f$0;
                classroomActivity.hideLoading();
                classroomActivity.setChallengeMode(true);
                ActivityClassroomBinding binding = classroomActivity.getBinding();
                // isChallengeMode is read right after setChallengeMode(true), and its result picks
                // the button text.
                binding.tvButton.setText(classroomActivity.isChallengeMode() ? "接受更多原画挑战" : "提交");
                // The prefix, separator and suffix appended here are all empty, so the result is
                // each option's trimmed text joined in array order. Options "A ", " B" and "C"
                // give "ABC".
                StringBuilder sb = new StringBuilder();
                int i3 = 0;
                sb.append((CharSequence) "");
                int length = classroomActivity.getMTvOptions().length;
                int i4 = 0;
                while (i4 < length) {
                    AppCompatTextView t = classroomActivity.getMTvOptions()[i4];
                    i3++;
                    if (i3 > 1) {
                        sb.append((CharSequence) "");
                    }
                    StringsKt.appendElement(sb, t, option -> option.getText().toString().trim());
                    i4++;
                }
                sb.append((CharSequence) "");
                String result = sb.toString();
                // The first state group is hidden and the second shown before the result text is
                // filled in.
                Group group = classroomActivity.getBinding().groupState1;
                group.setVisibility(8);
                Group group2 = classroomActivity.getBinding().groupState2;
                group2.setVisibility(0);
                // The match is exact string equality, so any other order, or a difference inside
                // an option's text, counts as wrong and gets the bad icon and failure texts.
                if (Intrinsics.areEqual(result, classroomActivity.getCorrectOrder())) {
                    AppCompatTextView textView = classroomActivity.getBinding().tvState2;
                    TextExtKt.setStartDrawable(textView, DrawableResources.ic_happy_icon);
                    classroomActivity.getBinding().tvState2.setText("恭喜你");
                    classroomActivity.getBinding().tvState3.setText("你对原画的理解简直无人能敌");
                } else {
                    AppCompatTextView textView2 = classroomActivity.getBinding().tvState2;
                    TextExtKt.setStartDrawable(textView2, DrawableResources.ic_bad_icon);
                    classroomActivity.getBinding().tvState2.setText("很遗憾");
                    classroomActivity.getBinding().tvState3.setText("你对原画的理解还不够深入");
                }
                return;
            }
        }
    }
}
