/*
 * Shows one quote in a frameless dialog and can export its card as a PNG. show() attaches the
 * fragment with the quote serialized in its arguments, and onViewCreated hands that quote to the
 * view model that the data-bound layout reads. The download click runs saveQuoteCard in the
 * fragment's lifecycle scope: the card is drawn on the main thread and written on the IO
 * dispatcher.
 */
package com.calsazo.calsazo.feature.quote.dialog

import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.QuoteDetailDialogBinding
import com.calsazo.calsazo.feature.quote.viewmodel.QuoteDetailViewModel
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.event.CalsazoEventManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One quote in full, opened from the bookmarks list or the daily quote. The card can be saved to
 * the gallery as an image.
 */
@AndroidEntryPoint
class QuoteDetailDialog : Hilt_QuoteDetailDialog(R.layout.quote_detail_dialog) {
    private val binding by viewBinding(QuoteDetailDialogBinding::bind)
    private val quoteDetailViewModel by viewModels<QuoteDetailViewModel>()

    companion object {
        // Argument key under which show() stores the quote and onViewCreated reads it back.
        private const val QUOTE = "quote"

        fun show(fragmentManager: FragmentManager, quote: Quote?) {
            // Without a quote there is nothing to show.
            if (quote == null) return
            // add uses the same tag, so a second call while a copy is attached opens nothing.
            if (fragmentManager.findFragmentByTag("QuoteDetailDialog") != null) return
            val dialog = QuoteDetailDialog().apply {
                arguments = Bundle().apply { putSerializable(QUOTE, quote) }
            }
            fragmentManager.beginTransaction().apply {
                // Container id 0 puts the fragment in no view container; as a DialogFragment it
                // shows in its own window. commitAllowingStateLoss still commits after state has
                // been saved, but then the dialog is not restored.
                add(0, dialog, "QuoteDetailDialog")
            }.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style takes effect only if it is set here, before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.PopupDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(QUOTE) as? Quote)?.let { quoteDetailViewModel.setQuote(it) }
        // The quote is passed first, so the first binding pass already sees it. A missing or
        // non-Quote argument leaves the view model without one.
        binding.viewModel = quoteDetailViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.root.setOnThrottleClickListener { dismiss() }
        // Taps on the card are consumed so they don't reach the root, which closes the dialog.
        binding.quoteDialogCard.setOnThrottleClickListener { }
        binding.downloadButton.setOnThrottleClickListener {
            CalsazoEventManager.logEvent("click_download_quoteDetail", null)
            lifecycleScope.launch { saveQuoteCard() }
        }
    }

    /**
     * Draws the card into a bitmap and stores it as a PNG in the shared Pictures collection.
     */
    private suspend fun saveQuoteCard() {
        val context = context ?: return
        // The card is drawn before the switch to IO because the view may only be touched from the
        // main thread.
        val bitmap = binding.quoteDialogCard.drawToBitmap()
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "quote_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val resolver = context.contentResolver
            // If the media store returns no uri, nothing is written and the click ends silently.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return@withContext
            // PNG is lossless, so the quality of 100 has no effect. A null stream also writes
            // nothing.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
