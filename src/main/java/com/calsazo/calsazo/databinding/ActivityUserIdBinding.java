/*
 * Declares the abstract binding for the user id edit screen. It exposes public final references to
 * its views and to the nested toolbar binding, plus a protected view model field that a subclass
 * fills in through setViewModel. Static inflate and bind helpers load or attach the
 * activity_user_id layout and return the concrete binding through DataBindingUtil's default
 * component.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.profile.viewmodel.UserIdEditViewModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityUserIdBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView atTextView;

    protected UserIdEditViewModel mVm;
    public final DetailPageToolbarBinding detailPageToolbar;
    public final FrameLayout saveButton;
    public final com.google.android.material.textfield.TextInputEditText userIdEdittext;
    public final TextView userIdLengthTextview;
    public final TextView userIdMaxLengthTextview;
    public ActivityUserIdBinding(Object _bindingComponent, View _root
        , TextView atTextView
        , DetailPageToolbarBinding detailPageToolbar
        , FrameLayout saveButton
        , com.google.android.material.textfield.TextInputEditText userIdEdittext
        , TextView userIdLengthTextview
        , TextView userIdMaxLengthTextview
    ) {
        // The 5 sets the number of local observed-field slots that a subclass can register by slot
        // number.
        super(_bindingComponent, _root, 5);
        this.atTextView = atTextView;
        this.detailPageToolbar = detailPageToolbar;
        this.saveButton = saveButton;
        this.userIdEdittext = userIdEdittext;
        this.userIdLengthTextview = userIdLengthTextview;
        this.userIdMaxLengthTextview = userIdMaxLengthTextview;
    }
    public abstract void setViewModel(UserIdEditViewModel viewModel);

  @Nullable
  public UserIdEditViewModel getViewModel() {
    // Returns null until setViewModel has run.
    return mVm;
  }

  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The result is attached to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ActivityUserIdBinding>inflateInternal(inflater, R.layout.activity_user_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUserIdBinding>inflateInternal(inflater, R.layout.activity_user_id, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserIdBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from activity_user_id, instead of inflating a new one.
    return (ActivityUserIdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_id);
  }
}
