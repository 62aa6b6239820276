/*
 * Gives screen code typed access to the views of the dream add layout. inflate builds the layout
 * and passes its root to bind, which finds each required child by id before calling the private
 * constructor. Because the constructor is private, bind is the only way to create an instance, so
 * every field starts filled. The fields are public and not final, so code outside can reassign
 * them after binding, and nothing in this class keeps them in step with the view tree afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDreamAddBinding implements ViewBinding {
  /**
   * Assigned only by the constructor and returned by getRoot; bind's cast means it holds a
   * CoordinatorLayout.
   */
  @NonNull
  private CoordinatorLayout rootView;

  /**
   * Each field is filled once by the constructor with a view that bind has already checked for
   * null; being non-final, it can be replaced later, which the NonNull annotation does not
   * prevent.
   */
  @NonNull
  public AppBarLayout dreamAddAppbarlayout;

  @NonNull
  public FrameLayout dreamAddBackButton;

  @NonNull
  public TextView dreamAddCategoryTextView;

  @NonNull
  public CollapsingToolbarLayout dreamAddCollapsingtoolbarlayout;

  @NonNull
  public TextView dreamAddDescriptionTextView;

  /**
   * The finish button is a FrameLayout whose label is a separate TextView, so text changes go to
   * dreamAddFinishButtonTextview rather than to the container.
   */
  @NonNull
  public FrameLayout dreamAddFinishButton;

  @NonNull
  public TextView dreamAddFinishButtonTextview;

  /**
   * The habit and task add buttons are MaterialCardViews, so bind must find views of that class
   * under their ids.
   */
  @NonNull
  public MaterialCardView dreamAddHabitAddButton;

  @NonNull
  public RecyclerView dreamAddHabitRecyclerview;

  @NonNull
  public ImageView dreamAddImageview;

  @NonNull
  public NestedScrollView dreamAddNestedScrollView;

  @NonNull
  public MaterialCardView dreamAddNoteCardview;

  @NonNull
  public TextView dreamAddNoteTextview;

  @NonNull
  public TextView dreamAddNoteTitle;

  @NonNull
  public MaterialCardView dreamAddTaskAddButton;

  @NonNull
  public RecyclerView dreamAddTaskRecyclerview;

  @NonNull
  public ImageView dreamAddThumbnailImageview;

  @NonNull
  public TextView dreamAddTitleTextView;

  @NonNull
  public Toolbar dreamAddToolbar;

  @NonNull
  public ConstraintLayout dreamAddToolbarFrame;

  /**
   * The settings, reminder, due and accomplished views follow the toolbar frame in the fields, the
   * constructor parameters and bind's lookups alike; keeping the three lists in one order keeps
   * the positional call in bind matched.
   */
  @NonNull
  public LinearLayout dreamAddSettingsLayout;

  @NonNull
  public LinearLayout dreamAddReminderLayout;

  @NonNull
  public ImageView dreamAddReminderImageView;

  @NonNull
  public TextView dreamAddReminderTextView;

  @NonNull
  public LinearLayout dreamAddDueLayout;

  @NonNull
  public ImageView dreamAddDueImageView;

  @NonNull
  public TextView dreamAddDueTextView;

  @NonNull
  public LinearLayout dreamAddAccomplishedLayout;

  @NonNull
  public TextView dreamAddAccomplishedDateTextview;

  /**
   * Private, so instances come only from bind. Parameters are positional and several share a type
   * (ImageView, TextView, LinearLayout), so a swapped argument in bind would compile and silently
   * place the wrong view in a field.
   */
  private ActivityDreamAddBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout dreamAddAppbarlayout, @NonNull FrameLayout dreamAddBackButton,
      @NonNull TextView dreamAddCategoryTextView,
      @NonNull CollapsingToolbarLayout dreamAddCollapsingtoolbarlayout,
      @NonNull TextView dreamAddDescriptionTextView, @NonNull FrameLayout dreamAddFinishButton,
      @NonNull TextView dreamAddFinishButtonTextview,
      @NonNull MaterialCardView dreamAddHabitAddButton,
      @NonNull RecyclerView dreamAddHabitRecyclerview, @NonNull ImageView dreamAddImageview,
      @NonNull NestedScrollView dreamAddNestedScrollView,
      @NonNull MaterialCardView dreamAddNoteCardview, @NonNull TextView dreamAddNoteTextview,
      @NonNull TextView dreamAddNoteTitle, @NonNull MaterialCardView dreamAddTaskAddButton,
      @NonNull RecyclerView dreamAddTaskRecyclerview, @NonNull ImageView dreamAddThumbnailImageview,
      @NonNull TextView dreamAddTitleTextView, @NonNull Toolbar dreamAddToolbar,
      @NonNull ConstraintLayout dreamAddToolbarFrame, @NonNull LinearLayout dreamAddSettingsLayout,
      @NonNull LinearLayout dreamAddReminderLayout, @NonNull ImageView dreamAddReminderImageView,
      @NonNull TextView dreamAddReminderTextView, @NonNull LinearLayout dreamAddDueLayout,
      @NonNull ImageView dreamAddDueImageView, @NonNull TextView dreamAddDueTextView,
      @NonNull LinearLayout dreamAddAccomplishedLayout,
      @NonNull TextView dreamAddAccomplishedDateTextview) {
    this.rootView = rootView;
    this.dreamAddAppbarlayout = dreamAddAppbarlayout;
    this.dreamAddBackButton = dreamAddBackButton;
    this.dreamAddCategoryTextView = dreamAddCategoryTextView;
    this.dreamAddCollapsingtoolbarlayout = dreamAddCollapsingtoolbarlayout;
    this.dreamAddDescriptionTextView = dreamAddDescriptionTextView;
    this.dreamAddFinishButton = dreamAddFinishButton;
    this.dreamAddFinishButtonTextview = dreamAddFinishButtonTextview;
    this.dreamAddHabitAddButton = dreamAddHabitAddButton;
    this.dreamAddHabitRecyclerview = dreamAddHabitRecyclerview;
    this.dreamAddImageview = dreamAddImageview;
    this.dreamAddNestedScrollView = dreamAddNestedScrollView;
    this.dreamAddNoteCardview = dreamAddNoteCardview;
    this.dreamAddNoteTextview = dreamAddNoteTextview;
    this.dreamAddNoteTitle = dreamAddNoteTitle;
    this.dreamAddTaskAddButton = dreamAddTaskAddButton;
    this.dreamAddTaskRecyclerview = dreamAddTaskRecyclerview;
    this.dreamAddThumbnailImageview = dreamAddThumbnailImageview;
    this.dreamAddTitleTextView = dreamAddTitleTextView;
    this.dreamAddToolbar = dreamAddToolbar;
    this.dreamAddToolbarFrame = dreamAddToolbarFrame;
    this.dreamAddSettingsLayout = dreamAddSettingsLayout;
    this.dreamAddReminderLayout = dreamAddReminderLayout;
    this.dreamAddReminderImageView = dreamAddReminderImageView;
    this.dreamAddReminderTextView = dreamAddReminderTextView;
    this.dreamAddDueLayout = dreamAddDueLayout;
    this.dreamAddDueImageView = dreamAddDueImageView;
    this.dreamAddDueTextView = dreamAddDueTextView;
    this.dreamAddAccomplishedLayout = dreamAddAccomplishedLayout;
    this.dreamAddAccomplishedDateTextview = dreamAddAccomplishedDateTextview;
  }

  /**
   * Declared to return View, so callers needing the CoordinatorLayout API must cast; the object
   * returned is still the CoordinatorLayout stored by the constructor.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no parent layout params until added
   * somewhere.
   */
  @NonNull
  public static ActivityDreamAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout params during inflation; when attachToParent is true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityDreamAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of parent; attaching
    // is then done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_dream_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself, and casts the result to
   * the declared type on assignment, so a view of another class fails with a ClassCastException.
   */
  @NonNull
  public static ActivityDreamAddBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it identifies the missing
    // view.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw
    // below.
    missingId: {
      id = R.id.dream_add_appbarlayout;
      AppBarLayout dreamAddAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      // The scan stops at the first null, so only the first missing view in this order is
      // reported; if the app bar and the finish button are both absent, the message names
      // dream_add_appbarlayout.
      if (dreamAddAppbarlayout == null) {
        break missingId;
      }

      id = R.id.dream_add_back_button;
      FrameLayout dreamAddBackButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddBackButton == null) {
        break missingId;
      }

      id = R.id.dream_add_category_text_view;
      TextView dreamAddCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddCategoryTextView == null) {
        break missingId;
      }

      id = R.id.dream_add_collapsingtoolbarlayout;
      CollapsingToolbarLayout dreamAddCollapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddCollapsingtoolbarlayout == null) {
        break missingId;
      }

      id = R.id.dream_add_description_text_view;
      TextView dreamAddDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dream_add_finish_button;
      FrameLayout dreamAddFinishButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddFinishButton == null) {
        break missingId;
      }

      id = R.id.dream_add_finish_button_textview;
      TextView dreamAddFinishButtonTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddFinishButtonTextview == null) {
        break missingId;
      }

      id = R.id.dream_add_habit_add_button;
      MaterialCardView dreamAddHabitAddButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddHabitAddButton == null) {
        break missingId;
      }

      id = R.id.dream_add_habit_recyclerview;
      RecyclerView dreamAddHabitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddHabitRecyclerview == null) {
        break missingId;
      }

      id = R.id.dream_add_imageview;
      ImageView dreamAddImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddImageview == null) {
        break missingId;
      }

      id = R.id.dream_add_nestedScrollView;
      NestedScrollView dreamAddNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddNestedScrollView == null) {
        break missingId;
      }

      id = R.id.dream_add_note_cardview;
      MaterialCardView dreamAddNoteCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddNoteCardview == null) {
        break missingId;
      }

      id = R.id.dream_add_note_textview;
      TextView dreamAddNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddNoteTextview == null) {
        break missingId;
      }

      id = R.id.dream_add_note_title;
      TextView dreamAddNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddNoteTitle == null) {
        break missingId;
      }

      id = R.id.dream_add_task_add_button;
      MaterialCardView dreamAddTaskAddButton = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddTaskAddButton == null) {
        break missingId;
      }

      id = R.id.dream_add_task_recyclerview;
      RecyclerView dreamAddTaskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddTaskRecyclerview == null) {
        break missingId;
      }

      id = R.id.dream_add_thumbnail_imageview;
      ImageView dreamAddThumbnailImageview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddThumbnailImageview == null) {
        break missingId;
      }

      id = R.id.dream_add_title_text_view;
      TextView dreamAddTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddTitleTextView == null) {
        break missingId;
      }

      id = R.id.dream_add_toolbar;
      Toolbar dreamAddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddToolbar == null) {
        break missingId;
      }

      id = R.id.dream_add_toolbar_frame;
      ConstraintLayout dreamAddToolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddToolbarFrame == null) {
        break missingId;
      }

      // These later views are required like the rest; a layout without any one of them makes bind
      // throw even though every earlier view was found.
      id = R.id.dream_add_settings_layout;
      LinearLayout dreamAddSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddSettingsLayout == null) {
        break missingId;
      }

      id = R.id.dream_add_reminder_layout;
      LinearLayout dreamAddReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddReminderLayout == null) {
        break missingId;
      }

      id = R.id.dream_add_reminder_image_view;
      ImageView dreamAddReminderImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddReminderImageView == null) {
        break missingId;
      }

      id = R.id.dream_add_reminder_text_view;
      TextView dreamAddReminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddReminderTextView == null) {
        break missingId;
      }

      id = R.id.dream_add_due_layout;
      LinearLayout dreamAddDueLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddDueLayout == null) {
        break missingId;
      }

      id = R.id.dream_add_due_image_view;
      ImageView dreamAddDueImageView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddDueImageView == null) {
        break missingId;
      }

      id = R.id.dream_add_due_text_view;
      TextView dreamAddDueTextView = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddDueTextView == null) {
        break missingId;
      }

      id = R.id.dream_add_accomplished_layout;
      LinearLayout dreamAddAccomplishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddAccomplishedLayout == null) {
        break missingId;
      }

      id = R.id.dream_add_accomplished_date_textview;
      TextView dreamAddAccomplishedDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamAddAccomplishedDateTextview == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast fails if the layout's
      // top view is not a CoordinatorLayout.
      return new ActivityDreamAddBinding((CoordinatorLayout) rootView, dreamAddAppbarlayout,
          dreamAddBackButton, dreamAddCategoryTextView, dreamAddCollapsingtoolbarlayout,
          dreamAddDescriptionTextView, dreamAddFinishButton, dreamAddFinishButtonTextview,
          dreamAddHabitAddButton, dreamAddHabitRecyclerview, dreamAddImageview,
          dreamAddNestedScrollView, dreamAddNoteCardview, dreamAddNoteTextview, dreamAddNoteTitle,
          dreamAddTaskAddButton, dreamAddTaskRecyclerview, dreamAddThumbnailImageview,
          dreamAddTitleTextView, dreamAddToolbar, dreamAddToolbarFrame, dreamAddSettingsLayout,
          dreamAddReminderLayout, dreamAddReminderImageView, dreamAddReminderTextView,
          dreamAddDueLayout, dreamAddDueImageView, dreamAddDueTextView, dreamAddAccomplishedLayout,
          dreamAddAccomplishedDateTextview);
    }
    // getResourceName returns the full form, for example
    // com.calsazo.calsazo:id/dream_add_due_layout, so the message names the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no throws clause; a layout missing a required view fails as soon
    // as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
