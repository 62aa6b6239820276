/*
 * Provider whose get() always returns the fully qualified CalendarPickerViewModel class name as a
 * String; the nested InstanceHolder is initialised on first access and keeps one shared factory.
 */
package com.calsazo.calsazo.global.viewmodel;

import javax.inject.Provider;

public final class CalendarPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public final Object get() {
        return "com.calsazo.calsazo.global.viewmodel.CalendarPickerViewModel";
    }

    public static final class InstanceHolder {
        private static final CalendarPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarPickerViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
