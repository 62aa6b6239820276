/*
 * Declares a single no-argument, void inject() method and nothing else.
 */
package com.calsazo.calsazo.feature.profile.view;

public interface OtherProfileActivity_GeneratedInjector {
    void inject();
}
