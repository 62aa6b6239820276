/*
 * Holds the views and model slot of the nickname edit screen and inflates or binds its layout; a
 * subclass supplies setVm and the binding work.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.R;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.feature.profile.viewmodel.NicknameEditViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityUserNicknameBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final DetailPageToolbarBinding detailPageToolbar;
    public final FrameLayout saveButton;
    public final TextView userIdLengthTextview;
    public final TextView userIdMaxLengthTextview;
    public final TextInputEditText userNicknameEdittext;
    /**
     * Assigned by the subclass in setVm and returned by getVm; null until then.
     */
    protected NicknameEditViewModel mVm;

    static {
        DEFAULT_INDEX = 0;
    }

    public ActivityUserNicknameBinding(Object obj, View view, DetailPageToolbarBinding detailPageToolbarBinding, FrameLayout frameLayout, TextView textView, TextView textView2, TextInputEditText textInputEditText) {
        // The 3 tells the base class how many observed fields it tracks by local id.
        super(obj, view, 3);
        this.detailPageToolbar = detailPageToolbarBinding;
        this.saveButton = frameLayout;
        this.userIdLengthTextview = textView;
        this.userIdMaxLengthTextview = textView2;
        this.userNicknameEdittext = textInputEditText;
    }

    public abstract void setVm(NicknameEditViewModel viewModel);

  @Nullable
  public NicknameEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_user_nickname and returns its binding; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ActivityUserNicknameBinding>inflateInternal(inflater, R.layout.activity_user_nickname, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityUserNicknameBinding>inflateInternal(inflater, R.layout.activity_user_nickname, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserNicknameBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from activity_user_nickname.
    return (ActivityUserNicknameBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_user_nickname);
  }
}
