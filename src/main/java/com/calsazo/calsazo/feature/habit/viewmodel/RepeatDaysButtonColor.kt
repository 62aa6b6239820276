/*
 * Holds the three color ints used to paint one repeat-day button.
 */
package com.calsazo.calsazo.feature.habit.viewmodel

class RepeatDaysButtonColor (
    val backgroundColor: Int,
    val textColor: Int,
    val strokeColor: Int,
) {
}
