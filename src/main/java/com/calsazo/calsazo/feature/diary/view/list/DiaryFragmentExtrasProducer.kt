/*
 * Supplies CreationExtras on demand: it resolves the lazy owner and returns that owner's default
 * extras when it implements HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// DiaryFragment 뷰모델 생성용 CreationExtras 제공
class DiaryFragmentExtrasProducer(
   private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
   private val extrasProducer: (() -> CreationExtras)? = null

   override fun invoke(): CreationExtras {
      extrasProducer?.invoke()?.let { return it }

      // Reading value initializes the lazy owner on the first call.
      val generatedCreationExtras =
         (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras

      return generatedCreationExtras ?: CreationExtras.Empty
   }
}
