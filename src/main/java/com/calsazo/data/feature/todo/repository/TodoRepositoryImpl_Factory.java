package com.calsazo.data.feature.todo.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource;

import javax.inject.Provider;

public final class TodoRepositoryImpl_Factory implements Provider {

    private Provider logProvider;
    private Provider preferencesRepositoryProvider;
    private Provider todoLocalDataSourceProvider;
    private Provider todoRemoteDataSourceProvider;

    public TodoRepositoryImpl_Factory(Provider logProvider, Provider preferencesRepositoryProvider, Provider todoLocalDataSourceProvider, Provider todoRemoteDataSourceProvider) {
        this.logProvider = logProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.todoLocalDataSourceProvider = todoLocalDataSourceProvider;
        this.todoRemoteDataSourceProvider = todoRemoteDataSourceProvider;
    }

    public final Object get() {
        return new TodoRepositoryImpl(
                (LogRepository) this.logProvider.get(),
                (PreferencesRepository) this.preferencesRepositoryProvider.get(),
                (TodoLocalDataSource) this.todoLocalDataSourceProvider.get(),
                (TodoRemoteDataSource) this.todoRemoteDataSourceProvider.get()
        );
    }
}
