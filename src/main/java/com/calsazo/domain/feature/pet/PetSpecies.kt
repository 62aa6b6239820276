package com.calsazo.domain.feature.pet

/**
 * The pets a user can adopt. The name is the server's petCode.
 */
enum class PetSpecies {
    ASHES,
}
