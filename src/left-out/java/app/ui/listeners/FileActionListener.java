package app.ui.listeners;

import android.view.View;

import chat.message.BaseMessage2;

/**
 * Parameter order differs from ItemClickListener: view first, position third.
 */
public interface FileActionListener {
   void onFileAction(View view, String text, int position, BaseMessage2 message);
}
