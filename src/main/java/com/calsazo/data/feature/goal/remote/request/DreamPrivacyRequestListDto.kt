/*
 * Wraps a list of dream privacy entries under the single JSON key dreams.
 */
package com.calsazo.data.feature.goal.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DreamPrivacyRequestListDto(
    @Json(name = "dreams") val dreams: List<DreamPrivacyRequestDto>
) {
    companion object
}
