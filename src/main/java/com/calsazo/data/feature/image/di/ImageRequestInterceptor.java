package com.calsazo.data.feature.image.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

/**
 * Forwards each request unchanged.
 */
public final class ImageRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Throws ClassCastException if the chain is any other Chain implementation.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Rebuilds the current request and passes it on down the chain.
        return realChain.proceed(realChain.request().newBuilder().build());
    }
}
