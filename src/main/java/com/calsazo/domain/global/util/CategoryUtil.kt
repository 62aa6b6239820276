/*
 * Declares `CategoryUtil` with an empty companion object and no members.
 */
package com.calsazo.domain.global.util

class CategoryUtil {
    companion object
}
