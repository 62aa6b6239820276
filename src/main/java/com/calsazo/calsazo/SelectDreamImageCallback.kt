package com.calsazo.calsazo

import android.net.Uri

/**
 * This fits wherever a (Uri) -> Unit is required, and invoking it does nothing.
 */
val SelectDreamImageCallback: (Uri) -> Unit = { _ ->
    // The selected image is ignored.
}
