/*
 * Declares the single no-argument inject() entry point for LoginActivity's generated injection.
 */
package com.calsazo.calsazo.feature.login.view;

public interface LoginActivity_GeneratedInjector {
    void inject();
}
