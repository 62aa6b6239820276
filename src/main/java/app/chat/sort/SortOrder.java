/*
 * Sort direction holding its query text, equal to the constant's name, plus a comparison operator
 * for paging.
 */
package app.chat.sort;

import kotlin.NoWhenBranchMatchedException;

public enum SortOrder {
    ASC("ASC"),
    DESC("DESC");
    
    private final String value;

    SortOrder(String value) {
        this.value = value;
    }

    /**
     * ASC gives '>' and DESC gives '<'.
     */
    public final String getPaginationOperator$sendbird_release() {
        switch (this) {
            case ASC:
                return ">";
            case DESC:
                return "<";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getValue() {
        return this.value;
    }
}
