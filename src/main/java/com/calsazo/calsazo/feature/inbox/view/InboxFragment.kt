/*
 * The inbox list and an injected ad adapter are combined in one ConcatAdapter, and both are driven
 * by view-model flows. onCreate starts the refresh once. onViewCreated builds the adapters, wires
 * the header buttons and starts two collectors tied to the view lifecycle: login state drives the
 * point badge and text, and the habit and task list drives the list and its empty view. onResume
 * re-reads the point-history preference to show or hide the animation, and onDestroyView drops the
 * binding.
 */
package com.calsazo.calsazo.feature.inbox.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.calsazo.common.preferences.PointPreferenceUtils
import com.calsazo.domain.feature.pet.repository.PetRepository
import com.calsazo.domain.global.util.StringUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.TodoFragmentType
import com.calsazo.calsazo.TodoViewContainerViewModel
import com.calsazo.calsazo.feature.ad.TodayAdViewAdapter
import com.calsazo.calsazo.databinding.FragmentInboxBinding
import com.calsazo.calsazo.feature.inbox.viewmodel.InboxViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.pet.view.PetAdoptActivity
import com.calsazo.calsazo.feature.today.view.TodayHabitAndTaskRecyclerViewAdapter
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The todo tab's inbox: today's habits and tasks of the uncompleted dreams, unchecked first, with
 * the native ad row (collapsed while it has no ad) after them.
 */
@AndroidEntryPoint(Fragment::class)
class InboxFragment : Hilt_InboxFragment(R.layout.fragment_inbox) {

    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is set in
     * onCreateView and cleared in onDestroyView, so code outside that window must check it, as
     * onResume does.
     */
    private var _binding: FragmentInboxBinding? = null

    /**
     * Hilt fills this when the fragment attaches, and the field outlives view recreation, so the
     * same ad adapter is reused while inboxAdapter is rebuilt.
     */
    @Inject
    lateinit var todayAdViewAdapter: TodayAdViewAdapter

    @Inject
    lateinit var petRepository: PetRepository

    private val inboxViewModel: InboxViewModel by viewModels()
    /**
     * Activity-scoped, unlike inboxViewModel, so the habit or task set here on a row tap is
     * visible to other fragments of the same activity.
     */
    private val todoViewContainerViewModel: TodoViewContainerViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before the list collector starts, so the collector never reads it
     * uninitialised.
     */
    private lateinit var inboxAdapter: TodayHabitAndTaskRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once per fragment: starts the view model's collector; a later call would replace it.
        inboxViewModel.refreshFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout id given to the superclass constructor only serves Fragment's default
        // onCreateView, which this override replaces. Inflation happens here with attachToRoot
        // false, because the fragment manager attaches the view itself.
        val binding = FragmentInboxBinding.bind(inflater.inflate(R.layout.fragment_inbox, container, false))
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = _binding ?: return
        binding.apply {
            inboxAdapter = TodayHabitAndTaskRecyclerViewAdapter(
                todoFragmentType = TodoFragmentType.FRAGMENT_INBOX)
                .apply {
                    // Row taps are forwarded to the activity-scoped view model rather than handled
                    // in this fragment.
                    setListener { habitOrTask ->
                        todoViewContainerViewModel.setHabitOrTask(habitOrTask)
                    }
                }
            inboxRecyclerview.adapter = ConcatAdapter(inboxAdapter, todayAdViewAdapter)

            pointLayout.setOnThrottleClickListener {
                // Records that the point history was viewed and hides the animation at once;
                // onResume reads the same key, so it stays hidden on later visits.
                CalsazoApplication.setPreference(true, "is_viewed_point_history_page")
                BindingAdapters.setVisible(pointLottieView, false)
            }
            inboxMenuButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_inbox_menu", null)
            }
            inboxPetButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_pet_home", null)
                // Reads the current login value at tap time; a signed-out user is sent to login
                // instead of the pet screen.
                if (!loginViewModel.isLoggedInStateFlow.value) {
                    LoginActivity.start(context)
                } else {
                    // checkPetOwned suspends, so it runs in a coroutine on the fragment's
                    // lifecycleScope, which is cancelled when the fragment is destroyed; its
                    // answer is passed to PetAdoptActivity.startActivity.
                    lifecycleScope.launch {
                        PetAdoptActivity.startActivity(activity, petRepository.checkPetOwned())
                    }
                }
            }
            inboxAddButton.setOnThrottleClickListener {
                CalsazoEventManager.logEvent("click_inbox_add", null)
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Collected on the view lifecycle so collection stops when the view is destroyed
                // and the binding is not touched afterwards.
                loginViewModel.isLoggedIn.collectLatest { isLoggedIn ->
                    BindingAdapters.setVisible(pointSeedDisabledImageView, !isLoggedIn)
                    BindingAdapters.setVisible(pointSeedImageView, isLoggedIn)
                    // The point value is read only when a login value is emitted, so the text does
                    // not follow point changes until login state emits again.
                    pointTextView.text = if (isLoggedIn) "+" + StringUtil.run { PointPreferenceUtils.currentPoint.formatCompactNumber() } else "Offline"
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Null until the first load: the list and the empty view keep their state until then.
                inboxViewModel.habitsTasksFlow.collectLatest { habitsTasks ->
                    habitsTasks ?: return@collectLatest
                    inboxAdapter.submitList(habitsTasks)
                    // Hiding the RecyclerView for an empty list also hides the ad row, since both
                    // share it through the ConcatAdapter.
                    BindingAdapters.setVisible(inboxRecyclerview, habitsTasks.isNotEmpty())
                    BindingAdapters.setVisible(inboxEmptyView, habitsTasks.isEmpty())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Skipped when no view exists. The preference defaults to false, so the animation shows
        // until the point layout has been tapped once.
        _binding?.pointLottieView?.let { pointLottieView ->
            BindingAdapters.setVisible(
                pointLottieView,
                !CalsazoApplication.getPreference(false, "is_viewed_point_history_page")
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
