/*
 * Builds ProfileProgressRepositoryImpl instances from a goal repository provider and a log
 * provider that are stored at construction.
 */
package com.calsazo.data.feature.user.repository;

import javax.inject.Provider;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.domain.feature.goal.repository.GoalRepository;

/**
 * Each get() builds a fresh ProfileProgressRepositoryImpl from the current goal repository and log
 * providers.
 */
public final class ProfileProgressRepositoryImpl_Factory implements Provider {
    private Provider goalRepositoryProvider;

    private Provider logProvider;

    public ProfileProgressRepositoryImpl_Factory(Provider goalRepositoryProvider, Provider logProvider) {
        this.goalRepositoryProvider = goalRepositoryProvider;
        this.logProvider = logProvider;
    }

    @Override
    public final Object get() {
        // The goal repository is fetched before the log, and either cast throws ClassCastException
        // if its provider yields another type.
        return new ProfileProgressRepositoryImpl((GoalRepository) goalRepositoryProvider.get(), (LogRepository) logProvider.get());
    }
}
