/*
 * Lets the user pick a goal image from a list loaded through DiscoverViewModel and returns the
 * choice to the screen that launched it. The companion start function passes the current image
 * under SELECTED_IMAGE. onCreate reads that value back, marks the matching URL as selected and
 * submits the list to the adapter. completeSelection looks up the selected entry in the adapter's
 * current list and returns it under the same key with RESULT_OK before finishing.
 */
package com.calsazo.calsazo.feature.discover.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivitySelectDiscoverImageBinding
import com.calsazo.calsazo.feature.discover.viewmodel.DiscoverViewModel
import com.calsazo.calsazo.global.ActivityTransition
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.calsazo.calsazo.global.dialog.BasicDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectGoalImageActivity : Hilt_SelectGoalImageActivity() {
    private lateinit var binding: ActivitySelectDiscoverImageBinding
    private val discoverViewModel: DiscoverViewModel by viewModels()
    private lateinit var recyclerViewAdapter: SelectDiscoverImageAdapter
    /**
     * Image URL passed in by the caller and compared against the loaded URLs to preselect one.
     */
    private var selectedImage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDiscoverImageBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setStatusBarTransparent()

        binding.detailPageToolbar.titleTextview.visibility = View.GONE

        binding.selectDiscoverImageCompleteButton.setOnThrottleClickListener { completeSelection() }
        binding.detailPageToolbar.backButton.setOnThrottleClickListener { finish() }

        recyclerViewAdapter = SelectDiscoverImageAdapter(SelectDiscoverImageAdapter.DiffCallback())
        selectedImage = intent.getStringExtra(SELECTED_IMAGE) ?: ""

        binding.selectDiscoverImageRecyclerview.apply {
            // Removes item animations, so list updates appear without animated transitions.
            itemAnimator = null
            adapter = recyclerViewAdapter
        }

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed. A URL equal to selectedImage starts selected, and if none matches, no
            // item starts selected.
            val images = discoverViewModel.getGoalImages().map { imageUrl ->
                SelectableImage(image = imageUrl, isSelected = imageUrl == selectedImage)
            }
            recyclerViewAdapter.submitList(images)
        }
    }

    fun completeSelection() {
        // Takes the first entry with isSelected set. If there is none, the null passes through
        // orEmpty and ifBlank to the fallback, and a blank image string falls back too.
        val selected = recyclerViewAdapter.currentList.filterIsInstance<SelectableImage>().find { it.isSelected }
        // Falls back to the default image when nothing is selected
        val resultImage = selected?.image.orEmpty().ifBlank { "default_image" }
        // Reuses the launching intent and overwrites SELECTED_IMAGE, so the caller's launcher
        // receives the chosen image.
        setResult(Activity.RESULT_OK, intent.putExtra(SELECTED_IMAGE, resultImage))
        finish()
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        const val SELECTED_IMAGE = "selected_image"

        fun start(context: Activity?, selectedImage: String?, launcher: ActivityResultLauncher<Intent>) {
            // Launches nothing when the online check returns false or the context is null.
            if (BasicDialog.checkOnlineAndShowDialog(context).not()) return
            if (context != null) {
                val extras = mapOf(SELECTED_IMAGE to selectedImage)
                ActivityTransition.launchWithExtras(context, SelectGoalImageActivity::class.java, extras, launcher)
            }
        }
    }
}
