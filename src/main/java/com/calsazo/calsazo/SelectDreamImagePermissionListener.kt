package com.calsazo.calsazo

import android.app.Activity
import android.net.Uri
import com.gun0912.tedpermission.PermissionListener
import gun0912.tedimagepicker.builder.TedImagePicker

class SelectDreamImagePermissionListener(
    private val activity: Activity,
    private val imageUriResult: (uri: Uri) -> Unit,
) : PermissionListener {
    override fun onPermissionGranted() {
        TedImagePicker.with(activity).showCameraTile(true)
            .start(ShowImagePicker(activity, imageUriResult))
    }

    /**
     * Opens the same picker as onPermissionGranted(); the only difference is the camera tile, hidden
     * here and shown there.
     */
    override fun onPermissionDenied(permissions: MutableList<String>) {
        TedImagePicker.with(activity).showCameraTile(false)
            .start(ShowImagePicker(activity, imageUriResult))
    }
}
