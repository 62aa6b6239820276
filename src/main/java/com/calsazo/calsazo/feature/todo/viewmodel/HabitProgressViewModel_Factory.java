package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class HabitProgressViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public HabitProgressViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * Each get() asks the provider for the repository and then builds a new view model.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new HabitProgressViewModel(todoRepository);
    }
}
