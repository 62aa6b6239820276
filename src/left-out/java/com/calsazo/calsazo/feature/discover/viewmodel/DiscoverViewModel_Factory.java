package com.calsazo.calsazo.feature.discover.viewmodel;

import com.calsazo.domain.feature.discover.repository.DiscoverRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import kn.a_2;

public final class DiscoverViewModel_Factory implements a_2 {
    private a_2 discoverRepositoryProvider;
    private a_2 todoRepositoryProvider;
    private a_2 imageRepositoryProvider;

    @Override
    public final Object get() {
        return new DiscoverViewModel((DiscoverRepository)this.discoverRepositoryProvider.get(), (TodoRepository)this.todoRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get());
    }
}
