/*
 * Declares the Retrofit service for notification endpoints: sending a feed-dream notification,
 * paging notifications, registering devices, reading the badge count, and marking notifications
 * read or deleting them in bulk. Each suspend function makes one HTTP call whose method and path
 * come from its annotation, and every function except registerPublicDevice carries LoginRequired.
 */
package com.calsazo.data.feature.notification.remote

import com.calsazo.data.feature.CommonResponse
import com.calsazo.data.feature.CommonResponseCountable
import com.calsazo.data.global.remote.LoginRequired
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationRemoteDataSource {

    @POST("v1/notification/feedDream")
    @LoginRequired
    suspend fun notifyFeedDream(
        @Body feedDreamSeq: Long
    )

    /**
     * lastSeq and size are nullable, and Retrofit leaves out a Query parameter whose value is
     * null.
     */
    @GET("v2/notifications")
    @LoginRequired
    suspend fun getNotifications(
        @Query("lastSeq") lastSeq: Long?,
        @Query("size") size: Long?,
    ): CommonResponseCountable<List<NotificationResponseDto>>

    @POST("v1/notification/device/public")
    suspend fun registerPublicDevice(
        @Body request: SetDeviceRequestDto
    ): CommonResponse<SetDeviceResponseDto>

    @POST("v1/notification/device")
    @LoginRequired
    suspend fun registerDevice(
        @Body request: SetDeviceRequestDto
    ): CommonResponse<SetDeviceResponseDto>

    @GET("v1/notifications/badge")
    @LoginRequired
    suspend fun fetchBadge(): CommonResponse<FetchBadgeResponseDto>

    @POST("v1/notifications/read-all")
    @LoginRequired
    suspend fun readAllNotifications()

    /**
     * The generic HTTP annotation is used here because Retrofit's DELETE annotation does not allow
     * a request body, and this call sends the UUIDs in one.
     */
    @HTTP(method = "DELETE", path = "v1/notifications", hasBody = true)
    @LoginRequired
    suspend fun deleteNotifications(
        @Body notificationUUIDs: UpdateNotificationRequestDto,
    )

    @PUT("v1/notifications/read")
    @LoginRequired
    suspend fun markNotificationsRead(
        @Body notificationUUIDs: UpdateNotificationRequestDto,
    )
}
