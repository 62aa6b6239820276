package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import j5.a_2;

/**
 * Final fields, each set once by the constructor.
 */
public final class OptionsBottomsheetBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Parameters do not follow field order: closeButton comes before rootView and optionList is
   * last. All five types differ, so swapping two arguments does not compile.
   */
  public OptionsBottomsheetBinding(@NonNull ImageView closeButton,
      @NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull ConstraintLayout toolbar, @NonNull RecyclerView optionList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.optionList = optionList;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
