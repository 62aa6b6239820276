/*
 * Holds two empty nested classes, BindsModule and KeyModule, with no members.
 */
package com.calsazo.calsazo;

public final class ScheduleViewContainerViewModel_HiltModules {
    public abstract static class BindsModule {
    }

    public static final class KeyModule {
    }
}
