/*
 * Emits each number as "N% off" text, truncated: 37.9 becomes "37% off".
 */
package com.calsazo.calsazo.feature.premium.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private fun Flow<Number>.mapDiscountText() = map {
    "${it.toInt()}% off"
}
