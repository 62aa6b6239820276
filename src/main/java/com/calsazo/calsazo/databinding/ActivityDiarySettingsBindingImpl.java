/*
 * Concrete binding for activity_diary_settings that turns taps on four views into calls on the
 * view model. mapBindings collects the root and four views into a five-slot array, and the
 * constructor keeps each and schedules a full rebind. Two dirty bits exist: 0x2 asks for a full
 * rebind and is the only one executeBindings acts on, while 0x1 records a view-model change.
 * Clicks reach whatever model is stored at tap time, so setViewModel can be called before or after
 * the first pass.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.diary.viewmodel.DiarySettingsViewModel;

public class ActivityDiarySettingsBindingImpl extends ActivityDiarySettingsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped; mapBindings finds the four non-root views by their binding tags instead.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Fully set at construction; invalidateAll in the constructor replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDiarySettingsBindingImpl(@NonNull View root) {
    // 5 slots: the root LinearLayout, one ImageView and three TextViews.
    this(root, mapBindings(null, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityDiarySettingsBindingImpl(View root, Object[] bindings) {
    super(null
        , root
        , 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any pending 0x1 is replaced by the full-rebind bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; the cast throws if the object is not a
    // DiarySettingsViewModel.
    if (BR.viewModel == variableId) {
      setViewModel((DiarySettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiarySettingsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Marks a model change; for example flags 0 become 0x1, which the next pass reads but does
      // not act on.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the viewModel property changed.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock keeps changes made during the pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The rows call the view model read at click time, so they are set once, on the full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      // A tap before any model is set does nothing, because each listener checks for null.
      this.mboundView1.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onBackClick(); });
      this.mboundView2.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onEmojiSkinClick(); });
      this.mboundView3.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onFontStyleClick(); });
      this.mboundView4.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onPaperSkinClick(); });
    }
  }
}
