/*
 * Holds profile data for a post's writer. Every field has a default, so a no-argument instance has
 * id 0, isPrivate false and blank strings.
 */
package com.calsazo.domain.feature.post.model

data class PostWriter (
    val id: Long = 0,
    val name: String = "",
    val type : String = "",
    val imageid: String = "",
    val nickname: String = "",
    val isPrivate: Boolean = false,
    val profilemessage : String = "",
    val profiletag1 : String = "",
    val profiletag2 : String = "",
    val profiletag3 : String = "",
    val profiletag4 : String = "",
    val profiletag5 : String = ""
)
