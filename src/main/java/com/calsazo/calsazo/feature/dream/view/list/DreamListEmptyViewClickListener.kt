package com.calsazo.calsazo.feature.dream.view.list

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

/**
 * Empty-state listener. The self-made and AI options log an event, then launch in lifecycleScope,
 * which is cancelled when the fragment is destroyed.
 */
class DreamListEmptyViewClickListener(
    val _fragmentType: DreamListFragment,
) : DreamListEmptyViewAdapter.OnItemClickListener {
    override fun onAddSelfmadeDreamClick() {
        CalsazoEventManager.logEvent("click_add_new_selfdream", null)
        _fragmentType.lifecycleScope.launch {
            _fragmentType.dreamAddButtonClickListener()
        }
    }

    /**
     * No event is logged for this option.
     */
    override fun onAddPremadeDreamClick() {
        DreamListFragment.onAddDreamClicked(_fragmentType)
    }

    override fun onAddAiDreamClick() {
        CalsazoEventManager.logEvent("click_add_new_aidream", null)
        _fragmentType.lifecycleScope.launch {
            _fragmentType.aiDreamAddButtonClickListener()
        }
    }
}
