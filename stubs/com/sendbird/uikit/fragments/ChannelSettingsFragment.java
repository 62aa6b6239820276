// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The settings screen of one channel: the settings module's header, info and menu. The menu's
// Notifications entry switches the current user's push for the channel on or off; Leave channel
// leaves it and closes the screen.
package com.sendbird.uikit.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.PushTriggerOption;
import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.components.ChannelSettingsMenuComponent;
import com.sendbird.uikit.providers.Providers;

public class ChannelSettingsFragment extends ModuleFragment {
    private ChannelSettingsModule module;
    private GroupChannel channel;

    public static class Builder {
        private final Bundle args;

        public Builder(String channelUrl) {
            this(channelUrl, 0);
        }

        public Builder(String channelUrl, int themeResId) {
            args = arguments(channelUrl, themeResId);
        }

        public ChannelSettingsFragment build() {
            ChannelSettingsFragment fragment = new ChannelSettingsFragment();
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
        module = Providers.channelSettingsModule != null
                ? Providers.channelSettingsModule.invoke(context, getArguments()) : new ChannelSettingsModule();
        module.getHeaderComponent().setOnLeftButtonClickListener(view -> requireActivity().getOnBackPressedDispatcher().onBackPressed());
        module.getMenuComponent().setOnMenuClickListener(this::onMenuClicked);
        addComponentView(root, module.getHeaderComponent().onCreateView(context, themedInflater, root, getArguments()));
        addComponentView(root, module.getInfoComponent().onCreateView(context, themedInflater, root, getArguments()));
        addComponentView(root, module.getMenuComponent().onCreateView(context, themedInflater, root, getArguments()));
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
            show();
        });
    }

    private void show() {
        module.getHeaderComponent().notifyChannelChanged(channel);
        module.getInfoComponent().notifyChannelChanged(channel);
        module.getMenuComponent().notifyChannelChanged(channel);
    }

    private void onMenuClicked(View view, ChannelSettingsMenuComponent.Menu menu) {
        if (channel == null) {
            return;
        }
        if (menu == ChannelSettingsMenuComponent.Menu.NOTIFICATIONS) {
            PushTriggerOption next = channel.getMyPushTriggerOption() == PushTriggerOption.OFF ? PushTriggerOption.ALL : PushTriggerOption.OFF;
            channel.setMyPushTriggerOption(next, e -> {
                if (e != null) {
                    toastError(e.getMessage());
                } else if (isFragmentAlive()) {
                    show();
                }
            });
        } else if (menu == ChannelSettingsMenuComponent.Menu.LEAVE_CHANNEL) {
            channel.leave(e -> {
                if (e != null) {
                    toastError(e.getMessage());
                } else if (isFragmentAlive()) {
                    requireActivity().setResult(Activity.RESULT_OK);
                    requireActivity().finish();
                }
            });
        }
    }
}
