/*
 * Lets the user pick one `Category` from a list, highlighting the picked card and reporting each
 * tap to an optional listener. `setCategoryItem` stores the list reference and redraws all rows,
 * and `onBindViewHolder` colors each card from its `selected` flag and attaches a tap handler.
 * Every holder created is kept in `viewHolderList`, so a tap can first repaint all those cards as
 * unselected and then highlight the tapped one. The tap also clears `selected` on every `Category`
 * and sets it on the tapped one; since these objects are changed in place, whoever holds the same
 * list sees the choice when `onItemClick` fires.
 */
package com.calsazo.calsazo.feature.dream.dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.global.model.Category
import com.calsazo.calsazo.R
import com.calsazo.calsazo.global.setOnThrottleClickListener
import com.google.android.material.card.MaterialCardView

class CategoryPickerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var categoryItem: List<Category> = emptyList()
    private var listener: OnItemClickListener? = null
    /**
     * Gets one entry for each holder `onCreateViewHolder` makes; the tap handler walks it to
     * repaint every card.
     */
    private var viewHolderList: MutableList<CategoryPickerViewHolder> = mutableListOf()

    fun setCategoryItem(categoryItem: List<Category>) {
        this.categoryItem = categoryItem
        // Rebinds every row, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.category_picker_content, parent, false)
        val viewHolder = CategoryPickerViewHolder(view)
        viewHolderList.add(viewHolder)

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryPickerViewHolder).bind(categoryItem[position], position)

        // Text is set here rather than in `bind`, which only sets colors and the tap handler.
        holder.categoryEmojiTextView.text = categoryItem[position].emoji
        holder.categoryNameTextView.text = categoryItem[position].name
    }

    override fun getItemCount(): Int {
        return categoryItem.size
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    inner class CategoryPickerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val categoryEmojiTextView: TextView =
            itemView.findViewById(R.id.category_picker_emoji_textview)
        val categoryNameTextView: TextView = itemView.findViewById(R.id.category_picker_name_textview)
        private val categoryCardView: MaterialCardView = itemView.findViewById(R.id.category_picker_card)

        fun bind(category: Category, position: Int) {
            val backgroundColor = if (category.selected) Color.parseColor("#FF4903") else Color.WHITE
            categoryCardView.setCardBackgroundColor(backgroundColor)

            val textColor = if (category.selected) Color.WHITE else Color.BLACK
            categoryNameTextView.setTextColor(textColor)

            if (position != RecyclerView.NO_POSITION) {
                itemView.setOnThrottleClickListener {
                    // Reset every item before toggling the tapped one
                    for (viewHolder in viewHolderList) {
                        viewHolder.categoryCardView.setCardBackgroundColor(Color.WHITE)
                        viewHolder.categoryNameTextView.setTextColor(Color.BLACK)
                    }

                    // Clearing every flag first means the toggle below always ends at true, so
                    // tapping the card that is already selected keeps it selected instead of
                    // deselecting it.
                    for (category in categoryItem) {
                        category.selected = false
                    }

                    // `category` here is the `bind` parameter again, because the loop variable
                    // above is scoped to its loop.
                    category.selected = !category.selected

                    val backgroundColor = if (category.selected) Color.parseColor("#FF4903") else Color.WHITE
                    categoryCardView.setCardBackgroundColor(backgroundColor)

                    val textColor = if (category.selected) Color.WHITE else Color.BLACK
                    categoryNameTextView.setTextColor(textColor)
                    // The callback has no arguments; the listener learns the choice by reading
                    // `selected` on the `Category` objects.
                    listener?.onItemClick()
                }
            }
        }
    }
}
