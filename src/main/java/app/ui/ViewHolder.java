/*
 * Base class that keeps the View passed to its constructor in a private final field.
 */
package app.ui;

import android.view.View;

public abstract class ViewHolder {
    private final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
