package com.calsazo.data.feature.version.di

/**
 * The provides methods live in the companion; their factories are the generated
 * VersionModule_Companion_*Factory classes beside this file.
 */
interface VersionModule {

    companion object
}
