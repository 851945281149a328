/*
 * Holds a landing page's fields as Gson fills them from JSON, with SerializedName mapping the
 * server's keys onto the Java field names.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A landing page and the course it sells; the course is a HomeDataResponse.Course and may be
 * null. String getters return "" instead of null.
 */
public final class LandingPageResponse implements IModel {
    /**
     * id is a primitive int, so a missing key leaves it 0 rather than null.
     */
    private int id;
    /**
     * A JSON null can still set a field to null despite its "" initialiser, which is why each
     * getter maps both null and empty to "".
     */
    @SerializedName("desc_image")
    private String descImage = "";
    @SerializedName("landing_image")
    private String landingImage = "";
    @SerializedName("ldylz_option_btn_desc")
    private String buttonTitle = "";
    @SerializedName("ldylz_btn_color")
    private String buttonColor = "";
    @SerializedName("ldylz_option_color")
    private String optionButtonColor = "";
    /**
     * Unlike the string fields, course has no fallback, so callers must handle null.
     */
    private HomeDataResponse.Course course;

    public final int getId() {
        return this.id;
    }

    public final String getDescImage() {
        return TextUtils.isEmpty(descImage) ? "" : descImage;
    }

    public final String getLandingImage() {
        return TextUtils.isEmpty(landingImage) ? "" : landingImage;
    }

    public final String getButtonTitle() {
        return TextUtils.isEmpty(buttonTitle) ? "" : buttonTitle;
    }

    public final String getButtonColor() {
        return TextUtils.isEmpty(buttonColor) ? "" : buttonColor;
    }

    public final String getOptionButtonColor() {
        return TextUtils.isEmpty(optionButtonColor) ? "" : optionButtonColor;
    }

    public final HomeDataResponse.Course getCourse() {
        return this.course;
    }
}
