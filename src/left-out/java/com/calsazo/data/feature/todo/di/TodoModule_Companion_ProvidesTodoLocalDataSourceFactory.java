package com.calsazo.data.feature.todo.di;

import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import kn.a_2;

import app.util2.g_2;

public final class TodoModule_Companion_ProvidesTodoLocalDataSourceFactory implements a_2 {
  private final a_2 databaseProvider;

  public TodoModule_Companion_ProvidesTodoLocalDataSourceFactory(a_2 databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    // The data source is taken from the database object on each get(). Nothing is cached here.
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    TodoLocalDataSource todoLocalDataSource = database.todoLocalDataSource();
    // The result passes through g_2.e before it is returned.
    g_2.e(todoLocalDataSource);
    return todoLocalDataSource;
  }
}
