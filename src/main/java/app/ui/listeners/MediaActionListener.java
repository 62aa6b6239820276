/*
 * Callback for a media action, given the view, text, position and message.
 */
package app.ui.listeners;

import android.view.View;

import com.sendbird.android.message.BaseMessage;

public interface MediaActionListener {
   void onMediaAction(View view, String text, int position, BaseMessage message);
}
