// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The notification setting of one channel: a header and the push setting component, whose switch
// turns the current user's push for the channel on or off.
package com.sendbird.uikit.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.PushTriggerOption;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;
import com.sendbird.uikit.modules.components.HeaderComponent;
import com.sendbird.uikit.providers.Providers;

public class ChannelPushSettingFragment extends ModuleFragment {
    private ChannelPushSettingComponent pushSettingComponent;
    private GroupChannel channel;

    public static class Builder {
        private final Bundle args;

        public Builder(String channelUrl, int themeResId) {
            args = arguments(channelUrl, themeResId);
        }

        public ChannelPushSettingFragment build() {
            ChannelPushSettingFragment fragment = new ChannelPushSettingFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getThemedContext();
        LayoutInflater themedInflater = inflater.cloneInContext(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        HeaderComponent header = new HeaderComponent();
        header.setTitle("Notifications");
        header.setOnLeftButtonClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        addComponentView(root, header.onCreateView(context, themedInflater, root, getArguments()));
        pushSettingComponent = Providers.channelPushSettingComponent != null
                ? Providers.channelPushSettingComponent.invoke(context, getArguments()) : new ChannelPushSettingComponent();
        pushSettingComponent.setOnSwitchClickListener(view -> togglePush());
        addComponentView(root, pushSettingComponent.onCreateView(context, themedInflater, root, getArguments()));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadChannel((loaded, e) -> {
            if (!isFragmentAlive()) {
                return;
            }
            if (e != null) {
                toastError(e.getMessage());
                return;
            }
            channel = loaded;
            pushSettingComponent.notifyChannelChanged(loaded);
        });
    }

    private void togglePush() {
        if (channel == null) {
            return;
        }
        // This stub only flips between OFF and ALL, so a channel set to MENTION_ONLY also goes to
        // OFF; the UI kit's own push setting screen offers a mentions-only choice as well.
        PushTriggerOption next = channel.getMyPushTriggerOption() == PushTriggerOption.OFF ? PushTriggerOption.ALL : PushTriggerOption.OFF;
        channel.setMyPushTriggerOption(next, e -> {
            if (e != null) {
                toastError(e.getMessage());
            }
            if (isFragmentAlive()) {
                pushSettingComponent.notifyChannelChanged(channel);
            }
        });
    }
}
