/*
 * Holds one pickable category's name, emoji and changeable selection flag.
 */
package com.calsazo.domain.global.model

import java.io.Serializable

data class Category (
    val name: String,
    val emoji: String,
    var selected: Boolean,
) : Serializable
