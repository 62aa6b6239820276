/*
 * Shows a page of social links whose five buttons all share FollowSnsClickListener. Each listener
 * is built with the activity and its own code: 0 for the toolbar back button, then 1 to 4 for the
 * Instagram, Facebook, blog and homepage buttons.
 */
package com.calsazo.calsazo.feature.settings.view

import android.os.Bundle
import com.calsazo.calsazo.CalsazoApplication.Companion.setStatusBarTransparent
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ActivityFollowSnsBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's social pages (Instagram, Facebook, blog, homepage), each opened in the browser by
 * FollowSnsClickListener; back closes the screen.
 */
@AndroidEntryPoint
class FollowSnsActivity : Hilt_FollowSnsActivity() {

    private lateinit var binding: ActivityFollowSnsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFollowSnsBinding.bind(layoutInflater.inflate(R.layout.activity_follow_sns, null))
        setContentView(binding.root)
        setStatusBarTransparent()

        // The code number is the only thing that tells the shared listener which button was
        // pressed, so each view needs a distinct one.
        binding.detailPageToolbar.backButton.setOnClickListener(FollowSnsClickListener(this, 0))
        binding.instagramButton.setOnClickListener(FollowSnsClickListener(this, 1))
        binding.facebookButton.setOnClickListener(FollowSnsClickListener(this, 2))
        binding.calsazoBlogButton.setOnClickListener(FollowSnsClickListener(this, 3))
        binding.calsazoComButton.setOnClickListener(FollowSnsClickListener(this, 4))
    }
}
