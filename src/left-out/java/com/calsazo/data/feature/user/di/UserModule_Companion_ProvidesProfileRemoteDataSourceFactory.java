package com.calsazo.data.feature.user.di;

import com.calsazo.data.feature.user.remote.UserRemoteDataSource;

import kn.a_2;

import sl.g0_2;

import xr.y0_2;

import app.util2.g_2;

public final class UserModule_Companion_ProvidesProfileRemoteDataSourceFactory implements a_2 {

    private a_2 retrofitProvider;

    public final Object get() {
        y0_2 retrofit = (y0_2) this.retrofitProvider.get();
        UserModule.Companion.getClass();
        g0_2.n(retrofit, "retrofit");
        // The implementation is obtained from retrofit.b for the UserRemoteDataSource interface
        // class, then cast and returned as is.
        Object service = retrofit.b(UserRemoteDataSource.class);
        g_2.e((UserRemoteDataSource) service);
        return (UserRemoteDataSource) service;
    }
}
