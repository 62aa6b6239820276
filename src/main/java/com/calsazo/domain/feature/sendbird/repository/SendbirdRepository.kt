package com.calsazo.domain.feature.sendbird.repository

import java.io.Serializable

interface SendbirdRepository {
    suspend fun connect(userId: String, data: Boolean): Any
    suspend fun disconnect(): Any
    suspend fun getChannel(channelUrl: String): Any
    /**
     * Results are untyped, so callers must cast to whatever the implementation returns.
     */
    suspend fun sendMessage(mcId: Long, url: String, message: String): Serializable
    suspend fun getUnreadCount(): Serializable
    suspend fun leaveChannel(channelUrl: String): Any
    suspend fun deleteMessage(mcId: Long): Any
}
