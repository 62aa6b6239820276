package app.chat.query;

/**
 * The companion object of ConditionOperator. Its callers use no members.
 */
public final class ConditionOperatorCompanion {
}
