/*
 * Handles taps on two buttons of the chat settings menu. With classId 0 the tap goes to the
 * component's notifications handler; with any other value a "Leave chat?" alert is shown. The
 * leave action is built up front as a callback bound to the component and the tapped view, and is
 * handed to the listener on the alert's positive button.
 */
package com.calsazo.calsazo.feature.chat.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.dialog.BasicDialog;
import com.calsazo.calsazo.global.dialog.DialogButtonClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuClickListener implements View.OnClickListener {
    /** 0 handles the notifications button; anything else asks before leaving the chat. */
    public final int classId;
    /**
     * Menu component that both branches act on.
     */
    public final CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent component;

    public SettingsMenuClickListener(CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent customChannelSettingsMenuComponent, int classId) {
        this.classId = classId;
        this.component = customChannelSettingsMenuComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.classId) {
            case 0:
                CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent.onNotificationsButtonClicked(this.component);
                return;
            default:
                CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent customChannelSettingsMenuComponent = this.component;
                int stable = CustomChannelSettingsActivity.CustomChannelSettingsMenuComponent.$stable;
                Intrinsics.checkNotNullParameter(customChannelSettingsMenuComponent, "this$0");
                BasicDialog basicDialog = BasicDialog.INSTANCE;
                Context context = view.getContext();
                // Built before the dialog so the positive button's listener carries both the
                // component and the tapped view.
                CustomChannelSettingsActivity$CustomChannelSettingsMenuComponent$notifyChannelChanged$2$1$1 onLeave = new CustomChannelSettingsActivity$CustomChannelSettingsMenuComponent$notifyChannelChanged$2$1$1(customChannelSettingsMenuComponent, view);
                basicDialog.getClass();
                // The context comes from the tapped view; if it is null no dialog is shown and the
                // tap has no effect.
                if (context != null) {
                    // Themed with the app's AlertDialogStyle.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
                    builder.setTitle("Leave chat?");
                    builder.setMessage("");
                    builder.setPositiveButton("Leave", new DialogButtonClickListener(onLeave, 2));
                    // The Cancel button's listener gets no callback.
                    builder.setNegativeButton("Cancel", new DialogButtonClickListener(null, 3));
                    builder.create().show();
                }
                return;
        }
    }
}
