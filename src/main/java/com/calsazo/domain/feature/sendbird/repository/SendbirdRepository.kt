/*
 * Declares the chat contract the domain layer depends on: connecting and disconnecting, paging
 * channels by token, updating chat users, reading unread counts and channels, and leaving or
 * muting a channel.
 */
package com.calsazo.domain.feature.sendbird.repository

import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.domain.feature.sendbird.model.DFSPGroupChannelResponse
import java.io.Serializable

interface SendbirdRepository {
    fun connect()
    suspend fun disconnect(): Any
    suspend fun getChannel(pageToken: String?): Result<DFSPGroupChannelResponse>
    /**
     * Stores the user's nickname and profile url for chat; true once they are stored.
     */
    suspend fun upsertChatUser(userId: Long, nickname: String, profileUrl: String): Result<Boolean>
    /**
     * Declared as Serializable rather than a number, so callers must check the concrete type
     * before treating the result as a count.
     */
    suspend fun getUnreadCount(): Serializable
    suspend fun leaveChannel(channelUrl: String): Result<Unit>
    suspend fun hasJoinedChat(userSeq: Long): Boolean
    suspend fun getUnreadChannels(): Result<List<DFSBGroupChannel>>
    suspend fun togglePushNotification(channelUrl: String, isEnabled: Boolean): Result<Unit>
}
