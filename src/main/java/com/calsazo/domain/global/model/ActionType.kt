/*
 * Two action kinds, each paired with a lowercase string value.
 */
package com.calsazo.domain.global.model

enum class ActionType(val valueString: String) {
    STARTED("started"),
    ACHIEVED("achieved")
}
