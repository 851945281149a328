/*
 * A landing-page model that Gson fills from the JSON keys named by @SerializedName, or that
 * convert() builds from a LandingPageResponse. Its string getters turn null or empty into "", so
 * callers get no null text even when the JSON holds null. Fields that convert() does not copy,
 * such as title, subTitle and labelList, keep their defaults.
 */
package com.obvario.nnzwyh.entity

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class LandingPageBean() : IModel {
    @SerializedName("landing_page_id")
    var landingPageId = 0

    @SerializedName("course_id")
    var courseId = 0

    @SerializedName("is_jump_miniprogram")
    var jumpFlag = 0
    var landingPageResponse = false
    var isApply = 0

    @SerializedName("video_url")
    var videoUrl: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    var title: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("sub_title")
    var subTitle: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("btn_desc")
    var btnDesc: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("landing_image")
    var landingImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("desc_image")
    var descImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("label_list")
    var labelList: List<String>? = null

    /**
     * Gson reads either key into btnGif; if both appear, the later one in the JSON wins.
     */
    @SerializedName(
        value = "btn_gif", alternate = ["landing_page_btn_image"]
    )
    var btnGif: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("ldylz_option_btn_desc")
    var buttonTitle: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field


    @SerializedName("ldylz_btn_color")
    var buttonColor: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("ldylz_option_color")
    var optionButtonColor: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    /**
     * There is no empty-guarding getter here, and convert() puts "0.00" when there is no course.
     */
    @SerializedName("entry_fee")
    var fee = ""

    @SerializedName("landing_page_list")
    var landingPageList: List<LandingPageResponse>? = null

    @SerializedName("video_cover_image")
    var videoCoverImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("video_play_image")
    var videoPlayImage: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    @SerializedName("apply_success_msg")
    var applySuccessMsg: String = ""
        get() = if (TextUtils.isEmpty(field)) "" else field

    companion object {
        fun convert(landingPage: LandingPageResponse?): LandingPageBean {
            val bean = LandingPageBean()
            // A null input gives a bean with zero ids and empty strings, not null.
            if (landingPage == null) {
                return bean
            }
            bean.landingPageId = landingPage.id
            bean.courseId = landingPage.course?.id ?: 0
            bean.videoUrl = landingPage.course?.videoUrl ?: ""
            bean.descImage = landingPage.descImage
            // Each course field falls back when course is null: courseId and jumpFlag to 0, fee to
            // "0.00" and the texts to empty, while landingPage's own fields are copied as they
            // are.
            bean.fee = landingPage.course?.fee ?: "0.00"
            bean.jumpFlag = landingPage.course?.jumpFlag ?: 0
            bean.btnDesc = landingPage.course?.btnDesc ?: ""
            bean.btnGif = landingPage.course?.btnGif ?: ""
            bean.landingImage = landingPage.landingImage
            bean.buttonTitle = landingPage.buttonTitle
            bean.buttonColor = landingPage.buttonColor
            bean.optionButtonColor = landingPage.optionButtonColor
            bean.applySuccessMsg = landingPage.course?.applySuccessMsg ?: ""
            return bean
        }
    }

}
