/*
 * Interface holding only a no-argument inject() method that returns nothing.
 */
package com.calsazo.calsazo.feature.profile.view;

public interface ProfileEditActivity_GeneratedInjector {
    void inject();
}
