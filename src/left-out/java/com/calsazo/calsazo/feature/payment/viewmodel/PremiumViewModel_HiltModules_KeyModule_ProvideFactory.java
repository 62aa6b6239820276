/*
 * get() always returns the fully qualified PremiumViewModel class name as a constant string.
 * InstanceHolder keeps one shared instance, created when that holder class first loads.
 */
package com.calsazo.calsazo.feature.payment.viewmodel;

import aj.a_2;

public final class PremiumViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.feature.payment.viewmodel.PremiumViewModel";
    }

    public static final class InstanceHolder {
        private static final PremiumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
