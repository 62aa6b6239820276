/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the lazily resolved owner's default
 * factory and falling back to the fragment's own default factory when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package com.calsazo.calsazo.feature.diary.view.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// DiaryFragment 뷰모델 팩토리 제공
class DiaryFragmentViewModelFactory(
   private val fragment: Fragment,
   private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      val generatedFactory =
         (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

      return generatedFactory ?: fragment.defaultViewModelProviderFactory
   }
}
