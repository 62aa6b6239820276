/*
 * Provider that builds a new GlobalViewModel on each get(), pulling an ImageRepository from the
 * injected provider every time; the cast throws if that provider yields another type.
 */
package com.calsazo.calsazo.global.viewmodel;

import com.calsazo.domain.feature.image.repository.ImageRepository;

import javax.inject.Provider;

public final class GlobalViewModel_Factory implements Provider {
    private Provider imageRepositoryProvider;

    public GlobalViewModel_Factory(Provider imageRepositoryProvider) {
        this.imageRepositoryProvider = imageRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new GlobalViewModel((ImageRepository) imageRepositoryProvider.get());
    }
}
