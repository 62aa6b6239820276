/*
 * Builds a FragmentDreamListBinding from a fragment's already created view by looking up eight
 * child views by id in a fixed order. It then passes them, with the root view cast to
 * ConstraintLayout, to the binding's constructor. The single invoke method is the whole path: a
 * nested chain where each lookup must succeed before the next one runs. The shared id variable
 * records how far the chain got. The first missing view stops the chain, and its resource name
 * goes into the thrown exception.
 */
package com.calsazo.calsazo.feature.dream.view

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDreamListBinding
import kotlin.jvm.internal.Lambda
import views.ViewLookup

/**
 * The arity argument is handed straight to Lambda; invoke itself always takes exactly one
 * Fragment.
 */
class ViewBindingFragment1(arity: Int) : Lambda<FragmentDreamListBinding>(arity),
    (Fragment) -> FragmentDreamListBinding {
    override fun invoke(fragment: Fragment): FragmentDreamListBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this may only
        // run after the view exists.
        val view = fragment.requireView()
        // Holds the id of the view being looked up, so a missing one can be reported.
        var id = R.id.dream_list_add_button
        val addButton: ImageView? = ViewLookup.findChildViewById(view, id)
        if (addButton != null) {
            id = R.id.dream_list_dream_folder_button
            val folderButton: ImageButton? = ViewLookup.findChildViewById(view, id)
            if (folderButton != null) {
                id = R.id.dream_list_recyclerview
                val recyclerView: RecyclerView? = ViewLookup.findChildViewById(view, id)
                if (recyclerView != null) {
                    id = R.id.dream_list_sort_edit_button
                    val sortEditButton: ImageButton? = ViewLookup.findChildViewById(view, id)
                    if (sortEditButton != null) {
                        id = R.id.dream_list_swipe_refresh_layout
                        val swipeRefreshLayout: SwipeRefreshLayout? = ViewLookup.findChildViewById(view, id)
                        if (swipeRefreshLayout != null) {
                            id = R.id.dream_list_title_textview
                            val titleTextView: TextView? = ViewLookup.findChildViewById(view, id)
                            if (titleTextView != null) {
                                id = R.id.dream_list_toolbar
                                val toolbar: ConstraintLayout? = ViewLookup.findChildViewById(view, id)
                                if (toolbar != null) {
                                    id = R.id.onboarding_dream_list_explain_layout
                                    val explainLayout: LinearLayout? = ViewLookup.findChildViewById(view, id)
                                    if (explainLayout != null) {
                                        // The root is cast without a check, so a root that is not
                                        // a ConstraintLayout fails with ClassCastException instead
                                        // of the missing-view message.
                                        return FragmentDreamListBinding(
                                            view as ConstraintLayout, addButton, folderButton,
                                            recyclerView, sortEditButton, swipeRefreshLayout, titleTextView,
                                            toolbar, explainLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, if the recycler view is absent, id is R.id.dream_list_recyclerview and the
        // later ids are never assigned.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
