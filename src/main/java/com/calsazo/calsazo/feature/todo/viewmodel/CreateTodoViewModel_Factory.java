package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class CreateTodoViewModel_Factory implements Provider<Object> {
    private Provider todoRepositoryProvider;

    public CreateTodoViewModel_Factory(Provider todoRepositoryProvider) {
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    /**
     * The repository comes from its provider on each call, and a new view model is built.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new CreateTodoViewModel(todoRepository);
    }
}
