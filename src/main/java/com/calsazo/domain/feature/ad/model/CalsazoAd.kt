/*
 * Holds one ad entry for a list view; description, images and link may be null.
 */
package com.calsazo.domain.feature.ad.model

import com.calsazo.domain.global.model.ListViewType

data class CalsazoAd(
    val listViewType: ListViewType,
    val id: Long,
    val title: String,
    val description: String?,
    val mainImageUrl: String?,
    val subImageUrl: String?,
    val linkUrl: String?
)
