/*
 * Declares the data-binding class for follow_list_content: six view fields plus static inflate and
 * bind entry points. Each entry point delegates to ViewDataBinding with the default binding
 * component. The class is abstract and maps no views itself; FollowListContentBindingImpl extends
 * it and passes the views into this constructor.
 */
package com.calsazo.calsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.calsazo.calsazo.R;
public abstract class FollowListContentBinding extends ViewDataBinding {
  /**
   * Static final but assigned in the static block rather than at its declaration, so it is not a
   * compile-time constant; other classes read it at run time instead of inlining the value.
   */
  public static final int ZERO;

  @NonNull
  public final TextView followListContentAnonymousTextview;

  @NonNull
  public final MaterialCardView followListContentFollowButtonCardview;

  @NonNull
  public final TextView followListContentNumberOfDreamsTextview;

  @NonNull
  public final ShapeableImageView followListContentProfileImageview;

  @NonNull
  public final MaterialCardView followListContentUnfollowButtonCardview;

  @NonNull
  public final TextView followListContentUsernameTextview;

  static {
    ZERO = 0;
  }

  /**
   * The 0 passed to super is the count of locally observed fields, so no observable field is
   * tracked for this layout.
   */
  public FollowListContentBinding(Object _bindingComponent, View _root,
      TextView followListContentAnonymousTextview,
      MaterialCardView followListContentFollowButtonCardview,
      TextView followListContentNumberOfDreamsTextview,
      ShapeableImageView followListContentProfileImageview,
      MaterialCardView followListContentUnfollowButtonCardview,
      TextView followListContentUsernameTextview) {
    super(_bindingComponent, _root, 0);
    this.followListContentAnonymousTextview = followListContentAnonymousTextview;
    this.followListContentFollowButtonCardview = followListContentFollowButtonCardview;
    this.followListContentNumberOfDreamsTextview = followListContentNumberOfDreamsTextview;
    this.followListContentProfileImageview = followListContentProfileImageview;
    this.followListContentUnfollowButtonCardview = followListContentUnfollowButtonCardview;
    this.followListContentUsernameTextview = followListContentUsernameTextview;
  }

  @NonNull
  public static FollowListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent and attach flag go straight to inflateInternal, so the library decides how the
    // view is attached.
    return ViewDataBinding.<FollowListContentBinding>inflateInternal(inflater, R.layout.follow_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FollowListContentBinding>inflateInternal(inflater, R.layout.follow_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FollowListContentBinding bind(@NonNull View view) {
    return (FollowListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.follow_list_content);
  }
}
