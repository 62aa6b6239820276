/*
 * Holds one feed entry as an immutable value. Every field defaults to zero, empty text or false,
 * so a caller can set only the fields it knows and leave the rest out.
 */
package com.calsazo.domain.feature.feed.model

import java.io.Serializable

/**
 * Serializable lets an instance be written to a byte stream, which works because every field is a
 * Long, Int, String or Boolean.
 */
data class FeedProfileItem(
    val id: Long = 0,
    val idItem : Long = 0,
    val dateRegistered : String = "",
    val dateUpdated : String = "",
    val idOwner : Int = 0,
    val type : String = "",
    val origin : String = "",
    val priority : Int = 0,
    val due : String = "",
    val reminder : String = "",
    val dayOfWeek : Int = 0,
    val description : String = "",
    val category : String = "",
    val note : String = "",
    val favorite : Boolean = false,
    val accomplished : Boolean = false,
    val deleted : Boolean = false,
    val active : Boolean = false,
    val imageId : String = "",
    val encouragingMessage : String = "",
    val referenceCount : Int = 0,
    val popular : Boolean = false,
    val isNew : Boolean = false,
    val descriptionColorHex : String = "",
 ): Serializable
