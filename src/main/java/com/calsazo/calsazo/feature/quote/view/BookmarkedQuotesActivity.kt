/*
 * Shows the user's bookmarked quotes in a list, where tapping a row opens a detail dialog and
 * tapping its switch toggles the bookmark. onCreate binds the view model to the layout, builds the
 * adapter and gives it a click listener, then collects viewModel.quotes and submits each non-null
 * list. A toggle therefore reaches the screen only through that flow. A bookmark tap first needs a
 * connectivity check and then runs in lifecycleScope behind a loading dialog. Adding is refused
 * for non-premium users once three bookmarks exist.
 */
package com.calsazo.calsazo.feature.quote.view

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityBookmarkedQuotesBinding
import com.calsazo.calsazo.feature.quote.dialog.QuoteDetailDialog
import com.calsazo.calsazo.feature.quote.viewmodel.BookmarkedQuotesViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BookmarkedQuotesActivity : Hilt_BookmarkedQuotesActivity() {
    val viewModel: BookmarkedQuotesViewModel by viewModels()
    private lateinit var bookmarkedQuotesAdapter: BookmarkedQuotesAdapter
    private lateinit var binding: ActivityBookmarkedQuotesBinding

    /**
     * Enabled from construction, so it handles every back press, and the isFinishing check keeps a
     * second press from calling finish again.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isFinishing) finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the activity as owner ties the callback's registration to this activity's
        // lifecycle.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setStatusBarTransparent()

        binding = ActivityBookmarkedQuotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's binding expressions would not observe live
        // values exposed by the view model.
        binding.lifecycleOwner = this

        bookmarkedQuotesAdapter = BookmarkedQuotesAdapter(BookmarkedQuotesAdapter.QuoteDiffCallback())
        bookmarkedQuotesAdapter.clickListener = object : BookmarkedQuotesAdapter.ClickListener {
            override fun onQuoteClick(quote: Quote) {
                QuoteDetailDialog.show(supportFragmentManager, quote)
            }

            override fun onBookmarkClick(quote: Quote) {
                // A false result stops here, before any loading dialog is shown or any event is
                // logged.
                if (!BasicDialog.checkOnlineAndShowDialog(this@BookmarkedQuotesActivity)) return

                lifecycleScope.launch {
                    // Each branch below dismisses this dialog before it leaves the coroutine, and
                    // any new exit path has to do the same.
                    CalsazoApplication.showLoadingDialog(supportFragmentManager)

                    // The branch follows the flag on the quote object passed in from the row, not
                    // a fresh lookup.
                    if (quote.isBookmarked) {
                        CalsazoEventManager.logEvent("click_removeBookmark_quote", null)

                        viewModel.toggleBookmark(quote)

                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                        CalsazoApplication.showToast(this@BookmarkedQuotesActivity, getString(R.string.bookmark_has_been_removed))
                        return@launch
                    } else {
                        CalsazoEventManager.logEvent("click_addBookmark_quote", null)

                        // Free users may keep at most three bookmarked quotes
                        if (!CalsazoApplication.isPremiumUser.value) {
                            // Only the size is used, and it is read at tap time. With three
                            // bookmarks, 3 >= 3 shows the premium dialog and nothing is toggled.
                            // With two, it falls through to toggleBookmark.
                            val currentBookmarkCount = viewModel.getBookmarkedQuotes()
                            if (currentBookmarkCount.size >= 3) {
                                CalsazoEventManager.logEvent("view_premiumlimit_addBookmark", null)

                                CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                                CalsazoApplication.showCannotFreeUserDialog(
                                    this@BookmarkedQuotesActivity,
                                    supportFragmentManager,
                                    getString(R.string.bookmark_premium_dialog_message)
                                )
                                return@launch
                            }
                        }

                        viewModel.toggleBookmark(quote)

                        CalsazoApplication.dismissLoadingDialog(supportFragmentManager)
                    }
                }
            }
        }

        binding.toolbar.backButton.setOnThrottleClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        binding.bookmarkedQuotesRecyclerView.apply {
            adapter = bookmarkedQuotesAdapter
            // Turning off item animations means rows that change after a toggle are redrawn
            // without a change animation.
            itemAnimator = null
        }

        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. A null emission is skipped, so the
            // adapter keeps showing its previous list.
            viewModel.quotes.collect { list ->
                list?.let {
                    bookmarkedQuotesAdapter.submitList(list)
                }
            }
        }
    }
}
