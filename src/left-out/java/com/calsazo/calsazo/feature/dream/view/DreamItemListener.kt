/*
 * Handles taps on dream list items. A click sends a "click_dream" analytics event carrying the
 * dream's description and category, then opens the detail screen with the dream under
 * "dream_data". A long click shows a small menu whose choice goes to DreamItemMenuListener.
 */
package com.calsazo.calsazo.feature.dream.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager

class DreamItemListener(private val fragment: DreamListFragment) :  DreamListAdapter.OnItemListener {
    override fun onItemClick(view: View, dream: Dream) {

        val bundle = Bundle().apply {
            putString("dream_name", dream.description)
            putString("dream_category", dream.category)
        }
        CalsazoEventManager.sendEvent(
            params = bundle,
            eventName = "click_dream",
        )

        ActivityTransition.navigate(fragment, DreamDetailActivity::class.java, mapOf("dream_data" to dream))
    }

    override fun onItemLongClick(view: View, dream: Dream) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(fragment.context, R.style.AlertDialogStyle)
        // The menu listener receives the tapped index, so position matters: 0 is Delete and 1 is
        // Share.
        val menuList = arrayOf<CharSequence>("Delete", "Share")
        builder.setItems(menuList, DreamItemMenuListener(fragment, dream, builder))
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }
}
