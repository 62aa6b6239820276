/*
 * A callable action with two roles chosen by caseIndex. Case 0 passes the two positions read from
 * the list's LinearLayoutManager to the viewed listener, and any other case returns an
 * ObserverHolder on the list wired to a case 0 action.
 */
package ui

import androidx.recyclerview.widget.LinearLayoutManager
import observer.ObserverHolder

class VisibilityCheckAction(
  private val owner: NotificationListView,
  private val caseIndex: Int
): () -> Any {
  
  override fun invoke(): Any {
    when(caseIndex) {
      0 -> {
        val layoutManager = owner.recyclerView.layoutManager
        if (layoutManager != null) {
          val firstVisible = (layoutManager as LinearLayoutManager).e1()
          val lastVisible = layoutManager.f1()
          
          val listener = owner.onNotificationViewedDetectedListener
          listener?.invoke(firstVisible, lastVisible)
        }
        return Unit
      }
      
      else -> {
        val holder = ObserverHolder(owner.recyclerView)
        holder.onVisibilityCheck = VisibilityCheckAction(owner, 0)
        return holder
      }
    }
  }
}
