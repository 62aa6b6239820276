/*
 * Pairs whether a promotion is active with the zone-free local date-time it ends.
 */
package com.calsazo.domain.feature.premium

import java.time.LocalDateTime

data class PromotionStatus(
    val isPromotion: Boolean,
    val expiredAt: LocalDateTime
)
