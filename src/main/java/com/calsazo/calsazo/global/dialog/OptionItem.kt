package com.calsazo.calsazo.global.dialog

import com.calsazo.calsazo.R
import java.io.Serializable

data class OptionItem(
    val text: String,
    val color: Int,
    val dismissWhenClicked: Boolean,
    val icon: Int?,
    val tintEnabled: Boolean,
) : Serializable {
    /**
     * Shorthand for a plain row that dismisses on click, with no icon and no tint.
     */
    constructor(
        text: String, color: Int
    ) : this(text, color, true, null, false)

    constructor(
        text: String, color: Int, dismissWhenClicked: Boolean
    ) : this(text, color, dismissWhenClicked, null, false)

    /**
     * The default first row of a long-press menu: opens the management screen.
     */
    constructor() : this("Manage", R.color.textDefault)
}
