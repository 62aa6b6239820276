/*
 * Abstract data-binding class for the profile edit layout. It exposes the layout's views that have
 * ids as final public fields, and it holds the bound MyProfileViewModel in mVm. Its static
 * factories either inflate activity_profile_edit or wrap an existing view, using the default
 * binding component. A concrete subclass fills the fields from the mapped view array and
 * implements setVm, which decides how assigning a view model triggers rebinding.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final MaterialCardView profileEditBioCardview;

  @NonNull
  public final ConstraintLayout profileEditBioTitleLayout;

  @NonNull
  public final ShapeableImageView profileEditImageview;

  @NonNull
  public final MaterialCardView profileEditNicknameCardview;

  @NonNull
  public final ConstraintLayout profileEditProfileImageLayout;

  @NonNull
  public final TextView profileEditTagNumberTextview;

  @NonNull
  public final MaterialCardView profileEditUsernameCardview;

  @NonNull
  public final RecyclerView tagEditRecyclerview;

  /**
   * Holds the view model that the layout's expressions read. It is protected so that the subclass
   * setter can write it directly, and it stays null until setVm is called.
   */
  @Bindable
  protected MyProfileViewModel mVm;

  public ActivityProfileEditBinding(Object _bindingComponent, View _root,
      DetailPageToolbarBinding detailPageToolbar, ImageView imageView5, ImageView imageView6,
      ImageView imageView7, MaterialCardView profileEditBioCardview,
      ConstraintLayout profileEditBioTitleLayout, ShapeableImageView profileEditImageview,
      MaterialCardView profileEditNicknameCardview, ConstraintLayout profileEditProfileImageLayout,
      TextView profileEditTagNumberTextview, MaterialCardView profileEditUsernameCardview,
      RecyclerView tagEditRecyclerview) {
    // The 5 is the number of local observable slots the base class reserves. The subclass's
    // onFieldChange uses ids 0 to 4 for userId, profileImage, nickname, the toolbar and bio.
    super(_bindingComponent, _root, 5);
    this.detailPageToolbar = detailPageToolbar;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.profileEditBioCardview = profileEditBioCardview;
    this.profileEditBioTitleLayout = profileEditBioTitleLayout;
    this.profileEditImageview = profileEditImageview;
    this.profileEditNicknameCardview = profileEditNicknameCardview;
    this.profileEditProfileImageLayout = profileEditProfileImageLayout;
    this.profileEditTagNumberTextview = profileEditTagNumberTextview;
    this.profileEditUsernameCardview = profileEditUsernameCardview;
    this.tagEditRecyclerview = tagEditRecyclerview;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty flags and request a rebind when the
   * model changes.
   */
  public abstract void setVm(@Nullable MyProfileViewModel vm);

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent is passed so that layout params resolve against it, and attachToRoot decides
    // whether the inflated view is added to root.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The layout id tells the binding component which
    // binding class to build for it.
    return (ActivityProfileEditBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_profile_edit);
  }

  @Nullable
  public MyProfileViewModel getVm() {
    // Returns whatever setVm last stored, which may be null.
    return mVm;
  }
}
