/*
 * Inflates the feed dream layout and looks up each required child view by id, keeping them as
 * final fields so callers can use them without searching again. Both inflate overloads end in
 * bind, and bind hands the views to the private constructor only when every lookup succeeds. If
 * any lookup fails, bind stops at that view and throws a NullPointerException naming its resource
 * id. The root view is stored twice, once as rootView and once as feedDreamCoordinatorlayout,
 * because bind uses it for that field instead of looking it up.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFeedDreamBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout feedDreamAppbarlayout;

  @NonNull
  public final ImageButton feedDreamBackButton;

  @NonNull
  public final CollapsingToolbarLayout feedDreamCollapsingtoolbarlayout;

  /**
   * The same object as rootView, because bind casts the root for this field instead of searching
   * for it.
   */
  @NonNull
  public final CoordinatorLayout feedDreamCoordinatorlayout;

  @NonNull
  public final TextView feedDreamDescriptionTextview;

  @NonNull
  public final TextView feedDreamEncourageMessageTextview;

  @NonNull
  public final TextView feedDreamHabitExplanationTextview;

  @NonNull
  public final RecyclerView feedDreamHabitRecyclerview;

  @NonNull
  public final TextView feedDreamHabitTitleTextview;

  @NonNull
  public final ImageView feedDreamImageview;

  @NonNull
  public final NestedScrollView feedDreamNestedScrollView;

  @NonNull
  public final TextView feedDreamNoteTextview;

  @NonNull
  public final TextView feedDreamNoteTitleTextview;

  /**
   * A FrameLayout, not a Button, so callers handle its clicks as they would on any view.
   */
  @NonNull
  public final FrameLayout feedDreamStartDreamButton;

  @NonNull
  public final TabLayout feedDreamTablayout;

  @NonNull
  public final TextView feedDreamTaskExplanationTextview;

  @NonNull
  public final RecyclerView feedDreamTaskRecyclerview;

  @NonNull
  public final TextView feedDreamTaskTitleTextview;

  @NonNull
  public final Toolbar feedDreamToolbar;

  @NonNull
  public final LinearLayout feedDreamTopLinearlayout;

  @NonNull
  public final LinearLayout originCreatorLayout;

  @NonNull
  public final TextView originCreatorNameTextview;

  /**
   * Uses the CircleImageView type from the hdodenhof library, so the layout must declare this view
   * with that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView originCreatorProfileImageview;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view. The constructor just assigns each field and does no checks of its own.
   */
  private ActivityFeedDreamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout feedDreamAppbarlayout, @NonNull ImageButton feedDreamBackButton,
      @NonNull CollapsingToolbarLayout feedDreamCollapsingtoolbarlayout,
      @NonNull CoordinatorLayout feedDreamCoordinatorlayout,
      @NonNull TextView feedDreamDescriptionTextview,
      @NonNull TextView feedDreamEncourageMessageTextview,
      @NonNull TextView feedDreamHabitExplanationTextview,
      @NonNull RecyclerView feedDreamHabitRecyclerview,
      @NonNull TextView feedDreamHabitTitleTextview, @NonNull ImageView feedDreamImageview,
      @NonNull NestedScrollView feedDreamNestedScrollView,
      @NonNull TextView feedDreamNoteTextview, @NonNull TextView feedDreamNoteTitleTextview,
      @NonNull FrameLayout feedDreamStartDreamButton, @NonNull TabLayout feedDreamTablayout,
      @NonNull TextView feedDreamTaskExplanationTextview,
      @NonNull RecyclerView feedDreamTaskRecyclerview,
      @NonNull TextView feedDreamTaskTitleTextview, @NonNull Toolbar feedDreamToolbar,
      @NonNull LinearLayout feedDreamTopLinearlayout, @NonNull LinearLayout originCreatorLayout,
      @NonNull TextView originCreatorNameTextview,
      @NonNull CircleImageView originCreatorProfileImageview) {
    this.rootView = rootView;
    this.feedDreamAppbarlayout = feedDreamAppbarlayout;
    this.feedDreamBackButton = feedDreamBackButton;
    this.feedDreamCollapsingtoolbarlayout = feedDreamCollapsingtoolbarlayout;
    this.feedDreamCoordinatorlayout = feedDreamCoordinatorlayout;
    this.feedDreamDescriptionTextview = feedDreamDescriptionTextview;
    this.feedDreamEncourageMessageTextview = feedDreamEncourageMessageTextview;
    this.feedDreamHabitExplanationTextview = feedDreamHabitExplanationTextview;
    this.feedDreamHabitRecyclerview = feedDreamHabitRecyclerview;
    this.feedDreamHabitTitleTextview = feedDreamHabitTitleTextview;
    this.feedDreamImageview = feedDreamImageview;
    this.feedDreamNestedScrollView = feedDreamNestedScrollView;
    this.feedDreamNoteTextview = feedDreamNoteTextview;
    this.feedDreamNoteTitleTextview = feedDreamNoteTitleTextview;
    this.feedDreamStartDreamButton = feedDreamStartDreamButton;
    this.feedDreamTablayout = feedDreamTablayout;
    this.feedDreamTaskExplanationTextview = feedDreamTaskExplanationTextview;
    this.feedDreamTaskRecyclerview = feedDreamTaskRecyclerview;
    this.feedDreamTaskTitleTextview = feedDreamTaskTitleTextview;
    this.feedDreamToolbar = feedDreamToolbar;
    this.feedDreamTopLinearlayout = feedDreamTopLinearlayout;
    this.originCreatorLayout = originCreatorLayout;
    this.originCreatorNameTextview = originCreatorNameTextview;
    this.originCreatorProfileImageview = originCreatorProfileImageview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout to attach to the screen. It is the same object held in
    // feedDreamCoordinatorlayout.
    return rootView;
  }

  @NonNull
  public static ActivityFeedDreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to produce layout params, so
    // whoever attaches the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the view by hand below. With true, the inflater
    // would return the parent instead of the inflated root, and bind would then search the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_feed_dream, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDreamBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the first view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labelled block to the throw at the end. The return inside
    // the block is reached only when all 23 child lookups succeed.
    missingId: {
      id = R.id.feed_dream_appbarlayout;
      // The lookup searches rootView and its descendants and returns null when nothing has the id.
      // If a view with the id has another type, the assignment throws a ClassCastException
      // instead.
      AppBarLayout feedDreamAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamAppbarlayout == null) {
        break missingId;
      }

      id = R.id.feed_dream_back_button;
      ImageButton feedDreamBackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamBackButton == null) {
        break missingId;
      }

      id = R.id.feed_dream_collapsingtoolbarlayout;
      CollapsingToolbarLayout feedDreamCollapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamCollapsingtoolbarlayout == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field. Calling bind with a root that is not a
      // CoordinatorLayout fails with a ClassCastException.
      CoordinatorLayout feedDreamCoordinatorlayout = (CoordinatorLayout) rootView;

      id = R.id.feed_dream_description_textview;
      TextView feedDreamDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_encourage_message_textview;
      TextView feedDreamEncourageMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamEncourageMessageTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_habit_explanation_textview;
      TextView feedDreamHabitExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamHabitExplanationTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_habit_recyclerview;
      RecyclerView feedDreamHabitRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamHabitRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_dream_habit_title_textview;
      TextView feedDreamHabitTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamHabitTitleTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_imageview;
      ImageView feedDreamImageview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamImageview == null) {
        break missingId;
      }

      id = R.id.feed_dream_nestedScrollView;
      NestedScrollView feedDreamNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamNestedScrollView == null) {
        break missingId;
      }

      id = R.id.feed_dream_note_textview;
      TextView feedDreamNoteTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamNoteTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_note_title_textview;
      TextView feedDreamNoteTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamNoteTitleTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_start_dream_button;
      FrameLayout feedDreamStartDreamButton = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamStartDreamButton == null) {
        break missingId;
      }

      id = R.id.feed_dream_tablayout;
      TabLayout feedDreamTablayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamTablayout == null) {
        break missingId;
      }

      id = R.id.feed_dream_task_explanation_textview;
      TextView feedDreamTaskExplanationTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamTaskExplanationTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_task_recyclerview;
      RecyclerView feedDreamTaskRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamTaskRecyclerview == null) {
        break missingId;
      }

      id = R.id.feed_dream_task_title_textview;
      TextView feedDreamTaskTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamTaskTitleTextview == null) {
        break missingId;
      }

      id = R.id.feed_dream_toolbar;
      Toolbar feedDreamToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamToolbar == null) {
        break missingId;
      }

      id = R.id.feed_dream_top_linearlayout;
      LinearLayout feedDreamTopLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (feedDreamTopLinearlayout == null) {
        break missingId;
      }

      // The three origin_creator ids have no feed_dream prefix. A renamed id in the layout makes
      // bind throw for that view.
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
      CircleImageView originCreatorProfileImageview = ViewBindings.findChildViewById(rootView, id);
      if (originCreatorProfileImageview == null) {
        break missingId;
      }

      // Reached only when every required view is present. The root is cast again to fill rootView.
      return new ActivityFeedDreamBinding((CoordinatorLayout) rootView, feedDreamAppbarlayout,
          feedDreamBackButton, feedDreamCollapsingtoolbarlayout, feedDreamCoordinatorlayout,
          feedDreamDescriptionTextview, feedDreamEncourageMessageTextview,
          feedDreamHabitExplanationTextview, feedDreamHabitRecyclerview, feedDreamHabitTitleTextview,
          feedDreamImageview, feedDreamNestedScrollView, feedDreamNoteTextview,
          feedDreamNoteTitleTextview, feedDreamStartDreamButton, feedDreamTablayout,
          feedDreamTaskExplanationTextview, feedDreamTaskRecyclerview, feedDreamTaskTitleTextview,
          feedDreamToolbar, feedDreamTopLinearlayout, originCreatorLayout, originCreatorNameTextview,
          originCreatorProfileImageview);
    }
    // Converts the remembered int id to its full resource name, such as
    // "<package>:id/feed_dream_toolbar" when the toolbar lookup failed. That gives the message a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
