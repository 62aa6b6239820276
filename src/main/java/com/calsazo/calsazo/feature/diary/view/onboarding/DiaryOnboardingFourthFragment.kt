/*
 * Lets the user pick up to three photos during diary onboarding and passes them on. Picked URIs
 * are kept in imageUris and pushed through setImages, which also updates the pager and sets which
 * buttons show and what the bottom label says. navigateToFifth turns the URIs into strings for the
 * next destination.
 */
package com.calsazo.calsazo.feature.diary.view.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDiaryOnboardingFourthBinding
import com.calsazo.calsazo.feature.diary.view.create.DiaryUriImageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import gun0912.tedimagepicker.builder.TedImagePicker

/**
 * Diary-onboarding page that offers to attach up to three photos before the text page. The
 * chosen photos travel to the fifth page as "imageUriStrings".
 */
class DiaryOnboardingFourthFragment : Fragment() {
    private lateinit var binding: FragmentDiaryOnboardingFourthBinding
    private val imageAdapter = DiaryUriImageAdapter()
    /**
     * This field outlives the fragment's view, so setImages(imageUris) in onViewCreated shows the
     * earlier choice again when the view is rebuilt.
     */
    private var imageUris: List<Uri> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiaryOnboardingFourthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imagesViewpager.adapter = imageAdapter
        // The empty configuration leaves the tabs without labels; the mediator only keeps one
        // indicator tab per pager page.
        TabLayoutMediator(binding.indicator, binding.imagesViewpager) { _, _ -> }.attach()
        imageAdapter.listener = { openImagePicker() }

        binding.btnBack.setOnClickListener(DiaryOnboardingFourthClickListener(this, 0))
        binding.btnTapHere.setOnClickListener { openImagePicker() }
        binding.btnDelete.setOnClickListener { setImages(emptyList()) }
        binding.btnMaybeLater.setOnClickListener {
            // The same button skips when no photo is chosen and saves otherwise; setImages
            // switches its label between maybe_later and save to match.
            if (imageUris.isEmpty()) onSkipClicked() else onSaveClicked()
        }
        setImages(imageUris)
    }

    private fun openImagePicker() {
        TedImagePicker.with(requireContext())
            .max(3, getString(R.string.limit_number_diary_images))
            .startMultiImage { uris -> setImages(uris) }
    }

    private fun setImages(uris: List<Uri>) {
        imageUris = uris
        imageAdapter.submitList(uris)
        binding.imagesContainer.isVisible = uris.isNotEmpty()
        binding.btnTapHere.isVisible = uris.isEmpty()
        binding.btnDelete.isVisible = uris.isNotEmpty()
        binding.tvMaybeLater.setText(if (uris.isEmpty()) R.string.maybe_later else R.string.save)
    }

    fun onSaveClicked() {
        navigateToFifth(this)
    }

    fun onSkipClicked() {
        imageUris = emptyList()
        navigateToFifth(this)
    }

    companion object {
        @JvmStatic
        fun navigateToFifth(fragment: DiaryOnboardingFourthFragment) {
            val args = Bundle().apply {
                // An empty list becomes an empty array, so the fifth page receives the key in
                // every case.
                putStringArray("imageUriStrings", fragment.imageUris.map { it.toString() }.toTypedArray())
            }
            fragment.findNavController().navigate(R.id.action_fourth_to_fifth, args)
        }
    }
}
