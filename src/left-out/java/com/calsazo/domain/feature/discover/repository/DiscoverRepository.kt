package com.calsazo.domain.feature.discover.repository

import qq.i_2

/**
 * observeDiscover is a plain call returning i_2, while loadDiscover suspends.
 */
interface DiscoverRepository {
    fun observeDiscover(): i_2
    suspend fun loadDiscover(): Any?
}
