/*
 * Shows pre-made dreams: a popular list at the top and one pager page per category below, both
 * driven by viewModel.dreamsFlow. onCreate registers the result launcher, wires the clicks and the
 * app bar listener, and starts collecting. A tap on a popular dream logs an analytics event and
 * opens DiscoverDetailActivity through the launcher, so its result reaches
 * DiscoverActivityResultListener. handleClick and configureTab are static helpers that take the
 * activity as an argument.
 */
package com.calsazo.calsazo.feature.discover.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.model.Category
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.databinding.ActivityDiscoverBinding
import com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Pre-made dreams by category. A dream started from its detail screen comes back as RESULT_OK,
 * which closes this screen with RESULT_OK too.
 */
@AndroidEntryPoint
class DiscoverActivity : Hilt_DiscoverActivity() {
    private lateinit var binding: ActivityDiscoverBinding
    val viewModel: DiscoverViewModel by viewModels()
    private lateinit var startDiscoverDetailActivityForResult: ActivityResultLauncher<Intent>
    private lateinit var discoverPopularRecyclerViewAdapter: DiscoverPopularRecyclerViewAdapter

    /**
     * The order of this list fixes both the tab order and the page order, because configureTab and
     * setupBottomPager index the same list.
     */
    private val tabTitles: List<Category> =
        listOf(
            Category("New", "✨", false),
            Category("Health", "🌿", false),
            Category("Learning", "🎓", false),
            Category("Enjoyment", "⭐️", false),
            Category("Career", "🧑‍💻", false),
            Category("Wealth", "💎", false),
            Category("Relationship", "💗", false),
            Category("Travel", "🌍", false),
            Category("General", "🔥", false),
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()

        // Registered before the activity starts, as the Activity Result API requires.
        startDiscoverDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            DiscoverActivityResultListener(this)
        )

        binding.discoverToolbar.setOnClickListener(DiscoverActivityClickListener(this, 0))
        binding.discoverBackButton.setOnClickListener(DiscoverActivityClickListener(this, 1))
        binding.discoverAppbarlayout.addOnOffsetChangedListener(DiscoverAppBarOffsetListener(this, 0))

        discoverPopularRecyclerViewAdapter = DiscoverPopularRecyclerViewAdapter(DiscoverPopularRecyclerViewAdapter.DiffCallback()).apply {
            setOnItemClickListener(object : DiscoverPopularRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, dreamItem: DiscoverDream) {
                    openDiscoverDetail(dreamItem)
                }
            })
        }
        binding.discoverPopularRecyclerview.adapter = discoverPopularRecyclerViewAdapter

        // Each emission rebuilds the category pages and replaces the popular list.
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
            viewModel.dreamsFlow.collect { discoverGoal ->
                setupBottomPager()
                // A null popular list is shown as an empty one.
                discoverPopularRecyclerViewAdapter.submitList(discoverGoal.getPopular().orEmpty())
            }
        }
    }

    fun openDiscoverDetail(dream: DiscoverDream) {
        val params = Bundle().apply {
            putString("discover_name", dream.description)
            putString("dream_category", dream.category)
        }
        CalsazoEventManager.logEvent("click_discover_dream", params)
        // The dream travels under "discover_data", the key that DiscoverDetailActivity reads as
        // DISCOVER_DATA. The launcher carries its result back to this screen.
        ActivityTransition.launchWithExtras(
            this,
            DiscoverDetailActivity::class.java,
            mapOf("discover_data" to dream),
            startDiscoverDetailActivityForResult
        )
    }

    /**
     * One DiscoverBottomFragment per tab, in tabTitles order, so page and tab indices match.
     */
    private fun setupBottomPager() {
        val fragmentList = ArrayList<Fragment>()
        tabTitles.forEach {
            fragmentList.add(
                DiscoverBottomFragment().apply {
                    // The category name is lowercased for the page, so "Health" reaches it as
                    // "health".
                    arguments = bundleOf("category" to it.name.lowercase())
                }
            )
        }
        // This runs on every emission, so a fresh adapter and fresh page fragments replace the
        // previous ones each time.
        binding.discoverBottomViewpager.adapter = DiscoverBottomViewPagerFragmentAdapter(this, fragmentList)
        // Pages change only through the tabs.
        binding.discoverBottomViewpager.isUserInputEnabled = false
        // The same listener type used for the activity result is passed here as the tab
        // configuration.
        TabLayoutMediator(binding.discoverTablayout, binding.discoverBottomViewpager, DiscoverActivityResultListener(this)).attach()
    }

    companion object {
        /**
         * The back button closes the screen without a result.
         */
        @JvmStatic
        fun handleClick(activity: DiscoverActivity) {
            activity.finish()
        }

        @JvmStatic
        fun configureTab(activity: DiscoverActivity, tab: TabLayout.Tab, position: Int) {
            val category = activity.tabTitles[position]
            // The label puts the emoji before the name, for example "🌿 Health" at position 1. The
            // position must fall within the nine entries of tabTitles.
            tab.text = "${category.emoji} ${category.name}"
        }
    }
}
