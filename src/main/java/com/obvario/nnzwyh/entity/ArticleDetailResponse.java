/*
 * Gson model of an article with a title and a content string. Both getters replace null or empty
 * values with "", so neither returns null.
 */
package com.obvario.nnzwyh.entity;

import android.text.TextUtils;

public final class ArticleDetailResponse implements IModel {
    private String title = "";
    private String content = "";

    public final String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getContent() {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

}
