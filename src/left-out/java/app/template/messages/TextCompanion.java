/*
 * Gives callers the shared TextSerializer for ExceptionSafeTask text params.
 */
package app.template.messages;

public final class TextCompanion {
    public final xq.b_2 serializer() {
        return TextSerializer.INSTANCE;
    }
}
