/*
 * Callback for a menu action, given the view, the chosen MenuEntry and the message.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.menu.MenuEntry;
import chat.message.BaseMessage2;

public interface MenuActionCallback {
   void onMenuAction(View view, MenuEntry entry, BaseMessage2 message);
}
