/*
 * Serializable app-version record in which every field has a default, so Version() yields one
 * whose updateStatus is NONE.
 */
package com.calsazo.domain.feature.version.model

import java.io.Serializable

data class Version(
    val versionNumber: Int = 0,
    val versionName: String = "0.0.0",
    val updateStatus: UpdateStatus = UpdateStatus.NONE,
    val updatedAt: String = "",
): Serializable
