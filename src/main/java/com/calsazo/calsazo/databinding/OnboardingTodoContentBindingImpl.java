package com.calsazo.calsazo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calsazo.domain.feature.todo.model.Todo;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.onboarding.model.SelectableTodo;
import com.calsazo.calsazo.feature.onboarding.viewmodel.OnboardingViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.OnThrottleClickListener;
import com.google.android.material.card.MaterialCardView;

public class OnboardingTodoContentBindingImpl extends OnboardingTodoContentBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  /**
   * Created once in the constructor with source id 1; OnClickListener routes its clicks back to
   * _internalCallbackOnClick on this object.
   */
  @Nullable
  private final View.OnClickListener mCallback219;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public OnboardingTodoContentBindingImpl(@NonNull View root) {
    // mapBindings fills a three-slot array: index 0 is the card root, 1 the text and 2 the
    // checkbox image.
    this(root, mapBindings(null, root, 3, sIncludes, sViewsWithIds));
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
    setRootTag(root);
    // listeners
    mCallback219 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock the setters and executeBindings use, so a flag set on another
      // thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them. Only 0x10 remains, and every group in
      // executeBindings() tests it, so all views rebind.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by BR id; an id not listed returns false, telling the caller that this binding
    // has no such variable. A null value for isSelected throws NullPointerException when it is
    // unboxed.
    if (BR.model == variableId) {
      setModel((Todo) variable);
    } else if (BR.isSelected == variableId) {
      setIsSelected((Boolean) variable);
    } else if (BR.selectableTodo == variableId) {
      setSelectableTodo((SelectableTodo) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((OnboardingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and no field change can trigger
    // a rebind.
    return false;
  }

  @Override
  public void setModel(@Nullable Todo Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model; the 0x11 tests in executeBindings refresh the text and the
      // content description.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      // Bit 0x2 marks the flag; the 0x12 tests reload and set the checkbox drawable.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelected);
    super.requestRebind();
  }

  @Override
  public void setSelectableTodo(@Nullable SelectableTodo SelectableTodo) {
    this.mSelectableTodo = SelectableTodo;
    // The 0x4 and 0x8 bits match no group in executeBindings(); the click reads both fields when
    // it fires.
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selectableTodo);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a setter call during this pass
      // sets a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Todo model = mModel;
    String modelDescription = null;
    boolean isSelected = mIsSelected;
    Drawable androidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxCheckedAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxUnchecked = null;

    // For example, after only setModel, dirtyFlags is 0x1: 0x1 & 0x11 is nonzero, so the text
    // updates, while 0x1 & 0x12 is zero, so the checkbox is left as it is.
    if ((dirtyFlags & 0x11L) != 0) {

        // A null model leaves modelDescription null, so both the text and the content description
        // are cleared.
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
        androidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxCheckedAndroidxDatabindingViewDataBindingSafeUnboxIsSelectedIcDefaultCheckboxUnchecked = isSelected ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_default_checkbox_checked) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_default_checkbox_unchecked);
    }
    // batch finished
    if ((dirtyFlags & 0x11L) != 0) {
      // only set on supported platform levels
      if (getBuildSdkInt() >= 4) {
        // The card's content description and the row text take the same description value.
        this.mboundView0.setContentDescription(modelDescription);
      }
      TextViewBindingAdapter.setText(this.mboundView1, modelDescription);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Only the 0x10 bit sets the listener, so it is installed on the first pass after
      // invalidateAll and not on ordinary setter calls; each time, a new OnThrottleClickListener
      // wraps the same mCallback219.
      this.mboundView0.setOnClickListener(new OnThrottleClickListener(mCallback219));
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

    // Without a view model the click is ignored; a null selectableTodo is still passed on to
    // toggleSelection.
    if (viewModel != null) {
        viewModel.toggleSelection(selectableTodo);
    }
  }
}
