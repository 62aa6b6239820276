/*
 * Holds one PostClapData and a guest flag, and both setters redraw the single row. Each bind
 * chooses which Lottie view is visible and rebinds the three listener calls, passing the clapData
 * current at tap time. The adapter only reports taps; new clap state comes back only through
 * setClapData.
 */
package com.calsazo.calsazo.feature.feed.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FeedDetailClapLayoutBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener

/**
 * One-row adapter for the clap bar of the detail screen. The disabled animation shows while the
 * post is not clapped (or for a guest); tapping it claps, tapping the active one unclaps, and a
 * long press on the row opens the list of users who clapped.
 */
class FeedDetailClapAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnClickListener {

        fun onLikeClicked(clapData: PostClapData)

        fun onNeutralizeClicked(clapData: PostClapData)

        fun onViewLikedUsers(clapData: PostClapData)
    }

    /**
     * Starts empty: no seq, not liked, no users and a zero count.
     */
    private var clapData = PostClapData(null, false, listOf(), 0)

    private var listener: OnClickListener? = null

    private var isGuest = false

    private var parentActivity: Activity? = null

    private var parentFragmentManager: FragmentManager? = null

    fun attach(activity: Activity, fm: FragmentManager?) {
        parentActivity = activity
        parentFragmentManager = fm
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun getClapData(): PostClapData = clapData

    fun setClapData(clapData: PostClapData) {
        this.clapData = clapData
        // Redrawing the whole adapter is enough here because it has one row.
        notifyDataSetChanged()
    }

    fun setIsGuest(isGuest: Boolean) {
        this.isGuest = isGuest
        notifyDataSetChanged()
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FeedDetailClapLayoutBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.feed_detail_clap_layout, parent, false)
        )
        return ClapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ClapViewHolder)?.setData()
    }

    inner class ClapViewHolder(
        private val binding: FeedDetailClapLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun setData() {
            // A guest always sees the disabled view. For example, with isLiked true and isGuest
            // true, the disabled animation shows and a tap calls onLikeClicked.
            val isLiked = clapData.isLiked && !isGuest
            binding.feedDetailClapLottieview.visibility = if (isLiked) View.VISIBLE else View.GONE
            binding.feedDetailClapDisabledLottieview.visibility = if (isLiked) View.GONE else View.VISIBLE
            binding.feedDetailClapDisabledLottieview.setOnThrottleClickListener {
                listener?.onLikeClicked(clapData)
            }
            binding.feedDetailClapLottieview.setOnThrottleClickListener {
                listener?.onNeutralizeClicked(clapData)
            }
            // Returning true consumes the long press, so no click follows it.
            binding.root.setOnLongClickListener {
                listener?.onViewLikedUsers(clapData)
                true
            }
        }
    }
}
