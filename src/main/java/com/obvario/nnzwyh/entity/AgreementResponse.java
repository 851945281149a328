/*
 * Gson model holding three agreement URLs read from snake_case JSON keys. Each getter returns ""
 * in place of null or empty, so the result can go straight to string APIs without a null check.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class AgreementResponse implements IModel {
    /**
     * The initializer keeps "" when the key is absent from the JSON.
     */
    @SerializedName("user_agreement_url")
    private String userAgreementUrl = "";
    @SerializedName("privacy_agreement_url")
    private String privacyAgreementUrl = "";
    @SerializedName("personal_transfer_agreement_url")
    private String personalTransferAgreementUrl = "";

    public final String getUserAgreementUrl() {
        return TextUtils.isEmpty(userAgreementUrl) ? "" : userAgreementUrl;
    }

    public final void setUserAgreementUrl(String userAgreementUrl) {
        this.userAgreementUrl = userAgreementUrl;
    }

    public final String getPrivacyAgreementUrl() {
        return TextUtils.isEmpty(privacyAgreementUrl) ? "" : privacyAgreementUrl;
    }

    public final void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public final String getPersonalTransferAgreementUrl() {
        return TextUtils.isEmpty(personalTransferAgreementUrl) ? "" : personalTransferAgreementUrl;
    }

    public final void setPersonalTransferAgreementUrl(String personalTransferAgreementUrl) {
        this.personalTransferAgreementUrl = personalTransferAgreementUrl;
    }

}
