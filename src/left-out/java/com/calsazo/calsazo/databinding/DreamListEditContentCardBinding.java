/*
 * Holds typed references to the views of the dream_list_edit_content_card layout, together with
 * one bindable ManualDream item, and offers static entry points that inflate or bind that layout.
 * The three-argument inflate, the one-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component. They then delegate to the overloads that take a component,
 * which pass the layout id to ViewDataBinding to build the concrete binding. The item's setter is
 * left abstract for a subclass, while the getter reads the shared protected field.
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

import com.calsazo.domain.feature.manual.model.ManualDream;
import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DreamListEditContentCardBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is set exactly once, in the constructor.
   */
  @NonNull
  public final ImageView dreamListAchievedFireImageview;

  @NonNull
  public final LinearLayout dreamListChipsLayout;

  @NonNull
  public final TextView dreamListEditContentAchievedDateTextview;

  @NonNull
  public final FrameLayout dreamListEditContentAchievedFrame;

  @NonNull
  public final TextView dreamListEditContentDdayEmptyview;

  @NonNull
  public final TextView dreamListEditContentDdayTextview;

  @NonNull
  public final TextView dreamListEditContentDeleteButton;

  @NonNull
  public final TextView dreamListEditContentDescription;

  @NonNull
  public final CardView dreamListEditContentDreamImageCardview;

  @NonNull
  public final ImageView dreamListEditContentDreamImageview;

  @NonNull
  public final LinearLayout dreamListEditContentDueReminderLayout;

  @NonNull
  public final CardView dreamListEditContentHabitChip;

  @NonNull
  public final TextView dreamListEditContentHabitCountTextview;

  @NonNull
  public final ImageView dreamListEditContentReminderOval;

  @NonNull
  public final TextView dreamListEditContentReminderTextview;

  @NonNull
  public final CardView dreamListEditContentTaskChip;

  @NonNull
  public final TextView dreamListEditContentTaskCountTextview;

  @NonNull
  public final MaterialCardView swipeView;

  /**
   * Written by the subclass's setDreamViewModelItem and read back by getDreamViewModelItem. It is
   * null until a setter call, since no constructor argument fills it.
   */
  @Bindable
  protected ManualDream mDreamViewModelItem;

  /**
   * Each view argument is stored unchanged in the final field of the same name. The count argument
   * goes to ViewDataBinding and tells it how many observable local fields to track for change
   * callbacks.
   */
  protected DreamListEditContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dreamListAchievedFireImageview, LinearLayout dreamListChipsLayout,
      TextView dreamListEditContentAchievedDateTextview, FrameLayout dreamListEditContentAchievedFrame,
      TextView dreamListEditContentDdayEmptyview, TextView dreamListEditContentDdayTextview,
      TextView dreamListEditContentDeleteButton, TextView dreamListEditContentDescription,
      CardView dreamListEditContentDreamImageCardview, ImageView dreamListEditContentDreamImageview,
      LinearLayout dreamListEditContentDueReminderLayout, CardView dreamListEditContentHabitChip,
      TextView dreamListEditContentHabitCountTextview, ImageView dreamListEditContentReminderOval,
      TextView dreamListEditContentReminderTextview, CardView dreamListEditContentTaskChip,
      TextView dreamListEditContentTaskCountTextview, MaterialCardView swipeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dreamListAchievedFireImageview = dreamListAchievedFireImageview;
    this.dreamListChipsLayout = dreamListChipsLayout;
    this.dreamListEditContentAchievedDateTextview = dreamListEditContentAchievedDateTextview;
    this.dreamListEditContentAchievedFrame = dreamListEditContentAchievedFrame;
    this.dreamListEditContentDdayEmptyview = dreamListEditContentDdayEmptyview;
    this.dreamListEditContentDdayTextview = dreamListEditContentDdayTextview;
    this.dreamListEditContentDeleteButton = dreamListEditContentDeleteButton;
    this.dreamListEditContentDescription = dreamListEditContentDescription;
    this.dreamListEditContentDreamImageCardview = dreamListEditContentDreamImageCardview;
    this.dreamListEditContentDreamImageview = dreamListEditContentDreamImageview;
    this.dreamListEditContentDueReminderLayout = dreamListEditContentDueReminderLayout;
    this.dreamListEditContentHabitChip = dreamListEditContentHabitChip;
    this.dreamListEditContentHabitCountTextview = dreamListEditContentHabitCountTextview;
    this.dreamListEditContentReminderOval = dreamListEditContentReminderOval;
    this.dreamListEditContentReminderTextview = dreamListEditContentReminderTextview;
    this.dreamListEditContentTaskChip = dreamListEditContentTaskChip;
    this.dreamListEditContentTaskCountTextview = dreamListEditContentTaskCountTextview;
    this.swipeView = swipeView;
  }

  /**
   * Abstract, so the concrete binding decides what storing the item does beyond keeping it; a null
   * item is accepted.
   */
  public abstract void setDreamViewModelItem(@Nullable ManualDream dreamViewModelItem);

  @Nullable
  public ManualDream getDreamViewModelItem() {
    return mDreamViewModelItem;
  }

  /**
   * Inflates against root so that root's layout params apply, attaching only when attachToRoot is
   * true. It uses whatever default component DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static DreamListEditContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static DreamListEditContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dream_list_edit_content_card. The lookup is keyed by that
   * layout's id, so the view must come from that layout.
   */
  @NonNull
  public static DreamListEditContentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DreamListEditContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and then binds the resulting view with the
    // given component, returning it typed by the generic argument.
    return ViewDataBinding.<DreamListEditContentCardBinding>inflateInternal(inflater, R.layout.dream_list_edit_content_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DreamListEditContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DreamListEditContentCardBinding>inflateInternal(inflater, R.layout.dream_list_edit_content_card, null, false, component);
  }

  @Deprecated
  public static DreamListEditContentCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks its binding by layout id and returns it as a ViewDataBinding, so the
    // result is cast down to this type here.
    return (DreamListEditContentCardBinding)bind(component, view, R.layout.dream_list_edit_content_card);
  }
}
