/*
 * Records the permission outcome as a user property. A grant stores true, and a denial stores
 * false whatever permissions are listed, including when the list is null.
 */
package com.calsazo.calsazo

import com.calsazo.calsazo.global.event.CalsazoUserProperties
import com.gun0912.tedpermission.PermissionListener

class BatteryOptimizationPermissionListener : PermissionListener {
    override fun onPermissionGranted() {
        CalsazoUserProperties.setBatteryOptimizationChecked(true)
    }

    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
        CalsazoUserProperties.setBatteryOptimizationChecked(false)
    }
}
