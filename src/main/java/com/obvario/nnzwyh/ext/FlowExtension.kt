package com.obvario.nnzwyh.ext

import androidx.lifecycle.MutableLiveData
import com.drake.logcat.LogCat

/**
 * Loading flow start.
 * @param start 加载开始
 */
suspend fun loadingFlowStart(start: MutableLiveData<Boolean>?) {
    LogCat.d("loading start")
    // postValue works from any thread; observers get the value later on the main thread.
    start?.postValue(true)
}
/**
 * Loading flow end.
 * @param end 加载结束
 */
suspend fun loadingFlowEnd(end: MutableLiveData<Boolean>?) {
    LogCat.d("loading end")
    end?.postValue(false)
}
