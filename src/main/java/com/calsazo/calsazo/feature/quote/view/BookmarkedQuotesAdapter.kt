/*
 * Renders Quote items as QuoteCardBinding rows and diffs list updates with the callback passed to
 * its constructor. Taps on a row's card or bookmark switch are forwarded to the settable
 * clickListener. Nothing happens if no listener is set.
 */
package com.calsazo.calsazo.feature.quote.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.quote.model.Quote
import com.calsazo.calsazo.databinding.QuoteCardBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

class BookmarkedQuotesAdapter(diffCallback: DiffUtil.ItemCallback<Quote>) : ListAdapter<Quote, BookmarkedQuotesAdapter.ViewHolder>(diffCallback) {
    var clickListener: ClickListener? = null

    interface ClickListener {
        fun onQuoteClick(quote: Quote)
        fun onBookmarkClick(quote: Quote)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = QuoteCardBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Listeners are attached once per holder in init and look up the item at click time, so a
     * recycled holder reports the quote it currently shows. NO_POSITION, for a holder no longer in
     * the adapter, is ignored.
     */
    inner class ViewHolder(private val binding: QuoteCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.bookmarkSwitch.setOnThrottleClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnThrottleClickListener
                clickListener?.onBookmarkClick(getItem(position))
            }

            binding.quoteDialogCard.setOnThrottleClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnThrottleClickListener
                clickListener?.onQuoteClick(getItem(position))
            }
        }

        fun bind(quote: Quote) {
            binding.quote = quote
            // Applying the binding immediately keeps a reused row from being measured or drawn
            // with the previous quote's values.
            binding.executePendingBindings()
        }
    }

    class QuoteDiffCallback : DiffUtil.ItemCallback<Quote>() {
        override fun areItemsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            // Rows are matched by id, so a quote whose other fields change is updated in place
            // rather than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Quote, newItem: Quote): Boolean {
            // Compares with Quote's equals, so a changed field such as the bookmark flag rebinds
            // the row only if equals sees the difference.
            return oldItem == newItem
        }
    }
}
