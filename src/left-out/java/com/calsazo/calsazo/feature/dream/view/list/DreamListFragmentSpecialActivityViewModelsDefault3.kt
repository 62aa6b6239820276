package com.calsazo.calsazo.feature.dream.view.list

import android.support.v4.media.b_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DreamListFragmentSpecialActivityViewModelsDefault3(
    val _fragmentType: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Delegates on every call; this class stores no factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return b_2.d(_fragmentType, "requireActivity().defaultViewModelProviderFactory")
    }
}
