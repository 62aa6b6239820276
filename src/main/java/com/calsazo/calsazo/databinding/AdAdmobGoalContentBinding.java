/*
 * Wraps the goal ad layout, whose root is a TemplateView, in a ViewBinding. Each inflate() form
 * inflates unattached, adds the root to the parent only when asked, and hands it to bind(). bind()
 * stores the one view as both the root and templateAdView.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.calsazo.calsazo.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.calsazo.calsazo.R;
public final class AdAdmobGoalContentBinding implements ViewBinding {
    private final TemplateView rootView;

    @NonNull
    public final TemplateView templateAdView;

    public AdAdmobGoalContentBinding(@NonNull TemplateView rootView,
                                      @NonNull TemplateView templateAdView) {
        this.rootView = rootView;
        this.templateAdView = templateAdView;
    }

    @NonNull
    public TemplateView getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AdAdmobGoalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the layout file's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdmobGoalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_admob_goal_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdmobGoalContentBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AdAdmobGoalContentBinding((TemplateView) rootView, (TemplateView) rootView);
  }
}
