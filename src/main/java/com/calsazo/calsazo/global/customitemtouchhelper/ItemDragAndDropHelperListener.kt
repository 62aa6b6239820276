/*
 * Receives a row's move from one adapter position to another during a drag.
 */
package com.calsazo.calsazo.global.customitemtouchhelper

interface ItemDragAndDropHelperListener {
    fun onItemMove(from: Int, to: Int)
}
