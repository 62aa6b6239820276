package com.calsazo.data.global.di

/**
 * The provides methods live in the companion; their factories are the generated
 * GlobalModule_Companion_*Factory classes beside this file.
 */
interface GlobalModule {

    companion object
}
