/*
 * Handles a bound menu item by dismissing the dialog and passing the MenuOption at the bound
 * position in the items array to the delegate.
 */
package app.support;

import android.view.View;

import dialog.ModalDialog;

import app.ui.listeners.ItemBindListener;

import menu.MenuOption;

public final class IndexedItemClickHandler implements ItemBindListener {
    public final ModalDialog dialog;
    public final ItemBindListener delegate;
    public final MenuOption[] items;
    /**
     * Selects a switch branch, but both branches do the same work.
     */
    public final int index;

    public IndexedItemClickHandler(final ModalDialog dialog, ItemBindListener delegate, final MenuOption[] items, final int index) {
        this.index = index;
        this.dialog = dialog;
        this.delegate = delegate;
        this.items = items;
    }


    @Override
    public void onItemBound(final View v, final int position, final Object i) {

        switch (index) {

            case 0: {
                // The cast throws ClassCastException unless the bound object is a MenuOption or
                // null.
                final MenuOption currentItem = (MenuOption) i;

                dialog.dismiss();

                // Forwards items[position] rather than the bound object, so position must lie
                // within items; a null delegate makes this only a dismiss.
                if (delegate != null) delegate.onItemBound(v, position, items[position]);
                break;
            }
            default: {
                final MenuOption currentItem = (MenuOption) i;

                dialog.dismiss();
                if (delegate != null) delegate.onItemBound(v, position, items[position]);
            }
        }
    }
}
