package com.calsazo.data.feature.auth.exception

import java.io.IOException

/**
 * No login tokens are stored for a call that needs them. An IOException, so that OkHttp hands it
 * from AuthInterceptor to the caller of the Retrofit call unchanged.
 */
class UnauthorizedException : IOException("Unauthorized: no access token is stored")
