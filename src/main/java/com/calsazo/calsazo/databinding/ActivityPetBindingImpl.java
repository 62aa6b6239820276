/*
 * Keeps the pet screen's level text, level colour, experience text, daily feed count and max-level
 * effect visibility in step with five StateFlows on PetViewModel. setViewModel, invalidateAll and
 * flow emissions only set bits in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those bits, reads only the flows whose bits are set, re-registers a
 * listener on each, and writes the matching views. onFieldChange is the way back in: a flow
 * registered in slot n sets bit n, which selects one section of the next pass. Every access to
 * mDirtyFlags happens under synchronized(this), so flags raised during a pass are kept for the
 * following one.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.core.content.ContextCompat;

import com.calsazo.calsazo.R;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityPetBindingImpl extends ActivityPetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings; these views only
     * need a field and carry no expression.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 21 are id-mapped; slots 0 to 4 hold the root and the four expression-bound
        // views, which are located through their binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.title_textview, 7);
        sViewsWithIds.put(R.id.point_layout, 8);
        sViewsWithIds.put(R.id.point_seed_disabled_image_view, 9);
        sViewsWithIds.put(R.id.point_seed_image_view, 10);
        sViewsWithIds.put(R.id.point_text_view, 11);
        sViewsWithIds.put(R.id.pet_scroll_view, 12);
        sViewsWithIds.put(R.id.pet_container, 13);
        sViewsWithIds.put(R.id.pet_animation_view, 14);
        sViewsWithIds.put(R.id.pet_info_container, 15);
        sViewsWithIds.put(R.id.pet_level_container, 16);
        sViewsWithIds.put(R.id.exp_progress_bar, 17);
        sViewsWithIds.put(R.id.feed_button, 18);
        sViewsWithIds.put(R.id.feed_button_text_view, 19);
        sViewsWithIds.put(R.id.feed_point_image_view, 20);
        sViewsWithIds.put(R.id.feed_point_amount_text_view, 21);
    }
    /**
     * Root ConstraintLayout from slot 0; the base class exposes no typed field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPetBindingImpl(View root) {
        // mapBindings walks the inflated tree once and fills a 22-entry array indexed by the slot
        // numbers used below.
        this(root, mapBindings(null, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPetBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects, in that constructor's
        // parameter order; a layout whose view type differs at a slot fails here with
        // ClassCastException.
        super(null, root
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (app.rive.runtime.kotlin.RiveAnimationView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The expression-bound views and the root have their binding tags cleared once they have
        // been looked up.
        this.expTextView.setTag(null);
        this.feedCountTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.petLevelTextView.setTag(null);
        this.petMaxLevelEffectAnimationView.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so the views get their values even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every section mask in executeBindings includes (0x61,
                // 0x62, 0x64, 0x68, 0x70), so a full invalidation re-reads all five flows; it
                // replaces rather than ORs the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including bits a flow set after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel ViewModel) {
        // The model is stored before the flag is raised, so a pass that sees bit 0x20 also reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5 and is part of every section mask too, so swapping models re-reads
            // every flow and moves each registration to the new model's flows.
            mDirtyFlags |= 0x20L;
        }
        // Tells any property-change callbacks on this binding that the viewModel variable changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings; ids
        // outside 0 to 4 return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMaxLevelEffectVisible((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelLevelText((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelLevelTextColor((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelExpText((StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelTodayFeedCount((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMaxLevelEffectVisible(StateFlow ViewModelIsMaxLevelEffectVisible, int fieldId) {
        // Only field id 0 counts as a value change; returning true is what makes the base class
        // schedule a rebind, and slot 0 marks 0x1.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelLevelText(StateFlow ViewModelLevelText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelLevelTextColor(StateFlow ViewModelLevelTextColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelExpText(StateFlow ViewModelExpText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelTodayFeedCount(StateFlow ViewModelTodayFeedCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Slot 4 sets 0x10, which only the 0x70 masks test, so only feedCountTextView is
            // rewritten on the next pass.
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one locked step; a flow that emits while this pass runs
        // sets a new bit that survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelExpTextGetValue = null;
        int viewModelLevelTextColorViewTextColorR = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue = false;
        java.lang.String viewModelTodayFeedCountGetValue = null;
        com.calsazo.calsazo.feature.pet.viewmodel.PetViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsMaxLevelEffectVisibleGetValue = null;
        java.lang.Integer viewModelLevelTextColorGetValue = null;
        StateFlow viewModelLevelText = null;
        int petMaxLevelEffectAnimationViewVisibility = 0;
        StateFlow viewModelTodayFeedCount = null;
        StateFlow viewModelLevelTextColor = null;
        StateFlow viewModelExpText = null;
        java.lang.String viewModelLevelTextGetValue = null;
        StateFlow viewModelIsMaxLevelEffectVisible = null;

        // 0x7f covers flags 0 to 6, every bit that can be set from outside this method; bits 7 and
        // 8 are only ever set on the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 (the effect flow changed), flag 5 (new model) or flag 6 (full
            // invalidation).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaxLevelEffectVisible
                        viewModelIsMaxLevelEffectVisible = viewModel.isMaxLevelEffectVisible();
                    }
                    // Re-registering on each pass keeps the listener on whichever flow the current
                    // model returns; a null flow, as when no model is set, leaves slot 0 with
                    // nothing registered.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsMaxLevelEffectVisible);


                    if (viewModelIsMaxLevelEffectVisible != null) {
                        // read viewModel.isMaxLevelEffectVisible.getValue()
                        viewModelIsMaxLevelEffectVisibleGetValue = (java.lang.Boolean) viewModelIsMaxLevelEffectVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaxLevelEffectVisibleGetValue)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMaxLevelEffectVisibleGetValue);

                if((dirtyFlags & 0x61L) != 0) {
                    // These bits record which branch of the visibility expression was taken; they
                    // stay in the local dirtyFlags and are not written back to mDirtyFlags.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue ? View.VISIBLE : View.GONE
                    petMaxLevelEffectAnimationViewVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 is flag 1 (levelText), flag 5 or flag 6; the same pattern holds for 0x64, 0x68
            // and 0x70 with flags 2, 3 and 4.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelText
                        viewModelLevelText = viewModel.getLevelText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLevelText);


                    // Without a model or flow the text stays null, which leaves petLevelTextView
                    // empty when it is written below.
                    if (viewModelLevelText != null) {
                        // read viewModel.levelText.getValue()
                        viewModelLevelTextGetValue = (java.lang.String) viewModelLevelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelTextColor
                        viewModelLevelTextColor = viewModel.getLevelTextColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLevelTextColor);


                    if (viewModelLevelTextColor != null) {
                        // read viewModel.levelTextColor.getValue()
                        viewModelLevelTextColorGetValue = (java.lang.Integer) viewModelLevelTextColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelTextColorGetValue)
                    viewModelLevelTextColorViewTextColorR = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelTextColorGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expText
                        viewModelExpText = viewModel.getExpText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelExpText);


                    if (viewModelExpText != null) {
                        // read viewModel.expText.getValue()
                        viewModelExpTextGetValue = (java.lang.String) viewModelExpText.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayFeedCount
                        viewModelTodayFeedCount = viewModel.getTodayFeedCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelTodayFeedCount);


                    // The flow's value is cast to String, so a flow holding any other type fails
                    // here with ClassCastException.
                    if (viewModelTodayFeedCount != null) {
                        // read viewModel.todayFeedCount.getValue()
                        viewModelTodayFeedCountGetValue = (java.lang.String) viewModelTodayFeedCount.getValue();
                    }
            }
        }
        // All view writes follow all reads and reuse the same masks; a pass with only 0x8 set
        // passes the 0x68 test and fails 0x70, 0x64, 0x62 and 0x61, so only expTextView is
        // written.
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so an unchanged value does not reset it.
            TextViewBindingAdapter.setText(this.expTextView, viewModelExpTextGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.feedCountTextView, viewModelTodayFeedCountGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // a zero color resource leaves the current text color
            if (viewModelLevelTextColorViewTextColorR != 0) {
                Context context = this.petLevelTextView.getContext();
                // The int is a colour resource id, resolved against the view's own context and
                // theme through ContextCompat.getColor; an id that is not a colour resource throws
                // Resources.NotFoundException.
                this.petLevelTextView.setTextColor(ContextCompat.getColor(context, viewModelLevelTextColorViewTextColorR));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.petLevelTextView, viewModelLevelTextGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.petMaxLevelEffectAnimationView.setVisibility(petMaxLevelEffectAnimationViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
        flag 0 (0x1L): viewModel.isMaxLevelEffectVisible
        flag 1 (0x2L): viewModel.levelText
        flag 2 (0x4L): viewModel.levelTextColor
        flag 3 (0x8L): viewModel.expText
        flag 4 (0x10L): viewModel.todayFeedCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidxDatabindingViewDataBindingSafeUnboxViewModelIsMaxLevelEffectVisibleGetValue ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted and the value is cast to PetViewModel; for any other id
        // nothing changes and false is returned so the caller can tell.
        boolean variableSet = true;
        if (com.calsazo.calsazo.BR.viewModel == variableId) {
            setViewModel((PetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
