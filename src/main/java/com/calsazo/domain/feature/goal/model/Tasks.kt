package com.calsazo.domain.feature.goal.model

import java.io.Serializable

/**
 * List calls go to the wrapped list, as in Dreams.
 */
data class Tasks(private val tasks: List<Task>) : List<Task> by tasks, Serializable
