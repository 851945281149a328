package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * One of the user's applications: the course id and the applied course. The boxed ids and the
 * nested objects may be null.
 */
public final class MineApplyResponse implements IModel {
    @SerializedName("course_id")
    private Integer courseId;
    @SerializedName("my_course")
    private MineCourse myCourse;

    public final Integer getCourseId() {
        return this.courseId;
    }

    public final MineCourse getMyCourse() {
        return this.myCourse;
    }

    /**
     * The applied course as the list shows it; string getters return "" instead of null.
     */
    public static final class MineCourse implements IModel {
        @SerializedName("video_cover_image")
        private String img = "";
        private String title = "";
        @SerializedName("btn_desc")
        private String btnDesc = "";
        @SerializedName("customer_link")
        private String customerLink = "";
        private Merchant merchant;

        public final String getImg() {
            return TextUtils.isEmpty(img) ? "" : img;
        }

        public final String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(btnDesc) ? "" : btnDesc;
        }

        public final String getCustomerLink() {
            return TextUtils.isEmpty(customerLink) ? "" : customerLink;
        }

        public final Merchant getMerchant() {
            return this.merchant;
        }
    }

    /**
     * The merchant behind a course; jumpFlag 1 sends the user to the customer link.
     */
    public static final class Merchant implements IModel {
        @SerializedName("is_jump_miniprogram")
        private Integer jumpFlag;

        public final Integer getJumpFlag() {
            return this.jumpFlag;
        }
    }
}
