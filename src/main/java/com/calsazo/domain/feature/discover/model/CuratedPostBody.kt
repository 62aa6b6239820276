/*
 * Describes one ordered content block of a curated post, where the text and image may each be
 * absent.
 */
package com.calsazo.domain.feature.discover.model

import java.io.Serializable

data class CuratedPostBody(
    val curationBodySeq: Int,
    val curationPostSeq: Int,
    val ascOrder: Int,
    val text: String?,
    val image: String?,
) : Serializable
