package com.calsazo.domain.feature.pet

/**
 * The pets a user can adopt. The name is the server's petCode.
 */
enum class PetSpecies {
    ASHES,
    ;

    /** The petCode as a name to show: ASHES gives "Ashes". */
    val displayName: String
        get() = name.lowercase().replaceFirstChar { it.uppercase() }
}
