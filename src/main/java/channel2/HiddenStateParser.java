package channel2;

/**
 * The Companion of HiddenState.
 */
public final class HiddenStateParser {
}
