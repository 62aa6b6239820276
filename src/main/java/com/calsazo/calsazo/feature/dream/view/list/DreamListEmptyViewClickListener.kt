/*
 * Forwards the empty list's three add actions to the dream list fragment; the self-made and AI
 * paths log an event first, then run the fragment's handler in a coroutine launched in its
 * lifecycle scope.
 */
package com.calsazo.calsazo.feature.dream.view.list

import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.global.event.CalsazoEventManager
import kotlinx.coroutines.launch

class DreamListEmptyViewClickListener(
    val fragment: DreamListFragment,
) : DreamListEmptyViewAdapter.OnItemClickListener {
    override fun onAddSelfmadeDreamClick() {
        CalsazoEventManager.logEvent("click_add_new_selfdream", null)
        fragment.lifecycleScope.launch {
            fragment.dreamAddButtonClickListener()
        }
    }

    override fun onAddPremadeDreamClick() {
        // Called directly, with no event and no coroutine.
        DreamListFragment.onAddDreamClicked(fragment)
    }

    override fun onAddAiDreamClick() {
        CalsazoEventManager.logEvent("click_add_new_aidream", null)
        fragment.lifecycleScope.launch {
            fragment.aiDreamAddButtonClickListener()
        }
    }
}
