/*
 * Wraps fragment_diary_onboarding_first, exposing its LinearLayout root and one
 * LottieAnimationView. inflate always ends in bind, which requires the lottie_book_write child and
 * throws a NullPointerException naming that id when it is absent.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDiaryOnboardingFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieBookWrite;

  public FragmentDiaryOnboardingFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieBookWrite) {
    this.rootView = rootView;
    this.lottieBookWrite = lottieBookWrite;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static FragmentDiaryOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryOnboardingFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it afterwards, so root stays the layout root that
    // bind casts to LinearLayout. A null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.fragment_diary_onboarding_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryOnboardingFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_book_write;
      LottieAnimationView lottieBookWrite = ViewBindings.findChildViewById(rootView, id);
      if (lottieBookWrite == null) {
        break missingId;
      }
      // Reached only when the single lookup succeeded.
      return new FragmentDiaryOnboardingFirstBinding((LinearLayout) rootView, lottieBookWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
