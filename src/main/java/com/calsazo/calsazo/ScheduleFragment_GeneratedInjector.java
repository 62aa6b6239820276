package com.calsazo.calsazo;

/**
 * generatedComponent() must return an implementation, else onAttach throws ClassCastException.
 */
public interface ScheduleFragment_GeneratedInjector {
    void inject();
}
