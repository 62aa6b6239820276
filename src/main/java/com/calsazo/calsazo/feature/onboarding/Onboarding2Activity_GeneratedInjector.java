/*
 * Interface with a single abstract, no-argument injectOnboarding2Activity method returning void.
 */
package com.calsazo.calsazo.feature.onboarding;

public interface Onboarding2Activity_GeneratedInjector {
    void injectOnboarding2Activity();
}
