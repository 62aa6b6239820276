/*
 * Callback for a file action, given the view, text, position and message.
 */
package app.ui.listeners;

import android.view.View;

import com.sendbird.android.message.BaseMessage;

public interface FileActionListener {
   void onFileAction(View view, String text, int position, BaseMessage message);
}
