/*
 * Shows the user's notification list and lets them act on it. onCreate wires the buttons,
 * pull-to-refresh, a row swipe helper and a fetch-more scroll listener to NotificationViewModel.
 * It then starts two collectors: one hides the loading animation, and the other feeds each emitted
 * list to the adapter and to updateContentState. Adapter callbacks mark rows read, delete them, or
 * open either a scheme intent or the sender's profile. onResume re-checks whether notifications
 * can be scheduled and toggles a banner that links to system settings.
 */
package com.calsazo.calsazo.feature.notification.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.calsazo.domain.feature.notification.model.CalsazoNotification
import com.calsazo.domain.feature.notification.repository.NotificationRepository
import com.calsazo.domain.global.model.LoadingStatus
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.SchemeActivity
import com.calsazo.calsazo.databinding.ActivityNotificationBinding
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.notification.viewmodel.NotificationViewModel
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity
import com.calsazo.calsazo.global.BindingAdapters
import com.calsazo.calsazo.global.itemhelper.ItemBasicSwipeHelperCallback
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.util.ViewUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.CalsazoApplication.Companion.canScheduleNotification

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity() {

    /**
     * Assigned in onCreate; onResume reads it too, which is fine because onResume always runs
     * after onCreate.
     */
    private lateinit var binding: ActivityNotificationBinding

    val notificationViewModel: NotificationViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Used only to build the intent for a tapped notification.
     */
    @Inject
    lateinit var notificationRepository: NotificationRepository
    @Inject
    lateinit var recyclerViewAdapter: NotificationRecyclerViewAdapter

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarTransparent()
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { finish() }
        binding.notificationAllReadButton.setOnThrottleClickListener {
            lifecycleScope.launch {
                // Runs in lifecycleScope because allReadNotifications suspends; only a failed
                // Result is handled here, with a toast.
                val allReadResult = notificationViewModel.allReadNotifications()
                if (allReadResult.isFailure) {
                    CalsazoApplication.showToast(this@NotificationActivity, "Failed to all read notifications. Try again.")
                }
            }
        }
        binding.notificationSwipeRefreshLayout.setOnRefreshListener { refreshNotifications() }
        val notificationRecyclerview = binding.notificationRecyclerview
        notificationRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.notificationSettingButton.setOnThrottleClickListener {
            // Opens the system notification settings of this app
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }

        // The listener is set before the adapter is attached, so no row can be bound without
        // callbacks.
        recyclerViewAdapter.setListener(object : NotificationRecyclerViewAdapter.OnItemListener {
            // Pull-to-refresh is re-enabled only when the adapter reports the row closed again.
            override fun onSwipeOpenChanged(isOpen: Boolean) {
                // Pull-to-refresh is turned off while a row is being swiped, so the swipe
                // cannot start a fetch.
                binding.notificationSwipeRefreshLayout.isEnabled = !isOpen
            }

            override fun onContentClick(notification: CalsazoNotification) {
                // The row is marked read before navigating, whether or not the built intent leads
                // anywhere.
                notificationViewModel.setReadNotifications(notification)
                val intent = SchemeActivity.buildNotificationIntent(
                    this@NotificationActivity,
                    notificationRepository,
                    notification.notificationType,
                    notification.payload,
                    null
                ).apply {
                    putExtra("dont_init_open_data", true)
                }
                this@NotificationActivity.startActivity(intent)
            }

            override fun onItemDelete(notification: CalsazoNotification) {
                notificationViewModel.deleteNotifications(notification)
            }

            // Also marks the row read first; the profile opens only after the suspending fetchUser
            // returns.
            override fun onDetailClick(notification: CalsazoNotification) {
                notificationViewModel.setReadNotifications(notification)
                lifecycleScope.launch {
                    val publicUser = notification.toPublicUser()
                    val loginUser = loginViewModel.fetchUser()
                    // The last argument is true only when the logged-in user's seq equals the
                    // notification's senderUserSeq, so a user tapping their own notification gets
                    // the self flag.
                    OtherProfileActivity.startProfile(this@NotificationActivity, publicUser, loginUser.seq == notification.senderUserSeq)
                }
            }
        })
        notificationRecyclerview.adapter = recyclerViewAdapter

        // The helper is tied to the row's content layout id, and its clamp is 80 dp converted to
        // pixels for the current screen.
        val notificationTouchHelper = ItemBasicSwipeHelperCallback(recyclerViewAdapter, R.id.notification_content_layout).apply {
            setClamp(ViewUtil.dpToPx(80f))
        }
        ItemTouchHelper(notificationTouchHelper).attachToRecyclerView(notificationRecyclerview)

        notificationRecyclerview.addOnScrollListener(
            ViewUtil.onFetchMoreScrollListener {
                notificationViewModel.fetchMoreNotifications()
            }
        )
        lifecycleScope.launch {
            // collectLatest reacts only to the newest status. DEFAULT and LOADING leave the
            // animation alone, while SUCCESS and FAILED both hide it. Nothing here shows it again.
            notificationViewModel.notificationsLoadingStatus.collectLatest { loadingStatus ->
                when (loadingStatus) {
                    LoadingStatus.DEFAULT, LoadingStatus.LOADING -> {}
                    LoadingStatus.SUCCESS -> {
                        binding.lottieAnimationView.visibility = View.GONE
                    }
                    LoadingStatus.FAILED -> {
                        binding.lottieAnimationView.visibility = View.GONE
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The list goes to the adapter even when null, but the all-read button and the empty
            // view are updated only for a non-null list. A null emission therefore keeps their
            // previous state.
            notificationViewModel.notifications.collect { notifications ->
                recyclerViewAdapter.submitList(notifications)
                if (notifications != null) {
                    updateContentState(notifications)
                }
            }
        }
        notificationViewModel.fetchNotifications()
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so the banner updates after the user comes back from
        // the settings screen.
        when (canScheduleNotification()) {
            false -> {
                binding.notificationOffedLayout.visibility = View.VISIBLE
                binding.notificationOffedLayout.setOnThrottleClickListener {
                    // Notifications are disabled; let the user turn them on in the system settings
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    )
                }
            }
            true ->
                binding.notificationOffedLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh spinner is cleared right after the fetch starts, not when it finishes, so it
     * disappears at once.
     */
    private fun refreshNotifications() {
        notificationViewModel.fetchNotifications()
        binding.notificationSwipeRefreshLayout.isRefreshing = false
    }

    private fun updateContentState(notifications: List<CalsazoNotification>) {
        // Example: a list with one unread row enables the button at full alpha. An all-read list,
        // or an empty one where any returns false, disables it at 0.4.
        if (notifications.any { !it.isRead }) {
            binding.notificationAllReadButton.alpha = 1f
            binding.notificationAllReadButton.isEnabled = true
        } else {
            binding.notificationAllReadButton.alpha = 0.4f
            binding.notificationAllReadButton.isEnabled = false
        }

        // These two calls are exact opposites. An empty list hides the RecyclerView and shows the
        // empty layout, and any other list does the reverse.
        BindingAdapters.setVisible(binding.notificationRecyclerview, notifications.isNotEmpty())
        BindingAdapters.setVisible(binding.notificationEmptyLayout, notifications.isEmpty())
    }
}
