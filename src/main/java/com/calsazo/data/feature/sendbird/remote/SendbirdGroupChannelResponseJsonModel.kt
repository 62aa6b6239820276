package com.calsazo.data.feature.sendbird.remote

import com.calsazo.domain.feature.sendbird.model.DFSPGroupChannelResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendbirdGroupChannelResponseJsonModel(
    @Json(name = "channels") val channels: List<ChannelJsonModel>,
    @Json(name = "next") val next: String
) {
    /**
     * Each channel is mapped with toGroupChannel. An empty channels list gives an empty domain
     * list.
     */
    fun toDomain() = DFSPGroupChannelResponse(
        DFSBGroupChannels = channels.map { it.toGroupChannel() },
        next = next
    )
}
