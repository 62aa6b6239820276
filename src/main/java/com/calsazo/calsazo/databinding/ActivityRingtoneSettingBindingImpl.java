/*
 * Binding for the ringtone settings screen. It attaches click listeners to five card views and
 * sets the included toolbar's title. Each listener is built once in the constructor with a source
 * id from 1 to 5 and calls back _internalCallbackOnClick with that id, and the callback plays a
 * fixed SoundType on the bound activity. The flags are 0x1 for the toolbar, 0x2 for the activity
 * and 0x4 for a full invalidation. executeBindings acts only on 0x4, so the listeners are attached
 * on the first pass and read mActivity when clicked.
 */
package com.calsazo.calsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;

public class ActivityRingtoneSettingBindingImpl extends ActivityRingtoneSettingBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for 12 slots. The root in slot 0 includes detail_page_toolbar, and that binding is
    // placed in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"detail_page_toolbar"},
        new int[] {6},
        new int[] {R.layout.detail_page_toolbar});
    // The five TextViews in slots 7 to 11 are found by id. The five cards in slots 1 to 5 carry
    // click expressions and are found by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.morning_sound, 7);
    sViewsWithIds.put(R.id.evening_sound, 8);
    sViewsWithIds.put(R.id.habit_sound, 9);
    sViewsWithIds.put(R.id.task_sound, 10);
    sViewsWithIds.put(R.id.check_sound, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView1;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView2;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView3;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView4;
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback129;
  private final android.view.View.OnClickListener mCallback133;
  private final android.view.View.OnClickListener mCallback131;
  private final android.view.View.OnClickListener mCallback130;
  private final android.view.View.OnClickListener mCallback132;

  public ActivityRingtoneSettingBindingImpl(@NonNull View root) {
    this(root, mapBindings(null, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityRingtoneSettingBindingImpl(View root, Object[] bindings) {
    // The parent takes its views in a different order from the slots: checkSound comes from slot
    // 11, eveningSound from 8, habitSound from 9, morningSound from 7 and taskSound from 10.
    super(null, root
      , (android.widget.TextView) bindings[11]
      , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      );
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.detailPageToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the placeholder tags that mapBindings used to find the cards and root.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.google.android.material.card.MaterialCardView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.card.MaterialCardView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
    this.mboundView5.setTag(null);
    // tag the root view with this binding
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback129 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
    // Source ids follow the card slots. Card 1 gets id 1 (MORNING), card 2 id 2 (EVENING), card 3
    // id 3 (HABIT), card 4 id 4 (TASK) and card 5 id 5 (CHECK).
    mCallback133 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
    mCallback131 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
    mCallback130 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
    mCallback132 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x4 is the only bit that executeBindings tests, so this is what makes the title and
      // listeners get applied.
      mDirtyFlags = 0x4L;
    }
    // Invalidates the included toolbar so that its own bindings rerun as well.
    detailPageToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (detailPageToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setActivity(@Nullable com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // No bind step depends on the activity. The listeners read mActivity at click time, so a new
      // activity takes effect on the next click without reattaching anything.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    super.requestRebind();
  }

  /**
   * Passes the lifecycle owner to the included toolbar as well, so that both bindings observe with
   * the same owner.
   */
  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    detailPageToolbar.setLifecycleOwner(lifecycleOwner);
  }

  // marks the flag of the changed local field dirty
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the included toolbar. Only BR._all marks it dirty, and other field ids are
    // ignored.
    switch (localFieldId) {
      case 0 : {
        com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar = (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Snapshots and clears the flags under the lock, so changes made during the pass set new bits
    // for a later pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // True only after invalidateAll, including the first one from the constructor.
    if ((dirtyFlags & 0x4L) != 0) {

      this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.ringtone_setting));
      // Listeners are attached through the app's throttle-click helper rather than
      // setOnClickListener, and each card gets its own prebuilt callback.
      com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView1, mCallback129);
      com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView2, mCallback130);
      com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView3, mCallback131);
      com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView4, mCallback132);
      com.calsazo.calsazo.global.customview.OnThrottleClickListenerKt.setOnThrottleClickListener(this.mboundView5, mCallback133);
    }
    executeBindingsOn(detailPageToolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId) {
    // Dispatches on the source id given to each callback in the constructor. An id outside 1 to 5
    // does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // avtivity
        com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity avtivity = mActivity;
        // avtivity != null
        boolean avtivityJavaLangObjectNull = false;



        // mActivity is copied to a local first, so a concurrent setActivity(null) between the
        // check and the call cannot cause a null dereference. A click with no activity set is
        // ignored.
        avtivityJavaLangObjectNull = (avtivity) != (null);
        if (avtivityJavaLangObjectNull) {

          avtivity.playSound(com.calsazo.calsazo.feature.settings.view.SoundType.MORNING);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // avtivity
        com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity avtivity = mActivity;
        // avtivity != null
        boolean avtivityJavaLangObjectNull = false;



        avtivityJavaLangObjectNull = (avtivity) != (null);
        if (avtivityJavaLangObjectNull) {

          // Id 5 belongs to the fifth card, which plays the CHECK sound.
          avtivity.playSound(com.calsazo.calsazo.feature.settings.view.SoundType.CHECK);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // avtivity
        com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity avtivity = mActivity;
        // avtivity != null
        boolean avtivityJavaLangObjectNull = false;



        avtivityJavaLangObjectNull = (avtivity) != (null);
        if (avtivityJavaLangObjectNull) {

          // Id 3 belongs to the third card, which plays the HABIT sound.
          avtivity.playSound(com.calsazo.calsazo.feature.settings.view.SoundType.HABIT);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // avtivity
        com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity avtivity = mActivity;
        // avtivity != null
        boolean avtivityJavaLangObjectNull = false;



        avtivityJavaLangObjectNull = (avtivity) != (null);
        if (avtivityJavaLangObjectNull) {

          // Id 4 belongs to the fourth card, which plays the TASK sound.
          avtivity.playSound(com.calsazo.calsazo.feature.settings.view.SoundType.TASK);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // avtivity
        com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity avtivity = mActivity;
        // avtivity != null
        boolean avtivityJavaLangObjectNull = false;



        avtivityJavaLangObjectNull = (avtivity) != (null);
        if (avtivityJavaLangObjectNull) {

          // Id 2 belongs to the second card, which plays the EVENING sound.
          avtivity.playSound(com.calsazo.calsazo.feature.settings.view.SoundType.EVENING);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailPageToolbar
      flag 1 (0x2L): avtivity
      flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted, and it is routed through setActivity. Any other id returns
        // false and changes nothing.
        if (BR.activity == variableId) {
            setActivity((com.calsazo.calsazo.feature.settings.view.RingtoneSettingActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
