package com.calsazo.data.feature.ad.di

/**
 * The provides methods live in the companion; their factories are the generated
 * AdModule_Companion_*Factory classes beside this file.
 */
interface AdModule {

    companion object
}
