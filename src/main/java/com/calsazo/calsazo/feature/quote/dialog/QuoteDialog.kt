/*
 * Shows a quote in a frameless popup and lets the user close it, bookmark or unbookmark the quote,
 * or open the bookmarked-quotes screen. The companion checks stored preferences, then adds the
 * dialog unless one with the same tag is already attached. The quote reloads from QuoteViewModel
 * on every resume, and data binding renders it. Both bookmark actions run as coroutines, send
 * logged-out users to login, and cap free users at three bookmarks.
 */
package com.calsazo.calsazo.feature.quote.dialog

import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.QuoteDialogBinding
import com.calsazo.calsazo.feature.login.view.LoginActivity
import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel
import com.calsazo.calsazo.feature.quote.view.BookmarkedQuotesActivity
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.time.LocalDate

@AndroidEntryPoint
class QuoteDialog : Hilt_QuoteDialog(R.layout.quote_dialog) {
    private val binding by viewBinding(QuoteDialogBinding::bind)
    private val quoteViewModel by viewModels<QuoteViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    companion object {
        fun showDialog(fragmentManager: FragmentManager) {
            // The tag is the same one used in add below, so a second call while the dialog is
            // attached does nothing.
            if (fragmentManager.findFragmentByTag("QuoteDialog") != null) return
            fragmentManager.beginTransaction().apply {
                // Container id 0 attaches the fragment without a parent view, and the
                // DialogFragment shows itself in its own window.
                add(0, QuoteDialog(), "QuoteDialog")
            }.commitAllowingStateLoss()
        }

        // Shows the dialog at most once per day, and never for new users
        fun showDailyOnce(fragmentManager: FragmentManager) {
            val key = "quote_" + LocalDate.now().format(DateUtil.getLocalDateOnlyDateNumberFormat())

            // A missing flag defaults to true, so the dialog stays hidden until the new-user flag
            // is explicitly set to false.
            if (CalsazoApplication.getPreference(true, "is_new_user")) {
                return
            }
            if (CalsazoApplication.getPreference(false, key)) {
                return
            }
            // The day's key is stored before showing, so it still counts as shown even if
            // showDialog returns early for an attached dialog.
            CalsazoApplication.setPreference(true, key)
            showDialog(fragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.PopupDialogStyle)
    }

    override fun onResume() {
        super.onResume()
        // The quote loads on each resume, so it refreshes after the user returns from login or the
        // bookmarked list.
        quoteViewModel.initQuote()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = quoteViewModel
        // The binding needs a lifecycle owner to follow observable view-model data.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.root.setOnThrottleClickListener { dismiss() }
        // The empty listener consumes taps on the card so they never reach the root's dismiss
        // listener.
        binding.quoteDialogCard.setOnThrottleClickListener { }
        binding.quoteDialogClose.setOnThrottleClickListener { dismiss() }
        // The coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment
        // is destroyed.
        binding.quoteDialogCardBottom.setOnThrottleClickListener { lifecycleScope.launch { onBookmarkClick() } }
        binding.bookmarkSwitch.setOnThrottleClickListener { lifecycleScope.launch { openBookmarkedQuotes() } }
    }

    private suspend fun openBookmarkedQuotes() {
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromFragment(this)
            return
        }

        // The fragment may have detached while checkLoggedIn was suspended, leaving no activity to
        // start from.
        val activity = activity
        if (activity != null) {
            activity.startActivity(Intent(activity, BookmarkedQuotesActivity::class.java))
        }
    }

    private suspend fun onBookmarkClick() {
        if (!loginViewModel.checkLoggedIn()) {
            LoginActivity.startFromFragment(this)
            return
        }

        // Every path below dismisses this loading dialog before it returns.
        CalsazoApplication.showLoadingDialog(parentFragmentManager)
        val quote = quoteViewModel.quote.value
        // A null quote counts as not bookmarked and takes the add path.
        if (quote?.isBookmarked == true) {
            CalsazoEventManager.logEvent("click_removeBookmark_quote", null)
            quoteViewModel.toggleBookmark()
            CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            CalsazoApplication.showToast(context, getString(R.string.bookmark_has_been_removed))
            return
        }

        CalsazoEventManager.logEvent("click_addBookmark_quote", null)
        // limit bookmarks to 3
        if (!CalsazoApplication.isPremiumUser.value
            && quoteViewModel.getBookmarkedQuotes().size >= 3) {
            CalsazoEventManager.logEvent("view_premiumlimit_addBookmark", null)
            CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
            CalsazoApplication.showCannotFreeUserDialog(context as ContextWrapper, parentFragmentManager,
                getString(R.string.bookmark_premium_dialog_message)
            )
            return
        }

        quoteViewModel.toggleBookmark()
        CalsazoApplication.dismissLoadingDialog(parentFragmentManager)
    }
}
