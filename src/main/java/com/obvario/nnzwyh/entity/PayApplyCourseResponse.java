/*
 * Carries a payment order's fields as Gson reads them. Only four keys need SerializedName; appid,
 * noncestr, timestamp and sign match their JSON names as they stand. A JSON null can override the
 * "" initialisers.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters of a paid application's order: the Alipay order string, or the fields of a
 * WeChat pay request. Each getter returns "" instead of null.
 */
public final class PayApplyCourseResponse implements IModel {
    @SerializedName("zfb_pay_params")
    private String zfbPayParams = "";
    private String appid = "";
    @SerializedName("partner_id")
    private String partnerId = "";
    @SerializedName("prepay_id")
    private String prepayId = "";
    private String noncestr = "";
    /**
     * timestamp is a String field, so its value is passed on as text without any numeric parsing.
     */
    private String timestamp = "";
    @SerializedName("package_value")
    private String packageValue = "";
    private String sign = "";

    /**
     * Each getter maps both null and "" to "", so a caller sees the same empty result for a
     * missing field as for an empty one and must check for "" before using the value.
     */
    public final String getZfbPayParams() {
        return TextUtils.isEmpty(zfbPayParams) ? "" : zfbPayParams;
    }

    public final String getAppid() {
        return TextUtils.isEmpty(appid) ? "" : appid;
    }

    public final String getPartnerId() {
        return TextUtils.isEmpty(partnerId) ? "" : partnerId;
    }

    public final String getPrepayId() {
        return TextUtils.isEmpty(prepayId) ? "" : prepayId;
    }

    public final String getNoncestr() {
        return TextUtils.isEmpty(noncestr) ? "" : noncestr;
    }

    public final String getTimestamp() {
        return TextUtils.isEmpty(timestamp) ? "" : timestamp;
    }

    public final String getPackageValue() {
        return TextUtils.isEmpty(packageValue) ? "" : packageValue;
    }

    public final String getSign() {
        return TextUtils.isEmpty(sign) ? "" : sign;
    }
}
