/*
 * Wraps a list of group channels together with a non-null next string.
 */
package com.calsazo.domain.feature.sendbird.model

data class DFSPGroupChannelResponse(
    val DFSBGroupChannels: List<DFSBGroupChannel>,
    val next: String
) {
    /**
     * Lowercase alias returning the same list as DFSBGroupChannels.
     */
    val dfsbGroupChannels get() = DFSBGroupChannels
}
