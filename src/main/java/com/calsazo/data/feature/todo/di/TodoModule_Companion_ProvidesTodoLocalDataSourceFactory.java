package com.calsazo.data.feature.todo.di;

import com.calsazo.data.feature.todo.local.TodoLocalDataSource;
import com.calsazo.data.global.local.CalsazoDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TodoModule_Companion_ProvidesTodoLocalDataSourceFactory implements Provider {
  private final Provider databaseProvider;

  public TodoModule_Companion_ProvidesTodoLocalDataSourceFactory(Provider databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public final Object get() {
    CalsazoDatabase database = (CalsazoDatabase) databaseProvider.get();
    // If the database returns null here, the check below throws NullPointerException instead of
    // handing null to the code that receives it.
    TodoLocalDataSource todoLocalDataSource = database.getTodoLocalDataSource();
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(todoLocalDataSource);
    return todoLocalDataSource;
  }
}
