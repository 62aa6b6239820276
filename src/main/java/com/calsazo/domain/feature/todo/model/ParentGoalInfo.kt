/*
 * Pairs a parent goal's id with its description, as a Serializable value.
 */
package com.calsazo.domain.feature.todo.model

import java.io.Serializable

data class ParentGoalInfo (
    val parentGoalId: String,
    val parentGoalDescription: String
) : Serializable {
    companion object
}
