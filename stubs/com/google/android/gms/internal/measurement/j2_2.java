// Stands for an obfuscated static helper that 28 of the renamed library files call (app/params, app/template,
// channel/cache, the chat SDK): R8 outlined the string-building and hash-combining steps of Kotlin data classes'
// toString/hashCode into one class. Each member does the step it stood for, with the real calls.
package com.google.android.gms.internal.measurement;

public final class j2_2 {
    private j2_2() {
    }

    public static int A(int value, int hash, int multiplier) { return (hash + Integer.hashCode(value)) * multiplier; }

    public static int g(String value, int hash, int multiplier) { return (hash + value.hashCode()) * multiplier; }

    public static String j(String prefix, Object value) { return prefix + value; }

    public static String k(String prefix, Object value, String suffix) { return prefix + value + suffix; }

    public static String l(StringBuilder builder, int value, char end) { return builder.append(value).append(end).toString(); }
}
