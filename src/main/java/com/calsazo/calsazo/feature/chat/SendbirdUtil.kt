/*
 * Works out, for either a Sendbird SDK GroupChannel or the domain DFSBGroupChannel, which nickname
 * and profile image URL represent the other side of a chat. It also keeps the URL of the current
 * chat in one process-wide atomic reference, and wraps UIKit connect and disconnect with a log
 * entry. The name and image lookups share the same fallback order: first another member, then the
 * channel's own name or cover if the current user is the inviter, otherwise the inviter's.
 */
package com.calsazo.calsazo.feature.chat

import com.sendbird.android.ConnectionState
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.handler.DisconnectHandler
import com.sendbird.uikit.SendbirdUIKit
import com.calsazo.common.preferences.UserPreferenceUtils
import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel
import com.calsazo.calsazo.CalsazoApplication
import java.util.concurrent.atomic.AtomicReference

const val INITIAL_INDEX = 0

fun getDisplayName(channel: Any?): String {
    val formattedUserId = UserPreferenceUtils.getFormattedUserId()

    // Example: if the only member is the current user and someone else sent the invite, this
    // returns the inviter's nickname. If the current user sent it, this returns channel.name.
    fun resolveName() = when (channel) {
        is GroupChannel -> {
            channel.findOtherMember()?.nickname
                ?: if (channel.inviter?.userId == formattedUserId) channel.name
                else channel.inviter?.nickname
        }

        is DFSBGroupChannel -> {
            channel.findOtherSendbirdMember()?.nickname
                ?: if (channel.inviter?.userId == formattedUserId) channel.name
                else channel.inviter?.nickname
        }

        else -> null
    }

    // Any other channel type, or a chain that ends in null, falls back to the fixed label.
    return resolveName() ?: "Unknown User"
}

/**
 * Returns null when sendbirdMembers is null or holds only the current user.
 */
fun DFSBGroupChannel.findOtherSendbirdMember() =
    sendbirdMembers
        ?.filterNot { it.userId == UserPreferenceUtils.getFormattedUserId() }
        ?.firstOrNull()


fun getChannelTitle(channel: Any?): String {
    val formattedUserId = UserPreferenceUtils.getFormattedUserId()

    // This resolves an image URL, not text, using the same order as resolveName.
    fun resolveTitle() = when (channel) {
        is GroupChannel -> {
            channel.findOtherMember()?.profileUrl
                ?: if (channel.inviter?.userId == formattedUserId) channel.coverUrl
                else channel.inviter?.profileUrl
        }

        is DFSBGroupChannel -> {
            channel.findOtherSendbirdMember()?.profileUrl
                ?: if (channel.inviter?.userId == formattedUserId) channel.coverUrl
                else channel.inviter?.profileUrl
        }

        else -> null
    }

    // A null result becomes an empty string, so callers never get null.
    return resolveTitle().orEmpty()
}

fun GroupChannel.findOtherMember() =
    members
        .filterNot { it.userId == UserPreferenceUtils.getFormattedUserId() }
        .firstOrNull()

/**
 * AtomicReference lets any thread set, read or clear the value without further locking.
 */
private val currentChatUrl = AtomicReference("")

fun getCurrentChatUrl(): String = currentChatUrl.get()

fun setCurrentChatUrl(url: String) {
    currentChatUrl.set(url)
}

fun clearCurrentChatUrl() {
    currentChatUrl.set("")
}

fun connectSendbird(callback: ConnectHandler) {
    CalsazoApplication.getLogRepository().log("SendbirdUIKit connect", "df_log")

    // Already connected: report the current user right away
    if (SendbirdChat.getConnectionState() == ConnectionState.OPEN) {
        // No connect call is made here; null is passed as the exception argument.
        callback.onConnected(SendbirdChat.getCurrentUser(), null)
        return
    }

    // The result reaches the same callback asynchronously.
    SendbirdUIKit.connect(callback)

}

fun disconnectSendbird(callback: DisconnectHandler) {
    CalsazoApplication.getLogRepository().log("SendbirdUIKit disconnect", "df_log")

    SendbirdUIKit.disconnect(callback)

}
