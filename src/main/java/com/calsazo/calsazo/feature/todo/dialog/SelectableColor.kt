package com.calsazo.calsazo.feature.todo.dialog

/**
 * As a data class, equality compares all four fields, including the selection flags.
 */
data class SelectableColor(
    val colorHexString: String,
    val colorName: String,
    val isSelected: Boolean = false,
    val isShowAll: Boolean = false,
) {
    /** The color value rows are matched on. */
    val color: String
        get() = colorHexString
}
