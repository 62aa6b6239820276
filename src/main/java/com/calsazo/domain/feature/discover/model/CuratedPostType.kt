/*
 * Lists the curated post layouts, each tied to a private lowercase string.
 */
package com.calsazo.domain.feature.discover.model

enum class CuratedPostType(private val type: String) {
    SINGLE("single"),
    LIST("list"),
}
