/*
 * Gson model wrapping the recommend_course_list array, whose elements reuse
 * HomeDataResponse.CourseList. The getter returns the list as stored, which is null when the key
 * is missing.
 */
package com.obvario.nnzwyh.entity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class CourseDataResponse implements IModel {
    @SerializedName("recommend_course_list")
    private List<HomeDataResponse.CourseList> courseList;

    public final List<HomeDataResponse.CourseList> getCourseList() {
        return courseList;
    }

    public final void setCourseList(List<HomeDataResponse.CourseList> courseList) {
        this.courseList = courseList;
    }

}
