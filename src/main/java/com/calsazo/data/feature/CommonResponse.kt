/*
 * Holds the JSON envelope decoded by CommonResponseJsonAdapter: six metadata fields plus a payload
 * of type T. extractData turns an envelope into a Result by checking null first, then the code,
 * then the payload, so the first check that fails picks the error message.
 */
package com.calsazo.data.feature

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonResponse<T>(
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
    val data: T
) {
    companion object {
        /**
         * Wraps the payload of a 2xx response in a [Result]; a missing response, a non-2xx code
         * or a missing payload becomes a failure.
         */
        fun <T> extractData(response: CommonResponse<T>?): Result<T> {
            return when {
                response == null -> {
                    Result.failure(Exception("Failed to request. response is null."))
                }
                // The code is tested by its decimal text prefix, so 200 or 204 pass while 404 or
                // 500 fail.
                !response.code.toString().startsWith("2") -> {
                    Result.failure(Exception("Failed to request. code: ${response.code}, message: ${response.message}"))
                }
                // data is declared non-null, but the adapter casts an absent or null payload into
                // T unchecked, so it can still be null here.
                response.data == null -> {
                    Result.failure(Exception("Failed to request. data is null. code: ${response.code}, message: ${response.message}"))
                }
                else -> {
                    Result.success(response.data)
                }
            }
        }
    }
}
