/*
 * Callback receiving the list of currently selected items.
 */
package app.ui.listeners;

import java.util.List;

public interface SelectionListener {
   void onSelectionChanged(List<?> selected);
}
