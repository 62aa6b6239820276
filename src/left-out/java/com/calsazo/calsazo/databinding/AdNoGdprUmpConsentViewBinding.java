package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.RootBinding;

import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
/**
 * Fields are neither final nor set in this class, so getRoot returns whatever rootView holds.
 */
public final class AdNoGdprUmpConsentViewBinding implements RootBinding {
    public FrameLayout adNoUmpConsentView;

    /**
     * The root view of this binding.
     */
    private FrameLayout rootView;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AdNoGdprUmpConsentViewBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      AdNoGdprUmpConsentViewBinding binding = new AdNoGdprUmpConsentViewBinding();
      binding.rootView = (FrameLayout) rootView;
      id = R.id.ad_no_ump_consent_view;
      binding.adNoUmpConsentView = ViewBindings.findChildViewById(rootView, id);
      if (binding.adNoUmpConsentView == null) {
        break missingId;
      }
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
