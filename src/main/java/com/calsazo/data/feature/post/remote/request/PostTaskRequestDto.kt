/*
 * Holds the body of a task post request, in which the three strings are required and both Long
 * offsets may be null or absent.
 */
package com.calsazo.data.feature.post.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostTaskRequestDto
constructor(
    @Json(name = "offlineTaskId")
    val offlineTaskId: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "note")
    val note: String,
    @Json(name = "reminderOffset")
    val reminderOffset: Long?,
    @Json(name = "dueOffset")
    val dueOffset: Long?,
) {
    companion object
}
