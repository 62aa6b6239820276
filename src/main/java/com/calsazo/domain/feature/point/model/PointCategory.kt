/*
 * Lists point categories; GRIT is the only one defined.
 */
package com.calsazo.domain.feature.point.model

enum class PointCategory {
    GRIT;

    companion object {
    }
}
