/*
 * Callback object whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.calsazo.calsazo

object NoOpCallbackTwo : () -> Unit {
    override fun invoke() {

    }
}
