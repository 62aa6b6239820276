package com.calsazo.calsazo;

/**
 * Drops every error; the body does nothing with e.
 */
public final class NoOpErrorCallback implements zg.e_2 {

    @Override
    public final void a(final yg.c_2 e) {
    }
}
