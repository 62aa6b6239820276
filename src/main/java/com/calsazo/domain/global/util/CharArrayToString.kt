/*
 * Wraps String construction as a function value for passing around.
 */
package com.calsazo.domain.global.util

val CharArrayToString: (CharArray) -> String = { chars ->
    String(chars)
}
