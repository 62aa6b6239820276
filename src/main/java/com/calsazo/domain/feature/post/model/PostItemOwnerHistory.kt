/*
 * Serializable owner-history entry with a nullable id, an owner id, a date string and the origin
 * item's uuid.
 */
package com.calsazo.domain.feature.post.model

import java.io.Serializable

data class PostItemOwnerHistory(
    val id: Long?,
    val dateRegistered: String,
    val ownerId: Long,
    val originItemUuid: String
): Serializable
