/*
 * Gson model of a course detail payload with two nested objects. Course carries a course id and a
 * jump flag; CourseInfo carries an apply flag, an id, a video URL, content, a fee and button text.
 * Either nested object is null when its JSON object is absent, so callers need to check getCourse
 * and getCourseInfo before using them.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public final class CourseDetailResponse implements IModel {
    /**
     * Without SerializedName, the JSON key for this field and for courseInfo follows Gson's field
     * naming policy.
     */
    private Course course;
    private CourseInfo courseInfo;

    public final Course getCourse() {
        return this.course;
    }

    public final void setCourse(Course course) {
        this.course = course;
    }

    public final CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    public final void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public static final class CourseInfo implements IModel {
        @SerializedName("is_apply")
        private int isApply;
        private int id;
        @SerializedName("video_url")
        private String videoUrl = "";
        private String content = "";
        /**
         * Read from entry_fee and kept as a String, so the amount stays in the format the server
         * sent.
         */
        @SerializedName("entry_fee")
        private String fee = "";
        @SerializedName("btn_desc")
        private String btnDesc = "";

        /**
         * Raw is_apply int, 0 when absent; this class does not interpret it.
         */
        public final int isApply() {
            return this.isApply;
        }

        public final void setApply(int isApply) {
            this.isApply = isApply;
        }

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final String getVideoUrl() {
            return TextUtils.isEmpty(this.videoUrl) ? "" : videoUrl;
        }

        public final void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public final String getContent() {
            return TextUtils.isEmpty(this.content) ? "" : content;
        }

        public final void setContent(String content) {
            this.content = content;
        }

        /**
         * Unlike the other string getters here, returns the field as stored, so the result is null
         * after setFee(null) or a JSON null.
         */
        public final String getFee() {
            return this.fee;
        }

        public final void setFee(String fee) {
            this.fee = fee;
        }

        public final String getBtnDesc() {
            return TextUtils.isEmpty(this.btnDesc) ? "" : btnDesc;
        }

        public final void setBtnDesc(String btnDesc) {
            this.btnDesc = btnDesc;
        }
    }

    public static final class Course implements IModel {
        @SerializedName("course_id")
        private int courseId;
        /**
         * Read from is_jump_miniprogram as an int; it is 0 when the key is absent, and the class
         * attaches no meaning to it.
         */
        @SerializedName("is_jump_miniprogram")
        private int jumpFlag;

        public final int getCourseId() {
            return this.courseId;
        }

        public final void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public final int getJumpFlag() {
            return this.jumpFlag;
        }

        public final void setJumpFlag(int jumpFlag) {
            this.jumpFlag = jumpFlag;
        }
    }
}
