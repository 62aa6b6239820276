/*
 * Integer view type codes that tell header rows from content rows.
 */
package com.calsazo.calsazo.feature.point.view

object PointHistoryListViewType {
    const val HEADER = 0
    const val CONTENT = 1
}
