package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class HabitProgressViewModel_Factory implements a_2 {
    private a_2 todoRepositoryProvider;

    /**
     * Each get() asks the provider for the repository and then builds a new view model.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new HabitProgressViewModel(todoRepository);
    }
}
