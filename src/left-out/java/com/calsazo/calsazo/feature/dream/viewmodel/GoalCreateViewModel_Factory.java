package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class GoalCreateViewModel_Factory implements a_2 {

  private a_2 todoRepositoryProvider;

  @Override

  public final Object get() {

    return new GoalCreateViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
