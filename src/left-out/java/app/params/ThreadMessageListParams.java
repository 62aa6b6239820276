/*
 * Adds no fields to the base parameters and overrides only toString.
 */
package app.params;

public final class ThreadMessageListParams extends BaseMessageListParams {
    @Override
    public String toString() {
        return "ThreadMessageListParams() " + super.toString();
    }
}
