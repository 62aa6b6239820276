/*
 * Returns the first CountPreference whose value matches the string under q_2.F0, or null.
 */
package app.chat.event;

import lq.q_2;

public final class StatTypeLookup {
    public static CountPreference findByValue(String value) {
        for (CountPreference pref : CountPreference.values()) {
            if (q_2.F0(pref.getValue(), value)) {
                return pref;
            }
        }
        return null;
    }
}
