/*
 * Shows a paged list of point history rows under a single header row that holds the total. The
 * adapter reports one more item than the paged data and reads items at position minus one, so
 * position 0 always maps to the header and never to a history entry. setTotalPoint stores the
 * total and redraws only the header. In the header, the seed image opens a popup given the screen
 * width, and the info area opens a bottom sheet through the hosting PointHistoryActivity.
 */
package com.calsazo.calsazo.feature.point.view

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.point.model.PointHistory
import com.calsazo.domain.global.util.DateUtil
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.PointHistoryListContentBinding
import com.calsazo.calsazo.databinding.PointHistoryListHeaderBinding
import com.calsazo.calsazo.feature.point.dialog.PointInfoBottomSheet
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.text.DecimalFormat

class PointHistoryPagingDataAdapter: PagingDataAdapter<PointHistory, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Read by the header only when it binds, so the header shows 0 until setTotalPoint is called.
     */
    private var totalPoint: Long = 0L

    init {
        // The differ reports changes at paged indices, one row above the header's offset, so every
        // row is bound again once new pages are in.
        addOnPagesUpdatedListener { notifyDataSetChanged() }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PointHistory>() {
            // Identity is category plus creation time, so two entries that share both are treated
            // as the same row.
            override fun areItemsTheSame(oldItem: PointHistory, newItem: PointHistory): Boolean =
                oldItem.pointCategory == newItem.pointCategory && oldItem.createdAt == newItem.createdAt

            // Contents are compared with PointHistory's own equals.
            override fun areContentsTheSame(oldItem: PointHistory, newItem: PointHistory): Boolean =
                oldItem == newItem
        }
    }

    fun setTotalPoint(totalPoint: Long) {
        this.totalPoint = totalPoint
        // Only the header slot is rebound; history rows are left as they are.
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int {
        // One extra slot for the header: with 20 entries loaded the list has 21 positions.
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Position 0 is the header and every other position a history row.
            0 -> PointHistoryListViewType.HEADER
            else -> PointHistoryListViewType.CONTENT
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PointHistoryHeaderViewHolder -> viewHolder.bindTotalPoint()
            is PointHistoryViewHolder -> {
                // Position 1 maps to paged index 0; a null item, such as a placeholder, is
                // skipped, so the row keeps whatever it last showed.
                val item = getItem(position - 1)
                item?.let { viewHolder.bind(it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the two types from getItemViewType are expected; any other type throws.
        return when (viewType) {
            PointHistoryListViewType.HEADER -> {
                val binding = PointHistoryListHeaderBinding.inflate(inflater, parent, false)
                // Screen width is handed to the popup shown from the seed image
                val defaultDisplay = binding.root.context.getSystemService(WindowManager::class.java)!!.defaultDisplay
                val point = Point()
                defaultDisplay.getSize(point)
                val displayWidth = point.x
                // The listener gets the inflater, the header binding and the width measured above,
                // and clicks are throttled.
                binding.seedImageView.setOnThrottleClickListener(PointHistoryInfoPopupListener(inflater, binding, displayWidth)::onClick)
                PointHistoryHeaderViewHolder(binding)
            }
            PointHistoryListViewType.CONTENT -> {
                val binding = PointHistoryListContentBinding.inflate(inflater, parent, false)
                PointHistoryViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class PointHistoryHeaderViewHolder(private val binding: PointHistoryListHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTotalPoint() {
            // The pattern groups thousands, so 12345 becomes 12,345 with the default locale's
            // separator.
            binding.pointTotalTextView.text = DecimalFormat("#,###").format(totalPoint)
            // The listener is set again on every bind and replaces the one set before.
            binding.infoLayout.setOnThrottleClickListener { showPointInfoBottomSheet() }
        }

        private fun showPointInfoBottomSheet() {
            val fm = (binding.root.context as PointHistoryActivity).supportFragmentManager
            // The tag lookup stops repeated taps from adding a second sheet while one is already
            // attached.
            val pointInfoBottomSheet = fm.findFragmentByTag("PointInfoBottomSheet")

            if (pointInfoBottomSheet == null) {
                // commitAllowingStateLoss lets the add run even after the activity state is saved,
                // at the cost of losing it on restore.
                fm.beginTransaction()
                    .add(PointInfoBottomSheet(), "PointInfoBottomSheet")
                    .commitAllowingStateLoss()
            }
        }
    }

    inner class PointHistoryViewHolder(private val binding: PointHistoryListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PointHistory) {
            // Zero, gains and losses each get their own text and color; zero is written literally
            // as "0 Seed".
            if (item.changeAmount == 0L) {
                binding.pointAmountTextView.text = "0 Seed"
                binding.pointAmountTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textDefault)
                )
            } else if (item.changeAmount > 0L) {
                // No plus sign is added: 1500 shows as "1,500 seeds".
                binding.pointAmountTextView.text = "${DecimalFormat("#,###").format(item.changeAmount)} seeds"
                binding.pointAmountTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.textError)
                )
            } else {
                binding.pointAmountTextView.text = "${DecimalFormat("#,###").format(item.changeAmount)} seeds"
                binding.pointAmountTextView.setTextColor(
                    ContextCompat.getColor(itemView.context, R.color.skyBlue)
                )
            }
            // Only the date part of createdAt is shown, in the format DateUtil supplies.
            binding.pointDateTextView.text = item.createdAt.format(DateUtil.getLocalDateOnlyDateTextFormat())
        }
    }
}
