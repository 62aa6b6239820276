/*
 * Holds the views of a curated-post dialog whose root is a LinearLayout: a RecyclerView, three
 * TextViews, an ImageView, a FrameLayout and two MaterialCardViews. There is no inflate method, so
 * callers pass an already inflated view to bind. bind looks up the eight children by id in a fixed
 * order and throws on the first one that is absent; the constructor only stores the views.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public final class CuratedPostDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView curatedPostBodyRecyclerView;

  @NonNull
  public final MaterialCardView curatedPostDreamAddButtonCardView;

  @NonNull
  public final FrameLayout curatedPostDreamBottomBar;

  @NonNull
  public final TextView curatedPostDreamDescriptionTextView;

  @NonNull
  public final ImageView curatedPostDreamImageView;

  @NonNull
  public final TextView curatedPostSubtitleTextView;

  @NonNull
  public final TextView curatedPostTitleTextView;

  @NonNull
  public final MaterialCardView exitButton;

  /**
   * The constructor performs no checks, so the fields are non-null only as far as the caller makes
   * them; bind guarantees this by throwing first.
   */
  public CuratedPostDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView curatedPostBodyRecyclerView,
      @NonNull MaterialCardView curatedPostDreamAddButtonCardView,
      @NonNull FrameLayout curatedPostDreamBottomBar,
      @NonNull TextView curatedPostDreamDescriptionTextView,
      @NonNull ImageView curatedPostDreamImageView,
      @NonNull TextView curatedPostSubtitleTextView,
      @NonNull TextView curatedPostTitleTextView,
      @NonNull MaterialCardView exitButton) {
    this.rootView = rootView;
    this.curatedPostBodyRecyclerView = curatedPostBodyRecyclerView;
    this.curatedPostDreamAddButtonCardView = curatedPostDreamAddButtonCardView;
    this.curatedPostDreamBottomBar = curatedPostDreamBottomBar;
    this.curatedPostDreamDescriptionTextView = curatedPostDreamDescriptionTextView;
    this.curatedPostDreamImageView = curatedPostDreamImageView;
    this.curatedPostSubtitleTextView = curatedPostSubtitleTextView;
    this.curatedPostTitleTextView = curatedPostTitleTextView;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratedPostDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first missing view.
    int id;
    // Lookups run in the order written; the first null breaks out of this block and skips every
    // later lookup.
    missingId: {
      id = R.id.curated_post_body_recycler_view;
      // findChildViewById searches beneath rootView, not rootView itself, so none of these ids may
      // sit on the root view.
      RecyclerView curatedPostBodyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostBodyRecyclerView == null) {
        break missingId;
      }
      id = R.id.curated_post_dream_add_button_card_view;
      MaterialCardView curatedPostDreamAddButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostDreamAddButtonCardView == null) {
        break missingId;
      }
      id = R.id.curated_post_dream_bottom_bar;
      FrameLayout curatedPostDreamBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostDreamBottomBar == null) {
        break missingId;
      }
      id = R.id.curated_post_dream_description_text_view;
      TextView curatedPostDreamDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostDreamDescriptionTextView == null) {
        break missingId;
      }
      id = R.id.curated_post_dream_image_view;
      ImageView curatedPostDreamImageView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostDreamImageView == null) {
        break missingId;
      }
      id = R.id.curated_post_subtitle_text_view;
      TextView curatedPostSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostSubtitleTextView == null) {
        break missingId;
      }
      id = R.id.curated_post_title_text_view;
      TextView curatedPostTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (curatedPostTitleTextView == null) {
        break missingId;
      }
      id = R.id.exit_button;
      MaterialCardView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout; any other root type throws ClassCastException even
      // after every lookup has passed.
      return new CuratedPostDialogBinding((LinearLayout) rootView, curatedPostBodyRecyclerView, curatedPostDreamAddButtonCardView, curatedPostDreamBottomBar, curatedPostDreamDescriptionTextView, curatedPostDreamImageView, curatedPostSubtitleTextView, curatedPostTitleTextView, exitButton);
    }
    // getResourceName turns the failing id into its full resource name, so a missing exit button
    // reports the exit_button entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
