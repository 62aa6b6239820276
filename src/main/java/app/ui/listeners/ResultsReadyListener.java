/*
 * Receives an ArrayList of results plus a boolean flag named hasMore.
 */
package app.ui.listeners;

import java.util.ArrayList;

public interface ResultsReadyListener {
   void onResultsReady(ArrayList<?> results, boolean hasMore);
}
