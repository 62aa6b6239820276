/*
 * Lets the user pick one image from a two-column grid and returns the picked file name as the
 * result. Pressing complete sends it back, and pressing cancel closes without setting a result.
 */
package com.calsazo.calsazo.feature.feed.view.new_post

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.calsazo.calsazo.CalsazoApplication
import com.calsazo.calsazo.databinding.ActivitySelectDiscoverImageBinding
import com.calsazo.calsazo.feature.dream.dialog.DreamImagePickerAdapter
import com.calsazo.calsazo.global.onThrottleClick

class SelectDiscoverImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectDiscoverImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectDiscoverImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        CalsazoApplication.initStatusBar(this)

        binding.apply {
            // The complete handler reads its selection from this same adapter instance, so
            // whatever it holds when complete is pressed becomes the result.
            val adapter = DreamImagePickerAdapter("@none")


            selectDiscoverImageCompleteButton.onThrottleClick {
                // The extra is added to the launching intent, which is then returned. Because of
                // the safe call, the extra is null when no image is selected.
                setResult(
                    RESULT_OK,
                    intent.putExtra("selected_image", adapter.currentSelectedImageSource?.fileName)
                )
                finish()
            }

            selectDiscoverImageCancelButton.onThrottleClick {
                // With no setResult, the caller gets Android's default RESULT_CANCELED.
                finish()
            }

            selectDiscoverImageRecyclerview.apply {
                layoutManager = GridLayoutManager(this@SelectDiscoverImageActivity, 2)
                setHasFixedSize(true)
                this.adapter = adapter
            }
        }
    }
}
