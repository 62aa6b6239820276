/*
 * Maps a pet level to an evolution stage carrying its level threshold and stomach gauge, and
 * checks whether a level equals a stage threshold.
 */
package com.calsazo.domain.feature.pet

enum class PetEvolution(val level: Long, val stomachGauge: Long) {
    EVOL1_DEFAULT(0, 50),
    EVOL2(10, 100),
    EVOL3(20, 200),
    MAX(30, 200),
    ;

    companion object {
        fun fromLevel(level: Long?): PetEvolution {
            return when {
                level == null -> EVOL1_DEFAULT
                level < EVOL2.level -> EVOL1_DEFAULT
                level in EVOL2.level until EVOL3.level -> EVOL2
                level in EVOL3.level until MAX.level -> EVOL3
                else -> MAX
            }
        }

        /**
         * Only 10, 20 and 30 pass; 0 is rejected.
         */
        fun isValidLevel(level: Long): Boolean {
            if (level < EVOL2.level) return false
            return entries.any { it.level == level }
        }
    }
}
