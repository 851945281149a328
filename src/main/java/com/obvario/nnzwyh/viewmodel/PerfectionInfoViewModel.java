/*
 * Shares one untyped MutableLiveData, which starts with no value, among observers of this
 * ViewModel.
 */
package com.obvario.nnzwyh.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PerfectionInfoViewModel extends ViewModel {
    public final MutableLiveData mObservableCanSubmit = new MutableLiveData();
}
