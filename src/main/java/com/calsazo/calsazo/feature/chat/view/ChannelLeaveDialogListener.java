/*
 * Reacts to a choice in a chat channel's options list. Item 0 logs an analytics event and toggles
 * push notifications for the channel, item 1 opens a confirmation alert whose positive action
 * leaves the channel, and any other index does nothing. The activity and channel are captured when
 * the listener is made and checked for null on each click.
 */
package com.calsazo.calsazo.feature.chat.view;

import android.content.DialogInterface;

import com.calsazo.domain.feature.sendbird.model.DFSBGroupChannel;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.event.CalsazoEventManager;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelLeaveDialogListener implements DialogInterface.OnClickListener {
    public final CustomChannelListActivity activity;
    public final DFSBGroupChannel channel;

    public ChannelLeaveDialogListener(CustomChannelListActivity customChannelListActivity, DFSBGroupChannel groupChannel) {
        this.activity = customChannelListActivity;
        this.channel = groupChannel;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        CustomChannelListActivity customChannelListActivity = this.activity;
        Intrinsics.checkNotNullParameter(customChannelListActivity, "this$0");
        DFSBGroupChannel groupChannel = this.channel;
        Intrinsics.checkNotNullParameter(groupChannel, "$channel");
        // For a list dialog, which is the index of the tapped item.
        if (which != 0) {
            if (which == 1) {
                // Leaving runs from the lambda passed to the alert, not here, so this click only
                // opens the confirmation.
                BasicDialog.INSTANCE.showAlertDialogFromActivity(customChannelListActivity, R.string.leave_chat_title, null, R.string.leave_chat_positive, R.color.textError, R.string.leave_chat_negative, R.color.borderDefault, () -> {
                    customChannelListActivity.leaveChannel(groupChannel);
                    return Unit.INSTANCE;
                }, null);
                return;
            }
            return;
        }
        // The event is logged before the toggle, so it is recorded even if the toggle throws.
        CalsazoEventManager.INSTANCE.logEvent("click_btn_chatlist_notioff", null);
        customChannelListActivity.togglePushNotification(groupChannel);
    }
}
