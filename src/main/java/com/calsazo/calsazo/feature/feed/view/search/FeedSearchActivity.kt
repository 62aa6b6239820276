/*
 * Runs the feed search screen, where a query typed into a text field fetches results shown in a
 * two-tab pager, and a list of recent searches is shown while the user is typing. Focus on the
 * field, soft keyboard visibility and the view model's loading states together decide whether that
 * recent-search list is shown or the results. Submitting a query and tapping a recent search both
 * ask the view model to fetch. The recent-search list follows a flow from the view model. Back
 * first drops focus from the field and only closes the screen when the field is not focused.
 */
package com.calsazo.calsazo.feature.feed.view.search

import android.content.Context
import com.calsazo.calsazo.global.BindingAdapters.setVisibilityFromBoolean
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.post.model.RecentSearch
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySearchFeedBinding
import com.calsazo.calsazo.feature.feed.viewmodel.SearchPostViewModel
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.EditTextKeyboardCustom
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.KeyboardVisibilityUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FeedSearchActivity: Hilt_FeedSearchActivity() {
    /**
     * Assigned in onCreate before anything else reads it; the callbacks and listeners below all go
     * through it.
     */
    private lateinit var binding: ActivitySearchFeedBinding
    private val searchPostViewModel: SearchPostViewModel by viewModels()
    /**
     * Hilt fills this during super.onCreate, so it is ready by the time
     * initRecentSearchRecyclerview sets its listener.
     */
    @Inject
    lateinit var recentSearchHistoryRecyclerViewAdapter: RecentSearchHistoryRecyclerViewAdapter
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var keyboardVisibilityUtils: KeyboardVisibilityUtils

    /**
     * Created enabled, so it takes every back press while the activity is at least started.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // With focus on the field, one press only clears focus and hides the keyboard; a
            // second press then reaches the finish branch.
            if (binding.feedSearchEditText.isFocused) {
                binding.feedSearchEditText.let {
                    it.clearFocus()
                    EditTextKeyboardCustom.hideKeyboard(it)
                }
            } else {
                if (!isFinishing) finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.vm = searchPostViewModel
        // Needed for LiveData used in the layout's binding expressions to update the views.
        binding.lifecycleOwner = this

        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        initView()
    }

    override fun onDestroy() {
        // keyboardVisibilityUtils is lateinit and set in initView, so this relies on onCreate
        // having run through initView.
        keyboardVisibilityUtils.detachListeners()
        super.onDestroy()
    }

    private fun initView() {
        initBackButton()
        initClearButton()
        initEditText()
        keyboardVisibilityUtils = KeyboardVisibilityUtils(
            activity = this,
            onShowKeyboard = {
                binding.recentSearchLayout.setVisibilityFromBoolean(true)
            },
            onHideKeyboard = {
                binding.feedSearchEditText.clearFocus()
                if (searchPostViewModel.isPostSearchLoading.value != LoadingStatus.DEFAULT
                    && searchPostViewModel.isUserSearchLoading.value != LoadingStatus.DEFAULT) {
                    binding.recentSearchLayout.setVisibilityFromBoolean(false)
                } else {
                    binding.recentSearchLayout.setVisibilityFromBoolean(true)
                }
            },
        )
        initTabLayout()
        initViewPager()
        initRecentSearchRecyclerview()
    }

    private fun initBackButton() {
        binding.feedBackButton.setOnClickListener {
            if (!isFinishing) finish()
        }
    }

    private fun initClearButton() {
        binding.feedSearchClearButton.let {
            // Throttled so rapid taps do not repeat the clear and refocus.
            it.setOnThrottleClickListener {
                binding.feedSearchEditText.let { editText ->
                    editText.setText("")
                    editText.requestFocus()
                    editText.requestFocus()
                    editText.context.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ).let { inputMethodManager ->
                        inputMethodManager as InputMethodManager
                        inputMethodManager.showSoftInput(
                            editText,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
        }
    }

    private fun initEditText() {
        binding.feedSearchEditText.let { editText ->
            editText.requestFocus()
            editText.setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // An empty query fetches nothing and leaves the recent-search list as it
                        // is, but still hides the keyboard and clears focus.
                        if (binding.feedSearchEditText.text.toString().isNotEmpty()) {
                            searchPostViewModel.fetchAll()
                            // The results show in place of the recent searches, with or without a soft keyboard to hide.
                            binding.recentSearchLayout.setVisibilityFromBoolean(false)
                        }
                        EditTextKeyboardCustom.hideKeyboard(editText)
                        editText.clearFocus()
                        // Returning true consumes the search action; any other action returns
                        // false and keeps its default handling.
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun initTabLayout() {
        binding.tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initViewPager() {
        binding.viewpager.let { viewPager ->
            viewPager.adapter = SearchViewPagerAdapter(this)
            // Swiping is off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false
            // Each tab is named after its page: the posts found by title, then the users found by ID.
            TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                tab.text = getString(if (position == 0) R.string.posts else R.string.users)
            }.attach()
        }
    }

    private fun initRecentSearchRecyclerview() {
        // Collection runs in lifecycleScope until the activity is destroyed, and each emitted list
        // replaces the adapter's list.
        lifecycleScope.launch {
            searchPostViewModel.recentSearches.collect { recentSearchList ->
                recentSearchHistoryRecyclerViewAdapter.submitList(recentSearchList)
            }
        }
        binding.deleteAllRecentSearch.let { tv ->
            tv.setOnThrottleClickListener { searchPostViewModel.clearRecentSearches() }
        }
        binding.recentSearchRecyclerview.let { recyclerview ->
            recentSearchHistoryRecyclerViewAdapter.setListener(object: RecentSearchHistoryRecyclerViewAdapter.OnItemClickListener {
                // Picking a recent search fills the field with its keyword and runs the same fetch
                // as the search key, then shows results instead of the list.
                override fun onItemClick(search: RecentSearch) {
                    val editText = binding.feedSearchEditText
                    editText.setText(search.keyword)
                    editText.clearFocus()
                    EditTextKeyboardCustom.hideKeyboard(editText)
                    searchPostViewModel.fetchAll()
                    binding.recentSearchLayout.setVisibilityFromBoolean(false)
                }
                override fun delete(keyword: String) {
                    searchPostViewModel.saveRecentSearch(keyword)
                }
            })
            recyclerview.adapter = recentSearchHistoryRecyclerViewAdapter
            // With no item animator, list updates from the flow apply without change animations.
            recyclerview.itemAnimator = null
        }
    }

    companion object
}
