/*
 * Callback receiving a single command passed as a String.
 */
package app.ui.listeners;

public interface CommandListener {
   void onCommand(String command);
}
