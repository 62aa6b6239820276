package com.calsazo.calsazo.feature.feed.view.other_profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

/**
 * Internal class that allows to get a [ViewModelStore] from the activity.
 */
internal class OtherProfileViewModelStoreProducer5 (private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * The store is read on every call, not cached, so ViewModels share this activity's lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
