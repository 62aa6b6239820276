package com.calsazo.data.feature.user.di

/**
 * The provides methods live in the companion; their factories are the generated
 * UserModule_Companion_*Factory classes beside this file.
 */
interface UserModule {

    companion object
}
