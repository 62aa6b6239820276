package com.calsazo.calsazo.feature.diary.view.list

// 이미지 클릭 시 일기의 이미지 목록 전체를 핸들러에 전달
class DiaryImagesClickAction(
   private val handlers: DiaryClickHandlers,
   private val images: List<String>,
) : (String) -> Unit {
   /**
    * The clicked URL is ignored; the handler always receives every image of the entry.
    */
   override fun invoke(@Suppress("UNUSED_PARAMETER") clickedImageUrl: String) {
      handlers.onDiariesSelected(images)
   }
}
