/*
 * Models a response payload made of one HomeDataResponse holding an ApplyInfo, lists of Article
 * and Banner, a Course and a PartAffirm, with each part modelled by a nested class. When Gson maps
 * JSON onto these classes it writes the fields directly by reflection. Keys come from
 * @SerializedName, and absent keys keep their initial values, so the setters and their null checks
 * are not used during parsing. Most String getters turn null or empty into "", while list getters
 * and the two getFee methods return whatever is stored. Every type here implements IModel and so
 * is Serializable.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HomeDataResponse implements IModel {
    private ApplyInfo applyInfo;
    private List<Article> articleList;
    private List<Banner> bannerList;
    private Course courseInfo;
    private PartAffirm partAffirm;

    /**
     * Returns null when the payload had no applyInfo object. The same holds for getCourseInfo and
     * getPartAffirm, since none of the three fields has an initial value.
     */
    public final ApplyInfo getApplyInfo() {
        return this.applyInfo;
    }

    /**
     * Returns the stored list itself, with no copy and no empty fallback. A missing articleList
     * key gives null here, and any change a caller makes to the list is seen by this object.
     */
    public final List<Article> getArticleList() {
        return this.articleList;
    }

    public final List<Banner> getBannerList() {
        return this.bannerList;
    }

    public final Course getCourseInfo() {
        return this.courseInfo;
    }

    public final PartAffirm getPartAffirm() {
        return this.partAffirm;
    }

    public final void setApplyInfo(ApplyInfo applyInfo) {
        this.applyInfo = applyInfo;
    }

    /**
     * Takes null without a check and keeps the caller's list reference rather than a copy.
     */
    public final void setArticleList(List<Article> list) {
        this.articleList = list;
    }

    public final void setBannerList(List<Banner> list) {
        this.bannerList = list;
    }

    public final void setCourseInfo(Course course) {
        this.courseInfo = course;
    }

    public final void setPartAffirm(PartAffirm partAffirm) {
        this.partAffirm = partAffirm;
    }

    /**
     * Holds one int read from the key is_apply. It stays 0 when the key is absent, and nothing
     * here gives meaning to other values.
     */
    public static final class ApplyInfo implements IModel {
        @SerializedName("is_apply")
        private int isApply;

        /**
         * Returns the raw int rather than a boolean, so callers do their own comparison.
         */
        public final int isApply() {
            return this.isApply;
        }

        public final void setApply(int isApply) {
            this.isApply = isApply;
        }
    }

    /**
     * All six fields start as "", so an Article parsed from JSON that lacks a key still yields ""
     * for it. readNum and likeNum are kept as text exactly as received from the virtual_* keys,
     * not as numbers.
     */
    public static final class Article implements IModel {
        private String id = "";
        private String title = "";
        private String image = "";
        private String content = "";
        @SerializedName("virtual_read_nums")
        private String readNum = "";
        @SerializedName("virtual_like_nums")
        private String likeNum = "";

        /**
         * TextUtils.isEmpty is true for both null and zero length. A JSON "content": null, which
         * Gson stores as null, therefore comes back as "", while "abc" is returned unchanged. The
         * other Article getters follow the same rule.
         */
        public final String getContent() {
            return TextUtils.isEmpty(this.content) ? "" : this.content;
        }

        public final String getId() {
            return TextUtils.isEmpty(this.id) ? "" : this.id;
        }

        public final String getImage() {
            return TextUtils.isEmpty(this.image) ? "" : this.image;
        }

        public final String getLikeNum() {
            return TextUtils.isEmpty(this.likeNum) ? "" : this.likeNum;
        }

        public final String getReadNum() {
            return TextUtils.isEmpty(this.readNum) ? "" : this.readNum;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : this.title;
        }

        public final void setContent(String content) {
            // checkNotNullParameter throws when content is null, so callers pass "" to clear the
            // value. Every String setter in this file does the same.
            Intrinsics.checkNotNullParameter(content, "<set-?>");
            this.content = content;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setImage(String image) {
            Intrinsics.checkNotNullParameter(image, "<set-?>");
            this.image = image;
        }

        public final void setLikeNum(String likeNum) {
            Intrinsics.checkNotNullParameter(likeNum, "<set-?>");
            this.likeNum = likeNum;
        }

        public final void setReadNum(String readNum) {
            Intrinsics.checkNotNullParameter(readNum, "<set-?>");
            this.readNum = readNum;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }
    }

    /**
     * Carries a single image string, and getImage never returns null.
     */
    public static final class Banner implements IModel {
        private String image = "";

        public final String getImage() {
            return TextUtils.isEmpty(this.image) ? "" : this.image;
        }

        public final void setImage(String image) {
            Intrinsics.checkNotNullParameter(image, "<set-?>");
            this.image = image;
        }
    }

    /**
     * Several fields are read from keys unlike their names, for example img from video_cover_image
     * and btnGif from landing_page_btn_image. Renaming those fields leaves parsing unchanged, but
     * editing an annotation changes what is read. The int fields default to 0 when their keys are
     * absent.
     */
    public static final class Course implements IModel {
        @SerializedName("apply_nums")
        private int applyNum;
        @SerializedName("apply_success_msg")
        private String applySuccessMsg = "";
        @SerializedName("btn_desc")
        private String btnDesc = "";
        @SerializedName("landing_page_btn_image")
        private String btnGif = "";
        @SerializedName("customer_link")
        private String customerLink = "";
        @SerializedName("entry_fee")
        private String fee = "";
        /**
         * id and title have no annotation, so their JSON keys are the field names, and renaming
         * either changes what is parsed.
         */
        private int id;
        @SerializedName("video_cover_image")
        private String img = "";
        @SerializedName("is_apply")
        private int isApply;
        @SerializedName("is_yq_customer_link_affirm")
        private int isCustomerLinkAffirm;
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;
        /**
         * Has no initializer, so getLandingPageList returns null whenever landing_page_list is
         * missing.
         */
        @SerializedName("landing_page_list")
        private List<LandingPageResponse> landingPageList;
        private String title = "";
        @SerializedName("video_url")
        private String videoUrl = "";

        public final int getApplyNum() {
            return this.applyNum;
        }

        public final String getApplySuccessMsg() {
            return TextUtils.isEmpty(this.applySuccessMsg) ? "" : this.applySuccessMsg;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(this.btnDesc) ? "" : this.btnDesc;
        }

        public final String getBtnGif() {
            return TextUtils.isEmpty(this.btnGif) ? "" : this.btnGif;
        }

        public final String getCustomerLink() {
            return TextUtils.isEmpty(this.customerLink) ? "" : this.customerLink;
        }

        /**
         * Unlike the other String getters in Course, this returns fee as stored. A JSON null for
         * entry_fee reaches the caller as null, not "".
         */
        public final String getFee() {
            return this.fee;
        }

        public final int getId() {
            return this.id;
        }

        public final String getImg() {
            return TextUtils.isEmpty(this.img) ? "" : this.img;
        }

        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        public final List<LandingPageResponse> getLandingPageList() {
            return this.landingPageList;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : this.title;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(this.videoUrl) ? "" : this.videoUrl;
        }

        /**
         * isApply and isCustomerLinkAffirm return raw ints that default to 0. is_apply here is the
         * same key that ApplyInfo reads.
         */
        public final int isApply() {
            return this.isApply;
        }

        public final int isCustomerLinkAffirm() {
            return this.isCustomerLinkAffirm;
        }

        public final void setApply(int isApply) {
            this.isApply = isApply;
        }

        public final void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public final void setApplySuccessMsg(String applySuccessMsg) {
            Intrinsics.checkNotNullParameter(applySuccessMsg, "<set-?>");
            this.applySuccessMsg = applySuccessMsg;
        }

        public final void setBtnDesc(String btnDesc) {
            Intrinsics.checkNotNullParameter(btnDesc, "<set-?>");
            this.btnDesc = btnDesc;
        }

        public final void setBtnGif(String btnGif) {
            Intrinsics.checkNotNullParameter(btnGif, "<set-?>");
            this.btnGif = btnGif;
        }

        public final void setCustomerLink(String customerLink) {
            Intrinsics.checkNotNullParameter(customerLink, "<set-?>");
            this.customerLink = customerLink;
        }

        public final void setCustomerLinkAffirm(int isCustomerLinkAffirm) {
            this.isCustomerLinkAffirm = isCustomerLinkAffirm;
        }

        public final void setFee(String fee) {
            Intrinsics.checkNotNullParameter(fee, "<set-?>");
            this.fee = fee;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setImg(String img) {
            Intrinsics.checkNotNullParameter(img, "<set-?>");
            this.img = img;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }

        public final void setLandingPageList(List<LandingPageResponse> list) {
            this.landingPageList = list;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setVideoUrl(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Uses the same keys as Course for fee, cover image and video. Its applyNum, however, comes
     * from virtual_apply_nums rather than apply_nums, and its id is a String where Course.id is an
     * int.
     */
    public static final class CourseList implements IModel {
        @SerializedName("virtual_apply_nums")
        private int applyNum;
        @SerializedName("entry_fee")
        private String fee = "";
        private String id = "";
        @SerializedName("video_cover_image")
        private String img = "";
        private String title = "";
        @SerializedName("video_url")
        private String videoUrl = "";

        public final int getApplyNum() {
            return this.applyNum;
        }

        /**
         * As in Course, fee is returned without the empty fallback, so it can be null after a JSON
         * null.
         */
        public final String getFee() {
            return this.fee;
        }

        public final String getId() {
            return TextUtils.isEmpty(this.id) ? "" : this.id;
        }

        public final String getImg() {
            return TextUtils.isEmpty(this.img) ? "" : this.img;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(this.title) ? "" : this.title;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(this.videoUrl) ? "" : this.videoUrl;
        }

        public final void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public final void setFee(String fee) {
            Intrinsics.checkNotNullParameter(fee, "<set-?>");
            this.fee = fee;
        }

        public final void setId(String id) {
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this.id = id;
        }

        public final void setImg(String img) {
            Intrinsics.checkNotNullParameter(img, "<set-?>");
            this.img = img;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setVideoUrl(String videoUrl) {
            Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Holds two strings, read from affirm_image and btn_color. The colour stays plain text, and
     * nothing here parses or checks its format.
     */
    public static final class PartAffirm implements IModel {
        @SerializedName("affirm_image")
        private String affirmImage = "";
        @SerializedName("btn_color")
        private String buttonColor = "";

        public final String getAffirmImage() {
            return TextUtils.isEmpty(this.affirmImage) ? "" : this.affirmImage;
        }

        public final String getButtonColor() {
            return TextUtils.isEmpty(this.buttonColor) ? "" : this.buttonColor;
        }

        public final void setAffirmImage(String affirmImage) {
            Intrinsics.checkNotNullParameter(affirmImage, "<set-?>");
            this.affirmImage = affirmImage;
        }

        public final void setButtonColor(String buttonColor) {
            Intrinsics.checkNotNullParameter(buttonColor, "<set-?>");
            this.buttonColor = buttonColor;
        }
    }

    /**
     * image is read from image_url and receivingRate from receiving_rate. The rate is kept as a
     * string and comes back as given, or as "" when null or empty.
     */
    public static final class StudyPartWorksData implements IModel {
        @SerializedName("image_url")
        private String image = "";
        @SerializedName("receiving_rate")
        private String receivingRate = "";

        public final String getImage() {
            return TextUtils.isEmpty(this.image) ? "" : this.image;
        }

        public final String getReceivingRate() {
            return TextUtils.isEmpty(this.receivingRate) ? "" : this.receivingRate;
        }

        public final void setImage(String image) {
            Intrinsics.checkNotNullParameter(image, "<set-?>");
            this.image = image;
        }

        public final void setReceivingRate(String receivingRate) {
            Intrinsics.checkNotNullParameter(receivingRate, "<set-?>");
            this.receivingRate = receivingRate;
        }
    }
}
