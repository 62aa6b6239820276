package com.calsazo.calsazo

/**
 * Declares an empty singleton object with no members and no state.
 */
object ViewBinding
