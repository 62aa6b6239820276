/*
 * Cloudflare image variant names, each held as its lowercase string value.
 */
package com.calsazo.domain.feature.image.model

enum class CloudflareImageVariants(val value: String) {
    PUBLIC("public"),
    THUMBNAIL("thumbnail"),
    PROFILE_THUMBNAIL("profile_thumbnail")
}
