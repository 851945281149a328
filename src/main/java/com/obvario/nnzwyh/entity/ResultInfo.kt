/*
 * Wraps the payment response with its signature and signature type.
 */
package com.obvario.nnzwyh.entity

data class ResultInfo(
	var alipay_trade_app_pay_response: OrderInfo? = null,
	var sign: String? = null,
	var sign_type: String? = null
) : IModel
