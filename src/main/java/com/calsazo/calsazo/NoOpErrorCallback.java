/*
 * Sendbird completion handler that ignores every result, including any SendbirdException passed
 * in.
 */
package com.calsazo.calsazo;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.CompletionHandler;

public final class NoOpErrorCallback implements CompletionHandler {

    @Override
    public final void onResult(final SendbirdException e) {
    }
}
