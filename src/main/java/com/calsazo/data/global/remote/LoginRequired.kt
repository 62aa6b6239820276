package com.calsazo.data.global.remote

/**
 * Marks a Retrofit service method whose request needs the user's access token: AuthInterceptor
 * finds it on the call's Invocation and adds "Authorization: Bearer <token>".
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginRequired
