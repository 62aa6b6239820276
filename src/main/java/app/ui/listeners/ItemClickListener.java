/*
 * Click callback for a list item, given the position, view, message and text.
 */
package app.ui.listeners;

import android.view.View;

import com.sendbird.android.message.BaseMessage;

public interface ItemClickListener {
   void onItemClicked(int position, View view, BaseMessage message, String text);
}
