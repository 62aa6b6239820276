/*
 * Names the two pager pages, in an order that matches the page index.
 */
package com.calsazo.calsazo.global

enum class ViewPagerSelectedPosition {
    PROGRESS, //0
    FEED // 1
}
