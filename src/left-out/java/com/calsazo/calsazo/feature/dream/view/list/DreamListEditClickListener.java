/*
 * Handles the clicks of the dream list edit screen. caseId picks one of four actions. For cases 0
 * to 2, target is cast to DreamListEditActivity; for any other value it is cast to an edit row
 * view holder.
 */
package com.calsazo.calsazo.feature.dream.view.list;

import android.view.View;

import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.dialog.BasicDialog;

public final class DreamListEditClickListener implements View.OnClickListener {

    /**
     * Only 0, 1 and 2 have their own branches, so every other value, negative ones included, shows
     * the toast.
     */
    public final int caseId;
    /**
     * Must match caseId: passing the wrong type makes onClick throw ClassCastException on the
     * click, not at construction.
     */
    public final Object target;

    public DreamListEditClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                DreamListEditActivity activity = (DreamListEditActivity) this.target;
                // Builds two callback objects bound to the activity and hands both to
                // runIfSelectionEmpty, which decides which of them runs.
                activity.runIfSelectionEmpty(new DreamListEditActivity$setListeners$1$1(activity), new DreamListEditActivity$setListeners$1$2(activity));
                return;
            case 1:
                DreamListEditActivity backActivity = (DreamListEditActivity) this.target;
                // The back action is passed to c() on the activity's OnBackPressedDispatcher.
                backActivity.getOnBackPressedDispatcher().c();
                return;
            case 2:
                DreamListEditActivity deleteActivity = (DreamListEditActivity) this.target;
                // Shows the delete confirmation with the dream delete title and subtitle and the
                // shared confirm and cancel labels. A setListeners$3$1 object bound to the
                // activity is passed in as a callback.
                BasicDialog.showAlertDialogFromActivity$default(BasicDialog.INSTANCE, deleteActivity, R.string.dream_delete_dialog_title,
                        R.string.dream_delete_dialog_subtitle, R.string.delete_dialog_confirm, null,
                        R.string.delete_dialog_cancel, null, new DreamListEditActivity$setListeners$3$1(deleteActivity),
                        null, 424);
                return;
            default:
                DreamListEditAdapter.DreamListEditViewHolder viewHolder = (DreamListEditAdapter.DreamListEditViewHolder) this.target;
                // The toast text is a fixed English string, not a string resource.
                CalsazoApplication.Companion.showToast(CalsazoApplication.Companion, viewHolder.itemView.getContext(), "Unassigned cannot be deleted.");
                return;
        }
    }
}
