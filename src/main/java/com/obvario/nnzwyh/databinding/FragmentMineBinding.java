/*
 * Binds fragment_mine.xml, whose root is a NestedScrollView, to a Guideline, a ShapeableImageView,
 * an image view and seven text views. inflate creates the tree against an optional parent,
 * attaches it only on request, and hands it to bind. bind tries ten ids in a fixed order and
 * throws for the first absent one; otherwise it passes all ten views to the constructor in that
 * order. The seven text fields are named by position, so that constructor call sets the mapping
 * from layout ids to fields.
 */
package com.obvario.nnzwyh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obvario.nnzwyh.R;

/**
 * 我的界面
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot. Unlike most bindings here, it is a NestedScrollView
     * rather than a ConstraintLayout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final Guideline guideline;
    /**
     * Filled from ivHead.
     */
    @NonNull
    public final ShapeableImageView avatarImage;
    /**
     * Filled from ivMineCourse.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * Filled from tvApplyCount. The next six text fields take tvCustomService, tvNickname,
     * tvPrivacy, tvPrivacyAgreement, tvSetting and tvUserAgreement in order.
     */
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
    @NonNull
    public final AppCompatTextView seventhTextView;

    /**
     * The seven text parameters are all AppCompatTextView, so swapping two of them compiles but
     * makes each field hold the other's view.
     */
    public FragmentMineBinding(@NonNull NestedScrollView scrollView,
                                @NonNull Guideline guideline,
                                @NonNull ShapeableImageView avatarImage,
                                @NonNull AppCompatImageView imageView,
                                @NonNull AppCompatTextView firstTextView,
                                @NonNull AppCompatTextView secondTextView,
                                @NonNull AppCompatTextView thirdTextView,
                                @NonNull AppCompatTextView fourthTextView,
                                @NonNull AppCompatTextView fifthTextView,
                                @NonNull AppCompatTextView sixthTextView,
                                @NonNull AppCompatTextView seventhTextView) {
        this.scrollView = scrollView;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.imageView = imageView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root LayoutParams built by
        // that parent while keeping it detached.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        // parent must be non-null when this is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a failed lookup throws with the root already in parent.
        return bind(root);
    }

    /**
     * Looks up the views of fragment_mine.xml under rootView; throws
     * NullPointerException naming the first id that is missing.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run guideline, ivHead, ivMineCourse, then the seven text ids in alphabetical
        // order. If tvNickname is absent, id holds R.id.tvNickname when the block is left, and the
        // four later lookups are skipped.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ivHead;
            // Typed as ShapeableImageView by this assignment, so an ImageView of another class
            // with id ivHead throws ClassCastException instead of returning null.
            ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }
            id = R.id.ivMineCourse;
            AppCompatImageView ivMineCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivMineCourse == null) {
                break missingId;
            }
            id = R.id.tvApplyCount;
            AppCompatTextView tvApplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyCount == null) {
                break missingId;
            }
            id = R.id.tvCustomService;
            AppCompatTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomService == null) {
                break missingId;
            }
            id = R.id.tvNickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tvPrivacy;
            AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tvPrivacyAgreement;
            AppCompatTextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyAgreement == null) {
                break missingId;
            }
            id = R.id.tvSetting;
            AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }
            id = R.id.tvUserAgreement;
            AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            // The cast requires the root to be a NestedScrollView, so anything else throws
            // ClassCastException.
            return new FragmentMineBinding((NestedScrollView) rootView, guideline, ivHead,
                    ivMineCourse, tvApplyCount, tvCustomService, tvNickname, tvPrivacy,
                    tvPrivacyAgreement, tvSetting, tvUserAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
