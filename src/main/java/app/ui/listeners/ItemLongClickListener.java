/*
 * Long-click counterpart of ItemClickListener, taking the same position, view, message and text.
 */
package app.ui.listeners;

import android.view.View;

import com.sendbird.android.message.BaseMessage;

public interface ItemLongClickListener {
   void onItemLongClicked(int position, View view, BaseMessage message, String text);
}
