package com.calsazo.data.feature.image.di;

import okhttp.Chain;
import okhttp.Interceptor;
import okhttp.Response;

import http.RealInterceptorChain;

/**
 * Forwards each request unchanged.
 */
public final class ImageRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        ImageModule.Companion companion = ImageModule.Companion.$$INSTANCE;
        // Throws ClassCastException if the chain is any other Chain implementation.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Rebuilds the current request and passes it on down the chain.
        return realChain.proceed(realChain.request.newBuilder().build());
    }
}
