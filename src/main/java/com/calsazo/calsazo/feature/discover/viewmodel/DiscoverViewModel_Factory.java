package com.calsazo.calsazo.feature.discover.viewmodel;

import com.calsazo.domain.feature.discover.repository.DiscoverRepository;
import com.calsazo.domain.feature.image.repository.ImageRepository;
import com.calsazo.domain.feature.todo.repository.TodoRepository;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Provider {
    private Provider discoverRepositoryProvider;
    private Provider todoRepositoryProvider;
    private Provider imageRepositoryProvider;

    public DiscoverViewModel_Factory(Provider discoverRepositoryProvider, Provider todoRepositoryProvider, Provider imageRepositoryProvider) {
        this.discoverRepositoryProvider = discoverRepositoryProvider;
        this.todoRepositoryProvider = todoRepositoryProvider;
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider hands back an object that is not the
        // expected repository type.
        return new DiscoverViewModel((DiscoverRepository)this.discoverRepositoryProvider.get(), (TodoRepository)this.todoRepositoryProvider.get(), (ImageRepository)this.imageRepositoryProvider.get());
    }
}
