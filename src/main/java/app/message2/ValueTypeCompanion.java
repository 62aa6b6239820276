package app.message2;

/**
 * The companion object of ValueType. Its callers use no members.
 */
public final class ValueTypeCompanion {
}
