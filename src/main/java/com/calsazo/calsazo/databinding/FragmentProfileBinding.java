/*
 * Declares the profile screen's typed view handles and two bindable view-model slots, one for
 * login state and one for the profile itself, and leaves the setters to the concrete subclass.
 * Instances come from bind or inflate, which resolve fragment_profile through the default binding
 * component and return a binding already wired to its views. A caller sets the login and profile
 * view models. The subclass then observes their values through six local field slots reserved in
 * the constructor and refreshes the views on the next rebind. The getters return the last stored
 * values, or null.
 */
package com.calsazo.calsazo.databinding;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FragmentProfileBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AppBarLayout profileAppbar;

  @NonNull
  public final ViewPager2 profileBottomViewpager;

  @NonNull
  public final LinearLayout profileDreamLayout;

  @NonNull
  public final MaterialCardView profileEditButton;

  @NonNull
  public final TextView profileEditTextview;

  @NonNull
  public final LinearLayout profileFollowerLayout;

  @NonNull
  public final LinearLayout profileFollowingLayout;

  @NonNull
  public final ShapeableImageView profileImageview;

  @NonNull
  public final ImageView profileLockImageview;

  @NonNull
  public final MaterialCardView profileLoginButton;

  @NonNull
  public final LinearLayout profileNameLayout;

  @NonNull
  public final TextView profileOverviewDreamTextview;

  @NonNull
  public final TextView profileOverviewFollowersTextview;

  @NonNull
  public final TextView profileOverviewFollowingTextview;

  @NonNull
  public final SwipeRefreshLayout profileRefreshLayout;

  @NonNull
  public final ImageView profileSettingButton;

  @NonNull
  public final TabLayout profileTablayout;

  @NonNull
  public final FlexboxLayout profileTagLayout;

  @NonNull
  public final ConstraintLayout profileToolbar;

  /**
   * setLoginVm and setVm in the subclass write these fields and the getters read them back; both
   * stay null until set, and a null model leaves the bound views with null text and false flags.
   */
  @Bindable
  protected LoginViewModel mLoginVm;

  @Bindable
  protected MyProfileViewModel mVm;

  public FragmentProfileBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      @NonNull AppBarLayout profileAppbar,
      @NonNull ViewPager2 profileBottomViewpager, @NonNull LinearLayout profileDreamLayout,
      @NonNull MaterialCardView profileEditButton, @NonNull TextView profileEditTextview,
      @NonNull LinearLayout profileFollowerLayout, @NonNull LinearLayout profileFollowingLayout,
      @NonNull ShapeableImageView profileImageview, @NonNull ImageView profileLockImageview,
      @NonNull MaterialCardView profileLoginButton, @NonNull LinearLayout profileNameLayout,
      @NonNull TextView profileOverviewDreamTextview,
      @NonNull TextView profileOverviewFollowersTextview,
      @NonNull TextView profileOverviewFollowingTextview,
      @NonNull SwipeRefreshLayout profileRefreshLayout, @NonNull ImageView profileSettingButton,
      @NonNull TabLayout profileTablayout, @NonNull FlexboxLayout profileTagLayout,
      @NonNull ConstraintLayout profileToolbar) {
    // Reserves six local field slots, and the subclass uses ids 0 to 5, one for each observed
    // state flow; any id it registers must be below this count.
    super(_bindingComponent, _root, 6);
    // Each view argument is stored as given; the subclass passes views it took from the mapped
    // bindings array by slot index.
    this.profileAppbar = profileAppbar;
    this.profileBottomViewpager = profileBottomViewpager;
    this.profileDreamLayout = profileDreamLayout;
    this.profileEditButton = profileEditButton;
    this.profileEditTextview = profileEditTextview;
    this.profileFollowerLayout = profileFollowerLayout;
    this.profileFollowingLayout = profileFollowingLayout;
    this.profileImageview = profileImageview;
    this.profileLockImageview = profileLockImageview;
    this.profileLoginButton = profileLoginButton;
    this.profileNameLayout = profileNameLayout;
    this.profileOverviewDreamTextview = profileOverviewDreamTextview;
    this.profileOverviewFollowersTextview = profileOverviewFollowersTextview;
    this.profileOverviewFollowingTextview = profileOverviewFollowingTextview;
    this.profileRefreshLayout = profileRefreshLayout;
    this.profileSettingButton = profileSettingButton;
    this.profileTablayout = profileTablayout;
    this.profileTagLayout = profileTagLayout;
    this.profileToolbar = profileToolbar;
  }

  public abstract void setLoginVm(@Nullable LoginViewModel loginVm);

  public abstract void setVm(@Nullable MyProfileViewModel vm);

  /**
   * The cast requires the view to be the root of a fragment_profile layout bound to this type.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return (FragmentProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }

  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  @Nullable
  public MyProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root supplies layout params for the inflated views; with attachToRoot true, the new layout
    // also becomes a child of root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the returned root view gets no layout params from a
    // container until the caller adds it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
  }
}
