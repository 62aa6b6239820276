/*
 * Declares the abstract data-binding holder for the skip_todo_list_content layout: the card, the
 * skip toggle image and the title text are exposed as final fields set once in the constructor.
 * The static factories inflate or bind that layout through the default binding component and
 * return the concrete subclass.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class SkipTodoListContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView todoCard;

  @NonNull
  public final ImageView todoSkipToggle;

  @NonNull
  public final TextView todoTitle;

  protected SkipTodoListContentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView todoCard, ImageView todoSkipToggle, TextView todoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todoCard = todoCard;
    this.todoSkipToggle = todoSkipToggle;
    this.todoTitle = todoTitle;
  }

  /**
   * Inflates a new row and adds it to root only when attachToRoot is true; root may be null when
   * the caller attaches the view itself.
   */
  @NonNull
  public static SkipTodoListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SkipTodoListContentBinding>inflateInternal(inflater, R.layout.skip_todo_list_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkipTodoListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // returned root view to a container.
    return ViewDataBinding.<SkipTodoListContentBinding>inflateInternal(inflater, R.layout.skip_todo_list_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from skip_todo_list_content instead of inflating a new one; the
   * cast holds only for a view of that layout.
   */
  public static SkipTodoListContentBinding bind(@NonNull View view) {
    return (SkipTodoListContentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.skip_todo_list_content);
  }
}
