package com.calsazo.data.feature.todo.di;

import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource;

import kn.a_2;

import xr.y0_2;

import app.util2.g_2;

public final class TodoModule_Companion_ProvidesTodoRemoteDataSourceFactory implements a_2 {
  private final a_2 retrofitProvider;

  public TodoModule_Companion_ProvidesTodoRemoteDataSourceFactory(a_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried on every get(). This factory caches nothing.
    y0_2 retrofit = (y0_2) retrofitProvider.get();
    TodoRemoteDataSource todoRemoteDataSource =
        (TodoRemoteDataSource) retrofit.b(TodoRemoteDataSource.class);
    // The data source passes through g_2.e before it is returned.
    g_2.e(todoRemoteDataSource);
    return todoRemoteDataSource;
  }
}
