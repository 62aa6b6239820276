/*
 * Two ways to combine conditions, AND and OR, each mapped by getValue to its lowercase string.
 */
package app.chat.query;

public enum ConditionOperator {
    AND("and"),
    OR("or");

    public static final ConditionOperatorCompanion Companion = new ConditionOperatorCompanion();

    private final String value;

    ConditionOperator(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
