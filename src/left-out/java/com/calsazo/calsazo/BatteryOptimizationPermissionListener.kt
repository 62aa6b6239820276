package com.calsazo.calsazo

import com.calsazo.calsazo.global.event.CalsazoUserProperties
import app.permission.b_2

class BatteryOptimizationPermissionListener : b_2 {
    override fun a() {
        CalsazoUserProperties.setBatteryOptimizationChecked(true)
    }

    /**
     * Any call records false, whatever the list holds, even when it is null.
     */
    override fun b(deniedPermissions: MutableList<String>?) {
        CalsazoUserProperties.setBatteryOptimizationChecked(false)
    }
}
