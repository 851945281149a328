/*
 * Models a configuration response that Gson reads through InitConfigResponseDeserializer, named in
 * the class annotation, instead of its own field-by-field mapping. The outer object keeps a raw
 * data string and a transient InitConfig. Only data survives Java serialization, so initConfig
 * comes back null after a serialize-and-restore. InitConfig holds the settings under
 * @SerializedName keys: its String getters turn null or empty into "", its list getters return the
 * stored list or null, and its two int flags default to 0.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.obvario.nnzwyh.utils.InitConfigResponseDeserializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson calls the named deserializer for every InitConfigResponse it parses, so that class decides
 * how data and initConfig get their values. A plain reflective parse would skip initConfig anyway,
 * because Gson excludes transient fields by default.
 */
@JsonAdapter(InitConfigResponseDeserializer.class)
public final class InitConfigResponse implements IModel {
    /**
     * Starts as "". getData returns it with no empty fallback, and setData throws on null.
     */
    private String data = "";
    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default mapping.
     * Within this class it is filled only through setInitConfig.
     */
    private transient InitConfig initConfig;

    public final String getData() {
        return this.data;
    }

    public final InitConfig getInitConfig() {
        return this.initConfig;
    }

    public final void setData(String data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    /**
     * Accepts null, which clears the parsed config.
     */
    public final void setInitConfig(InitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Every field has an explicit JSON key, so fields can be renamed freely but the annotation
     * strings must match the incoming JSON. String fields start as "" and the two lists start as
     * null.
     */
    public static final class InitConfig implements IModel {
        @SerializedName("alipay_app_id")
        private String aliPayAppId = "";
        /**
         * appHomeDesc and retentionPageDesc have no initializer, so their getters return null when
         * the keys are missing. Check for null before iterating.
         */
        @SerializedName("app_home_desc")
        private List<String> appHomeDesc;
        /**
         * Both int flags are 0 when absent. is_yq_customer_link_affirm is the same key that
         * HomeDataResponse.Course reads into its own isCustomerLinkAffirm.
         */
        @SerializedName("is_yq_customer_link_affirm")
        private int isCustomerLinkAffirm;
        @SerializedName("is_show_personal_statement")
        private int isShowPersonalStatement;
        @SerializedName("refund_instruction")
        private String refundInstruction = "";
        @SerializedName("retention_page_desc")
        private List<String> retentionPageDesc;
        @SerializedName("sdk_url")
        private String sdkUrl = "";
        @SerializedName("service_link")
        private String serviceLink = "";
        @SerializedName("user_material_btn_desc")
        private String userMaterialBtnDesc = "";
        @SerializedName("wx_auth_desc")
        private String wxAuthDesc = "";
        @SerializedName("wx_btn_desc")
        private String wxBtnDesc = "";
        @SerializedName("wxmini_original_id")
        private String wxMiniProgramId = "";
        @SerializedName("wxmini_path")
        private String wxMiniProgramPath = "";
        @SerializedName("wxpay_app_id")
        private String wxPayAppId = "";

        /**
         * With "alipay_app_id" set to "" or null in the JSON, this returns "". Every String getter
         * in InitConfig follows the same rule.
         */
        public final String getAliPayAppId() {
            return TextUtils.isEmpty(this.aliPayAppId) ? "" : this.aliPayAppId;
        }

        public final List<String> getAppHomeDesc() {
            return this.appHomeDesc;
        }

        public final String getRefundInstruction() {
            return TextUtils.isEmpty(this.refundInstruction) ? "" : this.refundInstruction;
        }

        public final List<String> getRetentionPageDesc() {
            return this.retentionPageDesc;
        }

        public final String getSdkUrl() {
            return TextUtils.isEmpty(this.sdkUrl) ? "" : this.sdkUrl;
        }

        public final String getServiceLink() {
            return TextUtils.isEmpty(this.serviceLink) ? "" : this.serviceLink;
        }

        public final String getUserMaterialBtnDesc() {
            return TextUtils.isEmpty(this.userMaterialBtnDesc) ? "" : this.userMaterialBtnDesc;
        }

        public final String getWxAuthDesc() {
            return TextUtils.isEmpty(this.wxAuthDesc) ? "" : this.wxAuthDesc;
        }

        public final String getWxBtnDesc() {
            return TextUtils.isEmpty(this.wxBtnDesc) ? "" : this.wxBtnDesc;
        }

        public final String getWxMiniProgramId() {
            return TextUtils.isEmpty(this.wxMiniProgramId) ? "" : this.wxMiniProgramId;
        }

        public final String getWxMiniProgramPath() {
            return TextUtils.isEmpty(this.wxMiniProgramPath) ? "" : this.wxMiniProgramPath;
        }

        public final String getWxPayAppId() {
            return TextUtils.isEmpty(this.wxPayAppId) ? "" : this.wxPayAppId;
        }

        public final int isCustomerLinkAffirm() {
            return this.isCustomerLinkAffirm;
        }

        public final int isShowPersonalStatement() {
            return this.isShowPersonalStatement;
        }

        /**
         * Like every String setter in InitConfig, this rejects null through checkNotNullParameter,
         * so pass "" to clear a value.
         */
        public final void setAliPayAppId(String aliPayAppId) {
            Intrinsics.checkNotNullParameter(aliPayAppId, "<set-?>");
            this.aliPayAppId = aliPayAppId;
        }

        /**
         * List setters take null without a check and keep the caller's reference.
         */
        public final void setAppHomeDesc(List<String> list) {
            this.appHomeDesc = list;
        }

        public final void setCustomerLinkAffirm(int isCustomerLinkAffirm) {
            this.isCustomerLinkAffirm = isCustomerLinkAffirm;
        }

        public final void setRefundInstruction(String refundInstruction) {
            Intrinsics.checkNotNullParameter(refundInstruction, "<set-?>");
            this.refundInstruction = refundInstruction;
        }

        public final void setRetentionPageDesc(List<String> list) {
            this.retentionPageDesc = list;
        }

        public final void setSdkUrl(String sdkUrl) {
            Intrinsics.checkNotNullParameter(sdkUrl, "<set-?>");
            this.sdkUrl = sdkUrl;
        }

        public final void setServiceLink(String serviceLink) {
            Intrinsics.checkNotNullParameter(serviceLink, "<set-?>");
            this.serviceLink = serviceLink;
        }

        public final void setShowPersonalStatement(int isShowPersonalStatement) {
            this.isShowPersonalStatement = isShowPersonalStatement;
        }

        public final void setUserMaterialBtnDesc(String userMaterialBtnDesc) {
            Intrinsics.checkNotNullParameter(userMaterialBtnDesc, "<set-?>");
            this.userMaterialBtnDesc = userMaterialBtnDesc;
        }

        public final void setWxAuthDesc(String wxAuthDesc) {
            Intrinsics.checkNotNullParameter(wxAuthDesc, "<set-?>");
            this.wxAuthDesc = wxAuthDesc;
        }

        public final void setWxBtnDesc(String wxBtnDesc) {
            Intrinsics.checkNotNullParameter(wxBtnDesc, "<set-?>");
            this.wxBtnDesc = wxBtnDesc;
        }

        public final void setWxMiniProgramId(String wxMiniProgramId) {
            Intrinsics.checkNotNullParameter(wxMiniProgramId, "<set-?>");
            this.wxMiniProgramId = wxMiniProgramId;
        }

        public final void setWxMiniProgramPath(String wxMiniProgramPath) {
            Intrinsics.checkNotNullParameter(wxMiniProgramPath, "<set-?>");
            this.wxMiniProgramPath = wxMiniProgramPath;
        }

        public final void setWxPayAppId(String wxPayAppId) {
            Intrinsics.checkNotNullParameter(wxPayAppId, "<set-?>");
            this.wxPayAppId = wxPayAppId;
        }
    }
}
