package com.calsazo.calsazo

import android.app.Activity
import android.net.Uri
import com.sendbird.uikit.modules.components.i_2
import app.permission.b_2

class SelectDreamImagePermissionListener(
    private val activity: Activity,
    private val imageUriResult: (uri: Uri) -> Unit,
) : b_2 {
    override fun a() {
        i_2.g(activity).apply {
            E = true
        }.d(ShowImagePicker(activity, imageUriResult))
    }

    /**
     * Opens the same picker as a(); the only difference is that E is set to false here and true
     * there.
     */
    override fun b(permissions: MutableList<String>) {
        i_2.g(activity).apply {
            E = false
        }.d(ShowImagePicker(activity, imageUriResult))
    }
}
