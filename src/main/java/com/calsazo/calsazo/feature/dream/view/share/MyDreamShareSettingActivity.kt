/*
 * Lists the user's own dreams, each with a switch that sets whether the dream is shared. The view
 * model's myGoals flow feeds the list adapter. Tapping a row opens GoalDetailActivity for that
 * dream. Flipping a switch asks the view model to update the private flag and shows a loading
 * dialog while it runs. The layout is bound to the same view model, and closing goes through one
 * guarded back callback that ends with the exit transition.
 */
package com.calsazo.calsazo.feature.dream.view.share

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.goal.model.Dream
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityMyDreamShareSettingBinding
import com.calsazo.calsazo.feature.dream.view.detail.GoalDetailActivity
import com.calsazo.calsazo.feature.dream.viewmodel.MyDreamShareViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.event.CalsazoEventManager
import com.calsazo.calsazo.global.setOnThrottleClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyDreamShareSettingActivity : Hilt_MyDreamShareSettingActivity() {
    /**
     * This is scoped to the activity, so the same instance serves both the layout binding and the
     * coroutines below.
     */
    private val myDreamShareViewModel: MyDreamShareViewModel by viewModels()
    private lateinit var binding: ActivityMyDreamShareSettingBinding
    /**
     * This is assigned in onCreate before the RecyclerView or the flow collector uses it.
     */
    private lateinit var dreamShareListAdapter: DreamShareListSettingAdapter

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing)
                // The isFinishing guard keeps repeated back actions from finishing twice and
                // running the exit transition twice.
                finish()
        }
    }

    override fun finish() {
        super.finish()
        ActivityTransition.applyExitTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyDreamShareSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setStatusBarTransparent(this)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.viewModel = myDreamShareViewModel
        // Without a lifecycle owner, observable values that the layout reads from the view model
        // would not update on screen.
        binding.lifecycleOwner = this

        dreamShareListAdapter = DreamShareListSettingAdapter(DreamShareListSettingAdapter.DiffCallback())
        dreamShareListAdapter.setItemClickListener(
            object : DreamShareListSettingAdapter.ItemClickListener {
                override fun onItemClick(dream: Dream) {
                    // The detail screen receives the dream's id under the "goal_id" extra key.
                    ActivityTransition.startActivityWithExtras(
                        this@MyDreamShareSettingActivity,
                        GoalDetailActivity::class.java,
                        mapOf("goal_id" to dream.dreamId)
                    )
                }

                // The switch means "shared", while the stored flag means "private", so the value
                // is inverted. Turning the switch on sends updatePrivate(dream, false).
                override fun onSwitchChanged(dream: Dream, isChecked: Boolean) {
                    lifecycleScope.launch {
                        // show loading
                        CalsazoApplication.showLoadingDialog(supportFragmentManager)
                        // update
                        myDreamShareViewModel.updatePrivate(dream, !isChecked).onFailure {
                            // On failure the error is logged and a toast is shown. Either way, the
                            // loading dialog is dismissed on the line after this block.
                            CalsazoApplication.getLogRepository().logError("", "df_log", it)
                            CalsazoApplication.showToast(this@MyDreamShareSettingActivity, "Failed to update private")
                        }
                        // hide loading
                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                    }

                    // log
                    val bundle = Bundle()
                    // Logged at tap time, before the update ends and regardless of its result;
                    // "TRUE" means the switch was turned on (the dream is shared).
                    bundle.putString(
                        "open_type", if (isChecked) {
                            "TRUE"
                        } else {
                            "FALSE"
                        }
                    )
                    CalsazoEventManager.logEvent("click_btn_open_sharedream", bundle)
                }
            }
        )

        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        with(binding) {
            myDreamsShareSettingRecyclerview.apply {
                adapter = dreamShareListAdapter
                // Without an item animator, rows updated by a new list appear at once, with no
                // change animation.
                itemAnimator = null
            }
        }

        // init
        lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer list arrives. Each list is
            // re-sorted by priority, highest first. For example, priorities 1, 3, 2 are shown as
            // 3, 2, 1, and equal priorities keep their emitted order.
            myDreamShareViewModel.myGoals.collectLatest { dreams ->
                dreamShareListAdapter.submitList(dreams.sortedByDescending { it.priority })
            }
        }

        // This runs on every onCreate, so recreating the activity logs the event again.
        CalsazoEventManager.logEvent("click_btn_setting_sharedream", null)
    }

    companion object
}
