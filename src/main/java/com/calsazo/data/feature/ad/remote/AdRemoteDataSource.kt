package com.calsazo.data.feature.ad.remote

/**
 * The app's own ad service. No call of it is left in the app, so it declares no endpoints.
 */
interface AdRemoteDataSource
