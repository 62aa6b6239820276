package com.calsazo.calsazo.global.util

/**
 * A value sent once through a flow; peekContent reads it without consuming it.
 */
class Event<out T>(private val content: T) {
    fun peekContent(): T = content
}
