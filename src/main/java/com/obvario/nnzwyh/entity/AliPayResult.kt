/*
 * Holds a payment result read from a string map, with the result entry parsed from JSON into
 * ResultInfo.
 */
package com.obvario.nnzwyh.entity

import app.util3.GsonHelper

data class AliPayResult(
    var resultStatus: String = "",
    var result: ResultInfo? = null,
    var memo: String? = ""
) : IModel {
    companion object {
        fun fromMap(map: Map<String, String>): AliPayResult {
            val memo = map["memo"]
            val result: String = map["result"] ?: ""
            // The as? cast gives null whenever the parse does not yield a ResultInfo.
            val resultInfo = GsonHelper.fromJson(ResultInfo::class.java, result) as? ResultInfo
            val resultStatus: String = map["resultStatus"] ?: ""
            return AliPayResult(resultStatus, resultInfo, memo)
        }
    }

    /**
     * Only the exact status string 9000 counts as success; a missing key gives "" and so false.
     */
    val isSuccess get() = resultStatus == "9000"
}
