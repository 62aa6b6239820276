// Stand-in for ReadMoreTextView (not served here): a text view that shows at most three lines,
// ending in an ellipsis when the text is longer. While the text is cut, a tap expands it to its
// full length and another tap collapses it again; text that fits is not clickable, so taps reach
// the parent. Setting new text collapses the view again (rows are reused in lists).
package com.webtoonscorp.android.readmore;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ReadMoreTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;

    private boolean expanded;

    public ReadMoreTextView(@NonNull Context context) {
        this(context, null);
    }

    public ReadMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ReadMoreTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
        super.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
        setClickable(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Runs from the TextView constructor too, before this class is set up; it starts collapsed.
        if (expanded) {
            expanded = false;
            applyState();
        }
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setClickable(expanded || isCut());
    }

    private boolean isCut() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        int lastLine = layout.getLineCount() - 1;
        return layout.getEllipsisCount(lastLine) > 0 || layout.getLineEnd(lastLine) < getText().length();
    }

    private void applyState() {
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
    }
}
