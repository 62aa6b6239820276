package app.ui.listeners;

import android.view.View;

import chat.message.BaseMessage2;

/**
 * Same signature as ItemLongClickListener, but not interchangeable without adapting.
 */
public interface ItemClickListener {
   void onItemClicked(int position, View view, BaseMessage2 message, String text);
}
