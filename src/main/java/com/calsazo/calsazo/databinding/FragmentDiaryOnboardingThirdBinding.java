/*
 * Wraps fragment_diary_onboarding_third in a ViewBinding that exposes its ConstraintLayout root, a
 * back button, nine emotion LinearLayouts, an indicator container and two text views. The inflate
 * overloads both lead to bind, which resolves the thirteen children by id in a fixed order. It
 * either returns the complete binding or throws a NullPointerException naming the first id not
 * found.
 */
package com.calsazo.calsazo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class FragmentDiaryOnboardingThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The nine emotion fields are separate LinearLayouts with no shared array or list. Code that
   * treats them alike must reference each field by name.
   */
  @NonNull
  public final LinearLayout emotionBored;

  @NonNull
  public final LinearLayout emotionCalm;

  @NonNull
  public final LinearLayout emotionEcstatic;

  @NonNull
  public final LinearLayout emotionExcited;

  @NonNull
  public final LinearLayout emotionHappy;

  @NonNull
  public final LinearLayout emotionSad;

  @NonNull
  public final LinearLayout emotionStressed;

  @NonNull
  public final LinearLayout emotionTired;

  @NonNull
  public final LinearLayout emotionWorried;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Stores the thirteen views unchecked. bind is the path that guarantees each one came from this
   * layout.
   */
  public FragmentDiaryOnboardingThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout emotionBored,
      @NonNull LinearLayout emotionCalm, @NonNull LinearLayout emotionEcstatic,
      @NonNull LinearLayout emotionExcited, @NonNull LinearLayout emotionHappy,
      @NonNull LinearLayout emotionSad, @NonNull LinearLayout emotionStressed,
      @NonNull LinearLayout emotionTired, @NonNull LinearLayout emotionWorried,
      @NonNull LinearLayout indicatorContainer, @NonNull TextView tvQuestion,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emotionBored = emotionBored;
    this.emotionCalm = emotionCalm;
    this.emotionEcstatic = emotionEcstatic;
    this.emotionExcited = emotionExcited;
    this.emotionHappy = emotionHappy;
    this.emotionSad = emotionSad;
    this.emotionStressed = emotionStressed;
    this.emotionTired = emotionTired;
    this.emotionWorried = emotionWorried;
    this.indicatorContainer = indicatorContainer;
    this.tvQuestion = tvQuestion;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryOnboardingThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating detached, so root is the layout's
    // ConstraintLayout whether or not it is attached. parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_diary_onboarding_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryOnboardingThirdBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing view. Example:
    // with btnBack and emotionBored present but emotionCalm missing, the third lookup breaks and
    // the message names emotionCalm.
    missingId: {
      // btnBack and indicatorContainer reuse ids found in the fourth and fifth onboarding layouts.
      // findChildViewById looks only under rootView.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.emotionBored;
      LinearLayout emotionBored = ViewBindings.findChildViewById(rootView, id);
      if (emotionBored == null) {
        break missingId;
      }
      id = R.id.emotionCalm;
      LinearLayout emotionCalm = ViewBindings.findChildViewById(rootView, id);
      if (emotionCalm == null) {
        break missingId;
      }
      id = R.id.emotionEcstatic;
      LinearLayout emotionEcstatic = ViewBindings.findChildViewById(rootView, id);
      if (emotionEcstatic == null) {
        break missingId;
      }
      id = R.id.emotionExcited;
      LinearLayout emotionExcited = ViewBindings.findChildViewById(rootView, id);
      if (emotionExcited == null) {
        break missingId;
      }
      id = R.id.emotionHappy;
      LinearLayout emotionHappy = ViewBindings.findChildViewById(rootView, id);
      if (emotionHappy == null) {
        break missingId;
      }
      id = R.id.emotionSad;
      LinearLayout emotionSad = ViewBindings.findChildViewById(rootView, id);
      if (emotionSad == null) {
        break missingId;
      }
      id = R.id.emotionStressed;
      LinearLayout emotionStressed = ViewBindings.findChildViewById(rootView, id);
      if (emotionStressed == null) {
        break missingId;
      }
      id = R.id.emotionTired;
      LinearLayout emotionTired = ViewBindings.findChildViewById(rootView, id);
      if (emotionTired == null) {
        break missingId;
      }
      id = R.id.emotionWorried;
      LinearLayout emotionWorried = ViewBindings.findChildViewById(rootView, id);
      if (emotionWorried == null) {
        break missingId;
      }
      id = R.id.indicatorContainer;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }
      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }
      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The root cast throws ClassCastException
      // if bind got a child view instead of the root.
      return new FragmentDiaryOnboardingThirdBinding((ConstraintLayout) rootView, btnBack, emotionBored, emotionCalm, emotionEcstatic, emotionExcited, emotionHappy, emotionSad, emotionStressed, emotionTired, emotionWorried, indicatorContainer, tvQuestion, tvWelcome);
    }
    // Reached only via break. getResourceName turns the numeric id into its resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
