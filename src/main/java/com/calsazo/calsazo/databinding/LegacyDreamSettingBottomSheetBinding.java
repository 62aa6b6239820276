package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the legacy dream setting bottom sheet. Its fields are public and non-final, and
 * no constructor here sets them, so each holds whatever a caller assigns.
 */
public final class LegacyDreamSettingBottomSheetBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public ConstraintLayout dreamDetailTopbarLayout;

  public ImageView closeButton;

  public TextView textView;

  public LinearLayout dreamDetailOverviewLayout;

  public MaterialCardView dreamDetailDuedateCardview;

  public TextView dreamDetailDuedateTitle;

  public ImageView dreamDetailDuedateImageView;

  public TextView dreamDetailDuedateDdayTextview;

  public TextView dreamDetailDuedateDateTextview;

  public LinearLayout dreamDetailDuedateEmptyview;

  public ImageView dreamDetailDuedateDeleteImageview;

  public ImageView dreamDetailDuedateEmptyviewImageView;

  public MaterialCardView dreamDetailReminderCardview;

  public TextView dreamDetailReminderTitle;

  public ImageView dreamDetailReminderImageView;

  public TextView dreamDetailReminderTimeTextview;

  public TextView dreamDetailReminderDateTextview;

  public LinearLayout dreamDetailReminderEmptyview;

  public ImageView dreamDetailReminderDeleteImageview;

  public MaterialCardView dreamDetailCategoryCardview;

  public TextView dreamDetailCategoryTextView;

  public TextView dreamDetailDescriptionTextView;

  @Override
  public final View getRoot() {
    return rootView;
  }

}
