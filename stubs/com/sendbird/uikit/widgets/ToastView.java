// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// The view of a status toast: text on a coloured rounded box (error: dark red with white text).
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ToastView extends FrameLayout {
    public enum Status {
        ERROR
    }

    private final TextView textView;

    public ToastView(Context context) {
        super(context);
        textView = new TextView(context);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView);
        setStatus(Status.ERROR);
    }

    public void setStatus(Status status) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        background.setColor(Color.rgb(0xB7, 0x1C, 0x1C));
        textView.setTextColor(Color.WHITE);
        setBackground(background);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }
}
