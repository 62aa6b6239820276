/*
 * Row kinds for a list that mixes content with ads, with value giving each kind an int id.
 */
package com.calsazo.domain.global.model

enum class ListViewType(val value: Int) {
    CONTENTS(0),
    CALSAZO_AD_LARGE(1),
    CALSAZO_AD_MEDIUM(2),
    CALSAZO_AD_SMALL(3),
    GOOGLE_AD(4)
}
