/*
 * Reacts to two channel events: an invitation first sends a request wrapped with an
 * InvitationCallback and then runs the inherited handling, while a received message is passed on
 * only for a channel other than the chat currently open.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.feature.chat.getCurrentChatUrl
import app.net.params.j5_2
import channel2.g_2
import channel2.m0_2
import channel2.n_2
import chat.message.i_2
import callbacks.o_2

class ChannelEventHandler : o_2() {
    override fun L(channel: m0_2, inviter: fk.o_2?, invitees: List<fk.o_2>) {
        val callback = InvitationCallback()
        // Sends a request built from the channel's fields before the default handling.
        val channelContext = channel.a
        val request = wh.a_2(channel.e, channelContext.j)
        j5_2.t1(channelContext.f(), request, g_2(callback, 2))
        super.L(channel, inviter, invitees)
    }

    override fun l(channel: n_2, message: i_2) {
        // A message whose channel URL equals the open chat's URL is dropped here.
        if (channel.k() != getCurrentChatUrl()) {
            y5.f_2.G(channel.k(), ReceivedMessageCallback(message, 0))
        }
    }
}
