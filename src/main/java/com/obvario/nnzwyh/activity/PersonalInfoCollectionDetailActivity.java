/*
 * Shows one detail entry whose title, text content and optional image URL arrive as intent extras.
 * createBinding checks every required child view of the layout and keeps only the image, content
 * and title views. initViews sets the title, then shows either the image loaded from the URL or
 * the text content, never both.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media2.AppHelper;
import app.res.ColorResources;
import com.obvario.nnzwyh.R;
import kotlin.Lazy;
import app.util.types.ValueProvider;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.databinding.ActivityPersonalInfoCollectionDetailBinding;
import com.obvario.nnzwyh.ext.FlowIntentExtKt;
import com.obvario.nnzwyh.widget.TitleBar;

public final class PersonalInfoCollectionDetailActivity extends BaseActivity<ActivityPersonalInfoCollectionDetailBinding> {
    /**
     * Each Lazy reads its extra on the first getValue call, which happens in initViews, once the
     * activity's intent is available.
     */
    public final Lazy<String> title$delegate = FlowIntentExtKt.stringExtra(this, "EXTRA_TITLE");
    public final Lazy<String> content$delegate = FlowIntentExtKt.stringExtra(this, "EXTRA_CONTENT");
    public final Lazy<String> url$delegate = FlowIntentExtKt.stringExtra(this, "EXTRA_URL");

    @Override
    public final ActivityPersonalInfoCollectionDetailBinding createBinding() {
        // Eleven views are checked in order, from barrier through tvTitle, and missingId tracks
        // the id being tried. The dividers, the barrier, titleBar and the content and purpose
        // title views are only checked for presence and are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_personal_info_collection_detail, null, false);
        int missingId = R.id.barrier;
        if ((Barrier) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.divider1;
            if (ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.divider2;
                if (ViewBindings.findChildViewById(view, missingId) != null) {
                    missingId = R.id.divider3;
                    if (ViewBindings.findChildViewById(view, missingId) != null) {
                        missingId = R.id.ivImg;
                        AppCompatImageView ivImg = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                        if (ivImg != null) {
                            missingId = R.id.titleBar;
                            if ((TitleBar) ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = R.id.tvContent;
                                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        missingId);
                                if (tvContent != null) {
                                    missingId = R.id.tvContentTitle;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = R.id.tvPurpose;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = R.id.tvPurposeTitle;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, missingId)
                                                    != null) {
                                                missingId = R.id.tvTitle;
                                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        missingId);
                                                if (tvTitle != null) {
                                                    return new ActivityPersonalInfoCollectionDetailBinding((ConstraintLayout) view,
                                                            ivImg, tvContent, tvTitle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If divider2 were absent, for example, missingId would still hold divider2 here, so the
        // message names it and no later id is checked.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(Bundle bundle) {
        // The title is set before the branch, so it shows in both layouts.
        getBinding().secondTextView.setText(this.title$delegate.getValue());
        String url = (String) this.url$delegate.getValue();
        // A non-empty URL selects the image layout: 0 is View.VISIBLE for the image and 8 is
        // View.GONE for the text. For a URL of "" the code skips to the text branch below.
        if (url.length() > 0) {
            AppCompatImageView imageView = getBinding().ivImg;
            imageView.setVisibility(0);
            AppCompatTextView appCompatTextView = getBinding().tvContent;
            appCompatTextView.setVisibility(8);
            AppCompatImageView imageView2 = getBinding().ivImg;
            // The URL is read again from the same Lazy, so it is the value just tested.
            AppHelper.loadImage(imageView2, (String) this.url$delegate.getValue(), ColorResources.color_c5c5c5);
            // Returning here means the content extra is never read while an image is shown.
            return;
        }
        // Text layout: the image is hidden with GONE and tvContent is made visible before it gets
        // the content extra.
        AppCompatImageView imageView3 = getBinding().ivImg;
        imageView3.setVisibility(8);
        AppCompatTextView appCompatTextView2 = getBinding().tvContent;
        appCompatTextView2.setVisibility(0);
        getBinding().tvContent.setText((CharSequence) (String) this.content$delegate.getValue());
    }
}
