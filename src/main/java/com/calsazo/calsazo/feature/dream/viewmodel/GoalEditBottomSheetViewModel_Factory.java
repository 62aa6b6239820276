package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class GoalEditBottomSheetViewModel_Factory implements Provider {

  private Provider todoRepositoryProvider;

  public GoalEditBottomSheetViewModel_Factory(Provider todoRepositoryProvider) {
    this.todoRepositoryProvider = todoRepositoryProvider;
  }

  @Override

  public final Object get() {

    return new GoalEditBottomSheetViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
