/*
 * Holds a post author's profile data; every field defaults to zero, empty or false, so a writer
 * can be built with no arguments.
 */
package com.calsazo.domain.feature.feed.model

data class PostWriter(
    val id: Long = 0L,
    val name: String = "",
    val type: String = "",
    val imageid: String = "",
    val nickname: String= "",
    val isPrivate: Boolean = false,
    val profilemessage: String= "",
    val profiletag1: String = "",
    val profiletag2: String = "",
    val profiletag3: String = "",
    val profiletag4: String = "",
    val profiletag5: String = "",
)
