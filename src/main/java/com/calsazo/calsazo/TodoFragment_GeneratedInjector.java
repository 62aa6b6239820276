package com.calsazo.calsazo;

/**
 * generatedComponent() must return an implementation, else onAttach throws ClassCastException.
 */
public interface TodoFragment_GeneratedInjector {
    void inject();
}
