/*
 * Callback reporting that an item changed, passing its BaseMessage and MessageForm.
 */
package app.ui.listeners;

import com.sendbird.android.message.BaseMessage;
import chat.message.MessageForm;

public interface ItemChangeListener {
   void onItemChanged(BaseMessage message, MessageForm form);
}
