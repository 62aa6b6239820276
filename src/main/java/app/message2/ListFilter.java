/*
 * Carries a list of values and an optional Boolean flag as a ChangelogEvent; the list is held by
 * reference.
 */
package app.message2;

import java.util.ArrayList;
import java.util.List;

public final class ListFilter implements ChangelogEvent {
    public final Boolean flag;
    public final List values;

    public ListFilter(String name, ArrayList values, Boolean flag) {
        this.values = values;
        this.flag = flag;
    }
}
