package channel2;

/**
 * The Companion of PushTriggerOption.
 */
public final class CountPreferenceParser {
}
