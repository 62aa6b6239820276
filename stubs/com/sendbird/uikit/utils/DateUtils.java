// Stand-in for the chat UI kit (not served by any registry), written from the app's calls.
package com.sendbird.uikit.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /** When a message was sent, for a list row: the time for today, else the date. */
    public static String formatDateTime(Context context, long timestamp) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Calendar now = Calendar.getInstance();
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        if (today) {
            return DateFormat.getTimeFormat(context).format(then.getTime());
        }
        return DateFormat.getDateFormat(context).format(then.getTime());
    }
}
