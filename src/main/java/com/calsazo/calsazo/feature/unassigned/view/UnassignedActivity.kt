/*
 * Shows unassigned habits and tasks as tabs over a view pager. onCreate inflates the layout,
 * registers the back callback, sets the pager adapter and only then attaches the tab mediator,
 * which reads its tab titles from that adapter. The system back gesture and the toolbar back
 * button both run the same callback, which finishes the activity with a transition.
 */
package com.calsazo.calsazo.feature.unassigned.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityUnassignedBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.customview.setOnThrottleClickListener
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UnassignedActivity : Hilt_UnassignedActivity() {
    private lateinit var binding: ActivityUnassignedBinding
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
            ActivityTransition.finishWithTransition(this@UnassignedActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnassignedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.viewPager.adapter = UnassignedHabitTaskPagerAdapter(this@UnassignedActivity)

        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        // Each tab's text is the adapter's title at the same position, so titles needs at least as
        // many entries as the adapter has pages.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = (binding.viewPager.adapter as UnassignedHabitTaskPagerAdapter).titles[position]
        }.attach()
    }

    companion object
}
