/*
 * Wraps the feed ad layout, whose root view is itself a TemplateView, in a ViewBinding. The
 * two-argument inflate() inflates without attaching and stores the root as both rootView and
 * templateAdView. The three-argument form calls it and then adds the root to the parent when
 * attachToParent is true.
 */
package com.calsazo.calsazo.databinding;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.ads.nativetemplates.TemplateView;

import androidx.viewbinding.ViewBinding;

public final class AdAdmobFeedContentBinding implements ViewBinding {
    private final TemplateView rootView;

    @NonNull
    public final TemplateView templateAdView;

    public AdAdmobFeedContentBinding(@NonNull TemplateView rootView,
                                      @NonNull TemplateView templateAdView) {
        this.rootView = rootView;
        this.templateAdView = templateAdView;
    }

    @NonNull
    public TemplateView getRootView() {
        return rootView;
    }

    @NonNull
    public static AdAdmobFeedContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with false lets it supply layout params without adding the view yet.
        View root = inflater.inflate(R.layout.ad_admob_feed_content, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both fields; a root of another type throws ClassCastException.
        TemplateView templateAdView = (TemplateView) root;

        return new AdAdmobFeedContentBinding((TemplateView) root, templateAdView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AdAdmobFeedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens only after the binding exists, so the returned binding is the same whether
    // or not it was attached.
    AdAdmobFeedContentBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}
