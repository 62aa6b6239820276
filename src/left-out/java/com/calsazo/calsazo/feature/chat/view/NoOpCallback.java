package com.calsazo.calsazo.feature.chat.view;

import callbacks.h_2;

/**
 * a() does nothing; use this where a callback is required but no action is wanted.
 */
public final class NoOpCallback implements h_2 {
    @Override
    public final void a() {
    }
}
