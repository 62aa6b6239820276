/*
 * Wraps the premium remote data source in Result-returning repository calls for promotion checks,
 * coupon redemption, premium status, purchase recording and subscription stopping. Most methods
 * call the data source and treat a response code whose decimal text starts with "2" as success.
 * Any other code, or any thrown exception, becomes Result.failure through runCatching and fold.
 * fetchIsPremiumFromServer compares the server's expiry with the current time in the server's zone
 * and calls stopSubscription itself once that time has passed. Coupon redemption catches errors
 * explicitly and decodes the HTTP error body with Moshi, so the failure message carries the
 * server's coupon status.
 */
package com.calsazo.data.feature.premium.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.premium.remote.InsertPurchaseInfoRequestDto
import com.calsazo.data.feature.premium.remote.PremiumRemoteDataSource
import com.calsazo.data.feature.premium.remote.RedeemCouponRequestDto
import com.calsazo.data.feature.premium.remote.RedeemCouponResponseDto
import com.calsazo.domain.feature.premium.CouponStatus
import com.calsazo.domain.feature.premium.PremiumStatus
import com.calsazo.domain.feature.premium.PromotionStatus
import com.calsazo.domain.feature.premium.repository.PremiumRepository
import com.calsazo.domain.global.util.DateUtil
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.TimeZone

class PremiumRepositoryImpl(
    private val premiumRemoteDataSource: PremiumRemoteDataSource,
    private val log: LogRepository,
) : PremiumRepository {

    override suspend fun checkIsPromotion(): Result<Boolean> {
        // runCatching yields a Result wrapping the inner Result, and the fold unwraps it: an inner
        // Result is returned as is, and a thrown exception becomes a failure.
        return runCatching {
            val response = premiumRemoteDataSource.checkPromotion()
            // The code is compared as text, so 200, 201 and 204 pass while 404 or 500 fail.
            if (response.code.toString().startsWith("2")) {
                val data = response.data
                // A successful response with null data counts as "no promotion" rather than as a
                // failure.
                Result.success(data?.isPromotion ?: false)
            } else {
                Result.failure(Exception("Error occurred at checkIsPromotion : ${response.message}"))
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Failure messages hold a coupon status name, "NOT_FOUND" or "UNKNOWN", so callers can read
     * Exception.message as the status; success carries the server message.
     */
    override suspend fun redeemPromotionCode(couponCode: String): Result<String> {

        // This is assigned only inside the try, and every catch path returns, so it is definitely
        // assigned below.
        val response: CommonResponse<RedeemCouponResponseDto>
        try {
            response = premiumRemoteDataSource.redeemCoupon(
                redeemCouponRequestDto = RedeemCouponRequestDto(couponCode = couponCode)
            )
        } catch (e: Throwable) {
            return when (e) {
                is HttpException -> {
                    try {
                        // Reading errorBody().string() consumes the body, so it can be read only
                        // once here.
                        val errorBody = e.response()?.errorBody()?.string()
                        val errorResponse = if (errorBody != null) {
                            val moshi = Moshi.Builder().build()
                            val adapter = moshi.adapter<ErrorResponse>(ErrorResponse::class.java)
                            // fromJson may return null, and malformed JSON throws; the catch below
                            // turns that into "NOT_FOUND".
                            adapter.fromJson(errorBody)
                        } else {
                            null
                        }
                        // The error path keeps couponStatus as a raw string, so a status outside
                        // the CouponStatus enum still reaches the caller unchanged.
                        val failureMessage = errorResponse?.data?.couponStatus
                        log.error("redeemPromotionCode error response: $failureMessage")
                        Result.failure(Exception(failureMessage ?: "NOT_FOUND"))
                    } catch (jsonException: Exception) {
                        log.error("redeemPromotionCode error parsing failed: ${jsonException.message}")
                        Result.failure(Exception("NOT_FOUND"))
                    }
                }
                else -> {
                    // Any throwable that is not an HttpException, such as an I/O error, is
                    // reported as "NOT_FOUND".
                    log.error("redeemPromotionCode network error: ${e.message}")
                    Result.failure(Exception("NOT_FOUND"))
                }
            }
        }

        val responseCode = response.code
        // Only exactly 200 or 201 count here, unlike the "2" prefix used elsewhere; a 204 falls
        // into the else branch.
        if (responseCode == 200 || responseCode == 201) {
            // A 200 whose status is anything but OK still fails, with that status's name, or
            // "UNKNOWN" when data or status is missing.
            if (response.data?.couponStatus == CouponStatus.OK) {
                return Result.success(response.message)
            } else {
                return Result.failure(
                    Exception(
                        response.data?.couponStatus?.name ?: "UNKNOWN"
                    )
                )
            }
        } else {
            val couponStatus = response.data?.couponStatus?.name ?: "NOT_FOUND"
            log.debug("redeemPromotionCode failed with status: $couponStatus")
            return Result.failure(Exception(couponStatus))
        }
    }

    /**
     * This uses the same promotion endpoint as checkIsPromotion, but here null data is a failure
     * instead of a false value.
     */
    override suspend fun getPromotionExpiryDate(): Result<Any?> {
        return runCatching {
            val response = premiumRemoteDataSource.checkPromotion()
            if (response.code.toString().startsWith("2")) {
                val data = response.data
                if (data != null) {
                    Result.success(data.expiredAt)
                } else {
                    Result.failure(Exception("Error occurred at getPromotionExpiryDate : data is null"))
                }
            } else {
                log.error("Error occurred at getPromotionExpiryDate : ${response.message}")
                Result.failure(Exception(response.message))
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * Both non-null data and a code starting with "2" are required before mapping through
     * toPromotionStatus.
     */
    override suspend fun syncPremiumStatus(): Result<PromotionStatus> {
        return runCatching {
            val response = premiumRemoteDataSource.checkPromotion()
            val data = response.data
            if (data != null && response.code.toString().startsWith("2")) {
                Result.success(data.toPromotionStatus())
            } else {
                Result.failure(Exception("Error occurred at syncPremiumStatus : ${response.message}"))
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun fetchPremiumStatus(): Result<PremiumStatus> = fetchIsPremiumFromServer()

    /**
     * The decision order is: not premium gives NOT_PREMIUM_FROM_SERVER; a missing or unparseable
     * expiry gives PREMIUM; a passed expiry gives EXPIRED after stopping the subscription;
     * otherwise the result is PREMIUM.
     */
    suspend fun fetchIsPremiumFromServer(): Result<PremiumStatus> {
        return runCatching {
            val response = premiumRemoteDataSource.fetchIsPremium()
            val data = response.data
            val code = response.code
            if (data != null && code.toString().startsWith("2")) {
                val isPremium = data.isPremium
                val expiryDate = data.expiredAt
                val timeZone = data.timeZone

                log.debug("[server response] isPremium: $isPremium", "df_bl")
                log.debug("[server response] expiryDate: $expiryDate", "df_bl")
                log.debug("[server response] timeZone: $timeZone", "df_bl")

                // runCatching is inline, so this return exits the whole function directly and
                // skips the fold, which is harmless because the value is already a Result.
                if (!isPremium) {
                    return Result.success(PremiumStatus.NOT_PREMIUM_FROM_SERVER)
                }
                if (expiryDate == null) {
                    return Result.success(PremiumStatus.PREMIUM)
                }

                // A null parse result leaves the user premium rather than failing.
                val expiredAtDate: LocalDateTime = DateUtil.parseLocalDateTime(expiryDate)
                    ?: return Result.success(PremiumStatus.PREMIUM)

                // The server's expiry date is interpreted in its own time zone, UTC when none is given
                val zone = timeZone ?: "UTC"
                // For example, an expiry of 10:00 in zone Asia/Seoul, when the time there is
                // 10:05, counts as expired. ZoneId.of throws on an invalid zone ID, and
                // runCatching turns that into a failure.
                val isExpired = expiredAtDate.atZone(ZoneId.of(zone)).isBefore(ZonedDateTime.now(ZoneId.of(zone)))
                if (isExpired) {
                    // The Result of stopSubscription is discarded, so EXPIRED is returned whether
                    // or not stopping succeeded; its own failures are already wrapped and do not
                    // propagate.
                    stopSubscription()
                    Result.success(PremiumStatus.EXPIRED)
                } else {
                    Result.success(PremiumStatus.PREMIUM)
                }
            } else {
                Result.failure(Exception("Error occurred at fetchIsPremiumFromServer : " + response.message))
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    override suspend fun insertPurchaseInfo(
        purchaseToken: String,
        expiredAt: String,
        purchasedAt: String?,
        timeZone: String,
    ): Result<String> {
        return runCatching {
            // userAgent is always "ANDROID", and a null purchasedAt is passed through unchanged.
            val insertPurchaseInfoRequestDto = InsertPurchaseInfoRequestDto(
                purchaseToken = purchaseToken,
                userAgent = "ANDROID",
                expiredAt = expiredAt,
                purchasedAt = purchasedAt,
                timeZone = timeZone
            )
            val response = premiumRemoteDataSource.insertPurchaseInfo(insertPurchaseInfoRequestDto)
            if (response.code.toString().startsWith("2")) {
                Result.success(response.message)
            } else {
                Result.failure(
                    Exception("Error occurred at insertPurchaseInfo : ${response.message}")
                )
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * This is public and is also called from fetchIsPremiumFromServer when the server reports a
     * past expiry.
     */
    suspend fun stopSubscription(): Result<String> {
        return runCatching {
            log.debug("Premium expired! (data from server) Start stopSubscription", "df_bl")
            val response = premiumRemoteDataSource.stopSubscription()
            if (response.code.toString().startsWith("2")) {
                Result.success(response.message)
            } else {
                Result.failure(
                    Exception("Error occurred at stopSubscription : ${response.message}")
                )
            }
        }.fold(
            onSuccess = { it },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * ErrorData and ErrorResponse describe the error body shape {"data":{"couponStatus":...}}.
     * Both fields are nullable, so missing keys decode as null instead of throwing.
     */
    @JsonClass(generateAdapter = true)
    data class ErrorData(@Json(name = "couponStatus") val couponStatus: String?)

    @JsonClass(generateAdapter = true)
    data class ErrorResponse(@Json(name = "data") val data: ErrorData?)
}
