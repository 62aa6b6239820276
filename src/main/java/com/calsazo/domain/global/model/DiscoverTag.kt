/*
 * Two discover tags, each carrying its display string in value.
 */
package com.calsazo.domain.global.model

enum class DiscoverTag(val value:String) {
    NEW("New"), POPULAR("Popular")
}
