// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
package com.sendbird.uikit.utils;

import android.content.Context;
import android.widget.Toast;

import com.sendbird.uikit.widgets.ToastView;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static ToastView createToastView(Context context) {
        return new ToastView(context);
    }

    @SuppressWarnings("deprecation")
    public static void showToast(Context context, ToastView view) {
        Toast toast = new Toast(context.getApplicationContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
