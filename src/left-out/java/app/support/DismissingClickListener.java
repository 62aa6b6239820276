/*
 * Wraps a click listener so that each click first dismisses the modal dialog and then passes the
 * clicked view to the wrapped listener, if one is set.
 */
package app.support;

import android.view.View;

import dialog.ModalDialog;

public final class DismissingClickListener implements View.OnClickListener {
    public final ModalDialog dialog;
    public final View.OnClickListener listener;
    /**
     * Selects a switch branch, but every value, including any outside 0 to 3, dismisses and then
     * forwards, so the value does not change behaviour.
     */
    public final int action;

    public DismissingClickListener(final ModalDialog dialog, final View.OnClickListener listener, final int action) {
        this.action = action;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(final View v) {

        switch(this.action) {

            case 0: {
                // Dismissing before forwarding means the wrapped listener always runs after the
                // dialog is dismissed.
                dialog.dismiss();
                // A null listener is allowed, and the click then only dismisses the dialog.
                if (listener != null) listener.onClick(v);
                break;
            }
            case 1: {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
                break;
            }
            case 2: {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
                break;
            }
            case 3: {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
                break;
            }
            default: {
                dialog.dismiss();
                if (listener != null) listener.onClick(v);
            }
        }
    }
}
