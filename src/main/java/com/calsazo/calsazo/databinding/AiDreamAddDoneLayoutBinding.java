/*
 * Binds a layout with a ConstraintLayout root holding a text button, a Lottie animation, a card
 * used as the exit button and an image. inflate() inflates unattached, optionally adds the root to
 * the parent and calls bind(). bind() finds the four children by id in the order text, animation,
 * card, image, and throws NullPointerException naming the first missing one.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class AiDreamAddDoneLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView aiCreateMoreButton;

    @NonNull
    public final LottieAnimationView congratsLottie;

    @NonNull
    public final MaterialCardView exitButton;

    @NonNull
    public final ImageView imageView2;

    public AiDreamAddDoneLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView aiCreateMoreButton, @NonNull LottieAnimationView congratsLottie,
            @NonNull MaterialCardView exitButton, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.aiCreateMoreButton = aiCreateMoreButton;
        this.congratsLottie = congratsLottie;
        this.exitButton = exitButton;
        this.imageView2 = imageView2;
    }

    /**
     * Set once by the constructor; getRootView() returns it typed as ConstraintLayout, while
     * getRoot() returns it as a View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AiDreamAddDoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the layout file's root layout params are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDreamAddDoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the result the layout root, which bind() casts below.
    View root = inflater.inflate(R.layout.ai_dream_add_done_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDreamAddDoneLayoutBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so the error can name it after a break.
    int id;
    missingId: {
      id = R.id.ai_create_more_button;
      TextView aiCreateMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (aiCreateMoreButton == null) {
        break missingId;
      }
      id = R.id.congrats_lottie;
      LottieAnimationView congratsLottie = ViewBindings.findChildViewById(rootView, id);
      if (congratsLottie == null) {
        break missingId;
      }
      id = R.id.exit_button;
      MaterialCardView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      return new AiDreamAddDoneLayoutBinding((ConstraintLayout) rootView, aiCreateMoreButton, congratsLottie, exitButton, imageView2);
    }
    // For example, if the image is absent, the three earlier lookups pass and the message names
    // imageView2's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
