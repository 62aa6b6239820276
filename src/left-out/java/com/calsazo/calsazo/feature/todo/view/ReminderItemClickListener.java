/*
 * Turns a click on one reminder row into a call on the adapter's listener, picking the callback by
 * the action code fixed at construction. The listener is looked up again on every click, so a
 * listener set or cleared after binding is honoured.
 */
package com.calsazo.calsazo.feature.todo.view;

import android.view.View;

import java.time.LocalTime;

public final class ReminderItemClickListener implements View.OnClickListener {
   // Selects which listener callback a click triggers.
   public final int action;
   public final ReminderListAdapter adapter;
   public final ReminderListAdapter.ReminderViewHolder holder;

   public ReminderItemClickListener(ReminderListAdapter adapter, ReminderListAdapter.ReminderViewHolder holder, int action) {
      this.action = action;
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      ReminderListAdapter adapter = this.adapter;
      ReminderListAdapter.ReminderViewHolder holder = this.holder;
      // Action 0 reports a plain click. Every other value, not only 1, reports a delete click.
      switch (this.action) {
         case 0: {
            ReminderListAdapter.ReminderListAdapterListener listener = ReminderListAdapter.getListener(adapter);
            // With no listener set the click is dropped, and the row's value is never read or
            // cast.
            if (listener != null) {
               LocalTime time = (LocalTime) adapter.I(holder.f());
               listener.onReminderClick(time);
            }
            return;
         }
         default: {
            ReminderListAdapter.ReminderListAdapterListener listener = ReminderListAdapter.getListener(adapter);
            if (listener != null) {
               LocalTime time = (LocalTime) adapter.I(holder.f());
               listener.onReminderDeleteClick(time);
            }
            return;
         }
      }
   }
}
