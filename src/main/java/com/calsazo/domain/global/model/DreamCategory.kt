/*
 * Eight dream categories, each paired with the capitalized name stored in value.
 */
package com.calsazo.domain.global.model

enum class DreamCategory(val value: String) {
    HEALTH("Health"),
    LEARNING("Learning"),
    ENJOYMENT("Enjoyment"),
    CAREER("Career"),
    WEALTH("Wealth"),
    RELATIONSHIP("Relationship"),
    TRAVEL("Travel"),
    GENERAL("General")
}
