/*
 * Holds a fixed set of four integer error codes named for skipping retries.
 */
package net.gardanex;

import java.util.Set;

public abstract class ErrorCodes {
   public static final Set skipRetryCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{900020, 900500, 400108, 400201});
}
