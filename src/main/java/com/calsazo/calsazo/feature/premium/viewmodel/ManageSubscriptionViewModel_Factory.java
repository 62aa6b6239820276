/*
 * Provider that builds a new ManageSubscriptionViewModel on each get() call; InstanceHolder keeps
 * one shared factory.
 */
package com.calsazo.calsazo.feature.premium.viewmodel;

import javax.inject.Provider;

public final class ManageSubscriptionViewModel_Factory implements Provider {
    @Override
    public final Object get() {
        return new ManageSubscriptionViewModel();
    }

    public static final class InstanceHolder {
        private static final ManageSubscriptionViewModel_Factory INSTANCE = new ManageSubscriptionViewModel_Factory();
    }
}
