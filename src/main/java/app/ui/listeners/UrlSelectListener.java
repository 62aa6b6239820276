/*
 * Callback receiving a selected URL as a String.
 */
package app.ui.listeners;

public interface UrlSelectListener {
   void onUrlSelected(String url);
}
