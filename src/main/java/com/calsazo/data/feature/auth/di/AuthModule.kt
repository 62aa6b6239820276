package com.calsazo.data.feature.auth.di

/**
 * The provides methods live in the companion; their factories are the generated
 * AuthModule_Companion_*Factory classes beside this file.
 */
interface AuthModule {

    companion object
}
