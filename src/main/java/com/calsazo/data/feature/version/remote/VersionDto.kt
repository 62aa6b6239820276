/*
 * Holds one version record as received from the server and converts it to the domain Version.
 * toVersion copies four fields unchanged and drops target, so the domain object does not say which
 * target it came from.
 */
package com.calsazo.data.feature.version.remote

import com.calsazo.domain.feature.version.model.UpdateStatus
import com.calsazo.domain.feature.version.model.Version
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionDto(
    @Json(name = "target") val target: String,
    @Json(name = "versionNumber") val versionNumber: Int,
    @Json(name = "versionName") val versionName: String,
    @Json(name = "updateStatus") val updateStatus: UpdateStatus,
    @Json(name = "updatedAt") val updatedAt: String,
) {
    fun toVersion(): Version {
        return Version(
            versionNumber = this.versionNumber,
            versionName = this.versionName,
            updateStatus = this.updateStatus,
            updatedAt = this.updatedAt,
        )
    }
}
