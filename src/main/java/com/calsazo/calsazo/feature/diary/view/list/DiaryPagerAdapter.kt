/*
 * Pages through every day from startDate to endDate, one page per day. It starts with loading
 * placeholders, and submitDiaries replaces them with pages that either show the day's entry or
 * invite writing one. getItemViewType picks loading, empty or diary for each item,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it.
 */
package com.calsazo.calsazo.feature.diary.view.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calsazo.domain.feature.diary.model.DiaryEntry
import com.calsazo.calsazo.R
import com.calsazo.calsazo.databinding.ItemDiaryLoadingBinding
import com.calsazo.calsazo.databinding.ItemDiaryNewPageBinding
import com.calsazo.calsazo.databinding.ItemDiaryPageBinding
import com.calsazo.calsazo.global.setOnThrottleClickListener
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import com.google.android.material.tabs.TabLayoutMediator

class DiaryPagerAdapter(
   val startDate: LocalDate,
   endDate: LocalDate,
   private val clickHandlers: DiaryClickHandlers, 
) : ListAdapter<DiaryPageItem, RecyclerView.ViewHolder>(DiaryDiffCallback()) {

   /**
    * Both ends are inclusive: dates three days apart give 4 pages. If endDate is before startDate,
    * there are no pages.
    */
   private val numberOfDays = ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1

   // 초기 로딩 상태로 시작
   private var isLoading = true
   
   companion object {
      private const val VIEW_TYPE_LOADING = -1
      private const val VIEW_TYPE_EMPTY = 0
      private const val VIEW_TYPE_DIARY = 1
   }

   /**
    * One placeholder per day with isLoading true, so every page shows the loading layout until
    * submitDiaries is called.
    */
   init {
      // 초기에는 로딩 상태 아이템들만 생성
      submitList((0 until numberOfDays).map { position ->
         DiaryPageItem(
            date = startDate.plusDays(position.toLong()),
            entry = null,
            isLoading = true
         )
      })
   }
   
   fun submitDiaries(newDiaries: Map<LocalDate, DiaryEntry>) {
      isLoading = false
      // Rebuilds the whole range: a date missing from the map gets a null entry and becomes an
      // empty page, and map keys outside the range are ignored. For a three-day range with only
      // the middle day in the map, the pages are empty, diary, empty.
      val pageItems = (0 until numberOfDays).map { position ->
         val currentDate = startDate.plusDays(position.toLong())
         DiaryPageItem(
            date = currentDate,
            entry = newDiaries[currentDate],
            isLoading = false
         )
      }
      submitList(pageItems)
   }

   override fun getItemViewType(position: Int): Int {
      val item = getItem(position)
      // Loading is checked first; after that, a null entry selects the write-a-diary page.
      return when {
         item.isLoading -> VIEW_TYPE_LOADING
         item.entry == null -> VIEW_TYPE_EMPTY
         else -> VIEW_TYPE_DIARY
      }
   }

   override fun onBindViewHolder(
      holder: RecyclerView.ViewHolder, position: Int
   ) {
      when (holder) {
         is LoadingViewHolder -> { /* 로딩 상태는 바인딩할 데이터 없음 */ }
         is EmptyDiaryViewHolder -> holder.bind(getItem(position).date, clickHandlers)
         is DiaryViewHolder -> holder.bind(getItem(position).entry, clickHandlers)
      }
   }

   override fun onCreateViewHolder(
      parent: ViewGroup, viewType: Int
   ): RecyclerView.ViewHolder {
      return when (viewType) {
         VIEW_TYPE_LOADING -> {
            val binding = ItemDiaryLoadingBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
            )
            LoadingViewHolder(binding.root)
         }
         VIEW_TYPE_EMPTY -> {
            val binding = ItemDiaryNewPageBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
            )
            EmptyDiaryViewHolder(binding)
         }
         VIEW_TYPE_DIARY -> {
            val binding = ItemDiaryPageBinding.inflate(
               LayoutInflater.from(parent.context), parent, false
            )
            DiaryViewHolder(binding)
         }
         else -> {
            // Not reached for types from getItemViewType, which only returns the three constants.
            throw IllegalArgumentException("Unknown view type: $viewType")
         }
      }
   }
   
   class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

   class EmptyDiaryViewHolder(private val binding: ItemDiaryNewPageBinding) :
      RecyclerView.ViewHolder(binding.root) {
      /**
       * Sets the listener, clickability and color in both branches, so a recycled holder never
       * carries another date's button state.
       */
      fun bind(date: LocalDate, handlers: DiaryClickHandlers) {
         // LocalDate.now() uses the device's default time zone; days after today cannot be
         // written, so the button is disabled and given the inactive color.
         if (date.isAfter(LocalDate.now())) {
            binding.writeDiaryButton.setOnClickListener(null)
            binding.writeDiaryButton.isClickable = false
            binding.writeDiaryButton.setCardBackgroundColor(
               binding.root.context.getColor(R.color.textInactive)
            )
         } else {
            binding.writeDiaryButton.setOnThrottleClickListener { handlers.onAddDiaryClicked()
 }
            binding.writeDiaryButton.isClickable = true
            binding.writeDiaryButton.setCardBackgroundColor(
               binding.root.context.getColor(R.color.primary500)
            )
         }

         // A message is picked at random on every bind, so rebinding the same page can change its
         // text.
         binding.noDiaryText.setText(
            listOf(
               "No words yet? Start reflecting\u2014it\u2019s the first step to growth.",
               "An empty page is where clarity begins. Ready to discover yourself?",
               "Reflection turns moments into wisdom. Let\u2019s begin.",
               "No entries? Every great journey starts with a little self-reflection.",
               "Your thoughts deserve a space to shine. Why not here?",
               "This blank page is your mirror\u2014what will it show today?",
               "Reflection is the key to your next breakthrough. Start unlocking it now",
            ).random()
         )
         // Applies the data binding now rather than on the next frame, so a reused view does not
         // briefly show old values.
         binding.executePendingBindings()
      }
   }

   class DiaryViewHolder(private val binding: ItemDiaryPageBinding) :
      RecyclerView.ViewHolder(binding.root) {
      /**
       * Each diary holder owns its image adapter, which is attached once here and refilled on
       * every bind.
       */
      private val imageAdapter = DiaryImageAdapter()

      init {
         // The adapter must be set before attach below, which requires the pager to have one; the
         // empty tab callback leaves tabs unlabeled, so they act only as a page indicator.
         binding.imagesViewpager.adapter = imageAdapter
         // 이미지 페이저와 인디케이터 연결
         TabLayoutMediator(
            binding.indicator, binding.imagesViewpager
         ) { _, _ -> }.attach()

      }

      fun bind(entry: DiaryEntry?, handlers: DiaryClickHandlers) {
         binding.entry = entry
         binding.handlers = handlers

         // The image pager is hidden when there is no entry or the entry has no images, and a null
         // entry also clears the adapter so old images do not linger.
         if (entry != null) {
            val diaryImages = entry.imageUrls
            imageAdapter.submitList(diaryImages)
            binding.imagesViewpager.isGone = diaryImages.isEmpty()
            // Replaced on every bind, so a click reports this entry's full image list rather than
            // a previous entry's.
            imageAdapter.listener = DiaryImagesClickAction(handlers, diaryImages)
         } else {
            binding.imagesViewpager.isGone = true
            imageAdapter.submitList(emptyList())
         }
         
         binding.executePendingBindings()
      }
   }

}
