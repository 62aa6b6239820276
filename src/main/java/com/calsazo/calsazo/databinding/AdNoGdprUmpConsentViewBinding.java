/*
 * Binds the consent-prompt layout, a FrameLayout root with one FrameLayout child. bind() finds the
 * child by id and returns the binding, or throws NullPointerException with the child's resource
 * name when it is absent. AdAdmobTodayContentBinding uses it for its nested consent layout.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Holds the consent prompt's root and the prompt view; both are set once in the constructor.
 */
public final class AdNoGdprUmpConsentViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adNoUmpConsentView;

    /**
     * The root view of this binding.
     */
    @NonNull
    private final FrameLayout rootView;

    public AdNoGdprUmpConsentViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adNoUmpConsentView) {
        this.rootView = rootView;
        this.adNoUmpConsentView = adNoUmpConsentView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AdNoGdprUmpConsentViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so the error names the id that was searched for.
    int id = 0;
    missingId: {
      id = R.id.ad_no_ump_consent_view;
      FrameLayout adNoUmpConsentView = ViewBindings.findChildViewById(rootView, id);
      if (adNoUmpConsentView == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after the child is found.
      return new AdNoGdprUmpConsentViewBinding((FrameLayout) rootView, adNoUmpConsentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
