/*
 * Declares the binding for the other-profile layout. It exposes each view that has an id as a
 * public final field, holds the included toolbar as a binding of its own, and keeps the two view
 * models shown on screen. ActivityOtherProfileBindingImpl fills in the abstract setters: it stores
 * the model, flags it dirty and requests a rebind. The static inflate() and bind() methods pass
 * the layout id and the default binding component to ViewDataBinding, which creates the concrete
 * binding for that layout and returns it cast to this type.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calsazo.calsazo.feature.login.viewmodel.LoginViewModel;
import com.calsazo.calsazo.feature.profile.viewmodel.OtherProfileViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
/**
 * Callers work with this type. The views and getters are fixed here, and the setters and binding
 * logic are left to the subclass.
 */
public abstract class ActivityOtherProfileBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final LinearLayout otherProfileAlreadyFollowedLayout;

    public final AppBarLayout otherProfileAppbar;

    public final MaterialCardView otherProfileBlockedButton;

    public final ViewPager2 otherProfileBottomViewpager;

    public final MaterialCardView otherProfileChatAtFollowButton;

    public final MaterialCardView otherProfileChatAtFollowedButton;

    public final LinearLayout otherProfileDreamLayout;

    public final TextView otherProfileDreamsCountTextview;

    public final MaterialCardView otherProfileEditButton;

    public final MaterialCardView otherProfileFollowButton;

    public final LinearLayout otherProfileFollowLayout;

    public final LinearLayout otherProfileFollowerLayout;

    public final TextView otherProfileFollowersCountTextview;

    public final LinearLayout otherProfileFollowingLayout;

    public final TextView otherProfileFollowingsCountTextview;

    public final ShapeableImageView otherProfileImageview;

    public final LinearLayout otherProfileMainLayout;

    public final TextView otherProfileMessageTextview;

    public final CoordinatorLayout otherProfilePublicLayout;

    public final SwipeRefreshLayout otherProfileRefreshLayout;

    public final TabLayout otherProfileTablayout;

    public final FlexboxLayout otherProfileTagLayout;

    /**
     * This is a separate binding for the included toolbar layout. The subclass forwards the
     * lifecycle owner, invalidation and pending-binding checks to it.
     */
    public final DetailPageToolbarWithOptionBinding otherProfileToolbar;

    public final MaterialCardView otherProfileUnfollowButton;

    public final TextView profileEditTextview;
    /**
     * Both view models are set only through the abstract setters below. The Impl reads them in executeBindings()
     * and checks each for null before use.
     */
    protected LoginViewModel mLoginVm;
    protected OtherProfileViewModel mVm;

    /**
     * Receives views that the subclass has already found and cast. Each parameter must line up
     * with the array index the subclass picks for it, or the cast there fails.
     */
    public ActivityOtherProfileBinding(
            Object _bindingComponent,
            View root,
            LinearLayout otherProfileAlreadyFollowedLayout,
            AppBarLayout otherProfileAppbar,
            MaterialCardView otherProfileBlockedButton,
            ViewPager2 otherProfileBottomViewpager,
            MaterialCardView otherProfileChatAtFollowButton,
            MaterialCardView otherProfileChatAtFollowedButton,
            LinearLayout otherProfileDreamLayout,
            TextView otherProfileDreamsCountTextview,
            MaterialCardView otherProfileEditButton,
            MaterialCardView otherProfileFollowButton,
            LinearLayout otherProfileFollowLayout,
            LinearLayout otherProfileFollowerLayout,
            TextView otherProfileFollowersCountTextview,
            LinearLayout otherProfileFollowingLayout,
            TextView otherProfileFollowingsCountTextview,
            ShapeableImageView otherProfileImageview,
            LinearLayout otherProfileMainLayout,
            TextView otherProfileMessageTextview,
            CoordinatorLayout otherProfilePublicLayout,
            SwipeRefreshLayout otherProfileRefreshLayout,
            TabLayout otherProfileTablayout,
            FlexboxLayout otherProfileTagLayout,
            DetailPageToolbarWithOptionBinding otherProfileToolbar,
            MaterialCardView otherProfileUnfollowButton,
            TextView profileEditTextview
    ) {
        // 3 is the number of local field ids the Impl handles in onFieldChange(): 0 for the login-state flow,
        // 1 for the user id flow, 2 for the toolbar binding.
        super(_bindingComponent, root, 3);
        // Each field is assigned once here and, being final, cannot be pointed elsewhere later.
        this.otherProfileAlreadyFollowedLayout = otherProfileAlreadyFollowedLayout;
        this.otherProfileAppbar = otherProfileAppbar;
        this.otherProfileBlockedButton = otherProfileBlockedButton;
        this.otherProfileBottomViewpager = otherProfileBottomViewpager;
        this.otherProfileChatAtFollowButton = otherProfileChatAtFollowButton;
        this.otherProfileChatAtFollowedButton = otherProfileChatAtFollowedButton;
        this.otherProfileDreamLayout = otherProfileDreamLayout;
        this.otherProfileDreamsCountTextview = otherProfileDreamsCountTextview;
        this.otherProfileEditButton = otherProfileEditButton;
        this.otherProfileFollowButton = otherProfileFollowButton;
        this.otherProfileFollowLayout = otherProfileFollowLayout;
        this.otherProfileFollowerLayout = otherProfileFollowerLayout;
        this.otherProfileFollowersCountTextview = otherProfileFollowersCountTextview;
        this.otherProfileFollowingLayout = otherProfileFollowingLayout;
        this.otherProfileFollowingsCountTextview = otherProfileFollowingsCountTextview;
        this.otherProfileImageview = otherProfileImageview;
        this.otherProfileMainLayout = otherProfileMainLayout;
        this.otherProfileMessageTextview = otherProfileMessageTextview;
        this.otherProfilePublicLayout = otherProfilePublicLayout;
        this.otherProfileRefreshLayout = otherProfileRefreshLayout;
        this.otherProfileTablayout = otherProfileTablayout;
        this.otherProfileTagLayout = otherProfileTagLayout;
        this.otherProfileToolbar = otherProfileToolbar;
        this.otherProfileUnfollowButton = otherProfileUnfollowButton;
        this.profileEditTextview = profileEditTextview;
    }

    /**
     * Passing null is allowed, because the subclass checks each model for null before reading its
     * flows.
     */
    public abstract void setLoginVm(LoginViewModel loginVm);

    public abstract void setVm(OtherProfileViewModel vm);

  /**
   * Returns null until setVm() has been called.
   */
  @Nullable
  public OtherProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Returns null until setLoginVm() has been called.
   */
  @Nullable
  public LoginViewModel getLoginVm() {
    return mLoginVm;
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and adds it to root only when attachToRoot is true, then returns the
    // binding created for it.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityOtherProfileBinding>inflateInternal(inflater, R.layout.activity_other_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOtherProfileBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated; the cast assumes the view came from
    // activity_other_profile.
    return (ActivityOtherProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_other_profile);
  }
}
