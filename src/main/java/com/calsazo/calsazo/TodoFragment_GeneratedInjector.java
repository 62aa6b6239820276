package com.calsazo.calsazo;

/**
 * b() must return an implementation, else onAttach throws ClassCastException.
 */
public interface TodoFragment_GeneratedInjector {
    void inject();
}
