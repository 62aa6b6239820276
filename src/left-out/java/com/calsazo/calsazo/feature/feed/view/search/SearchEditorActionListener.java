/*
 * Handles editor actions for three screens, chosen by type. Type 0 submits a search in
 * FeedSearchActivity with the TextInputEditText held in target. Type 1 passes the action id to the
 * days habit fragment, and any other value to the frequency one. The target must match the type,
 * or its cast throws ClassCastException.
 */
package com.calsazo.calsazo.feature.feed.view.search;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calsazo.calsazo.feature.todo.view.detail.DaysHabitSettingFragment;
import com.calsazo.calsazo.feature.todo.view.detail.FrequencyHabitSettingFragment;
import com.google.android.material.textfield.TextInputEditText;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final int type;
  public final FragmentActivity activity;
  public final Object target;

  public SearchEditorActionListener(FragmentActivity activity, Object target, int type) {
    this.type = type;
    this.activity = activity;
    this.target = target;
  }

  @Override
  public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    int type = this.type;
    FragmentActivity activity = this.activity;
    Object target = this.target;
    switch (type) {
      case 0:
        // True marks the search action as handled; the habit cases return false so the TextView's
        // default editor handling still runs.
        FeedSearchActivity.submitSearch((FeedSearchActivity) activity, (TextInputEditText) target);
        return true;
      case 1:
        DaysHabitSettingFragment.onDaysEditorAction(activity, (DaysHabitSettingFragment) target, actionId);
        return false;
      default:
        FrequencyHabitSettingFragment.onFrequencyEditorAction(activity, (FrequencyHabitSettingFragment) target, actionId);
        return false;
    }
  }
}
