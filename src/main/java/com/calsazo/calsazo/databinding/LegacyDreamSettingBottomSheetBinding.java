/*
 * Binds the legacy dream setting bottom sheet. inflate creates the layout and passes its root to
 * bind, which finds twenty-two child views by id in a fixed order and hands them to the private
 * constructor. bind is the only way to get an instance. The views fall into a top bar, a due date
 * card, a reminder card, a category card and a description text.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the legacy dream setting bottom sheet. Its fields are public and non-final: bind
 * sets them, and afterwards each holds whatever a caller assigns.
 */
public final class LegacyDreamSettingBottomSheetBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout but handed out by getRoot typed as View.
   */
  private ConstraintLayout rootView;

  public ConstraintLayout dreamDetailTopbarLayout;

  public ImageView closeButton;

  public TextView textView;

  public LinearLayout dreamDetailOverviewLayout;

  /**
   * Start of the due date card group, which runs through dreamDetailDuedateEmptyviewImageView;
   * bind finds these views in field order.
   */
  public MaterialCardView dreamDetailDuedateCardview;

  public TextView dreamDetailDuedateTitle;

  public ImageView dreamDetailDuedateImageView;

  public TextView dreamDetailDuedateDdayTextview;

  public TextView dreamDetailDuedateDateTextview;

  /**
   * bind requires the due date empty view, its delete image and its image all to be present in the
   * layout, alongside the card's date views.
   */
  public LinearLayout dreamDetailDuedateEmptyview;

  public ImageView dreamDetailDuedateDeleteImageview;

  public ImageView dreamDetailDuedateEmptyviewImageView;

  /**
   * Start of the reminder card group, which runs through dreamDetailReminderDeleteImageview; it
   * has no field matching dreamDetailDuedateEmptyviewImageView.
   */
  public MaterialCardView dreamDetailReminderCardview;

  public TextView dreamDetailReminderTitle;

  public ImageView dreamDetailReminderImageView;

  public TextView dreamDetailReminderTimeTextview;

  public TextView dreamDetailReminderDateTextview;

  public LinearLayout dreamDetailReminderEmptyview;

  public ImageView dreamDetailReminderDeleteImageview;

  /**
   * The category card and its text, followed by the description text, end the list of views bind
   * requires.
   */
  public MaterialCardView dreamDetailCategoryCardview;

  public TextView dreamDetailCategoryTextView;

  public TextView dreamDetailDescriptionTextView;

  private LegacyDreamSettingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dreamDetailTopbarLayout, @NonNull ImageView closeButton,
      @NonNull TextView textView, @NonNull LinearLayout dreamDetailOverviewLayout,
      @NonNull MaterialCardView dreamDetailDuedateCardview,
      @NonNull TextView dreamDetailDuedateTitle, @NonNull ImageView dreamDetailDuedateImageView,
      @NonNull TextView dreamDetailDuedateDdayTextview,
      @NonNull TextView dreamDetailDuedateDateTextview,
      @NonNull LinearLayout dreamDetailDuedateEmptyview,
      @NonNull ImageView dreamDetailDuedateDeleteImageview,
      @NonNull ImageView dreamDetailDuedateEmptyviewImageView,
      @NonNull MaterialCardView dreamDetailReminderCardview,
      @NonNull TextView dreamDetailReminderTitle, @NonNull ImageView dreamDetailReminderImageView,
      @NonNull TextView dreamDetailReminderTimeTextview,
      @NonNull TextView dreamDetailReminderDateTextview,
      @NonNull LinearLayout dreamDetailReminderEmptyview,
      @NonNull ImageView dreamDetailReminderDeleteImageview,
      @NonNull MaterialCardView dreamDetailCategoryCardview,
      @NonNull TextView dreamDetailCategoryTextView,
      @NonNull TextView dreamDetailDescriptionTextView) {
    this.rootView = rootView;
    this.dreamDetailTopbarLayout = dreamDetailTopbarLayout;
    this.closeButton = closeButton;
    this.textView = textView;
    this.dreamDetailOverviewLayout = dreamDetailOverviewLayout;
    this.dreamDetailDuedateCardview = dreamDetailDuedateCardview;
    this.dreamDetailDuedateTitle = dreamDetailDuedateTitle;
    this.dreamDetailDuedateImageView = dreamDetailDuedateImageView;
    this.dreamDetailDuedateDdayTextview = dreamDetailDuedateDdayTextview;
    this.dreamDetailDuedateDateTextview = dreamDetailDuedateDateTextview;
    this.dreamDetailDuedateEmptyview = dreamDetailDuedateEmptyview;
    this.dreamDetailDuedateDeleteImageview = dreamDetailDuedateDeleteImageview;
    this.dreamDetailDuedateEmptyviewImageView = dreamDetailDuedateEmptyviewImageView;
    this.dreamDetailReminderCardview = dreamDetailReminderCardview;
    this.dreamDetailReminderTitle = dreamDetailReminderTitle;
    this.dreamDetailReminderImageView = dreamDetailReminderImageView;
    this.dreamDetailReminderTimeTextview = dreamDetailReminderTimeTextview;
    this.dreamDetailReminderDateTextview = dreamDetailReminderDateTextview;
    this.dreamDetailReminderEmptyview = dreamDetailReminderEmptyview;
    this.dreamDetailReminderDeleteImageview = dreamDetailReminderDeleteImageview;
    this.dreamDetailCategoryCardview = dreamDetailCategoryCardview;
    this.dreamDetailCategoryTextView = dreamDetailCategoryTextView;
    this.dreamDetailDescriptionTextView = dreamDetailDescriptionTextView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LegacyDreamSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegacyDreamSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root itself, so the returned binding wraps the
    // layout root however attachToParent is set. A true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.legacy_dream_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegacyDreamSettingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path that follows it.
    missingId: {
      id = R.id.dream_detail_topbar_layout;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when nothing matches.
      ConstraintLayout dreamDetailTopbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTopbarLayout == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // R.id.textView is a plain id that other layouts in this package also bind; here it must
      // resolve to a TextView under this root.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.dream_detail_overview_layout;
      LinearLayout dreamDetailOverviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailOverviewLayout == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_cardview;
      MaterialCardView dreamDetailDuedateCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateCardview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_title;
      TextView dreamDetailDuedateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateTitle == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_image_view;
      ImageView dreamDetailDuedateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateImageView == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_dday_textview;
      TextView dreamDetailDuedateDdayTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDdayTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_date_textview;
      TextView dreamDetailDuedateDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDateTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_emptyview;
      LinearLayout dreamDetailDuedateEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateEmptyview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_delete_imageview;
      ImageView dreamDetailDuedateDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateDeleteImageview == null) {
        break missingId;
      }

      id = R.id.dream_detail_duedate_emptyview_image_view;
      ImageView dreamDetailDuedateEmptyviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailDuedateEmptyviewImageView == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_cardview;
      MaterialCardView dreamDetailReminderCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderCardview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_title;
      TextView dreamDetailReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderTitle == null) {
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

      id = R.id.dream_detail_reminder_date_textview;
      TextView dreamDetailReminderDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderDateTextview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_emptyview;
      LinearLayout dreamDetailReminderEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderEmptyview == null) {
        break missingId;
      }

      id = R.id.dream_detail_reminder_delete_imageview;
      ImageView dreamDetailReminderDeleteImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailReminderDeleteImageview == null) {
        break missingId;
      }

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

      // The root cast comes after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException only when all children exist.
      return new LegacyDreamSettingBottomSheetBinding((ConstraintLayout) rootView,
          dreamDetailTopbarLayout, closeButton, textView, dreamDetailOverviewLayout,
          dreamDetailDuedateCardview, dreamDetailDuedateTitle, dreamDetailDuedateImageView,
          dreamDetailDuedateDdayTextview, dreamDetailDuedateDateTextview,
          dreamDetailDuedateEmptyview, dreamDetailDuedateDeleteImageview,
          dreamDetailDuedateEmptyviewImageView, dreamDetailReminderCardview,
          dreamDetailReminderTitle, dreamDetailReminderImageView, dreamDetailReminderTimeTextview,
          dreamDetailReminderDateTextview, dreamDetailReminderEmptyview,
          dreamDetailReminderDeleteImageview, dreamDetailCategoryCardview,
          dreamDetailCategoryTextView, dreamDetailDescriptionTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
