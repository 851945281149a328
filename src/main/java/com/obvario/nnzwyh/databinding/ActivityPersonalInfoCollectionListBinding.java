package com.obvario.nnzwyh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * 个人信息收集清单界面
 */
public final class ActivityPersonalInfoCollectionListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A ConstraintLayout Group changes visibility for every view it references at once, so hiding
     * a group hides all its members together.
     */
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final Group thirdGroup;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;
    @NonNull
    public final AppCompatTextView fifthTextView;
    @NonNull
    public final AppCompatTextView sixthTextView;

    /**
     * Arguments are positional: three Groups, then six text views in ordinal order. Mixing up two
     * of the same type compiles silently but wires the wrong view to a field.
     */
    public ActivityPersonalInfoCollectionListBinding(@NonNull ConstraintLayout rootLayout,
                                                      @NonNull Group firstGroup,
                                                      @NonNull Group secondGroup,
                                                      @NonNull Group thirdGroup,
                                                      @NonNull AppCompatTextView firstTextView,
                                                      @NonNull AppCompatTextView secondTextView,
                                                      @NonNull AppCompatTextView thirdTextView,
                                                      @NonNull AppCompatTextView fourthTextView,
                                                      @NonNull AppCompatTextView fifthTextView,
                                                      @NonNull AppCompatTextView sixthTextView) {
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root is the ConstraintLayout, never one of the groups, since a Group draws nothing
        // itself.
        return rootLayout;
    }
}
