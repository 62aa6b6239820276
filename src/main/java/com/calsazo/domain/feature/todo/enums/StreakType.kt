/*
 * Two streak kinds, NORMAL and POWER, carrying no extra data.
 */
package com.calsazo.domain.feature.todo.enums

enum class StreakType {
    NORMAL, POWER;
}
