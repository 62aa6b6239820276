// Stand-in for the chat SDK (not served by any registry), written from the app's calls.
package com.sendbird.android.exception;

public class SendbirdException extends Exception {
    public SendbirdException(String message) {
        super(message);
    }
}
