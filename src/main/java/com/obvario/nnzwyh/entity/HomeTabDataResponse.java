/*
 * Carries an int id, 0 when absent, and a name read from the key company_name. getCompanyName maps
 * null or empty to "", and setCompanyName throws on null.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HomeTabDataResponse implements IModel {
    private int id;
    @SerializedName("company_name")
    private String companyName = "";

    public final String getCompanyName() {
        return TextUtils.isEmpty(this.companyName) ? "" : this.companyName;
    }

    public final int getId() {
        return this.id;
    }

    public final void setCompanyName(String companyName) {
        Intrinsics.checkNotNullParameter(companyName, "<set-?>");
        this.companyName = companyName;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
