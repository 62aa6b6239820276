/*
 * Levels of update prompt that a Version can carry, with NONE being Version's default.
 */
package com.calsazo.domain.feature.version.model

enum class UpdateStatus {
    HARD,
    SOFT,
    NONE
}
