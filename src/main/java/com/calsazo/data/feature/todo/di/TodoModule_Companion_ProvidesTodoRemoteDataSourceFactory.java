package com.calsazo.data.feature.todo.di;

import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

public final class TodoModule_Companion_ProvidesTodoRemoteDataSourceFactory implements Provider {
  private final Provider retrofitProvider;

  public TodoModule_Companion_ProvidesTodoRemoteDataSourceFactory(Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final Object get() {
    // The provider is raw, so this cast is not checked at compile time, and a provider yielding
    // another type fails here with ClassCastException.
    Retrofit retrofit = (Retrofit) retrofitProvider.get();
    TodoRemoteDataSource todoRemoteDataSource =
        (TodoRemoteDataSource) retrofit.create(TodoRemoteDataSource.class);
    // The data source passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(todoRemoteDataSource);
    return todoRemoteDataSource;
  }
}
