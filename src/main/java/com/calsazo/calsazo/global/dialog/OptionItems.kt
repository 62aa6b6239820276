package com.calsazo.calsazo.global.dialog

import com.calsazo.calsazo.R
import java.io.Serializable

/**
 * The rows of an options sheet, in order; passed to the sheet in its arguments bundle.
 */
data class OptionItems(val items: List<OptionItem>) : Serializable {
    fun toList(): List<OptionItem> = items

    companion object {
        fun of(vararg items: OptionItem): OptionItems = OptionItems(items.toList())

        /**
         * Plain rows with the given labels, in order.
         */
        fun from(labels: List<String>): OptionItems = OptionItems(labels.map { OptionItem(it, R.color.textDefault) })
    }
}
