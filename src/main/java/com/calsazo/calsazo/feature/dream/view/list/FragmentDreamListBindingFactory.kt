/*
 * Builds a FragmentDreamListBinding from a fragment's already created view by looking up eight
 * child views by id, checking each one in a fixed order. The nested checks stop at the first
 * missing view, and bindingId always holds that view's id so the final exception can name it. Only
 * when every lookup succeeds is the root cast to ConstraintLayout and the binding returned, with
 * the views passed in constructor order.
 */
package com.calsazo.calsazo.feature.dream.view.list

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.FragmentDreamListBinding
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Lambda

class FragmentDreamListBindingFactory(arity: Int) : Lambda<FragmentDreamListBinding>(arity), Function1<Fragment, FragmentDreamListBinding> {
    override fun invoke(fragment: Fragment): FragmentDreamListBinding {
        // requireView throws IllegalStateException when the fragment has no view, so this must run
        // after onCreateView has produced one and before it is destroyed.
        val view = fragment.requireView()
        val idAddButton = R.id.dream_list_add_button
        // Tracks the id of the view being looked up, for the error message
        var bindingId = idAddButton

        // Each lookup returns null rather than throwing when the id is absent, and that null is
        // what drives the nested checks.
        val dreamListAddButton = ViewBindings.findChildViewById<MaterialCardView>(view, idAddButton)
        if (dreamListAddButton != null) {
            // bindingId is advanced before each lookup: if the add button is found but the
            // recyclerview is not, control leaves the nest with bindingId set to
            // dream_list_recyclerview, and the message names that id.
            bindingId = R.id.dream_list_recyclerview
            val dreamListRecyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.dream_list_recyclerview)
            if (dreamListRecyclerview != null) {
                bindingId = R.id.dream_list_sort_edit_button
                val dreamListSortEditButton = ViewBindings.findChildViewById<ImageView>(view, R.id.dream_list_sort_edit_button)
                if (dreamListSortEditButton != null) {
                    bindingId = R.id.dream_list_swipe_refresh_layout
                    val dreamListSwipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.dream_list_swipe_refresh_layout)
                    if (dreamListSwipeRefreshLayout != null) {
                        bindingId = R.id.dream_list_title_textview
                        val dreamListTitleTextview = ViewBindings.findChildViewById<TextView>(view, R.id.dream_list_title_textview)
                        if (dreamListTitleTextview != null) {
                            bindingId = R.id.dream_list_toolbar
                            val dreamListToolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.dream_list_toolbar)
                            if (dreamListToolbar != null) {
                                bindingId = R.id.dream_unassigned_todo_button
                                val dreamUnassignedTodoButton = ViewBindings.findChildViewById<ImageView>(view, R.id.dream_unassigned_todo_button)
                                if (dreamUnassignedTodoButton != null) {
                                    bindingId = R.id.onboarding_dream_list_explain_layout
                                    val onboardingDreamListExplainLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.onboarding_dream_list_explain_layout)
                                    // This is the eighth and last check; the order of the checks
                                    // only decides which missing id gets reported when several are
                                    // absent.
                                    if (onboardingDreamListExplainLayout != null) {
                                        // If the layout root is not a ConstraintLayout, this cast
                                        // throws ClassCastException instead of the
                                        // NullPointerException below.
                                        return FragmentDreamListBinding(
                                            view as ConstraintLayout,
                                            dreamListAddButton,
                                            dreamListRecyclerview,
                                            dreamListSortEditButton,
                                            dreamListSwipeRefreshLayout,
                                            dreamListTitleTextview,
                                            dreamListToolbar,
                                            dreamUnassignedTodoButton,
                                            onboardingDreamListExplainLayout
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only when a lookup returned null. getResourceName gives the
        // "package:type/entry" form, for example "com.calsazo.calsazo:id/dream_list_toolbar".
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(bindingId)))
    }
}
