/*
 * Pairs an image URL string with whether that image is selected.
 */
package com.calsazo.calsazo.feature.discover.view

data class SelectableImage(
    val image: String,
    val isSelected: Boolean
)
