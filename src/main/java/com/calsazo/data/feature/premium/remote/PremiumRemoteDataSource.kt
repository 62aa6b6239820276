/*
 * Declares the Retrofit calls for the endpoints under v1/premium. Each is a suspending request
 * tagged @LoginRequired, and each reply comes wrapped in CommonResponse. Reads use GET, while
 * reporting a purchase, redeeming a coupon and stopping a subscription use POST.
 */
package com.calsazo.data.feature.premium.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The signed-in user's premium state. Purchases are reported here; only the server decides
 * whether the user is premium.
 */
interface PremiumRemoteDataSource {
    @LoginRequired
    @GET("v1/premium")
    suspend fun fetchIsPremium(): CommonResponse<FetchPremiumResponseDto?>

    @LoginRequired
    @GET("v1/premium/promotion")
    suspend fun checkPromotion(): CommonResponse<CheckPromotionResponseDto?>

    @LoginRequired
    @POST("v1/premium/purchase")
    suspend fun insertPurchaseInfo(
        @Body insertPurchaseInfoRequestDto: InsertPurchaseInfoRequestDto
    ): CommonResponse<InsertPurchaseInfoResponseDto?>

    /**
     * Its payload type is declared non-null, unlike the other four calls.
     */
    @LoginRequired
    @POST("v1/premium/coupon")
    suspend fun redeemCoupon(
        @Body redeemCouponRequestDto: RedeemCouponRequestDto
    ): CommonResponse<RedeemCouponResponseDto>

    /**
     * Sends no request body.
     */
    @LoginRequired
    @POST("v1/premium/stop")
    suspend fun stopSubscription(): CommonResponse<StopSubscriptionResponseDto?>
}
