// Stand-in for MPAndroidChart (not served here): a labelled list of entries with how they are
// drawn: colours (used in turn, one per entry) and the value labels' formatter, font, colour and
// size.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class DataSet<T extends Entry> {
    protected List<T> mEntries;
    private final String mLabel;
    protected final List<Integer> mColors = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private Typeface mValueTypeface;
    private final int mValueTextColor = Color.BLACK;
    private final float mValueTextSize = Utils.convertDpToPixel(9f);
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;

    public DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * The ranges are scanned from the entries on every call here, so later changes to the list
     * show at once, while MPAndroidChart caches them and refreshes them only on
     * notifyDataSetChanged.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mEntries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mEntries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public int getColor() {
        return mColors.get(0);
    }

    /** The colour of the entry at index; the colours are used in turn. */
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    /** Makes color the only colour. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The formatter set, or one showing whole numbers as such and others with one decimal. */
    public ValueFormatter getValueFormatter() {
        // The set falls back to its own formatter here, while in MPAndroidChart the chart, on
        // setData, gives sets without a formatter a default one whose decimal count follows the
        // data's range.
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value == Math.rint(value)
                            ? String.valueOf((long) value)
                            : String.format(Locale.US, "%.1f", value);
                }
            };
        }
        return mValueFormatter;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** In pixels. */
    public float getValueTextSize() {
        return mValueTextSize;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
