/*
 * Renders one row per tag category from a category-to-tags map, each row holding a title and a
 * group of checkable chips. The selection starts as a copy of the current tags. Chip check changes
 * go through onTagCheckedChanged, which enforces a five-tag cap, edits selectedTags, and reports
 * either the cleaned selection or a limit breach to itemListener. getSelectedTags returns
 * non-blank, de-duplicated tags in natural string order.
 */
package com.calsazo.calsazo.feature.profile.view

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calsazo.domain.feature.profiletag.model.ProfileTagPool
import com.calsazo.calsazo.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.google.android.material.chip.ChipGroup

import androidx.core.content.res.ResourcesCompat

class TagEditRecyclerViewAdapter : RecyclerView.Adapter<TagEditRecyclerViewAdapter.TagEditRecyclerViewViewHolder> {

    private val context: Context

    /**
     * Working copy of the selection; the constructor fills it from currentTags.
     */
    private var selectedTags : ArrayList<String> = arrayListOf()
    var itemListener : OnItemListener? = null
    /**
     * The constructor assigns a ProfileTagPool here, so that type must be usable as this map.
     */
    private val tagCategoryToTags: Map<String, List<String>>
    private val currentTags: Array<String>
    interface OnItemListener {
        fun onSelectedTagsChanged(selectedTags: ArrayList<String>)
        fun onTagLimitExceeded()
    }

    constructor(
        context: Context,
        tagCategoryToTags: ProfileTagPool,
        currentTags: Array<String>
    ) {
        this.context = context
        this.tagCategoryToTags = tagCategoryToTags
        this.currentTags = currentTags
        // Selection starts from the tags the profile already has
        this.selectedTags = ArrayList(currentTags.asList())
    }

    override fun getItemCount(): Int {
        return tagCategoryToTags.size
    }

    override fun onBindViewHolder(viewHolder: TagEditRecyclerViewViewHolder, position: Int) {
        // Keys are copied on every bind and indexed by position, so row order follows the map's
        // key iteration order; for example, keys [A, B] put B at position 1.
        val tagCategories = ArrayList(tagCategoryToTags.keys)
        val tagCategory = tagCategories[position]
        viewHolder.titleTextView.text = tagCategory

        val tags = tagCategoryToTags[tagCategory]
        // Clears a recycled holder's chips first; otherwise chips from earlier binds would pile up
        // in the row.
        viewHolder.chipGroup.removeAllViews()
        tags?.forEach { tag ->
            val chip = Chip(context, null)
            val chipDrawable = ChipDrawable.createFromAttributes(context, null, 0, R.style.CustomChipStyle)
            chip.setChipDrawable(chipDrawable)

            chip.setChipStrokeWidth(3f)
            chip.textSize = 14f
            chip.setTextColor(context.getColorStateList(R.color.tag_text_color_selector))
            chip.rippleColor = context.getColorStateList(R.color.tag_ripple_color_selector)
            chip.chipBackgroundColor = context.getColorStateList(R.color.tag_background_color_selector)
            chip.chipStrokeColor = context.getColorStateList(R.color.tag_stroke_color_selector)

            chip.text = tag

            chip.typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.dmsans_regular), Typeface.NORMAL)
            // The checked state is set before the listener is attached, so restoring an already
            // selected tag does not run onTagCheckedChanged.
            chip.isChecked = selectedTags.contains(tag)
            chip.setOnCheckedChangeListener { buttonView, isChecked ->
                onTagCheckedChanged(this, chip, viewHolder,  isChecked)
            }
            viewHolder.chipGroup.addView(chip)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): TagEditRecyclerViewViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.tag_edit_recyclerview_content, viewGroup, false)
        return TagEditRecyclerViewViewHolder(view)
    }

    companion object {

        private fun onTagCheckedChanged(
            adapter: TagEditRecyclerViewAdapter,
            chip: Chip,
            viewHolder: TagEditRecyclerViewViewHolder,
            isChecked: Boolean
        ) {
            when (isChecked) {
                true -> {
                    // The cap is checked before adding, so with five tags stored, a sixth check is
                    // undone. Setting isChecked to false fires the listener again, which runs the
                    // false branch and also reports onSelectedTagsChanged.
                    if (adapter.selectedTags.size == 5) {
                        chip.isChecked = false
                        val shakeAnimation =
                            AnimationUtils.loadAnimation(adapter.context, R.anim.shake_animation)
                        viewHolder.chipGroup.startAnimation(shakeAnimation)
                        viewHolder.chipGroup.requestFocus()

                        adapter.itemListener?.onTagLimitExceeded()
                    }
                    else {
                        // Every '#' is stripped, so "#travel" is stored as "travel"; the false
                        // branch strips the text the same way so removals match.
                        adapter.selectedTags.add(chip.text.toString().replace("#", ""))
                        adapter.itemListener?.onSelectedTagsChanged(adapter.getSelectedTags())
                    }

                }
                false -> {
                    // ArrayList.remove drops only the first matching entry.
                    adapter.selectedTags.remove(chip.text.toString().replace("#", ""))
                    adapter.itemListener?.onSelectedTagsChanged(adapter.getSelectedTags())
                }
            }
        }
    }

    /**
     * Returns a fresh list and leaves selectedTags untouched: blanks are skipped, duplicates
     * dropped, then the rest is sorted. For example, ["b", " ", "a", "b"] yields ["a", "b"].
     */
    fun getSelectedTags() : ArrayList<String> {
        val nonBlankTags = ArrayList<String>()
        this.selectedTags.forEach lit@{ element ->
            if (element.isBlank()) {
                return@lit
            }

            nonBlankTags.add(element)
        }

        val sortedNonBlankTags = nonBlankTags.distinct().sortedBy {
            it
        }

        val toSelectedTags = ArrayList<String>()
        sortedNonBlankTags.toCollection(toSelectedTags)
        return toSelectedTags
    }

    /**
     * Assigning the lookups to non-null types throws if the layout lacks either id.
     */
    inner class TagEditRecyclerViewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.tag_edit_title_textview)
        val chipGroup: ChipGroup = view.findViewById(R.id.tag_edit_chipgroup)
    }
}
