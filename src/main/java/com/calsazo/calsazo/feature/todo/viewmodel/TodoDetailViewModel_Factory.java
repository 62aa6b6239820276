package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class TodoDetailViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public TodoDetailViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * The repository is fetched from its provider each call, then a new view model is built.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new TodoDetailViewModel(todoRepository);
    }
}
