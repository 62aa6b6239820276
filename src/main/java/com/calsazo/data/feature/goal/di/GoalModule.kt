/*
 * Declares an empty interface with an empty companion object, which extension members can attach
 * to.
 */
package com.calsazo.data.feature.goal.di

interface GoalModule {

    companion object
}
