/*
 * Shows a teaching screen whose list lays out vertically, relying on the shared setup of its
 * parent activity class.
 */
package com.obvario.nnzwyh.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obvario.nnzwyh.databinding.ActivityTeachingBinding;
import com.obvario.nnzwyh.viewmodel.ApplyViewModel;

public final class TeachingActivity extends ApplyActivity<ActivityTeachingBinding, ApplyViewModel> {
    @Override
    public ActivityTeachingBinding createBinding() {
        return ActivityTeachingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The parent setup runs first, and only then is a linear layout manager attached; without
        // a layout manager the list would render no rows.
        super.initViews(savedInstanceState);
        ((ActivityTeachingBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
