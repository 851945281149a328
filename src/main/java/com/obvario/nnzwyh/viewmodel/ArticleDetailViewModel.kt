/*
 * Loads one article's detail by id through the inherited request helper and posts it into
 * articleDetail, or null when the request fails.
 */
package com.obvario.nnzwyh.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvario.nnzwyh.entity.ArticleDetailResponse
import com.obvario.nnzwyh.net.RetrofitProvider

class ArticleDetailViewModel : BaseViewModel() {
    val articleDetail = MutableLiveData<ArticleDetailResponse?>()
    /**
     * The id is non-null, so the map always holds exactly article_id.
     */
    fun obtainArticleDetail(articleId: String){
        request(
            block = {
                val params = arrayOf(
                    "article_id" to articleId
                ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
                RetrofitProvider.apiService.fetchArticleDetail(params)
            },
            onSuccess = { articleDetail.value = it },
            onError = { articleDetail.value = null }
        )
    }
}
