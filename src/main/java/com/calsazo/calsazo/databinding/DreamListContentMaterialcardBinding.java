/*
 * Wraps one inflated card layout whose root is a material card view and fourteen required child
 * views; its inflate method accepts a RecyclerView as parent. The static inflate method inflates
 * the layout and looks up each child by id in a fixed order. Only when every lookup succeeds does
 * it pass the root and all children to the constructor. The first lookup that returns null stops
 * the search and becomes a NullPointerException naming that id, so a caller gets either a fully
 * populated binding or none at all.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class DreamListContentMaterialcardBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView dreamListAchievedFireImageview;

  @NonNull
  public final LinearLayout dreamListChipsLayout;

  @NonNull
  public final TextView dreamListContentAchievedDateTextview;

  @NonNull
  public final FrameLayout dreamListContentAchievedFrame;

  @NonNull
  public final TextView dreamListContentDdayTextview;

  @NonNull
  public final TextView dreamListContentDescription;

  @NonNull
  public final CardView dreamListContentDreamImageCardview;

  @NonNull
  public final ImageView dreamListContentDreamImageview;

  @NonNull
  public final CardView dreamListContentHabitChip;

  @NonNull
  public final TextView dreamListContentHabitCountTextview;

  @NonNull
  public final MaterialCardView dreamListContentNewBadge;

  @NonNull
  public final TextView dreamListContentReminderTextview;

  @NonNull
  public final CardView dreamListContentTaskChip;

  @NonNull
  public final TextView dreamListContentTaskCountTextview;

  /**
   * Checks neither that its arguments are non-null nor that they are children of rootView, so
   * direct callers lose the guarantees inflate gives.
   */
  public DreamListContentMaterialcardBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView dreamListAchievedFireImageview,
      @NonNull LinearLayout dreamListChipsLayout,
      @NonNull TextView dreamListContentAchievedDateTextview,
      @NonNull FrameLayout dreamListContentAchievedFrame,
      @NonNull TextView dreamListContentDdayTextview,
      @NonNull TextView dreamListContentDescription,
      @NonNull CardView dreamListContentDreamImageCardview,
      @NonNull ImageView dreamListContentDreamImageview,
      @NonNull CardView dreamListContentHabitChip,
      @NonNull TextView dreamListContentHabitCountTextview,
      @NonNull MaterialCardView dreamListContentNewBadge,
      @NonNull TextView dreamListContentReminderTextview, @NonNull CardView dreamListContentTaskChip,
      @NonNull TextView dreamListContentTaskCountTextview) {
    this.rootView = rootView;
    this.dreamListAchievedFireImageview = dreamListAchievedFireImageview;
    this.dreamListChipsLayout = dreamListChipsLayout;
    this.dreamListContentAchievedDateTextview = dreamListContentAchievedDateTextview;
    this.dreamListContentAchievedFrame = dreamListContentAchievedFrame;
    this.dreamListContentDdayTextview = dreamListContentDdayTextview;
    this.dreamListContentDescription = dreamListContentDescription;
    this.dreamListContentDreamImageCardview = dreamListContentDreamImageCardview;
    this.dreamListContentDreamImageview = dreamListContentDreamImageview;
    this.dreamListContentHabitChip = dreamListContentHabitChip;
    this.dreamListContentHabitCountTextview = dreamListContentHabitCountTextview;
    this.dreamListContentNewBadge = dreamListContentNewBadge;
    this.dreamListContentReminderTextview = dreamListContentReminderTextview;
    this.dreamListContentTaskChip = dreamListContentTaskChip;
    this.dreamListContentTaskCountTextview = dreamListContentTaskCountTextview;
  }

  @NonNull
  public final MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null inflater, while parent may be null. The root is never attached to parent,
   * and there is no separate bind method, so an already built view can only be wrapped through the
   * constructor.
   */
  @NonNull
  public static DreamListContentMaterialcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable RecyclerView parent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent. When a parent is given, it is used only to supply layout parameters for that root.
    View root = inflater.inflate(R.layout.dream_list_content_materialcard, parent, false);
    // Holds the id of the view being looked up. After a break it still names the view that was not
    // found, which the error message below depends on, so each lookup must set id before calling
    // findChildViewById.
    int id;
    // Leaves the block with the id of the first required child view that is missing
    missingId: {
      id = R.id.dream_list_achieved_fire_imageview;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches. If the id matched a view of another type, the cast to ImageView would throw
      // ClassCastException instead.
      ImageView dreamListAchievedFireImageview = (ImageView) ViewBindings.findChildViewById(root, id);
      if (dreamListAchievedFireImageview == null) {
        break missingId;
      }

      id = R.id.dream_list_chips_layout;
      // For example, if the chips layout were absent, the fire image lookup succeeds, id becomes
      // the chips layout id, this lookup returns null, and the break leaves the block with that
      // id.
      LinearLayout dreamListChipsLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (dreamListChipsLayout == null) {
        break missingId;
      }

      id = R.id.dream_list_content_achieved_date_textview;
      TextView dreamListContentAchievedDateTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentAchievedDateTextview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_achieved_frame;
      FrameLayout dreamListContentAchievedFrame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (dreamListContentAchievedFrame == null) {
        break missingId;
      }

      id = R.id.dream_list_content_dday_textview;
      TextView dreamListContentDdayTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentDdayTextview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_description;
      TextView dreamListContentDescription = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentDescription == null) {
        break missingId;
      }

      id = R.id.dream_list_content_dream_image_cardview;
      CardView dreamListContentDreamImageCardview = (CardView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentDreamImageCardview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_dream_imageview;
      ImageView dreamListContentDreamImageview = (ImageView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentDreamImageview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_habit_chip;
      CardView dreamListContentHabitChip = (CardView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentHabitChip == null) {
        break missingId;
      }

      id = R.id.dream_list_content_habit_count_textview;
      TextView dreamListContentHabitCountTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentHabitCountTextview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_new_badge;
      MaterialCardView dreamListContentNewBadge = (MaterialCardView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentNewBadge == null) {
        break missingId;
      }

      id = R.id.dream_list_content_reminder_textview;
      TextView dreamListContentReminderTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentReminderTextview == null) {
        break missingId;
      }

      id = R.id.dream_list_content_task_chip;
      CardView dreamListContentTaskChip = (CardView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentTaskChip == null) {
        break missingId;
      }

      id = R.id.dream_list_content_task_count_textview;
      TextView dreamListContentTaskCountTextview = (TextView) ViewBindings.findChildViewById(root, id);
      if (dreamListContentTaskCountTextview == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast to
      // MaterialCardView, so a layout whose top element is another type throws ClassCastException
      // here rather than the missing-view exception.
      return new DreamListContentMaterialcardBinding((MaterialCardView) root,
          dreamListAchievedFireImageview, dreamListChipsLayout, dreamListContentAchievedDateTextview,
          dreamListContentAchievedFrame, dreamListContentDdayTextview, dreamListContentDescription,
          dreamListContentDreamImageCardview, dreamListContentDreamImageview,
          dreamListContentHabitChip, dreamListContentHabitCountTextview, dreamListContentNewBadge,
          dreamListContentReminderTextview, dreamListContentTaskChip,
          dreamListContentTaskCountTextview);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = root.getResources().getResourceName(id);
    // The exception is thrown, not returned, so inflate never yields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
