/*
 * Handles a channel-plus-error callback by switching on a kind fixed at construction, with target
 * supplying the object each branch acts on. Kind 0 shows a toast with the sender name and message
 * text unless the channel's T field is e0_2.OFF, and it swaps media file text for a delivery
 * notice. Kind 1 opens ChannelActivity for a new channel or shows a creation error. Kind 2 stores
 * the channel on a fragment and calls z(). Other kinds forward the error to an optional handler
 * and log leaving the channel.
 */
package com.calsazo.calsazo;

import android.content.Context;

import com.calsazo.calsazo.global.util.StringUtil;
import com.sendbird.uikit.activities.ChannelActivity;
import com.sendbird.uikit.fragments.t3_2;
import com.sendbird.uikit.fragments.v0_2;

import fk.o_2;

import java.util.Locale;

import lq.q_2;

import mn.r_2;

import kotlin.jvm.internal.Intrinsics;

import channel2.e0_2;
import channel2.m0_2;

import chat.message.i_2;

import callbacks.n_2;

public final class ChatEventDispatcher implements n_2 {
    /**
     * Chooses the branch in a(). target must be of the type that branch casts to, or the call
     * fails with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ChatEventDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(final m0_2 channel, final yg.c_2 ex) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            // Forwards ex to the handler even when ex is null, then logs whether or not a handler
            // was given.
            default: {
                final ok.d_2 handler = (ok.d_2) target;
                if (handler != null) {
                    handler.j(ex);
                }
                kl.a_2.f("++ leave channel");
                return;
            }
            case 2: {
                final t3_2 fragment = (t3_2) target;
                fragment.D = channel;
                fragment.z();
                return;
            }
            case 1: {
                final v0_2 fragment = (v0_2) target;
                final int ignored = v0_2.H;
                // The error is checked first, so a call carrying both a channel and an error only
                // shows the error string.
                if (ex != null) {
                    fragment.r(R.string.sb_text_error_create_channel);
                    kl.a_2.e(ex);
                }
                else if (channel != null) {
                    // Navigation happens only when fragment.p() returns true, and q() is called
                    // after the activity is started.
                    if (fragment.p()) {
                        fragment.startActivity(ChannelActivity.o(fragment.requireContext(), channel.e));
                        fragment.q();
                    }
                }
                else {
                    // With neither a channel nor an error, nothing is shown.
                    fragment.getClass();
                }
                return;
            }
            case 0: {
                final i_2 message = (i_2) target;
                Intrinsics.checkNotNullParameter(message, "$message");
                // A null channel gives null, which is not OFF, so the toast still appears when no
                // channel is passed.
                if ((channel != null ? channel.T : null) != e0_2.OFF) {
                    final String text = message.n();
                    final CalsazoApplication.Companion companion = CalsazoApplication.Companion;
                    companion.getClass();
                    final Context appContext = CalsazoApplication.Companion.getAppContext();
                    final o_2 sender = message.w();
                    String senderName = null;
                    if (sender != null) {
                        senderName = sender.c;
                    }
                    final StringUtil instance = StringUtil.INSTANCE;
                    instance.getClass();
                    // Media attachments are shown as a generic notice instead of their file name.
                    String displayText;
                    // Text that StringUtil classifies as an image or video is replaced by the
                    // notice, and so is text whose q_2.l1 result, lowercased, is mp3, wav, ogg or
                    // m4a. All other text is shown as is. Locale.ROOT keeps the lowercasing
                    // independent of the device language.
                    if (!StringUtil.isImageFile(text) && !StringUtil.isVideoFile(text)) {
                        displayText = text;
                        if (r_2.O(q_2.l1(text).toLowerCase(Locale.ROOT), new String[] { "mp3", "wav", "ogg", "m4a" })) {
                            displayText = "The file has been delivered.";
                        }
                    }
                    else {
                        displayText = "The file has been delivered.";
                    }
                    // The toast puts the sender name on the first line and the message or notice
                    // on the second.
                    CalsazoApplication.Companion.showToast(companion, appContext, senderName + "\n" + displayText);
                }
                return;
            }
        }
    }
}
