package com.calsazo.data.feature.todo.repository;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.common.preferences.repository.PreferencesRepository;
import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.feature.todo.remote.TodoRemoteDataSource;

import kn.a_2;

public final class TodoRepositoryImpl_Factory implements a_2 {

    private a_2 logProvider;
    private a_2 preferencesRepositoryProvider;
    private a_2 todoLocalDataSourceProvider;
    private a_2 todoRemoteDataSourceProvider;

    public final Object get() {
        return new TodoRepositoryImpl(
                (LogRepository) this.logProvider.get(),
                (PreferencesRepository) this.preferencesRepositoryProvider.get(),
                (TodoLocalDataSource) this.todoLocalDataSourceProvider.get(),
                (TodoRemoteDataSource) this.todoRemoteDataSourceProvider.get()
        );
    }
}
