package app.connect;

/**
 * The companion object of Component. Its callers use no members.
 */
public final class ComponentCompanion {
}
