/*
 * Declares a marker interface with no members, so it adds no behavior.
 */
package com.calsazo.calsazo.feature.feed.view

interface BasicFeedCategoryFragmentInterface
