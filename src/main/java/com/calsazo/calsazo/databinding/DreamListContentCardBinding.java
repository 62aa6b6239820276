/*
 * Declares the data-binding holder for the dream_list_content_card layout. The card shows a Goal
 * with its image, description, D-day, reminder, achieved date, task and habit chip counts, badges
 * and a swipe card. Unlike the plain view bindings, it carries a bindable Goal variable:
 * setDreamViewModelItem is abstract, so storing the Goal and any rebind it triggers happen in the
 * concrete subclass, while getDreamViewModelItem reads the stored field back. Instances come from
 * the static inflate and bind methods, which route through ViewDataBinding with the default
 * binding component and this layout id.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.calsazo.domain.feature.todo.model.Goal;
import com.google.android.material.card.MaterialCardView;

public abstract class DreamListContentCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dreamListAchievedFireImageview;

  @NonNull
  public final LinearLayout dreamListChipsLayout;

  @NonNull
  public final TextView dreamListContentAchievedDateTextview;

  @NonNull
  public final FrameLayout dreamListContentAchievedFrame;

  /**
   * This D-day placeholder is a TextView, unlike the FrameLayout placeholder in the task row
   * binding.
   */
  @NonNull
  public final TextView dreamListContentDdayEmptyview;

  @NonNull
  public final ImageView dreamListContentDdayImageview;

  @NonNull
  public final LinearLayout dreamListContentDdayLinearlayout;

  @NonNull
  public final TextView dreamListContentDdayTextview;

  /**
   * The delete control is a TextView, not a card, so it takes a click listener like any other
   * view.
   */
  @NonNull
  public final TextView dreamListContentDeleteButton;

  @NonNull
  public final TextView dreamListContentDescription;

  @NonNull
  public final CardView dreamListContentDreamImageCardview;

  @NonNull
  public final ImageView dreamListContentDreamImageview;

  @NonNull
  public final LinearLayout dreamListContentDueReminderLayout;

  @NonNull
  public final CardView dreamListContentHabitChip;

  @NonNull
  public final TextView dreamListContentHabitCountTextview;

  @NonNull
  public final MaterialCardView dreamListContentNewBadge;

  @NonNull
  public final ImageView dreamListContentReminderOval;

  @NonNull
  public final TextView dreamListContentReminderTextview;

  @NonNull
  public final CardView dreamListContentTaskChip;

  @NonNull
  public final TextView dreamListContentTaskCountTextview;

  @NonNull
  public final LinearLayout dreamListContentTopLayout;

  @NonNull
  public final MaterialCardView swipeView;

  /**
   * The last four fields break the alphabetical order of the rest. The constructor parameters
   * follow this declaration order, so each view must be passed in the matching position.
   */
  @NonNull
  public final MaterialCardView dreamListContentCardview;

  @NonNull
  public final ImageView dreamListContentIsFromAi;

  @NonNull
  public final ImageView dreamListContentReminderImageview;

  @NonNull
  public final LinearLayout dreamListContentInfoLayout;

  /**
   * Backing field for the bindable Goal. It is protected so the concrete subclass can write it,
   * and it stays null until a value is stored.
   */
  @Bindable
  protected Goal mDreamViewModelItem;

  /**
   * Takes twenty-six views positionally after the three library arguments. Several share a type
   * (eight TextViews, six ImageViews, five LinearLayouts), so a misordered argument still
   * compiles. _localFieldCount tells the library how many observable fields the subclass tracks.
   */
  protected DreamListContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView dreamListAchievedFireImageview, LinearLayout dreamListChipsLayout, TextView dreamListContentAchievedDateTextview, FrameLayout dreamListContentAchievedFrame, TextView dreamListContentDdayEmptyview, ImageView dreamListContentDdayImageview, LinearLayout dreamListContentDdayLinearlayout, TextView dreamListContentDdayTextview, TextView dreamListContentDeleteButton, TextView dreamListContentDescription, CardView dreamListContentDreamImageCardview, ImageView dreamListContentDreamImageview, LinearLayout dreamListContentDueReminderLayout, CardView dreamListContentHabitChip, TextView dreamListContentHabitCountTextview, MaterialCardView dreamListContentNewBadge, ImageView dreamListContentReminderOval, TextView dreamListContentReminderTextview, CardView dreamListContentTaskChip, TextView dreamListContentTaskCountTextview, LinearLayout dreamListContentTopLayout, MaterialCardView swipeView, MaterialCardView dreamListContentCardview, ImageView dreamListContentIsFromAi, ImageView dreamListContentReminderImageview, LinearLayout dreamListContentInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dreamListAchievedFireImageview = dreamListAchievedFireImageview;
    this.dreamListChipsLayout = dreamListChipsLayout;
    this.dreamListContentAchievedDateTextview = dreamListContentAchievedDateTextview;
    this.dreamListContentAchievedFrame = dreamListContentAchievedFrame;
    this.dreamListContentDdayEmptyview = dreamListContentDdayEmptyview;
    this.dreamListContentDdayImageview = dreamListContentDdayImageview;
    this.dreamListContentDdayLinearlayout = dreamListContentDdayLinearlayout;
    this.dreamListContentDdayTextview = dreamListContentDdayTextview;
    this.dreamListContentDeleteButton = dreamListContentDeleteButton;
    this.dreamListContentDescription = dreamListContentDescription;
    this.dreamListContentDreamImageCardview = dreamListContentDreamImageCardview;
    this.dreamListContentDreamImageview = dreamListContentDreamImageview;
    this.dreamListContentDueReminderLayout = dreamListContentDueReminderLayout;
    this.dreamListContentHabitChip = dreamListContentHabitChip;
    this.dreamListContentHabitCountTextview = dreamListContentHabitCountTextview;
    this.dreamListContentNewBadge = dreamListContentNewBadge;
    this.dreamListContentReminderOval = dreamListContentReminderOval;
    this.dreamListContentReminderTextview = dreamListContentReminderTextview;
    this.dreamListContentTaskChip = dreamListContentTaskChip;
    this.dreamListContentTaskCountTextview = dreamListContentTaskCountTextview;
    this.dreamListContentTopLayout = dreamListContentTopLayout;
    this.swipeView = swipeView;
    this.dreamListContentCardview = dreamListContentCardview;
    this.dreamListContentIsFromAi = dreamListContentIsFromAi;
    this.dreamListContentReminderImageview = dreamListContentReminderImageview;
    this.dreamListContentInfoLayout = dreamListContentInfoLayout;
  }

  /**
   * Accepts null. Storing the Goal and requesting a rebind are left to the concrete subclass.
   */
  public abstract void setDreamViewModelItem(@Nullable Goal dreamViewModelItem);

  /**
   * Returns whatever the subclass last stored, or null before any Goal has been set.
   */
  @Nullable
  public Goal getDreamViewModelItem() {
    return mDreamViewModelItem;
  }

  @NonNull
  public static DreamListContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the library adds the inflated view to root, but the returned
    // binding still wraps the card's own root.
    return ViewDataBinding.<DreamListContentCardBinding>inflateInternal(inflater, R.layout.dream_list_content_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamListContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DreamListContentCardBinding>inflateInternal(inflater, R.layout.dream_list_content_card, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DreamListContentCardBinding bind(@NonNull View view) {
    return (DreamListContentCardBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dream_list_content_card);
  }
}
