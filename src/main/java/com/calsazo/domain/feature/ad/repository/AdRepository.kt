package com.calsazo.domain.feature.ad.repository

/**
 * The app's own ads; the app shows network ads only, so it has no calls yet.
 */
interface AdRepository
