package channel2;

/**
 * The Companion of MessageFilterType.
 */
public final class MessageFilterTypeParser {
}
