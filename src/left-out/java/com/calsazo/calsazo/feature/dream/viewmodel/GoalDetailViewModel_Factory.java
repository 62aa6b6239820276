package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

/**
 * Builds a new GoalDetailViewModel on every get(); no instance is reused.
 */
public final class GoalDetailViewModel_Factory implements a_2 {

  private a_2 todoRepositoryProvider;

  @Override

  public final Object get() {

    return new GoalDetailViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
