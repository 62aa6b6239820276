package com.calsazo.calsazo.feature.todo.viewmodel;

import com.calsazo.domain.feature.pet.repository.PetRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class TodoViewModel_Factory implements a_2 {
    private a_2 petRepositoryProvider;

    private a_2 todoRepositoryProvider;

    @Override
    public final Object get() {
        TodoRepository todoRepository = (TodoRepository) todoRepositoryProvider.get();
        PetRepository petRepository = (PetRepository) petRepositoryProvider.get();
        return new TodoViewModel(todoRepository, petRepository);
    }
}
