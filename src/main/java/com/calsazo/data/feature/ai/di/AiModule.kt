package com.calsazo.data.feature.ai.di

/**
 * The provides methods live in the companion; their factories are the generated
 * AiModule_Companion_*Factory classes beside this file.
 */
interface AiModule {

    companion object
}
