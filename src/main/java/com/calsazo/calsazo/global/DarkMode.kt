/*
 * Three appearance modes, each with a display label from getValue().
 */
package com.calsazo.calsazo.global

enum class DarkMode(private val value: String) {
    SYSTEM_DEFAULT("Automatic"),
    LIGHT("Light"),
    DARK("Dark");

    fun getValue() = this.value

    companion object
}
