/*
 * Callback a drag helper uses to report each row swap as two adapter positions.
 */
package com.calsazo.calsazo.global.itemhelper

interface ItemDragAndDropHelperListener {
    fun onItemMoved(fromPosition: Int, toPosition: Int)
}
