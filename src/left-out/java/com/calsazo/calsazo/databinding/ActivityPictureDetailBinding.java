/*
 * Holds the root ConstraintLayout and two ImageViews of the picture detail screen, all supplied by
 * the caller through the constructor; getRoot and getRootView each return that same root, typed
 * once as ConstraintLayout and once as plain View.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityPictureDetailBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ImageView btnBack;

   public final ImageView pictureDetailImageView;

   public ActivityPictureDetailBinding(ConstraintLayout rootView, ImageView btnBack,
       ImageView pictureDetailImageView) {
      this.rootView = rootView;
      this.btnBack = btnBack;
      this.pictureDetailImageView = pictureDetailImageView;
   }

   public ConstraintLayout getRoot() {
      return rootView;
   }

   public View getRootView() {
      return rootView;
   }

}
