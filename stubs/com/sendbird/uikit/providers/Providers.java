// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// Replaceable parts: when set, a screen asks the provider (with its themed context and arguments)
// instead of using the plain part. Kotlin callers assign lambdas.
package com.sendbird.uikit.providers;

import android.content.Context;
import android.os.Bundle;

import com.sendbird.uikit.modules.ChannelSettingsModule;
import com.sendbird.uikit.modules.components.ChannelHeaderComponent;
import com.sendbird.uikit.modules.components.ChannelPushSettingComponent;

import kotlin.jvm.functions.Function2;

public final class Providers {
    public static Function2<Context, Bundle, ChannelHeaderComponent> channelHeaderComponent;
    public static Function2<Context, Bundle, ChannelSettingsModule> channelSettingsModule;
    public static Function2<Context, Bundle, ChannelPushSettingComponent> channelPushSettingComponent;

    private Providers() {
    }
}
