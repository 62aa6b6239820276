/*
 * Declares public, typed fields for the seven child views of the clappedby_recyclerview_content
 * layout: follow and unfollow card buttons, message, nickname, user id and username text views,
 * and a profile image. Static inflate and bind methods go through ViewDataBinding with the default
 * component. There are no bindable variables, so callers fill the views directly through these
 * fields.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ClappedbyRecyclerviewContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView clappedbyContentFollowButtonCardview;

  @NonNull
  public final TextView clappedbyContentMessageTextview;

  @NonNull
  public final TextView clappedbyContentNicknameTextview;

  @NonNull
  public final ShapeableImageView clappedbyContentProfileImageview;

  @NonNull
  public final MaterialCardView clappedbyContentUnfollowButtonCardview;

  @NonNull
  public final TextView clappedbyContentUserIdTextview;

  @NonNull
  public final TextView clappedbyContentUsernameTextview;

  /**
   * The constructor only stores the views it receives, assigning each parameter to the field of
   * the same name; a subclass must pass them in this parameter order, or views land in the wrong
   * fields.
   */
  protected ClappedbyRecyclerviewContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView clappedbyContentFollowButtonCardview, TextView clappedbyContentMessageTextview, TextView clappedbyContentNicknameTextview, ShapeableImageView clappedbyContentProfileImageview, MaterialCardView clappedbyContentUnfollowButtonCardview, TextView clappedbyContentUserIdTextview, TextView clappedbyContentUsernameTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clappedbyContentFollowButtonCardview = clappedbyContentFollowButtonCardview;
    this.clappedbyContentMessageTextview = clappedbyContentMessageTextview;
    this.clappedbyContentNicknameTextview = clappedbyContentNicknameTextview;
    this.clappedbyContentProfileImageview = clappedbyContentProfileImageview;
    this.clappedbyContentUnfollowButtonCardview = clappedbyContentUnfollowButtonCardview;
    this.clappedbyContentUserIdTextview = clappedbyContentUserIdTextview;
    this.clappedbyContentUsernameTextview = clappedbyContentUsernameTextview;
  }

  @NonNull
  public static ClappedbyRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through to inflateInternal, so attaching the view is decided by
    // the caller.
    return ViewDataBinding.<ClappedbyRecyclerviewContentBinding>inflateInternal(inflater, R.layout.clappedby_recyclerview_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClappedbyRecyclerviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the view is not attached, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ClappedbyRecyclerviewContentBinding>inflateInternal(inflater, R.layout.clappedby_recyclerview_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from clappedby_recyclerview_content; the result is cast to this
   * binding type.
   */
  public static ClappedbyRecyclerviewContentBinding bind(@NonNull View view) {
    return (ClappedbyRecyclerviewContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.clappedby_recyclerview_content);
  }
}
