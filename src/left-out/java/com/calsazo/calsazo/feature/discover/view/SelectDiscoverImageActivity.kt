/*
 * Lets the user pick one image from a two-column grid and returns it to the caller as an activity
 * result. onCreate fills the adapter with the images from CalsazoApplication.getDiscoverImages,
 * then marks the image passed in the "currentSelectedImage" extra. The complete button reads the
 * adapter's selection back and finishes with RESULT_OK. Both buttons close through finish, which
 * also plays the closing transition.
 */
package com.calsazo.calsazo.feature.discover.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySelectDiscoverImageBinding
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import g.m_2

class SelectDiscoverImageActivity : m_2() {
    private lateinit var binding: ActivitySelectDiscoverImageBinding
    private lateinit var recyclerViewAdapter: SelectDiscoverImageAdapter

    /**
     * The closing transition runs after super.finish, so it applies to every finish call,
     * including both button handlers.
     */
    override fun finish() {
        super.finish()
        ActivityTransition.applyFinishTransition(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDiscoverImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.setCurrentActivity(this)

        binding.detailPageToolbar.run {
            titleTextview.visibility = View.GONE
        }
        // The adapter is assigned further down; this handler reads it only on click, after
        // onCreate has finished.
        binding.selectDiscoverImageCompleteButton.setOnThrottleClickListener {
            val selectedImage = recyclerViewAdapter.getSelectedImage()
            // The result reuses the launching intent with the selection added, and a blank
            // selection is replaced by "default_image".
            setResult(
                RESULT_OK,
                intent.putExtra(
                    "selected_image",
                    selectedImage.ifBlank { "default_image" }
                )
            )
            finish()
        }
        binding.detailPageToolbar.backButton.setOnThrottleClickListener {
            finish()
        }

        recyclerViewAdapter = SelectDiscoverImageAdapter()
        binding.selectDiscoverImageRecyclerview.apply {
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            // With no item animator, selection changes redraw at once without animation.
            itemAnimator = null
            adapter = recyclerViewAdapter
        }

        val availableImages = CalsazoApplication.getDiscoverImages()
        recyclerViewAdapter.setImages(availableImages)

        // A missing extra becomes an empty string, so the adapter always receives a non-null
        // selection.
        val currentSelectedImage = intent.getStringExtra("currentSelectedImage") ?: ""
        recyclerViewAdapter.setSelectedImage(currentSelectedImage)
    }
}
