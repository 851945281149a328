/*
 * Gson model carrying one customer_link string. The getter returns "" instead of null or empty, so
 * callers always receive a non-null link.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class FreeApplyCourseResponse implements IModel {
    @SerializedName("customer_link")
    private String customerLink = "";

    public final String getCustomerLink() {
        return TextUtils.isEmpty(customerLink) ? "" : customerLink;
    }

    public final void setCustomerLink(String customerLink) {
        this.customerLink = customerLink;
    }
}
