package app.ui.listeners;

import android.view.View;

import chat.message.BaseMessage2;

/**
 * Same signature as ItemClickListener, but not interchangeable without adapting.
 */
public interface ItemLongClickListener {
   void onItemLongClicked(int position, View view, BaseMessage2 message, String text);
}
