// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// What the channel screens share: their arguments (channel url, theme), loading the channel
// (connecting first through the UI kit's user when not connected) and error toasts.
package com.sendbird.uikit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelCallbackHandler;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.utils.ContextUtils;
import com.sendbird.uikit.widgets.ToastView;

public abstract class ModuleFragment extends Fragment {
    public static final String KEY_CHANNEL_URL = "KEY_CHANNEL_URL";
    public static final String KEY_THEME_RES_ID = "KEY_THEME_RES_ID";

    static Bundle arguments(String channelUrl, int themeResId) {
        Bundle args = new Bundle();
        args.putString(KEY_CHANNEL_URL, channelUrl);
        args.putInt(KEY_THEME_RES_ID, themeResId);
        return args;
    }

    public String getChannelUrl() {
        Bundle args = getArguments();
        return args == null ? null : args.getString(KEY_CHANNEL_URL);
    }

    /** The screen's context with the theme given to the builder, if any. */
    protected Context getThemedContext() {
        Bundle args = getArguments();
        int themeResId = args == null ? 0 : args.getInt(KEY_THEME_RES_ID);
        return themeResId == 0 ? requireContext() : new ContextThemeWrapper(requireContext(), themeResId);
    }

    protected void loadChannel(GroupChannelCallbackHandler handler) {
        String channelUrl = getChannelUrl();
        if (SendbirdChat.getConnectionState() != ConnectionState.OPEN && SendbirdUIKit.getAdapter() != null) {
            SendbirdUIKit.connect((user, e) -> GroupChannel.getChannel(channelUrl, handler));
        } else {
            GroupChannel.getChannel(channelUrl, handler);
        }
    }

    /** A component may inflate its view into the parent itself; then it is there already. */
    static void addComponentView(ViewGroup parent, View view) {
        if (view.getParent() == null) {
            parent.addView(view);
        }
    }

    public boolean isFragmentAlive() {
        return isAdded() && !isRemoving() && !isDetached() && getView() != null;
    }

    protected void toastError(int messageRes) {
        if (isFragmentAlive()) {
            toastError(getString(messageRes));
        }
    }

    protected void toastError(String message) {
        if (isFragmentAlive()) {
            ToastView toast = ContextUtils.createToastView(requireContext());
            toast.setStatus(ToastView.Status.ERROR);
            toast.setText(message);
            ContextUtils.showToast(requireContext(), toast);
        }
    }
}
