/*
 * Keeps a single comment count, and setCommentCount redraws its one row. The row's TextView is
 * created in code and appended to the inflated FrameLayout, and bind writes the count with
 * singular or plural wording.
 */
package com.calsazo.calsazo.feature.feed.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.calsazo.R

/**
 * One-row adapter showing how many comments the post has, above the comment list.
 */
class FeedDetailCommentCountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var commentCount: Long = 0

    private var listener: FeedDetailCommentCountListener? = null

    fun setListener(listener: FeedDetailCommentCountListener) {
        this.listener = listener
    }

    fun getCommentCount(): Long = commentCount

    fun setCommentCount(commentCount: Long) {
        this.commentCount = commentCount
        notifyDataSetChanged()
    }

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout's root must be a FrameLayout; any other root makes this cast throw.
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.feed_detail_comment_count_layout, parent, false) as FrameLayout
        val countTextView = TextView(parent.context)
        root.addView(countTextView)
        // The holder keeps the created TextView so bind can reach it without a lookup.
        return CommentCountViewHolder(root, countTextView)
    }

    /**
     * The count is written as a phrase: 1 gives "1 comment", while 0 and 5 give "0 comments" and
     * "5 comments".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CommentCountViewHolder)?.countTextView?.text =
            if (commentCount == 1L) "1 comment" else "$commentCount comments"
    }

    class CommentCountViewHolder(
        root: FrameLayout,
        val countTextView: TextView
    ) : RecyclerView.ViewHolder(root)
}
