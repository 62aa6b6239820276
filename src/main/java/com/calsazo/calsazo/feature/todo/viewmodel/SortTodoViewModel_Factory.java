package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class SortTodoViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public SortTodoViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * The repository is taken from its provider each time, and a new view model is built.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new SortTodoViewModel(todoRepository);
    }
}
