/*
 * Contract for wrapping a View in a ViewHolder and binding a data object into that holder.
 */
package app.ui;

import android.view.View;

public interface ViewBinder {
    void bind(ViewHolder holder, Object data);

    ViewHolder createHolder(View view);
}
