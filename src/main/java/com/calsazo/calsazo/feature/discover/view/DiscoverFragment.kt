/*
 * Runs the Discover screen: a looping horizontal pager of popular dreams, a collapsing toolbar
 * whose background fades to the selected dream's color, and category tabs tied to a bottom pager
 * of per-category fragments. Data comes from the activity-scoped view model's dreamsFlow; each
 * emission rebuilds the bottom pager, resubmits the popular list and re-centers the pager.
 * EventBus registration spans onCreate to onDestroy, so subscribers can run while no view exists.
 * The result launcher is registered in onCreate and later used by the dream click handler to open
 * the detail activity.
 */
package com.calsazo.calsazo.feature.discover.view

import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.calsazo.domain.feature.discover.model.DiscoverDream
import com.calsazo.domain.global.model.Category
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiscoverBinding
import com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel
import com.calsazo.calsazo.feature.onboarding.dialog.OnboardingDiscoverBottomSheetDialog
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.EventBusFilters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

@AndroidEntryPoint
class DiscoverFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; code that can run outside that window,
     * such as event handlers and animation updates, goes through _binding with safe calls.
     */
    private var _binding: FragmentDiscoverBinding? = null
    private val binding get() = _binding!!
    /**
     * Must be registered in onCreate, before the fragment starts; its result callback is empty, so
     * whatever the detail activity returns is ignored.
     */
    private lateinit var startDiscoverDetailActivityForResult: ActivityResultLauncher<Intent>
    /**
     * Scoped to the host activity, so the same instance and its flow survive this fragment's view
     * being destroyed and recreated.
     */
    private val viewModel: DiscoverViewModel by activityViewModels()

    /**
     * Tab position is the index into this list: it supplies tab text, each bottom fragment's
     * lowercased "category" argument and the analytics name, so position 2 means "Learning" in all
     * three.
     */
    private val tabTitles: MutableList<Category> =
        mutableListOf(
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
    /**
     * A field, not reset in onDestroyView, so only the first onTabSelected for this fragment
     * instance is skipped without scrolling or logging.
     */
    private var isFirstView: Boolean = true

    private lateinit var discoverPopularRecyclerViewAdapter: DiscoverPopularRecyclerViewAdapter

    /*
     lifecycle
    */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        CalsazoApplication.getLogRepository().log("onAttach", javaClass.simpleName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CalsazoApplication.getLogRepository().log("onCreate", javaClass.simpleName)

        try {
            // A duplicate registration makes EventBus throw EventBusException; it is logged here
            // instead of crashing.
            EventBus.getDefault().register(this)
        } catch (e: EventBusException) {
            CalsazoApplication.getLogRepository().error("error", e)
        }

        startDiscoverDetailActivityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        CalsazoApplication.getLogRepository().log("onCreateView", javaClass.simpleName)

        val view = inflater.inflate(R.layout.fragment_discover, container, false)

        _binding = FragmentDiscoverBinding.bind(view)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        CalsazoApplication.getLogRepository().log("onDestroy", javaClass.simpleName)

        try {
            EventBus.getDefault().unregister(this)
        } catch (e: EventBusException) {
            CalsazoApplication.getLogRepository().error("error", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        CalsazoApplication.getLogRepository().log("onDestroyView", javaClass.simpleName)
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()

        CalsazoApplication.getLogRepository().log("onDetach", javaClass.simpleName)
    }

    override fun onInflate(
        context: Context,
        attrs: AttributeSet,
        savedInstanceState: Bundle?
    ) {
        super.onInflate(context, attrs, savedInstanceState)

        CalsazoApplication.getLogRepository().log("onInflate", javaClass.simpleName)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(fragment: EventBusFilters.OnReselectedFragmentId?) {
        if (fragment?.id == R.id.discover) {
            _binding?.discoverAppbarlayout?.setExpanded(true, true)
            EventBus.getDefault().post(EventBusFilters.DiscoverScrollToTopEventBus())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusFilters.OnboardingDiscoverPage?) {
        // Looking the sheet up by tag keeps repeated onboarding events from stacking several
        // sheets.
        if (childFragmentManager.findFragmentByTag("OnboardingDiscoverBottomSheetDialog") != null) return
        val dialog = OnboardingDiscoverBottomSheetDialog()
        dialog.show(childFragmentManager, "OnboardingDiscoverBottomSheetDialog")
    }


    override fun onPause() {
        super.onPause()

        CalsazoApplication.getLogRepository().log("onPause", javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()

        CalsazoApplication.getLogRepository().log("onResume", javaClass.simpleName)
    }

    override fun onStart() {
        super.onStart()

        CalsazoApplication.getLogRepository().log("onStart", javaClass.simpleName)
    }

    override fun onStop() {
        super.onStop()

        CalsazoApplication.getLogRepository().log("onStop", javaClass.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CalsazoApplication.getLogRepository().log("onViewCreated", javaClass.simpleName)

        // Each click logs the dream's description and category, then opens the detail activity
        // with the dream under "discover_data".
        discoverPopularRecyclerViewAdapter = DiscoverPopularRecyclerViewAdapter(DiscoverPopularRecyclerViewAdapter.DiffCallback()).apply {
            setOnItemClickListener(object : DiscoverPopularRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(view: View, dreamItem: DiscoverDream) {
                    val params = Bundle().apply {
                        putString("discover_name", dreamItem.description)
                        putString("dream_category", dreamItem.category)
                    }
                    CalsazoEventManager.logEvent("click_discover_dream", params)

                    // activity is null once the fragment is detached, in which case the click does
                    // nothing.
                    activity?.let {
                        ActivityTransition.launchWithExtras(
                            it,
                            DiscoverDetailActivity::class.java,
                            mapOf("discover_data" to dreamItem),
                            startDiscoverDetailActivityForResult
                        )
                    }
                }
            })
        }
        binding.discoverPopularRecyclerview.apply {
            adapter = discoverPopularRecyclerViewAdapter
            registerOnPageChangeCallback(
                object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val dreams = discoverPopularRecyclerViewAdapter.currentList
                        if (dreams.isEmpty()) return

                        // Positions are taken modulo the list size so any looping position maps to
                        // a real dream; with 5 dreams, position 1073741822 gives index 2.
                        val index = position % dreams.size
                        val dream = dreams[index] as DiscoverDream

                        // The fade needs a starting color, so it is skipped unless the current
                        // background is a ColorDrawable.
                        val background =
                            binding.discoverCollapsingtoolbarlayout.background as? ColorDrawable ?: return

                        val colorFrom = background.color

                        val colorTo =
                            try {
                                // Stored colors lack the leading '#', e.g. "FFAA00" becomes
                                // "#FFAA00"; an unparsable value throws and the page change leaves
                                // the color untouched.
                                Color.parseColor("#${dream.backgroundColor}")
                            } catch (e: Exception) {
                                return
                            }

                        // Interpolates in ARGB over 300 ms; updates go through _binding because
                        // the animation can still be running after the view is destroyed.
                        ValueAnimator.ofArgb(colorFrom, colorTo).apply {
                            duration = 300

                            addUpdateListener { animator ->
                                val newColor = animator.animatedValue as Int
                                _binding?.discoverCollapsingtoolbarlayout?.setBackgroundColor(newColor)
                            }
                            start()
                        }
                    }
                }
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and stops in onDestroyView, so using
            // binding directly inside it is valid.
            viewModel.dreamsFlow.collect { discoverGoal ->
                binding.discoverBottomViewpager.setupBottomPager()

                // With 5 dreams the start position is 1073741823 - 3 = 1073741820, and 1073741820
                // % 5 = 0, so the pager opens on the first dream.
                discoverPopularRecyclerViewAdapter.submitList(discoverGoal.getPopular().orEmpty())
                // Start near the middle of the looping pager so it can be scrolled both ways
                binding.discoverPopularRecyclerview.setCurrentItem(
                    Int.MAX_VALUE / 2 - (ceil(discoverPopularRecyclerViewAdapter.currentList.size.toDouble() / 2)).toInt(),
                    false
                )

                // Sets the first dream's color without animation; an empty list throws
                // IndexOutOfBounds and a missing color parses "#null", and both failures are
                // swallowed, leaving the background unchanged.
                try {
                    binding.discoverCollapsingtoolbarlayout.setBackgroundColor(
                        Color.parseColor("#${(discoverPopularRecyclerViewAdapter.currentList[0] as? DiscoverDream)?.backgroundColor}")
                    )
                } catch (_: Exception) { }
            }
        }

        setupAppBar()
    }

    private fun setupAppBar() {
        // The listener does nothing.
        binding.discoverAppbarlayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, _ -> }
        )
        binding.discoverTablayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (isFirstView) {
                        isFirstView = false
                        return
                    }
                    scrollToTop()
                    try {
                        // A null tab counts as position 0; an index beyond tabTitles throws inside
                        // the try, so only the logging is skipped.
                        val index = tab?.position ?: 0
                        val discoverCategory = tabTitles[index].name
                        val params = Bundle().apply {
                            putString("discover_category", discoverCategory)
                        }
                        CalsazoEventManager.logEvent("click_discover_dream_type", params)
                    } catch (e: Exception) {
                        CalsazoApplication.getLogRepository().error("error", e)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                // Reselecting a tab scrolls but logs no analytics event.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    scrollToTop()
                }

            }
        )
    }

    /**
     * Collapses the app bar and posts the same scroll-to-top event the bottom-navigation reselect
     * sends.
     */
    private fun scrollToTop() {
        binding.discoverAppbarlayout.setExpanded(false)
        EventBus.getDefault().post(EventBusFilters.DiscoverScrollToTopEventBus())
    }

    /**
     * Creates one DiscoverBottomFragment per entry in tabTitles, passing the lowercased name, e.g.
     * "Relationship" becomes "relationship".
     */
    private fun ViewPager2.setupBottomPager() {
        val fragmentList = ArrayList<Fragment>()
        tabTitles.forEach {
            val category = it.name.lowercase()
            fragmentList.add(
                DiscoverBottomFragment().apply {
                    arguments = bundleOf("category" to category)
                }
            )
        }
        // The adapter is hosted by the activity found by unwrapping the view's context; the casts
        // throw if that context is not a ContextWrapper whose base is a FragmentActivity.
        this.adapter = DiscoverBottomViewPagerFragmentAdapter(
            (this.context as ContextWrapper).baseContext as FragmentActivity,
            fragmentList
        )
        // Swiping is disabled, so pages change only when a tab is selected.
        this.isUserInputEnabled = false
        this.setAnimation(null)
        // Binds tab i to page i and labels it from tabTitles, which keeps tab order and page order
        // identical.
        TabLayoutMediator(binding.discoverTablayout, this) { tab, position ->
            tab.text = tabTitles[position].name
        }.attach()
    }
}
