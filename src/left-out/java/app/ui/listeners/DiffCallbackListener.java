/*
 * Callback that receives two DiffResult values, the old one and the new one.
 */
package app.ui.listeners;

import app.ui.state.DiffResult;

public interface DiffCallbackListener {
   void onDiffCompleted(DiffResult oldResult, DiffResult newResult);
}
