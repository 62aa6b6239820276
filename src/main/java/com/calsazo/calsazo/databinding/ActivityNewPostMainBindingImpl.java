/*
 * Keeps the new-post screen in step with CreatePostViewModel by observing three StateFlows: the
 * temp post, whether images are visible, and whether the page indicator is visible. Their values
 * become a privacy icon and label, the visibility of the add-image button and image card, and the
 * indicator's visibility. Each source sets its own bit in mDirtyFlags, while setViewModel and
 * invalidateAll set bits covered by every block. executeBindings takes and clears the bits,
 * recomputes only the blocks whose mask matches, and then writes the views. The included toolbar
 * is forwarded the lifecycle owner and invalidation, and it is run at the end of each pass.
 */
package com.calsazo.calsazo.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.StateFlow;


import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.domain.feature.post.model.Post;
import com.calsazo.domain.feature.post.model.TempPost;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.feed.viewmodel.CreatePostViewModel;
import com.calsazo.calsazo.global.BindingAdapters;



public class ActivityNewPostMainBindingImpl extends ActivityNewPostMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 7 holds the included toolbar binding, 1 to 6 are the
        // bound views whose tags the constructor clears, and 8 to 16 come from the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"detail_page_toolbar"}, new int[] {7}, new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_close_button, 8);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_scrollview, 9);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_content_edittext, 10);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_add_image_button_imageview, 11);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.images_viewpager, 12);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_image_delete_button, 13);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_setting_privacy_layout, 14);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_main_post_button, 15);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.feed_new_post_main_post_button_textview, 16);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewPostMainBindingImpl(View root) {
        this(root, mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewPostMainBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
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
        // Lets rebind requests from the toolbar flow through this binding.
        setContainedBinding(this.detailPageToolbar);
        // Clears the tags used to locate these views during mapping.
        this.feedNewPostAddImageButton.setTag(null);
        this.feedNewPostImageLayout.setTag(null);
        this.feedNewPostSettingPrivacyImageview.setTag(null);
        this.feedNewPostSettingPrivacyTextview.setTag(null);
        this.feedNewPostTitleEdittext.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20. Every mask in executeBindings includes
        // 0x20, so the first pass computes and writes everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; the view model is set through setViewModel instead.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone; later changes OR their own bits onto it.
                mDirtyFlags = 0x20L;
        }
        this.detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.detailPageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CreatePostViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x32 and 0x38, so a new view model makes the next pass
            // re-read and re-register all three flows.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar works with the same lifecycle. The flows registered in
        // executeBindings are also collected within this owner's lifecycle.
        detailPageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is the temp post, 1 the image
        // flag, 3 the indicator flag, and 2 the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmIsImageVisible((StateFlow) object, fieldId);
            case 2 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
            case 3 :
                return onChangeVmIsIndicatorVisible((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(StateFlow VmValue, int fieldId) {
        // Field id 0 means the observed value as a whole changed. Any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x31, so just the privacy icon and label are
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsImageVisible(StateFlow VmIsImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x32 block, which sets the add-image button and image
                    // card visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in no read mask, so a toolbar change only triggers a pass that
                    // ends by running the toolbar's bindings.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsIndicatorVisible(StateFlow VmIsIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects only the indicator block under mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; emissions during the pass set new bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every read in this pass uses the same model.
        CreatePostViewModel vm = this.mVm;
        String privacyStringValue = null;
        Boolean isImageVisibleBox = null;
        Boolean isIndicatorVisibleBox = null;
        StateFlow vmIsImageVisible = null;
        boolean isImageVisibleGone = false;
        StateFlow vmIsIndicatorVisible = null;
        boolean vmIsIndicatorVisible1 = false;
        boolean isPrivate = false;
        TempPost vmTempPost = null;
        int imagesViewpagerViewPager2TabLayout3 = 0;
        Drawable feedNewPostSettingPrivacyImageviewAndroidDrawablePrivacyIconDrawable = null;
        int intgvISIBLE = 0;
        int visibleGone = 0;
        Post vmTempPostPost = null;
        StateFlow vmTempPost1 = null;

        // 0x3b is the union of the block masks 0x31, 0x32 and 0x38. If none of bits 0x1, 0x2, 0x8,
        // 0x10 or 0x20 is set, all reads are skipped.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: an emission from the temp post flow leaves dirtyFlags at 0x1. 0x1 & 0x31 is
            // non-zero, while 0x1 & 0x32 and 0x1 & 0x38 are zero, so only this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (vm != null) {
                    // read vm.tempPost
                    vmTempPost1 = vm.getTempPost();
                }
                // Runs even when vm is null, passing a null flow, which drops any earlier
                // subscription held in slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTempPost1);
                if (vmTempPost1 != null) {
                    // read vm.tempPost.getValue()
                    vmTempPost = (TempPost) vmTempPost1.getValue();
                }
                // A null anywhere along vm, flow, temp post or post leaves isPrivate false, so the
                // public icon and label are shown.
                if (vmTempPost != null) {
                    // read vm.tempPost.getValue().getPost()
                    vmTempPostPost = vmTempPost.getPost();
                }
                if (vmTempPostPost != null) {
                    // read vm.tempPost.getValue().getPost().isPrivate
                    isPrivate = vmTempPostPost.isPrivate();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(isPrivate) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }
                    // Example: isPrivate true picks ic_private_or and the private string, and
                    // false picks ic_public and the public string.
                    feedNewPostSettingPrivacyImageviewAndroidDrawablePrivacyIconDrawable = AppCompatResources.getDrawable(feedNewPostSettingPrivacyImageview.getContext(), isPrivate ? R.drawable.ic_private_or : R.drawable.ic_public);
                    privacyStringValue = feedNewPostSettingPrivacyTextview.getResources().getString(isPrivate ? R.string.feed_new_post_setting_privacy_private : R.string.feed_new_post_setting_privacy_public);
            }
            // Example: isImageVisible true makes the image card VISIBLE and the add-image button
            // GONE, and false swaps them, so exactly one of the two is shown.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.isImageVisible
                    vmIsImageVisible = vm.getIsImageVisible();
                }
                // Registers slot 1 the same way; passing a null flow drops the previous
                // subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsImageVisible);
                // A null flow or null value leaves the box null, which safeUnbox turns into false,
                // hiding the image card.
                if (vmIsImageVisible != null) {
                    // read vm.isImageVisible.getValue()
                    isImageVisibleBox = (Boolean) vmIsImageVisible.getValue();
                }
                    // read vm.isImageVisible.getValue().booleanValue()
                    isImageVisibleGone = ViewDataBinding.safeUnbox(isImageVisibleBox);
                if((dirtyFlags & 0x32L) != 0) {
                    if(isImageVisibleGone) {
                            dirtyFlags |= 0x2800L;
                    }
                    else {
                            dirtyFlags |= 0x1400L;
                    }
                }


                    // read vm.isImageVisible.getValue().booleanValue() ? androidViewViewVISIBLE : androidViewViewGONE
                    intgvISIBLE = isImageVisibleGone ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read vm.isImageVisible.getValue().booleanValue() ? androidViewViewGONE : androidViewViewVISIBLE
                    visibleGone = isImageVisibleGone ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // When the value is false, the indicator becomes INVISIBLE rather than GONE, so the
            // tab layout keeps its space. A null flow or null value counts as false.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.isIndicatorVisible
                    vmIsIndicatorVisible = vm.getIsIndicatorVisible();
                }
                // Registers slot 3; passing a null flow drops the previous subscription.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmIsIndicatorVisible);
                if (vmIsIndicatorVisible != null) {
                    // read vm.isIndicatorVisible.getValue()
                    isIndicatorVisibleBox = (Boolean) vmIsIndicatorVisible.getValue();
                }
                    // read vm.isIndicatorVisible.getValue().booleanValue()
                    vmIsIndicatorVisible1 = ViewDataBinding.safeUnbox(isIndicatorVisibleBox);
                if((dirtyFlags & 0x38L) != 0) {
                    if(vmIsIndicatorVisible1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vm.isIndicatorVisible.getValue().booleanValue() ? androidViewViewVISIBLE : androidViewViewINVISIBLE
                    imagesViewpagerViewPager2TabLayout3 = vmIsIndicatorVisible1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Only invalidateAll sets 0x20, so the toolbar title and the multiline title input are
        // applied on the first pass and after each full invalidation, not on flow changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.new_post_title));
            BindingAdapters.setMultilineInput(this.feedNewPostTitleEdittext, true);
        }
        // View writes use the same masks as the reads above, so a view is touched only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.feedNewPostAddImageButton.setVisibility(visibleGone);
            this.feedNewPostImageLayout.setVisibility(intgvISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.feedNewPostSettingPrivacyImageview.setImageDrawable(feedNewPostSettingPrivacyImageviewAndroidDrawablePrivacyIconDrawable);
            TextViewBindingAdapter.setText(this.feedNewPostSettingPrivacyTextview, privacyStringValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.indicator.setVisibility(imagesViewpagerViewPager2TabLayout3);
        }
        // Runs the toolbar's pending bindings last, after its title may have been set above.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
