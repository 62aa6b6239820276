package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.pet.repository.PetRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class TodoViewModel_Factory implements Provider<Object> {
    private Provider petRepositoryProvider;

    private Provider todoRepositoryProvider;

    public TodoViewModel_Factory(Provider petRepositoryProvider, Provider todoRepositoryProvider) {
        this.petRepositoryProvider = petRepositoryProvider;
        this.todoRepositoryProvider = todoRepositoryProvider;
    }

    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        PetRepository petRepository = (PetRepository) petRepositoryProvider.get();
        return new TodoViewModel(todoRepository, petRepository);
    }
}
