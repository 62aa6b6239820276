/*
 * One mixed-list row: a view type with an optional post and an optional ad, both null by default.
 */
package com.calsazo.domain.feature.post.model

import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.global.model.ListViewType

data class PostListItem(
    val listViewType: ListViewType,
    val post: Post? = null,
    val calsazoAd: CalsazoAd? = null,
)
