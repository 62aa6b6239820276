package com.calsazo.calsazo.databinding;

import adapters.TextBinder;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.n_2;
import androidx.databinding.p_2;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt;
import com.google.android.material.card.MaterialCardView;

import drawables.ResourceDrawables;

public class OnboardingTodoContentBindingImpl extends OnboardingTodoContentBinding implements OnClickListener.Listener {
  private static final n_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  @Nullable
  private final View.OnClickListener mCallback219;

  /**
   * Starts with every bit set. Bits: 0x1 model, 0x2 isSelected, 0x4 selectableTodo, 0x8 viewModel,
   * 0x10 full rebind.
   */
  private long mDirtyFlags = -1L;

  public OnboardingTodoContentBindingImpl(@NonNull View root) {
    this(root, p_2.v(root, 3, sIncludes, sViewsWithIds));
  }

  private OnboardingTodoContentBindingImpl(View root, Object[] bindings) {
    super(root, 0, null);
    mboundView0 = (MaterialCardView) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    // marks the root view with this binding
    root.setTag(2131296657, this);
    // listeners
    mCallback219 = new OnClickListener(this, 1);
    // Runs after the callback is created, so the first full rebind can attach it.
    t();
  }

  @Override
  public boolean r() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void t() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. Only 0x10 remains, and every group in k() tests
      // it, so all views rebind.
      mDirtyFlags = 0x10L;
    }
    y();
  }

  @Override
  public boolean w(int localFieldId, int fieldId, Object object) {
    // No fields are observed (local field count 0), so a notification never marks anything dirty.
    return false;
  }

  @Override
  public void setModel(@Nullable Todo Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    d(41);
    y();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    d(31);
    y();
  }

  @Override
  public void setSelectableTodo(@Nullable SelectableTodo SelectableTodo) {
    this.mSelectableTodo = SelectableTodo;
    // The 0x4 and 0x8 bits match no group in k(); the click reads both fields when it fires.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    d(49);
    y();
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    d(63);
    y();
  }

  @Override
  public void k() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during binding sets fresh bits
    // instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Todo model = mModel;
    String modelDescription = null;
    boolean isSelected = mIsSelected;
    Drawable androidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxCheckedAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxUnchecked = null;

    // Example: setIsSelected alone leaves 0x2. 0x2 & 0x11 is 0, so the text is skipped and only
    // the icon updates.
    if ((dirtyFlags & 0x11L) != 0) {

        // A null model leaves the description null, which clears both the text and the content
        // description.
        if (model != null) {
          // read model.description
          modelDescription = model.getDescription();
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {

        // read isSelected

        if((dirtyFlags & 0x12L) != 0) {
          if(isSelected) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read isSelected ? ic_default_checkbox_checked : ic_default_checkbox_unchecked
        androidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxCheckedAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxUnchecked = isSelected ? ResourceDrawables.getDrawable(mboundView2.getContext(), R.drawable.ic_default_checkbox_checked) : ResourceDrawables.getDrawable(mboundView2.getContext(), R.drawable.ic_default_checkbox_unchecked);
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
      // only set on supported platform levels
      if (p_2.n() >= 4) {
        this.mboundView0.setContentDescription(modelDescription);
      }
      TextBinder.setText(this.mboundView1, modelDescription);
    }
    // The listener is attached only on a full rebind, never by a variable setter.
    if ((dirtyFlags & 0x10L) != 0) {
      OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView0, mCallback219);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.mboundView2.setImageDrawable(androidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxCheckedAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxUnchecked);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // localize variables for thread safety
    // selectableTodo
    SelectableTodo selectableTodo = mSelectableTodo;
    // viewModel
    OnboardingViewModel viewModel = mViewModel;

    // A null viewModel makes the click do nothing. A null selectableTodo is passed on as is.
    if (viewModel != null) {
        viewModel.toggleSelection(selectableTodo);
    }
  }
}
