package com.calsazo.data.feature.user.repository;

import aj.a_2;

import com.calsazo.common.log.repository.LogRepository;
import com.calsazo.domain.feature.goal.repository.GoalRepository;

/**
 * Each get() builds a fresh ProfileProgressRepositoryImpl from the current goal repository and log
 * providers.
 */
public final class ProfileProgressRepositoryImpl_Factory implements a_2 {
    private a_2 goalRepositoryProvider;

    private a_2 logProvider;

    @Override
    public final Object get() {
        return new ProfileProgressRepositoryImpl((GoalRepository) goalRepositoryProvider.get(), (LogRepository) logProvider.get());
    }
}
