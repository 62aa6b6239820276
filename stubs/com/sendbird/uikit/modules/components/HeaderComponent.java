// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
// A screen's header: a back button, a title and an optional subtitle. Subclasses may draw their own
// view in onCreateView; the setters then have nothing to show.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.utils.ViewUtils;

public class HeaderComponent {
    private TextView titleView;
    private TextView subtitleView;
    private CharSequence title = "";
    private View.OnClickListener onLeftButtonClickListener;

    public View onCreateView(Context context, LayoutInflater inflater, LinearLayout parent, Bundle args) {
        LinearLayout bar = ViewUtils.row(context);
        Button back = ViewUtils.button(context, "Back");
        back.setOnClickListener(this::onLeftButtonClicked);
        bar.addView(back);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(ViewUtils.dp(context, 12), 0, 0, 0);
        titleView = ViewUtils.text(context, title, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        subtitleView = ViewUtils.text(context, "", 13);
        subtitleView.setVisibility(View.GONE);
        texts.addView(titleView);
        texts.addView(subtitleView);
        bar.addView(texts, ViewUtils.fill());
        return bar;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        this.onLeftButtonClickListener = listener;
    }

    protected void onLeftButtonClicked(View view) {
        if (onLeftButtonClickListener != null) {
            onLeftButtonClickListener.onClick(view);
        }
    }
}
