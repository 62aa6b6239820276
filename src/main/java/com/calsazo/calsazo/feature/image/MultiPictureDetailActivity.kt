/*
 * start() passes the pictures as a string-array extra. onCreate reads them back into a list and
 * gives them to a ViewPager2 adapter that loads each one with Glide. It also links a TabLayout
 * indicator to the pager. The back and OK buttons hand off to MultiPictureDetailClickListener, and
 * handleBackClick sends back through the back-pressed dispatcher.
 */
package com.calsazo.calsazo.feature.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calsazo.calsazo.databinding.ActivityMultiPictureDetailBinding
import com.calsazo.calsazo.databinding.ItemMultiPictureImageBinding
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Full-screen viewer of a post's, profile's or diary's pictures, one page per picture.
 */
class MultiPictureDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMultiPictureDetailBinding

    companion object {
        /**
         * The extra key shared by start and onCreate.
         */
        const val IMAGES = "images"

        /**
         * Does nothing without a context or without pictures.
         */
        fun start(context: Context?, images: Array<String>) {
            if (context == null || images.isEmpty()) return
            context.startActivity(Intent(context, MultiPictureDetailActivity::class.java).putExtra(IMAGES, images))
        }

        @JvmStatic
        fun handleBackClick(activity: MultiPictureDetailActivity) {
            // Using the dispatcher rather than finish lets any registered back callbacks run
            // first; with none, the activity closes as on a system back.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMultiPictureDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty list, which gives zero pages and a hidden indicator
        // rather than a crash.
        val images = intent.getStringArrayExtra(IMAGES)?.toList() ?: listOf()
        binding.imagesViewpager.adapter = PictureAdapter(images)
        // The tab configurer is empty, so tabs get no text or icon and act only as position dots;
        // attach() creates one tab per page and keeps the selected tab in step with swipes.
        TabLayoutMediator(binding.indicator, binding.imagesViewpager) { _, _ -> }.attach()
        // The dots only mean something for more than one picture.
        binding.indicator.visibility = if (images.size > 1) View.VISIBLE else View.GONE

        // The second argument tells the shared click listener which button was pressed: 0 here for
        // back, 1 below for OK.
        binding.btnBack.setOnClickListener(MultiPictureDetailClickListener(this, 0))
        binding.btnOK.setOnClickListener(MultiPictureDetailClickListener(this, 1))
    }

    /**
     * The list is fixed at construction and never changes, so no notify calls are needed.
     */
    private class PictureAdapter(private val images: List<String>) : RecyclerView.Adapter<PictureAdapter.ViewHolder>() {
        class ViewHolder(val binding: ItemMultiPictureImageBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemMultiPictureImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 pages must fill the pager.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Glide.with(view) ties the load to that view, and into() replaces any earlier request
            // on a recycled holder, so a reused page does not flash the previous picture.
            Glide.with(holder.binding.pictureImageView).load(images[position]).into(holder.binding.pictureImageView)
        }

        /**
         * One page per picture; an empty list shows no pages.
         */
        override fun getItemCount() = images.size
    }
}
