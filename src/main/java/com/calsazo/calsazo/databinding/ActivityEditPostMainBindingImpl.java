/*
 * Binds the edit-post screen's views to an EditPostViewModel and to an included toolbar layout.
 * The constructor maps the inflated tree into an array of views and requests a first full pass.
 * After that, setVm, invalidateAll and StateFlow emissions each OR a bit into mDirtyFlags and ask
 * for a rebind. executeBindings takes and clears those bits under the lock. It then reads the
 * tempPost, imageVisible and indicatorVisible flows only for the groups whose bits are set,
 * re-registers those flows, and updates the privacy icon and text, the image and add-image
 * visibility, and the indicator. The toolbar binding is rebound at the end of every pass.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.StateFlow;

import androidx.databinding.ViewDataBindingKtx;


import android.view.View;


import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.domain.feature.post.model.TempPost;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.EditPostViewModel;
import com.calsazo.calsazo.global.BindingAdapters;



/**
 * Bits of mDirtyFlags as the code uses them: 0x1 tempPost emitted, 0x2 imageVisible emitted, 0x4
 * toolbar changed, 0x8 indicatorVisible emitted, 0x10 new view model, 0x20 full rebind.
 */
public class ActivityEditPostMainBindingImpl extends ActivityEditPostMainBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 6 are views the pass writes to, 7 is the included
        // toolbar's binding and 8 to 16 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The toolbar layout is included directly under the root (index 0), and its binding is
        // stored in slot 7.
        sIncludes.setIncludes(
            0, new String[] {"detail_page_toolbar"}, new int[] {7}, new int[] {R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feed_new_post_close_button, 8);
        sViewsWithIds.put(R.id.feed_new_post_scrollview, 9);
        sViewsWithIds.put(R.id.feed_new_post_content_edittext, 10);
        sViewsWithIds.put(R.id.feed_new_post_add_image_button_imageview, 11);
        sViewsWithIds.put(R.id.images_viewpager, 12);
        sViewsWithIds.put(R.id.feed_new_post_image_delete_button, 13);
        sViewsWithIds.put(R.id.feed_new_post_setting_privacy_layout, 14);
        sViewsWithIds.put(R.id.feed_new_post_main_post_button, 15);
        sViewsWithIds.put(R.id.feed_new_post_main_post_button_textview, 16);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills the 17-slot array that the private
     * constructor unpacks.
     */
    public ActivityEditPostMainBindingImpl(@androidx.annotation.NonNull View root) {
        this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditPostMainBindingImpl(View root, Object[] bindings) {
        // Slots are passed by position, so this order must match the superclass constructor's
        // parameters; a mismatch shows up as a ClassCastException here.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Makes the toolbar a contained binding, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.detailPageToolbar);
        // Clears the tags that the mapping step used to find these views.
        this.feedNewPostAddImageButton.setTag(null);
        this.feedNewPostImageLayout.setTag(null);
        this.feedNewPostSettingPrivacyImageview.setTag(null);
        this.feedNewPostSettingPrivacyTextview.setTag(null);
        this.feedNewPostTitleEdittext.setTag(null);
        this.indicator.setTag(null);
        // Slot 0 is the root layout itself, which is kept so its tag can be cleared like the
        // others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The first pass runs with the full-rebind bit set, so every group is computed once.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, including the view-model id, so the view model can only be
        // supplied through setVm.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: older pending bits are replaced by the full-rebind bit
                // alone, which the masks 0x31, 0x32 and 0x38 in executeBindings() all contain.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so its title is reapplied when executeBindingsOn
        // reaches it.
        detailPageToolbar.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work of its own also counts as pending for this screen.
        if (detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The StateFlows registered in executeBindings are collected through this owner, so
        // without one later emissions do not reach onFieldChange; the toolbar receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        detailPageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setVm(@androidx.annotation.Nullable EditPostViewModel Vm) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all three masks in executeBindings(), so a new view model recomputes privacy, image and
            // indicator state together.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the vm property changed, then schedules the pass
        // that reads the new flows.
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 3 match those passed to ViewDataBindingKtx.updateStateFlowRegistration in executeBindings(); the toolbar uses 2. Any other id
        // returns false and changes no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTempPost((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmImageVisible((StateFlow) object, fieldId);
            case 2 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmIndicatorVisible((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTempPost(StateFlow VmTempPost, int fieldId) {
        // Only a whole-value change (BR._all) marks the tempPost group; any other field id returns
        // false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for tempPost, for bit 0x2, which drives both the image layout and the add-image
     * button.
     */
    private boolean onChangeVmImageVisible(StateFlow VmImageVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in no mask in executeBindings(), so a toolbar change only makes hasPendingBindings() report
                    // pending work until the next executeBindings().
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for bit 0x8, which drives only the indicator.
     */
    private boolean onChangeVmIndicatorVisible(StateFlow VmIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field in one locked step, so bits set while this pass
        // runs start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every group in this pass uses the same view model even if setVm runs in
        // the meantime.
        EditPostViewModel vm = mVm;
        android.graphics.drawable.Drawable vmTempPostPostIsPrivateBooleanBooleanFalseFeedNewPostSettingPrivacyImageviewAndroidDrawableIcPrivateIcPublic = null;
        int androidVisibleI0 = 0;
        int androidVisibleI1 = 0;
        int androidVisibleI2 = 0;
        java.lang.String feedNewPostSettingPrivacyTextviewAndroidStringFeedNewPostSettingPrivacyPrivateAndroidStringFeedNewPostSettingPrivacyPublic = null;

        // 0x3b is 0x1, 0x2, 0x8, 0x10 and 0x20 together, so a pass with only the toolbar bit 0x4
        // skips every view-model read.
        if ((dirtyFlags & 0x3bL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                StateFlow vmTempPost = null;
                if (vm != null) {
                    // read vm.tempPost
                    vmTempPost = vm.getTempPost();
                }
                // Registers local id 0 again each time this group runs, so a new view model's flow
                // replaces the old one; a null flow leaves nothing registered.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTempPost);
                TempPost vmTempPostGetValue = null;
                if (vmTempPost != null) {
                    // read vm.tempPost.getValue()
                    vmTempPostGetValue = (TempPost) vmTempPost.getValue();
                }
                Post vmTempPostGetValuePost = null;
                if (vmTempPostGetValue != null) {
                    // read vm.tempPost.getValue().getPost()
                    vmTempPostGetValuePost = vmTempPostGetValue.getPost();
                }
                // Stays false when the view model, flow, value or post is null, so missing data
                // shows the public icon and text.
                boolean vmTempPostPostIsPrivate = false;
                if (vmTempPostGetValuePost != null) {
                    // read vm.tempPost.getValue().getPost().isPrivate()
                    vmTempPostPostIsPrivate = vmTempPostGetValuePost.isPrivate();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmTempPostPostIsPrivate) {
                            // These bits are set only in the local copy, which is never written
                            // back to mDirtyFlags.
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: isPrivate() true gives ic_private_or and the private string; false, or
                // a null anywhere along the chain, gives ic_public and the public string. The
                // drawable is loaded with the image view's context.
                vmTempPostPostIsPrivateBooleanBooleanFalseFeedNewPostSettingPrivacyImageviewAndroidDrawableIcPrivateIcPublic = AppCompatResources.getDrawable(feedNewPostSettingPrivacyImageview.getContext(), (vmTempPostPostIsPrivate) ? (R.drawable.ic_private_or) : (R.drawable.ic_public));
                feedNewPostSettingPrivacyTextviewAndroidStringFeedNewPostSettingPrivacyPrivateAndroidStringFeedNewPostSettingPrivacyPublic = feedNewPostSettingPrivacyTextview.getResources().getString(vmTempPostPostIsPrivate ? R.string.feed_new_post_setting_privacy_private : R.string.feed_new_post_setting_privacy_public);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                StateFlow vmImageVisible = null;
                if (vm != null) {
                    // read vm.imageVisible
                    vmImageVisible = vm.isImageVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmImageVisible);
                java.lang.Boolean vmImageVisibleGetValue = null;
                if (vmImageVisible != null) {
                    // read vm.imageVisible.getValue()
                    vmImageVisibleGetValue = (java.lang.Boolean) vmImageVisible.getValue();
                }
                // safeUnbox turns a null Boolean into false, so when there is no value the image
                // layout is GONE and the add-image button is VISIBLE.
                boolean vmImageVisibleGetValueBooleanTrue = safeUnbox(vmImageVisibleGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vmImageVisibleGetValueBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read vm.imageVisible.getValue() == true ? VISIBLE : GONE
                androidVisibleI0 = (vmImageVisibleGetValueBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read vm.imageVisible.getValue() == true ? GONE : VISIBLE
                androidVisibleI1 = (vmImageVisibleGetValueBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                StateFlow vmIndicatorVisible = null;
                if (vm != null) {
                    // read vm.indicatorVisible
                    vmIndicatorVisible = vm.isIndicatorVisible();
                }
                // Local id 3, which matches case 3 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIndicatorVisible);
                java.lang.Boolean vmIndicatorVisibleGetValue = null;
                if (vmIndicatorVisible != null) {
                    // read vm.indicatorVisible.getValue()
                    vmIndicatorVisibleGetValue = (java.lang.Boolean) vmIndicatorVisible.getValue();
                }
                // A null value also reads as false here, which makes the indicator INVISIBLE. It
                // therefore keeps its layout space, unlike the image views, which use GONE.
                boolean vmIndicatorVisibleBooleanTrue = safeUnbox(vmIndicatorVisibleGetValue);
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vmIndicatorVisibleBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read vm.indicatorVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                androidVisibleI2 = (vmIndicatorVisibleBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
        }
        // 0x20 is set only by invalidateAll, so the title and the multiline setting are applied on
        // the first pass and on each full invalidation, but not on flow emissions.
        if ((dirtyFlags & 0x20L) != 0) {
            detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.new_post_title));
            BindingAdapters.setMultilineInput(this.feedNewPostTitleEdittext, true);
        }
        // These views are touched only when their group ran; otherwise the locals still hold 0,
        // which equals View.VISIBLE, and must not be applied.
        if ((dirtyFlags & 0x32L) != 0) {
            this.feedNewPostAddImageButton.setVisibility(androidVisibleI1);
            this.feedNewPostImageLayout.setVisibility(androidVisibleI0);
        }
        // Same guard: outside this group the drawable and the text are still null.
        if ((dirtyFlags & 0x31L) != 0) {
            this.feedNewPostSettingPrivacyImageview.setImageDrawable(vmTempPostPostIsPrivateBooleanBooleanFalseFeedNewPostSettingPrivacyImageviewAndroidDrawableIcPrivateIcPublic);
            TextViewBindingAdapter.setText(this.feedNewPostSettingPrivacyTextview, feedNewPostSettingPrivacyTextviewAndroidStringFeedNewPostSettingPrivacyPrivateAndroidStringFeedNewPostSettingPrivacyPublic);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.indicator.setVisibility(androidVisibleI2);
        }
        // Runs after setTitle, so the toolbar applies the new title within this same pass.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
