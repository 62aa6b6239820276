/*
 * Declares the data-binding holder for the dream_add_popup_window layout, which offers three card
 * views as choices and exposes them as final fields so callers can attach click handlers. The two
 * inflate overloads and bind all go through ViewDataBinding with the default binding component and
 * this layout id. The library then returns an instance of a concrete subclass, so callers use
 * these factories rather than the protected constructor.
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

public abstract class DreamAddPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView dreamAddPopupWindowAiButton;

  @NonNull
  public final MaterialCardView dreamAddPopupWindowDiscoverButton;

  @NonNull
  public final MaterialCardView dreamAddPopupWindowManualButton;

  /**
   * The three cards arrive positionally and share one type, so swapping two arguments still
   * compiles but attaches handlers to the wrong card.
   */
  protected DreamAddPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView dreamAddPopupWindowAiButton, MaterialCardView dreamAddPopupWindowDiscoverButton, MaterialCardView dreamAddPopupWindowManualButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dreamAddPopupWindowAiButton = dreamAddPopupWindowAiButton;
    this.dreamAddPopupWindowDiscoverButton = dreamAddPopupWindowDiscoverButton;
    this.dreamAddPopupWindowManualButton = dreamAddPopupWindowManualButton;
  }

  @NonNull
  public static DreamAddPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the library adds the inflated view to root, but the returned
    // object still wraps the popup's own root view.
    return ViewDataBinding.<DreamAddPopupWindowBinding>inflateInternal(inflater, R.layout.dream_add_popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DreamAddPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not resolved against any
    // container.
    return ViewDataBinding.<DreamAddPopupWindowBinding>inflateInternal(inflater, R.layout.dream_add_popup_window, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dream_add_popup_window, and the cast relies on the library
   * mapping that layout to this type.
   */
  public static DreamAddPopupWindowBinding bind(@NonNull View view) {
    return (DreamAddPopupWindowBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dream_add_popup_window);
  }
}
