/*
 * Bundles one curated post with its body blocks and linked dreams, each list paired with its own
 * count.
 */
package com.calsazo.domain.feature.discover.model

import java.io.Serializable

data class CuratedItem(
    val curatedPost: CuratedPost,
    val curatedPostBodiesCount: Int,
    val curatedPostBodies: List<CuratedPostBody>,
    val dreamsCount: Int,
    val dreams: List<DiscoverDream>,
) : Serializable
