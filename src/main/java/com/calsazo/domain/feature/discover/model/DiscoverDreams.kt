package com.calsazo.domain.feature.discover.model

import java.io.Serializable

/**
 * The dreams of one discover category, in the server's order; a list, so it can be submitted to
 * a list adapter as it is.
 */
data class DiscoverDreams(
    private val dreams: List<DiscoverDream>,
) : List<DiscoverDream> by dreams, Serializable
