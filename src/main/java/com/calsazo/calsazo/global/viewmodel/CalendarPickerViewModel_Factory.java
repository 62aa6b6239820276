/*
 * Provider that creates a new CalendarPickerViewModel, with no dependencies, on every get() call;
 * InstanceHolder keeps one shared factory.
 */
package com.calsazo.calsazo.global.viewmodel;

import javax.inject.Provider;

public final class CalendarPickerViewModel_Factory implements Provider {
    @Override
    public final Object get() {
        return new CalendarPickerViewModel();
    }

    public static final class InstanceHolder {
        private static final CalendarPickerViewModel_Factory INSTANCE = new CalendarPickerViewModel_Factory();
    }
}
