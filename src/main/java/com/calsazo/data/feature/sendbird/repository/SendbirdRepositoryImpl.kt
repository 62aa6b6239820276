package com.calsazo.data.feature.sendbird.repository

import com.calsazo.common.log.repository.LogRepository
import com.calsazo.data.feature.sendbird.remote.SendbirdRemoteDataSource
import com.calsazo.domain.feature.auth.model.User
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.domain.feature.sendbird.model.DFSPGroupChannelResponse
import com.calsazo.domain.feature.sendbird.model.Inviter
import com.calsazo.domain.feature.sendbird.model.LastMessage
import com.calsazo.domain.feature.sendbird.model.SendbirdMember
import com.calsazo.domain.feature.sendbird.model.SendbirdUser
import com.calsazo.domain.feature.sendbird.repository.SendbirdRepository
import com.calsazo.domain.feature.user.repository.UserRepository
import com.sendbird.android.internal.LocalChatService
import kotlinx.coroutines.runBlocking

/**
 * Chat users and channels of the signed-in user ("df" + seq), read from and written to the chat
 * service.
 */
class SendbirdRepositoryImpl(
    private val logRepository: LogRepository,
    private val sendbirdRemoteDataSource: SendbirdRemoteDataSource,
    private val userRepository: UserRepository
) : SendbirdRepository {

    private val service = LocalChatService.get()

    /**
     * Reads the user again on every call, so the key follows whoever is signed in at that moment.
     */
    private suspend fun me() = User.makeKey(userRepository.getUser().seq)

    /** Connects the signed-in user again when the connection was lost; a guest is not connected. */
    override fun connect() {
        // runBlocking is needed because connect is not a suspend function; it holds the calling
        // thread until getUser returns.
        val seq = runBlocking { userRepository.getUser().seq }
        // Connects only while no user is connected, so a second call made while connected does
        // nothing.
        if (seq != 0L && service.connectedUserId == null) service.connect(User.makeKey(seq))
    }

    override suspend fun disconnect(): Any = service.disconnect()

    /** One page of PAGE_SIZE channels; next is the start of the following page, empty at the end. */
    override suspend fun getChannel(pageToken: String?): Result<DFSPGroupChannelResponse> = runCatching {
        val me = me()
        val channels = service.channelsOf(me)
        // Tokens are offsets. With 250 channels, null gives 0..100 and next "100", "100" gives
        // 100..200 and next "200", and "200" gives 200..250 and next "". A token that is not a
        // number starts at the end and yields an empty page. A negative token makes subList throw,
        // which comes back as a failed Result.
        val start = if (pageToken == null) 0 else pageToken.toIntOrNull() ?: channels.size
        val end = minOf(start + PAGE_SIZE, channels.size)
        DFSPGroupChannelResponse(
            channels.subList(minOf(start, end), end).map { it.toDomain(me) },
            if (end < channels.size) end.toString() else ""
        )
    }

    /**
     * Returns true whenever upsertUser finishes; any exception becomes a failed Result instead.
     */
    override suspend fun upsertChatUser(userId: Long, nickname: String, profileUrl: String): Result<Boolean> = runCatching {
        service.upsertUser(User.makeKey(userId), nickname, profileUrl)
        true
    }

    override suspend fun getUnreadCount(): Int {
        val me = me()
        // Sums the unread counts over every channel of the user, so with no channels the result is
        // 0.
        return service.channelsOf(me).sumOf { service.unreadCount(it.url, me) }
    }

    override suspend fun leaveChannel(channelUrl: String): Result<Unit> = runCatching {
        service.leave(channelUrl, me())
    }

    /** Joined means the user has stored a nickname for chat. */
    override suspend fun hasJoinedChat(userSeq: Long): Boolean =
        service.user(User.makeKey(userSeq)).nickname != null

    override suspend fun getUnreadChannels(): Result<List<DFSBGroupChannel>> = runCatching {
        val me = me()
        // Keeps only the channels with at least one unread message, in the order the service lists
        // them.
        service.channelsOf(me).filter { service.unreadCount(it.url, me) > 0 }.map { it.toDomain(me) }
    }

    override suspend fun togglePushNotification(channelUrl: String, isEnabled: Boolean): Result<Unit> = runCatching {
        service.setPushEnabled(channelUrl, me(), isEnabled)
    }

    /**
     * Fills the wide domain constructors by position; values the service does not keep are passed
     * as constants or null.
     */
    private fun LocalChatService.ChannelRecord.toDomain(me: String): DFSBGroupChannel {
        val members = service.members(url).map { id ->
            val user = service.user(id)
            // The two isBlocked calls check each direction between the viewer and the member. The
            // connectedUserId comparison is true only for the id the service is connected as.
            SendbirdMember(
                user.id, user.nickname, user.profileUrl, "joined", true, service.connectedUserId == id, null, null,
                service.isBlocked(me, id), service.isBlocked(id, me), 0L, null
            )
        }
        // The last entry of the message list becomes the last message; with no messages,
        // lastMessage stays null.
        val last = service.messages(url, me).lastOrNull()
        val lastMessage = last?.let {
            val sender = service.user(it.senderId)
            // File messages get type "FILE" and all others "MESG"; createdAt fills both time
            // fields.
            LastMessage(
                it.id, if (it.isFile) "FILE" else "MESG", null, null, null, it.createdAt, it.createdAt, false, url,
                SendbirdUser(sender.id, sender.nickname, sender.profileUrl, service.isBlocked(me, sender.id), null),
                it.text, null, it.data
            )
        }
        val inviter = inviterId?.let { service.user(it) }?.let { Inviter(it.id, it.nickname, it.profileUrl, null) }
        return DFSBGroupChannel(
            distinct, false, false, false, false, service.isPushEnabled(url, me), false, false, 5000, null, name, url,
            createdAt, coverUrl, null, members.size, members.size, members, null, null, lastMessage, createdAt, inviter,
            "unhidden", "joined", "none", false, "all", service.unreadCount(url, me), 0
        )
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
