/*
 * Binds the dream setting bottom sheet layout by finding each required child view by id under a
 * ConstraintLayout root and holding the views as final fields. bind checks the ids in a fixed
 * order and stops at the first one it cannot find, throwing NullPointerException with that id's
 * resource name. When every view is found, bind passes them to the constructor, whose argument
 * order must match its parameter list. getRoot hands back the root that was passed in.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Views are public final fields so callers reach them directly; only the root is private and is
 * exposed through getRoot.
 */
public final class DreamSettingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialCardView dreamDetailCategoryCardview;

  @NonNull
  public final TextView dreamDetailCategoryTextView;

  @NonNull
  public final TextView dreamDetailDescriptionTextView;

  @NonNull
  public final MaterialCardView dreamDetailDuedateCardview;

  @NonNull
  public final TextView dreamDetailDuedateDateTextview;

  @NonNull
  public final TextView dreamDetailDuedateDdayTextview;

  /**
   * Declared as ImageButton, so the view at this id must be that class or a subclass.
   */
  @NonNull
  public final ImageButton dreamDetailDuedateDeleteImageview;

  @NonNull
  public final LinearLayout dreamDetailDuedateEmptyview;

  @NonNull
  public final ImageView dreamDetailDuedateEmptyviewImageView;

  @NonNull
  public final ImageView dreamDetailDuedateImageView;

  @NonNull
  public final TextView dreamDetailDuedateTitle;

  @NonNull
  public final LinearLayout dreamDetailOverviewLayout;

  @NonNull
  public final MaterialCardView dreamDetailReminderCardview;

  @NonNull
  public final TextView dreamDetailReminderDateTextview;

  @NonNull
  public final ImageButton dreamDetailReminderDeleteImageview;

  @NonNull
  public final LinearLayout dreamDetailReminderEmptyview;

  @NonNull
  public final ImageView dreamDetailReminderImageView;

  @NonNull
  public final TextView dreamDetailReminderTimeTextview;

  @NonNull
  public final TextView dreamDetailReminderTitle;

  @NonNull
  public final ConstraintLayout dreamDetailTopbarLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only stores the views it is given; it does no lookups or null checks, so anyone calling it
   * directly must supply the views of one inflated layout.
   */
  public DreamSettingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialCardView dreamDetailCategoryCardview,
      @NonNull TextView dreamDetailCategoryTextView,
      @NonNull TextView dreamDetailDescriptionTextView,
      @NonNull MaterialCardView dreamDetailDuedateCardview,
      @NonNull TextView dreamDetailDuedateDateTextview,
      @NonNull TextView dreamDetailDuedateDdayTextview,
      @NonNull ImageButton dreamDetailDuedateDeleteImageview,
      @NonNull LinearLayout dreamDetailDuedateEmptyview,
      @NonNull ImageView dreamDetailDuedateEmptyviewImageView,
      @NonNull ImageView dreamDetailDuedateImageView, @NonNull TextView dreamDetailDuedateTitle,
      @NonNull LinearLayout dreamDetailOverviewLayout,
      @NonNull MaterialCardView dreamDetailReminderCardview,
      @NonNull TextView dreamDetailReminderDateTextview,
      @NonNull ImageButton dreamDetailReminderDeleteImageview,
      @NonNull LinearLayout dreamDetailReminderEmptyview,
      @NonNull ImageView dreamDetailReminderImageView,
      @NonNull TextView dreamDetailReminderTimeTextview,
      @NonNull TextView dreamDetailReminderTitle,
      @NonNull ConstraintLayout dreamDetailTopbarLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dreamDetailCategoryCardview = dreamDetailCategoryCardview;
    this.dreamDetailCategoryTextView = dreamDetailCategoryTextView;
    this.dreamDetailDescriptionTextView = dreamDetailDescriptionTextView;
    this.dreamDetailDuedateCardview = dreamDetailDuedateCardview;
    this.dreamDetailDuedateDateTextview = dreamDetailDuedateDateTextview;
    this.dreamDetailDuedateDdayTextview = dreamDetailDuedateDdayTextview;
    this.dreamDetailDuedateDeleteImageview = dreamDetailDuedateDeleteImageview;
    this.dreamDetailDuedateEmptyview = dreamDetailDuedateEmptyview;
    this.dreamDetailDuedateEmptyviewImageView = dreamDetailDuedateEmptyviewImageView;
    this.dreamDetailDuedateImageView = dreamDetailDuedateImageView;
    this.dreamDetailDuedateTitle = dreamDetailDuedateTitle;
    this.dreamDetailOverviewLayout = dreamDetailOverviewLayout;
    this.dreamDetailReminderCardview = dreamDetailReminderCardview;
    this.dreamDetailReminderDateTextview = dreamDetailReminderDateTextview;
    this.dreamDetailReminderDeleteImageview = dreamDetailReminderDeleteImageview;
    this.dreamDetailReminderEmptyview = dreamDetailReminderEmptyview;
    this.dreamDetailReminderImageView = dreamDetailReminderImageView;
    this.dreamDetailReminderTimeTextview = dreamDetailReminderTimeTextview;
    this.dreamDetailReminderTitle = dreamDetailReminderTitle;
    this.dreamDetailTopbarLayout = dreamDetailTopbarLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same ConstraintLayout handed to the constructor.
    return rootView;
  }

  @NonNull
  public static DreamSettingBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break,
    // skipping every later lookup.
    missingId: {
      id = R.id.close_button;
      // findChildViewById returns null when no view has the id; its generic result is cast at
      // assignment, so a view of the wrong class fails with ClassCastException rather than null.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Lookups stop at the first missing id. For example, if close_button exists but the category
      // card does not, the error names the category card's resource and no later id is checked.
      id = R.id.dream_detail_category_cardview;
      MaterialCardView dreamDetailCategoryCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailCategoryCardview == null) {
        break missingId;
      }

      id = R.id.dream_detail_category_text_view;
      TextView dreamDetailCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailCategoryTextView == null) {
        break missingId;
      }

      id = R.id.dream_detail_description_text_view;
      TextView dreamDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_cardview;
      MaterialCardView dreamDetailDuedateCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateCardview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_date_textview;
      TextView dreamDetailDuedateDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDateTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_dday_textview;
      TextView dreamDetailDuedateDdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDdayTextview == null) {
        break missingId;
      }

      // Unlike the icon views, this delete control is fetched as an ImageButton, matching its
      // field type.
      id = R.id.dream_detail_duedate_delete_imageview;
      ImageButton dreamDetailDuedateDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDeleteImageview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_emptyview;
      LinearLayout dreamDetailDuedateEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateEmptyview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_emptyview_image_view;
      ImageView dreamDetailDuedateEmptyviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateEmptyviewImageView == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_image_view;
      ImageView dreamDetailDuedateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateImageView == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_title;
      TextView dreamDetailDuedateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateTitle == null) {
        break missingId;
      }

      id = R.id.dream_detail_overview_layout;
      LinearLayout dreamDetailOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailOverviewLayout == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_cardview;
      MaterialCardView dreamDetailReminderCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderCardview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_date_textview;
      TextView dreamDetailReminderDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderDateTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_delete_imageview;
      ImageButton dreamDetailReminderDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderDeleteImageview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_emptyview;
      LinearLayout dreamDetailReminderEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderEmptyview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_image_view;
      ImageView dreamDetailReminderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderImageView == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_time_textview;
      TextView dreamDetailReminderTimeTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderTimeTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_title;
      TextView dreamDetailReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderTitle == null) {
        break missingId;
      }

      id = R.id.dream_detail_topbar_layout;
      ConstraintLayout dreamDetailTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTopbarLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all required views were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout; the arguments follow the constructor's parameter order.
      return new DreamSettingBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          dreamDetailCategoryCardview, dreamDetailCategoryTextView, dreamDetailDescriptionTextView,
          dreamDetailDuedateCardview, dreamDetailDuedateDateTextview, dreamDetailDuedateDdayTextview,
          dreamDetailDuedateDeleteImageview, dreamDetailDuedateEmptyview,
          dreamDetailDuedateEmptyviewImageView, dreamDetailDuedateImageView, dreamDetailDuedateTitle,
          dreamDetailOverviewLayout, dreamDetailReminderCardview, dreamDetailReminderDateTextview,
          dreamDetailReminderDeleteImageview, dreamDetailReminderEmptyview,
          dreamDetailReminderImageView, dreamDetailReminderTimeTextview, dreamDetailReminderTitle,
          dreamDetailTopbarLayout, textView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces to callers as NullPointerException even though nothing was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
