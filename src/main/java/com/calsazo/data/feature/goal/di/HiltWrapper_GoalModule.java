/*
 * Declares an empty final class with no fields or methods.
 */
package com.calsazo.data.feature.goal.di;

public final class HiltWrapper_GoalModule {
}
