package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class StreakMonthlyViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public StreakMonthlyViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * Each get() fetches the repository from its provider and builds a new view model.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new StreakMonthlyViewModel(todoRepository);
    }
}
