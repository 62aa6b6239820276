/*
 * Shows the list of accounts the given user has blocked and lets each one be unblocked. The static
 * start helper checks connectivity, logs a view event and launches the screen with the user's seq
 * as an extra. onCreate reads that seq, builds a ConcatAdapter around the list adapter and starts
 * collecting the view model's blocked-user flow before asking the view model to fetch. Each
 * emission refreshes the rows and adds or removes a count header above them. Unblock taps pass
 * through an online check and a login check before the view model's unblock call runs under a
 * loading dialog.
 */
package com.calsazo.calsazo.feature.feed.view.block

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.calsazo.domain.feature.post.model.PublicUser
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivityBlockedAccountsBinding
import com.calsazo.calsazo.feature.feed.viewmodel.BlockViewModel
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockedAccountsActivity: Hilt_BlockedAccountsActivity() {

    private lateinit var binding: ActivityBlockedAccountsBinding

    private val blockViewModel: BlockViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    private lateinit var blockedAccountsAdapter: BlockedAccountsAdapter
    private lateinit var blockedAccountsCountAdapter: BlockAccountsCountAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Delegates.notNull throws if read before assignment, so this must only be read after onCreate
     * has set it from the intent.
     */
    private var userSeq by Delegates.notNull<Long>()

    /**
     * The callback is enabled from creation, and the isFinishing check stops a second back press
     * from calling finish again while the screen is already closing.
     */
    private val onBackPressedCallback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (isFinishing) return
            finish()
        }
    }

    override fun finish() {
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockedAccountsBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        CalsazoApplication.setStatusBarTransparent(this)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        binding.viewModel = blockViewModel
        binding.lifecycleOwner = this

        // The key is the same one start writes, and a missing extra yields -1, which is passed on
        // to fetchBlockedUsers unchanged.
        userSeq = intent.getLongExtra(USER_SEQ, -1)

        // The toolbar back button goes through the same callback as system back, so both share the
        // isFinishing guard.
        binding.followDetailPageToolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }

        blockedAccountsCountAdapter = BlockAccountsCountAdapter()
        blockedAccountsAdapter = BlockedAccountsAdapter(BlockedAccountsAdapter.DiffCallback()).apply {
            setFragmentManager(supportFragmentManager)
            setOnItemClickListener(object : BlockedAccountsAdapter.OnItemClickListener {
                override fun onItemClick(user: PublicUser) {}
                override fun onUnblockClick(user: PublicUser) {
                    // When offline, the dialog is shown and no coroutine is started.
                    if (!BasicDialog.checkOnlineAndShowDialog(this@BlockedAccountsActivity))
                        return
                    lifecycleScope.launch {
                        // A logged-out user is sent to the login screen and the unblock is dropped
                        // rather than queued.
                        if (!loginViewModel.checkLoggedIn()) {
                            LoginActivity.startFromActivity(this@BlockedAccountsActivity)
                            return@launch
                        }
                        // This inner userSeq is the tapped user's seq and shadows the screen's
                        // field, and a null seq does nothing at all, not even show the dialog.
                        user.seq?.let { userSeq ->
                            CalsazoApplication.showLoadingDialog(supportFragmentManager)
                            val result = blockViewModel.unblockUser(userSeq)
                            if (result.isFailure) {
                                CalsazoApplication.showToast(this@BlockedAccountsActivity, "Failed to unblock user. Please try again.")
                            }
                            // The loading dialog is dismissed after both success and failure, with
                            // only failure showing the toast.
                            CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                        }
                    }
                }
            })
        }

        // Only the list adapter is present at first, and the count header is inserted later by the
        // collector.
        concatAdapter = ConcatAdapter(blockedAccountsAdapter)

        binding.followDetailPageRecyclerView.adapter = concatAdapter

        lifecycleScope.launch {
            // collectLatest cancels handling of an older list when a newer one arrives, so each
            // emission replaces the shown rows.
            blockViewModel.blockedUsers().collectLatest {
                CalsazoApplication.getLogRepository().log("blockedUsers: $it", "df_log")
                blockedAccountsAdapter.submitList(it)
                // the count header is shown only while the list has entries
                if (it.isNotEmpty()) {
                    // Index 0 places the header above the rows, and with three blocked users
                    // setCount receives 3.
                    concatAdapter.addAdapter(0, blockedAccountsCountAdapter)
                    blockedAccountsCountAdapter.setCount(it.size)
                } else {
                    concatAdapter.removeAdapter(blockedAccountsCountAdapter)
                }
            }
        }

        // The fetch is requested after the collector has been launched, so the collector is in
        // place to handle the list the fetch produces.
        blockViewModel.fetchBlockedUsers(userSeq)
    }

    companion object {
        private const val USER_SEQ = "user_seq"

        /** The toolbar back button: the same path as system back. */
        @JvmStatic
        fun handleClick(activity: BlockedAccountsActivity) {
            // JvmStatic exposes this as a static method for Java callers.
            activity.onBackPressedCallback.handleOnBackPressed()
        }

        fun start(activity: AppCompatActivity, userSeq: Long) {
            // When offline, no event is logged and the screen is not opened.
            if (!BasicDialog.checkOnlineAndShowDialog(activity))
                return
            CalsazoEventManager.logEvent("view_blocked_account", null)
            // The extras map carries only the seq, under the same key onCreate reads back.
            val extras = mapOf<String, Any>(
                USER_SEQ to userSeq,
            )
            ActivityTransition.startActivityWithExtras(activity, BlockedAccountsActivity::class.java, extras)
        }
    }
}
