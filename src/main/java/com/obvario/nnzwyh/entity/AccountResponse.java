/*
 * Gson model of an account payload: a login token, profile strings, two int flags and a list of
 * info-gathering groups. Each group holds a title, a field key, a selected id and a list of
 * id/name options. String getters return "" when the stored value is null or empty, so they never
 * return null. List getters return the field as stored, which is null when the JSON lacks the key.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AccountResponse implements IModel {
    private String token = "";
    private String nickname = "";
    private String phone = "";
    /**
     * Only the SerializedName value ties this field to its snake_case JSON key, so changing that
     * value breaks parsing.
     */
    @SerializedName("is_perfection_info")
    private int isPerfectionInfo;
    @SerializedName("is_wx_auth")
    private int isWxAuth;
    @SerializedName("gather_info_list")
    private List<GatherInfoList> gatherInfoList;
    private String avatar = "";
    @SerializedName("business_introduction")
    private String businessIntroduction = "";

    public final String getToken() {
        // TextUtils.isEmpty treats null and "" alike, so a JSON null or setToken(null) still makes
        // this getter return "".
        return TextUtils.isEmpty(token) ? "" : token;
    }

    public final void setToken(String token) {
        // Stores the value as given, including null; only the getter substitutes "".
        this.token = token;
    }

    public final String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the raw is_perfection_info int, which is 0 when the key is absent; this class gives
     * no meaning to its values.
     */
    public final int isPerfectionInfo() {
        return this.isPerfectionInfo;
    }

    public final void setPerfectionInfo(int isPerfectionInfo) {
        this.isPerfectionInfo = isPerfectionInfo;
    }

    public final int isWxAuth() {
        return this.isWxAuth;
    }

    public final void setWxAuth(int isWxAuth) {
        this.isWxAuth = isWxAuth;
    }

    /**
     * Returns the field itself, which is null when gather_info_list is missing from the JSON.
     */
    public final List<GatherInfoList> getGatherInfoList() {
        return this.gatherInfoList;
    }

    public final void setGatherInfoList(List<GatherInfoList> gatherInfoList) {
        this.gatherInfoList = gatherInfoList;
    }

    public final String getAvatar() {
        return TextUtils.isEmpty(this.avatar) ? "" : avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getBusinessIntroduction() {
        return TextUtils.isEmpty(this.businessIntroduction) ? "" : businessIntroduction;
    }

    public final void setBusinessIntroduction(String businessIntroduction) {
        this.businessIntroduction = businessIntroduction;
    }

    /**
     * One selectable option inside a GatherInfoList, read from each element of the
     * gather_info_json array.
     */
    public static final class GatherInfoJson implements IModel {
        private int id;
        private String name = "";

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final String getName() {
            return TextUtils.isEmpty(this.name) ? "" : name;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A group of options. selectedId is stored apart from items, and nothing here checks that it
     * matches any item's id.
     */
    public static final class GatherInfoList implements IModel {
        @SerializedName("selected_id")
        private int selectedId;
        /**
         * The JSON key gather_info_json lands in items, so it is read through getItems; it is null
         * when the key is absent.
         */
        @SerializedName("gather_info_json")
        private List<GatherInfoJson> items;
        private String title = "";
        private String field = "";

        public final int getSelectedId() {
            return this.selectedId;
        }

        public final void setSelectedId(int selectedId) {
            this.selectedId = selectedId;
        }

        public final List<GatherInfoJson> getItems() {
            return this.items;
        }

        public final void setItems(List<GatherInfoJson> items) {
            this.items = items;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : title;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final String getField() {
            return TextUtils.isEmpty(this.field) ? "" : field;
        }

        public final void setField(String field) {
            this.field = field;
        }
    }
}
