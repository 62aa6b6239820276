/*
 * Holds the same envelope fields as CommonResponse plus two Int fields, count and totalCount.
 * CommonResponseCountableJsonAdapter reads and writes it and requires every field except data.
 */
package com.calsazo.data.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonResponseCountable<T>(
    @Json(name = "apiVersion")
    val apiVersion: String,
    @Json(name = "timestamp")
    val timestamp: String,
    @Json(name = "endpoint")
    val endpoint: String,
    @Json(name = "httpStatus")
    val httpStatus: String,
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String,
    @Json(name = "data")
    val data: T,
    @Json(name = "count")
    val count: Int,
    @Json(name = "totalCount")
    val totalCount: Int,
) {
    companion object
}
