package app.chat.event;

/**
 * The companion object of DeliveryEvent. Its callers use no members.
 */
public final class DeliveryEventCompanion {
}
