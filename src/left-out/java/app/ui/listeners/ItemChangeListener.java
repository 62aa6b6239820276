package app.ui.listeners;

import chat.message.BaseMessage2;
import chat.message.MessageForm;

/**
 * The single abstract method lets a lambda implement this change callback.
 */
public interface ItemChangeListener {
   void onItemChanged(BaseMessage2 message, MessageForm form);
}
