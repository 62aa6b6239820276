/*
 * Exposes the views of the activity_backup_and_restore layout as typed fields: a MaterialCardView
 * for backup and the binding of the included toolbar. The static inflate and bind methods pass the
 * work to ViewDataBinding with the default binding component. That component builds the concrete
 * subclass that fills these fields, and callers read the fields afterwards.
 */
package com.calsazo.calsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityBackupAndRestoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView backupButton;

  @NonNull
  public final DetailPageToolbarBinding detailPageToolbar;

  /**
   * Only subclasses call this constructor, and the fields are final, so each view stays fixed for
   * the life of the binding.
   */
  protected ActivityBackupAndRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView backupButton, DetailPageToolbarBinding detailPageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backupButton = backupButton;
    this.detailPageToolbar = detailPageToolbar;
  }

  @NonNull
  public static ActivityBackupAndRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityBackupAndRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_and_restore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackupAndRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is never attached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityBackupAndRestoreBinding>inflateInternal(inflater, R.layout.activity_backup_and_restore, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBackupAndRestoreBinding bind(@NonNull View view) {
    return (ActivityBackupAndRestoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_backup_and_restore);
  }
}
