package com.calsazo.domain.feature.discover.model

import com.calsazo.domain.feature.ad.model.CalsazoAd
import com.calsazo.domain.global.model.ListViewType
import java.io.Serializable

/**
 * calsazoAd is nullable, so items without an ad carry null.
 */
data class CuratedListItem(
    val listViewType: ListViewType,
    val curatedItem: CuratedItem,
    val calsazoAd: CalsazoAd?,
) : Serializable
