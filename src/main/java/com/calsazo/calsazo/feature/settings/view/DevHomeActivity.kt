package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import com.calsazo.calsazo.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Developer screen, reachable from Settings only in builds with DEBUG_MODE. Back closes it through
 * the back-press dispatcher.
 */
@AndroidEntryPoint
class DevHomeActivity : Hilt_DevHomeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev_home)
    }
}
