package com.calsazo.calsazo.global.dialog

import java.io.Serializable

/**
 * The rows of an options sheet, in order; passed to the sheet in its arguments bundle.
 */
data class OptionItems(val items: List<OptionItem>) : Serializable {
    fun toList(): List<OptionItem> = items

    companion object {
        fun of(vararg items: OptionItem): OptionItems = OptionItems(items.toList())
    }
}
