/*
 * Callback receiving the old and new item lists, their ListState values and a DiffSnapshot.
 */
package app.ui.listeners;

import java.util.List;

import app.ui.diff.DiffSnapshot;
import app.ui.diff.ListState;

public interface ListUpdateListener {
   void onListsChanged(List oldItems, List newItems, ListState oldState, ListState newState, DiffSnapshot snapshot);
}
