package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class SortTodoViewModel_Factory implements a_2 {
    private a_2 todoRepositoryProvider;

    /**
     * The repository is taken from its provider each time, and a new view model is built.
     */
    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        return new SortTodoViewModel(todoRepository);
    }
}
