/*
 * A fixed palette of four colors, each pairing a #RRGGBB hex string with a display name.
 */
package com.calsazo.domain.global.model

enum class DefaultColor(val colorHex: String, val colorName: String) {
    PRIMARY("#FF5F2A","Carrot"),
    SECONDARY("#8D70FE","Lilac"),
    TERTIARY("#2CA96C","Grass"),
    QUATERNARY("#00CBD6","Robin egg");

    companion object
}
