package com.calsazo.data.feature.todo.local

/**
 * Thrown when a stored date string cannot be read back, or a date cannot be written as one.
 */
class DateParseException : Exception()
