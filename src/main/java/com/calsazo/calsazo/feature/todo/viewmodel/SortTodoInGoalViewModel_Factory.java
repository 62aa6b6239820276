package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class SortTodoInGoalViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public SortTodoInGoalViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * Fetches the repository from its provider on every call, then builds a new view model.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new SortTodoInGoalViewModel(todoRepository);
    }
}
