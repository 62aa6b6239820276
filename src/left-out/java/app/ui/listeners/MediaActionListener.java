package app.ui.listeners;

import android.view.View;

import chat.message.BaseMessage2;

/**
 * Same parameter order as FileActionListener: view, text, position, message.
 */
public interface MediaActionListener {
   void onMediaAction(View view, String text, int position, BaseMessage2 message);
}
