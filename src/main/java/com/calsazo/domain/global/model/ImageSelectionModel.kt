/*
 * Pairs an image file name with a mutable selected flag.
 */
package com.calsazo.domain.global.model

data class ImageSelectionModel(
    val fileName: String,
    var selected: Boolean = false
)
