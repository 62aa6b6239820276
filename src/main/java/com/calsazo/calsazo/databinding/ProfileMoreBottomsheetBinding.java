/*
 * Binds a linear layout root to three required children: a nested linear layout and two text
 * views. The two inflate overloads inflate the layout and hand the result to bind, which can also
 * take a view inflated elsewhere. bind looks each child up by id and returns a binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.calsazo.calsazo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.calsazo.calsazo.R;
public final class ProfileMoreBottomsheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout profileMoreReportPostLayout;

  @NonNull
  public final TextView profileMoreReportSubTextview;

  @NonNull
  public final TextView profileMoreReportTitleTextview;

  public ProfileMoreBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout profileMoreReportPostLayout,
      @NonNull TextView profileMoreReportSubTextview,
      @NonNull TextView profileMoreReportTitleTextview) {
    this.rootView = rootView;
    this.profileMoreReportPostLayout = profileMoreReportPostLayout;
    this.profileMoreReportSubTextview = profileMoreReportSubTextview;
    this.profileMoreReportTitleTextview = profileMoreReportTitleTextview;
  }

  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileMoreBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root is returned. When attachToParent is true, the root
    // is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_more_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMoreBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the sub text view were missing, the first lookup passes, id is set to the
    // sub text view's id, that lookup returns null, and the break carries the id to the exception.
    missingId: {
      id = R.id.profile_more_report_post_layout;
      LinearLayout profileMoreReportPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreReportPostLayout == null) {
        break missingId;
      }
      id = R.id.profile_more_report_sub_textview;
      TextView profileMoreReportSubTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreReportSubTextview == null) {
        break missingId;
      }
      id = R.id.profile_more_report_title_textview;
      TextView profileMoreReportTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (profileMoreReportTitleTextview == null) {
        break missingId;
      }

      return new ProfileMoreBottomsheetBinding((LinearLayout) rootView, profileMoreReportPostLayout, profileMoreReportSubTextview, profileMoreReportTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
