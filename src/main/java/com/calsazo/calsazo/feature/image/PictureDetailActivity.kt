/*
 * start() passes one picture string as an extra, and onCreate hands it directly to Glide for the
 * full-screen image view. The back button closes the screen through handleClick.
 */
package com.calsazo.calsazo.feature.image

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.calsazo.calsazo.databinding.ActivityPictureDetailBinding

/**
 * Full-screen viewer of a single picture.
 */
class PictureDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPictureDetailBinding

    companion object {
        const val IMAGE = "image"

        fun start(context: Context?, image: String?) {
            // A null context or null image starts nothing, so start never opens an empty viewer.
            if (context == null || image == null) return
            context.startActivity(Intent(context, PictureDetailActivity::class.java).putExtra(IMAGE, image))
        }

        /**
         * The back button; the app's shared click dispatcher calls it too.
         */
        @JvmStatic
        fun handleClick(activity: PictureDetailActivity) {
            // Calls finish() directly, so back-pressed callbacks are not consulted.
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPictureDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        Glide.with(binding.pictureDetailImageView).load(intent.getStringExtra(IMAGE)).into(binding.pictureDetailImageView)
        binding.btnBack.setOnClickListener { handleClick(this) }
    }
}
