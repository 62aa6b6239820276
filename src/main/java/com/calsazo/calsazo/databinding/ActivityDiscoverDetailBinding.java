/*
 * Gives screen code typed access to the views of the discover detail layout, so each is found once
 * instead of at every use. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on a tree inflated elsewhere. bind looks up each
 * required child by resource id and stops at the first absent one, throwing an exception that
 * names it. When every lookup succeeds, it passes all found views to the constructor. The instance
 * holds only final references, so it stays tied to the one view tree it was built from.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * which layout it came from.
 */
public final class ActivityDiscoverDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; bind casts the view it receives to CoordinatorLayout, so
   * a root of any other class fails there with a ClassCastException before this field is set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor; for an instance built
   * through bind none is null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppBarLayout discoverDetailAppbarlayout;

  @NonNull
  public final FrameLayout discoverDetailBackButton;

  @NonNull
  public final TextView discoverDetailCategoryTextview;

  @NonNull
  public final CollapsingToolbarLayout discoverDetailCollapsingtoolbarlayout;

  @NonNull
  public final TextView discoverDetailDescriptionTextview;

  @NonNull
  public final TextView discoverDetailEncourageMessageTextview;

  @NonNull
  public final TextView discoverDetailHabitExplanationTextview;

  /**
   * One of two lists on this screen, next to discoverDetailTaskRecyclerview; this class attaches
   * no adapter, so the caller must supply one before items appear.
   */
  @NonNull
  public final RecyclerView discoverDetailHabitRecyclerview;

  @NonNull
  public final TextView discoverDetailHabitTitleTextview;

  @NonNull
  public final ImageView discoverDetailImageview;

  @NonNull
  public final LinearLayout discoverDetailNestedLinearlayout;

  @NonNull
  public final NestedScrollView discoverDetailNestedScrollView;

  @NonNull
  public final TextView discoverDetailNoteTextview;

  @NonNull
  public final TextView discoverDetailNoteTitleTextview;

  @NonNull
  public final FrameLayout discoverDetailStartDreamButton;

  @NonNull
  public final TextView discoverDetailTaskExplanationTextview;

  @NonNull
  public final RecyclerView discoverDetailTaskRecyclerview;

  @NonNull
  public final TextView discoverDetailTaskTitleTextview;

  @NonNull
  public final TextView discoverDetailTitleTextView;

  @NonNull
  public final Toolbar discoverDetailToolbar;

  @NonNull
  public final ConstraintLayout discoverDetailToolbarFrame;

  /**
   * The tab views use ids with a dream_detail prefix rather than discover_detail; bind looks them
   * up by exactly those ids, so renaming either the id in the layout or the R reference breaks the
   * lookup.
   */
  @NonNull
  public final MaterialCardView dreamDetailHabitTabCardview;

  @NonNull
  public final TextView dreamDetailHabitTabTextview;

  @NonNull
  public final MaterialCardView dreamDetailNoteTabCardview;

  @NonNull
  public final TextView dreamDetailNoteTabTextview;

  @NonNull
  public final LinearLayout dreamDetailTablayout;

  @NonNull
  public final MaterialCardView dreamDetailTaskTabCardview;

  @NonNull
  public final TextView dreamDetailTaskTabTextview;

  @NonNull
  public final LinearLayout originCreatorLayout;

  @NonNull
  public final TextView originCreatorNameTextview;

  /**
   * Typed as the Material ShapeableImageView, so the view found under
   * origin_creator_profile_imageview must be of that class or a subclass, or the assignment in
   * bind fails at run time.
   */
  @NonNull
  public final ShapeableImageView originCreatorProfileImageview;

  /**
   * Takes the views positionally in the order bind passes them; many parameters share a type, so
   * swapping two TextView arguments would still compile but put the wrong view in a field. Adding
   * a view means adding a field, a parameter, an assignment and an argument in the same position
   * in bind.
   */
  public ActivityDiscoverDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout discoverDetailAppbarlayout, @NonNull FrameLayout discoverDetailBackButton,
      @NonNull TextView discoverDetailCategoryTextview,
      @NonNull CollapsingToolbarLayout discoverDetailCollapsingtoolbarlayout,
      @NonNull TextView discoverDetailDescriptionTextview,
      @NonNull TextView discoverDetailEncourageMessageTextview,
      @NonNull TextView discoverDetailHabitExplanationTextview,
      @NonNull RecyclerView discoverDetailHabitRecyclerview,
      @NonNull TextView discoverDetailHabitTitleTextview, @NonNull ImageView discoverDetailImageview,
      @NonNull LinearLayout discoverDetailNestedLinearlayout,
      @NonNull NestedScrollView discoverDetailNestedScrollView,
      @NonNull TextView discoverDetailNoteTextview, @NonNull TextView discoverDetailNoteTitleTextview,
      @NonNull FrameLayout discoverDetailStartDreamButton,
      @NonNull TextView discoverDetailTaskExplanationTextview,
      @NonNull RecyclerView discoverDetailTaskRecyclerview,
      @NonNull TextView discoverDetailTaskTitleTextview,
      @NonNull TextView discoverDetailTitleTextView, @NonNull Toolbar discoverDetailToolbar,
      @NonNull ConstraintLayout discoverDetailToolbarFrame,
      @NonNull MaterialCardView dreamDetailHabitTabCardview,
      @NonNull TextView dreamDetailHabitTabTextview,
      @NonNull MaterialCardView dreamDetailNoteTabCardview,
      @NonNull TextView dreamDetailNoteTabTextview, @NonNull LinearLayout dreamDetailTablayout,
      @NonNull MaterialCardView dreamDetailTaskTabCardview,
      @NonNull TextView dreamDetailTaskTabTextview, @NonNull LinearLayout originCreatorLayout,
      @NonNull TextView originCreatorNameTextview,
      @NonNull ShapeableImageView originCreatorProfileImageview) {
    // The root is kept private. It is reachable only through getRoot().
    this.rootView = rootView;
    this.discoverDetailAppbarlayout = discoverDetailAppbarlayout;
    this.discoverDetailBackButton = discoverDetailBackButton;
    this.discoverDetailCategoryTextview = discoverDetailCategoryTextview;
    this.discoverDetailCollapsingtoolbarlayout = discoverDetailCollapsingtoolbarlayout;
    this.discoverDetailDescriptionTextview = discoverDetailDescriptionTextview;
    this.discoverDetailEncourageMessageTextview = discoverDetailEncourageMessageTextview;
    this.discoverDetailHabitExplanationTextview = discoverDetailHabitExplanationTextview;
    this.discoverDetailHabitRecyclerview = discoverDetailHabitRecyclerview;
    this.discoverDetailHabitTitleTextview = discoverDetailHabitTitleTextview;
    this.discoverDetailImageview = discoverDetailImageview;
    this.discoverDetailNestedLinearlayout = discoverDetailNestedLinearlayout;
    this.discoverDetailNestedScrollView = discoverDetailNestedScrollView;
    this.discoverDetailNoteTextview = discoverDetailNoteTextview;
    this.discoverDetailNoteTitleTextview = discoverDetailNoteTitleTextview;
    this.discoverDetailStartDreamButton = discoverDetailStartDreamButton;
    this.discoverDetailTaskExplanationTextview = discoverDetailTaskExplanationTextview;
    this.discoverDetailTaskRecyclerview = discoverDetailTaskRecyclerview;
    this.discoverDetailTaskTitleTextview = discoverDetailTaskTitleTextview;
    this.discoverDetailTitleTextView = discoverDetailTitleTextView;
    this.discoverDetailToolbar = discoverDetailToolbar;
    this.discoverDetailToolbarFrame = discoverDetailToolbarFrame;
    this.dreamDetailHabitTabCardview = dreamDetailHabitTabCardview;
    this.dreamDetailHabitTabTextview = dreamDetailHabitTabTextview;
    this.dreamDetailNoteTabCardview = dreamDetailNoteTabCardview;
    this.dreamDetailNoteTabTextview = dreamDetailNoteTabTextview;
    this.dreamDetailTablayout = dreamDetailTablayout;
    this.dreamDetailTaskTabCardview = dreamDetailTaskTabCardview;
    this.dreamDetailTaskTabTextview = dreamDetailTaskTabTextview;
    this.originCreatorLayout = originCreatorLayout;
    this.originCreatorNameTextview = originCreatorNameTextview;
    this.originCreatorProfileImageview = originCreatorProfileImageview;
  }

  /**
   * Returns the CoordinatorLayout stored at construction; the narrowed return type spares callers
   * a cast when they need the coordinator's own API.
   */
  @Override
  @NonNull
  public final CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated detached, so its root receives no layout params
   * from a parent until something adds it.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it must be non-null when attachToParent
   * is true, because addView is then called on it directly.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind needs; attaching is done separately by the addView below.
    View root = inflater.inflate(R.layout.activity_discover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Collects the required views one by one; each lookup searches the children of rootView, not
   * rootView itself, and the generic result is cast to the declared local type on assignment, so a
   * view of the wrong class fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public static ActivityDiscoverDetailBinding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress, so after a break it still names
    // the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out of it, skipping the return and falling through
    // to the exception below; only a run where all lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.discover_detail_appbarlayout;
      AppBarLayout discoverDetailAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the scan, so when several views are missing only the first in this
      // order is reported; for example, if both the app bar and the back button are absent, the
      // message names discover_detail_appbarlayout.
      if (discoverDetailAppbarlayout == null) {
        break missingId;
      }
      id = R.id.discover_detail_back_button;
      FrameLayout discoverDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailBackButton == null) {
        break missingId;
      }
      id = R.id.discover_detail_category_textview;
      TextView discoverDetailCategoryTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailCategoryTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_collapsingtoolbarlayout;
      CollapsingToolbarLayout discoverDetailCollapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailCollapsingtoolbarlayout == null) {
        break missingId;
      }
      id = R.id.discover_detail_description_textview;
      TextView discoverDetailDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailDescriptionTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_encourage_message_textview;
      TextView discoverDetailEncourageMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailEncourageMessageTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_explanation_textview;
      TextView discoverDetailHabitExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitExplanationTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_recyclerview;
      RecyclerView discoverDetailHabitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitRecyclerview == null) {
        break missingId;
      }
      id = R.id.discover_detail_habit_title_textview;
      TextView discoverDetailHabitTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailHabitTitleTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_imageview;
      ImageView discoverDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailImageview == null) {
        break missingId;
      }
      id = R.id.discover_detail_nested_linearlayout;
      LinearLayout discoverDetailNestedLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailNestedLinearlayout == null) {
        break missingId;
      }
      // This id is written in camel case, unlike its neighbours; the R reference must match the
      // layout's spelling exactly.
      id = R.id.discover_detail_nestedScrollView;
      NestedScrollView discoverDetailNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailNestedScrollView == null) {
        break missingId;
      }
      id = R.id.discover_detail_note_textview;
      TextView discoverDetailNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailNoteTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_note_title_textview;
      TextView discoverDetailNoteTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailNoteTitleTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_start_dream_button;
      FrameLayout discoverDetailStartDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailStartDreamButton == null) {
        break missingId;
      }
      id = R.id.discover_detail_task_explanation_textview;
      TextView discoverDetailTaskExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailTaskExplanationTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_task_recyclerview;
      RecyclerView discoverDetailTaskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailTaskRecyclerview == null) {
        break missingId;
      }
      id = R.id.discover_detail_task_title_textview;
      TextView discoverDetailTaskTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailTaskTitleTextview == null) {
        break missingId;
      }
      id = R.id.discover_detail_title_text_view;
      TextView discoverDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailTitleTextView == null) {
        break missingId;
      }
      id = R.id.discover_detail_toolbar;
      Toolbar discoverDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailToolbar == null) {
        break missingId;
      }
      id = R.id.discover_detail_toolbar_frame;
      ConstraintLayout discoverDetailToolbarFrame = ViewBindings.findChildViewById(rootView, id);
      if (discoverDetailToolbarFrame == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_tab_cardview;
      MaterialCardView dreamDetailHabitTabCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitTabCardview == null) {
        break missingId;
      }
      id = R.id.dream_detail_habit_tab_textview;
      TextView dreamDetailHabitTabTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailHabitTabTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_note_tab_cardview;
      MaterialCardView dreamDetailNoteTabCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailNoteTabCardview == null) {
        break missingId;
      }
      id = R.id.dream_detail_note_tab_textview;
      TextView dreamDetailNoteTabTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailNoteTabTextview == null) {
        break missingId;
      }
      id = R.id.dream_detail_tablayout;
      LinearLayout dreamDetailTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTablayout == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_tab_cardview;
      MaterialCardView dreamDetailTaskTabCardview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskTabCardview == null) {
        break missingId;
      }
      id = R.id.dream_detail_task_tab_textview;
      TextView dreamDetailTaskTabTextview = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTaskTabTextview == null) {
        break missingId;
      }
      id = R.id.origin_creator_layout;
      LinearLayout originCreatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (originCreatorLayout == null) {
        break missingId;
      }
      id = R.id.origin_creator_name_textview;
      TextView originCreatorNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (originCreatorNameTextview == null) {
        break missingId;
      }
      id = R.id.origin_creator_profile_imageview;
      ShapeableImageView originCreatorProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (originCreatorProfileImageview == null) {
        break missingId;
      }

      // By this point every local is non-null; the cast of rootView is the remaining check, and it
      // fails if the layout's top view is not a CoordinatorLayout.
      return new ActivityDiscoverDetailBinding((CoordinatorLayout) rootView, discoverDetailAppbarlayout, discoverDetailBackButton, discoverDetailCategoryTextview, discoverDetailCollapsingtoolbarlayout, discoverDetailDescriptionTextview, discoverDetailEncourageMessageTextview, discoverDetailHabitExplanationTextview, discoverDetailHabitRecyclerview, discoverDetailHabitTitleTextview, discoverDetailImageview, discoverDetailNestedLinearlayout, discoverDetailNestedScrollView, discoverDetailNoteTextview, discoverDetailNoteTitleTextview, discoverDetailStartDreamButton, discoverDetailTaskExplanationTextview, discoverDetailTaskRecyclerview, discoverDetailTaskTitleTextview, discoverDetailTitleTextView, discoverDetailToolbar, discoverDetailToolbarFrame, dreamDetailHabitTabCardview, dreamDetailHabitTabTextview, dreamDetailNoteTabCardview, dreamDetailNoteTabTextview, dreamDetailTablayout, dreamDetailTaskTabCardview, dreamDetailTaskTabTextview, originCreatorLayout, originCreatorNameTextview, originCreatorProfileImageview);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.calsazo.calsazo:id/discover_detail_toolbar, so the message points straight at the layout
    // entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and a layout lacking a required
    // view fails at inflation time rather than later at first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
