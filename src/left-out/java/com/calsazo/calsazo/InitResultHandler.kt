package com.calsazo.calsazo

import net.gardanex.c_2
import callbacks.q_2

class InitResultHandler : q_2 {
    /**
     * All three overrides are empty, so any result passed in is dropped.
     */
    override fun a() {

    }

    override fun b() {

    }

    override fun c(e: c_2) {

    }
}
