package com.obvario.nnzwyh.entity

/**
 * The profile question groups of an account, which AccountResponse names GatherInfoList.
 */
typealias GatherInfo = AccountResponse.GatherInfoList
