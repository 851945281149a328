/*
 * Shows the about screen. createBinding inflates the layout and checks each required child view,
 * throwing with the name of the first one missing. initViews then fills one text view with the
 * APP_NAME manifest meta-data entry and the other with a fixed version label.
 */
package com.obvario.nnzwyh.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvario.nnzwyh.R;

import com.obvario.nnzwyh.base.BaseActivity;
import com.obvario.nnzwyh.config.AppConfigurator;
import com.obvario.nnzwyh.databinding.ActivityAboutUsBinding;
import com.obvario.nnzwyh.widget.TitleBar;

public final class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    public final ActivityAboutUsBinding createBinding() {
        // Views are checked in the order ivLogo, titleBar, tvAppName, tvVersionName, and missingId
        // always holds the id just tried. The logo and title bar are only checked for presence;
        // just the two text views go into the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        int missingId = R.id.ivLogo;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.titleBar;
            if ((TitleBar) ViewBindings.findChildViewById(view, missingId) != null) {
                missingId = R.id.tvAppName;
                AppCompatTextView tvAppName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (tvAppName != null) {
                    missingId = R.id.tvVersionName;
                    AppCompatTextView tvVersionName = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (tvVersionName != null) {
                        return new ActivityAboutUsBinding((ConstraintLayout) view, tvAppName, tvVersionName);
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. If tvAppName is absent, for example, the
        // message names tvAppName and tvVersionName is never looked up.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews(Bundle bundle) {
        String appName = "";
        try {
            PackageManager packageManager = ((Context) AppConfigurator.getConfiguration("application")).getPackageManager();
            if (packageManager != null) {
                // 128 is PackageManager.GET_META_DATA; without that flag the metaData bundle would
                // not be filled in.
                Bundle metaData = packageManager.getApplicationInfo(((Context) AppConfigurator.getConfiguration("application")).getPackageName(), 128).metaData;
                if (metaData != null) {
                    // A missing key, absent meta-data or any exception leaves appName as "", so
                    // the label is blank and the screen does not crash.
                    appName = metaData.getString("APP_NAME");
                    if (appName == null) {
                        appName = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            appName = "";
        }
        getBinding().firstText.setText(appName);
        // The version label is a constant string and is not read from the package info.
        getBinding().secondText.setText("V1.0.2");
    }
}
