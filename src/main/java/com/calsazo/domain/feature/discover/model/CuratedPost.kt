/*
 * Holds a curated post's header fields: its type, ordering key, banner, titles, and release and
 * expiry times kept as strings.
 */
package com.calsazo.domain.feature.discover.model

import java.io.Serializable

data class CuratedPost(
    val curationPostSeq: Int,
    val curationType: CuratedPostType,
    val ascOrder: Int,
    val bannerImage: String,
    val title: String,
    val subtitle: String,
    val releasedAt: String,
    val expiredAt: String,
) : Serializable
