package com.calsazo.calsazo.feature.chat.view;

import com.sendbird.android.handler.DisconnectHandler;

/**
 * onDisconnected() does nothing; use this where a callback is required but no action is wanted.
 */
public final class NoOpCallback implements DisconnectHandler {
    @Override
    public final void onDisconnected() {
    }
}
