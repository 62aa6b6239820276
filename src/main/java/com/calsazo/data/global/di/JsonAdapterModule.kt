package com.calsazo.data.global.di

/**
 * The JSON setup of the app; its factories are the generated JsonAdapterModule_*Factory classes
 * beside this file.
 */
object JsonAdapterModule
