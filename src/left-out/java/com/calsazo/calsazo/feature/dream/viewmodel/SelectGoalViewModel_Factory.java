package com.calsazo.calsazo.feature.dream.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

/**
 * Each get() constructs a separate SelectGoalViewModel; instances are never shared here.
 */
public final class SelectGoalViewModel_Factory implements a_2 {

  private a_2 todoRepositoryProvider;

  @Override

  public final Object get() {

    return new SelectGoalViewModel((TodoRepository) todoRepositoryProvider.get());

  }

}
