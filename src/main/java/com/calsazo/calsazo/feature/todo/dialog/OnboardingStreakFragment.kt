/*
 * Shows one onboarding page made of an image, a title and a message, all three carried in the
 * fragment's arguments. newInstance packs the values into a Bundle, the binding delegate resolves
 * the views lazily from the inflated layout, and onViewCreated reads the arguments back into those
 * views. The keys written in newInstance must match the keys read in onViewCreated, or the views
 * get default values.
 */
package com.calsazo.calsazo.feature.todo.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentOnboardingStreakBinding
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.viewBinding

class OnboardingStreakFragment : Fragment(R.layout.fragment_onboarding_streak) {

    companion object {
        /**
         * Create instances through this method rather than the bare constructor, because
         * onViewCreated calls requireArguments, which throws when no Bundle was set; image is a
         * resource ID handed to setImageResource.
         */
        fun newInstance(
            title: String,
            image: Int,
            message: String,
        ): OnboardingStreakFragment {
            val fragment = OnboardingStreakFragment()
            val bundle = Bundle()
            bundle.putInt("image", image)
            bundle.putString("title", title)
            bundle.putString("message", message)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Binds the layout's views, failing with the ID of the first one that is missing.
    private val binding by viewBinding { fragment: Fragment ->
        val view = fragment.requireView()
        // id is reassigned before each lookup so that on failure it still holds the ID that was
        // not found; for example, if imageView is found but message_text_view is not, the
        // exception names message_text_view.
        var id = R.id.imageView
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            id = R.id.message_text_view
            val messageTextView = ViewBindings.findChildViewById<TextView>(view, id)
            if (messageTextView != null) {
                id = R.id.title_text_view
                val titleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                if (titleTextView != null) {
                    // The root view must be a ScrollView, or this cast throws a
                    // ClassCastException.
                    return@viewBinding FragmentOnboardingStreakBinding(view as ScrollView, imageView, messageTextView, titleTextView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The first access to binding runs the lookup lambda, which needs the view to exist
        // because requireView throws before that; getInt falls back to 0 and getString to null for
        // an absent key.
        binding.imageView.setImageResource(requireArguments().getInt("image"))
        binding.titleTextView.text = requireArguments().getString("title")
        binding.messageTextView.text = requireArguments().getString("message")
    }
}
