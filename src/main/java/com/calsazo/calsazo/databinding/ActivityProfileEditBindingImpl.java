/*
 * Concrete binding for the profile edit screen. It maps 16 view slots, including an included
 * toolbar binding, and pushes four StateFlow<String> values from MyProfileViewModel into the
 * views: nickname, user id, bio and profile image. A long bitmask records what has changed. setVm,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings snapshots and
 * clears the mask under a lock, re-registers observers for the flows whose bits are set, updates
 * only the affected views, and finally runs the toolbar's pending bindings.
 */
package com.calsazo.calsazo.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.global.BindingAdapters;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for 16 binding slots. Slot 0, the root LinearLayout, includes detail_page_toolbar, and
    // that binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, new String[] {"detail_page_toolbar"}, new int[] {5}, new int[] {R.layout.detail_page_toolbar});
    // Maps resource ids to slots 6 to 15 for views found by id alone. Slots 1 to 4 are views
    // carrying binding expressions, which mapBindings finds by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_edit_profile_image_layout, 6);
    sViewsWithIds.put(R.id.profile_edit_nickname_cardview, 7);
    sViewsWithIds.put(R.id.imageView5, 8);
    sViewsWithIds.put(R.id.profile_edit_username_cardview, 9);
    sViewsWithIds.put(R.id.imageView6, 10);
    sViewsWithIds.put(R.id.profile_edit_bio_title_layout, 11);
    sViewsWithIds.put(R.id.imageView7, 12);
    sViewsWithIds.put(R.id.profile_edit_bio_cardview, 13);
    sViewsWithIds.put(R.id.profile_edit_tag_number_textview, 14);
    sViewsWithIds.put(R.id.tag_edit_recyclerview, 15);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public ActivityProfileEditBindingImpl(@NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 16-element array by tag and by id. No
    // binding component is passed.
    this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityProfileEditBindingImpl(View root, Object[] bindings) {
    // Array slots are matched to the parent's constructor order here. For example,
    // profileEditImageview comes from slot 1 because it carries the profile image expression,
    // while the nickname card comes from id slot 7.
    super(null, root
      , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[5]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (com.google.android.material.card.MaterialCardView) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (com.google.android.material.card.MaterialCardView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.TextView) bindings[14]
      , (com.google.android.material.card.MaterialCardView) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      );
    // Links the included toolbar binding to this binding as its container.
    setContainedBinding(this.detailPageToolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the placeholder tags that mapBindings used to locate the bound views, now that the
    // views are held in fields.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.profileEditImageview.setTag(null);
    // tag the root view with this binding
    setRootTag(root);
    // Schedules the first full bind.
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id, including vm, so the view model can only be attached through
        // setVm.
        return false;
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x40 alone reaches every branch. Each flow mask (0x61,
      // 0x62, 0x64, 0x70) contains 0x40, for example 0x40 & 0x61 = 0x40, and 0x40 also sets the
      // toolbar title.
      mDirtyFlags = 0x40L;
    }
    // Invalidates the included toolbar too, so its own expressions rerun in the same pass.
    detailPageToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if any own bit is set or the included toolbar still has bindings to
      // run.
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
  public final void setVm(@Nullable com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel Vm) {
    // Bit 0x20 is part of all four flow masks, so a new view model rereads every flow. It does not
    // touch the toolbar title, since 0x20 & 0x40 = 0.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that the vm property changed.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    detailPageToolbar.setLifecycleOwner(lifecycleOwner);
  }

  // marks the flag of the changed local field dirty
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateStateFlowRegistration: 0 userId, 1 profileImage, 2
    // nickname, 4 bio, with 3 used for the toolbar. Only BR._all counts as a change, and any other
    // field id returns false without marking anything dirty.
    switch (localFieldId) {
      case 0 : {
        kotlinx.coroutines.flow.StateFlow<java.lang.String> VmUserId = (kotlinx.coroutines.flow.StateFlow<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      }
      case 1 : {
        kotlinx.coroutines.flow.StateFlow<java.lang.String> VmProfileImage = (kotlinx.coroutines.flow.StateFlow<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      }
      case 2 : {
        kotlinx.coroutines.flow.StateFlow<java.lang.String> VmNickname = (kotlinx.coroutines.flow.StateFlow<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
      }
      case 3 : {
        com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar = (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
      case 4 : {
        kotlinx.coroutines.flow.StateFlow<java.lang.String> VmBio = (kotlinx.coroutines.flow.StateFlow<java.lang.String>) object;
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x10L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a change arriving while views are updated
    // sets fresh bits and leads to another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, so a null vm or null flow leaves the matching view with null text or a
    // null image source.
    java.lang.String vmUserId = null;
    com.calsazo.calsazo.feature.profile.viewmodel.MyProfileViewModel vm = mVm;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> vmUserId1 = null;
    java.lang.String javaLangStringVmGetProfileImageValue = null;
    java.lang.String javaLangStringVmGetNicknameValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> vmNickname1 = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> vmProfileImage1 = null;
    java.lang.String javaLangStringVmGetUserIdValue = null;
    kotlinx.coroutines.flow.StateFlow<java.lang.String> vmBio1 = null;
    java.lang.String javaLangStringVmGetBioValue = null;

    // 0x77 is the union of bits 0, 1, 2, 4, 5 and 6, meaning any flow, vm or initial change. Bit
    // 3, the toolbar, is not in it.
    if ((dirtyFlags & 0x77L) != 0) {
            // 0x61 is the userId bit 0x1 plus vm 0x20 plus the initial bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.userId
                    vmUserId1 = vm.getUserId();
                }
                // Replaces whatever flow was observed in slot 0 with the current one, or with
                // nothing when it is null. Later emissions then arrive as onFieldChange(0, ...),
                // and StateFlow emissions are collected only while a lifecycle owner is set.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmUserId1);


                if (vmUserId1 != null) {
                    // read vm.userId.getValue()
                    javaLangStringVmGetUserIdValue = vmUserId1.getValue();
                }


                // read ("@") + (vm.userId.getValue())
                vmUserId = ("@") + (javaLangStringVmGetUserIdValue);
            }
            // 0x62 is the profileImage bit 0x2 plus 0x20 and 0x40. The registration below uses
            // slot 1.
            if ((dirtyFlags & 0x62L) != 0) {



                if (vm != null) {
                    // read vm.profileImage
                    vmProfileImage1 = vm.getProfileImage();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmProfileImage1);


                if (vmProfileImage1 != null) {
                    // read vm.profileImage.getValue()
                    javaLangStringVmGetProfileImageValue = vmProfileImage1.getValue();
                }
            }
            // 0x64 is the nickname bit 0x4 plus 0x20 and 0x40, with slot 2.
            if ((dirtyFlags & 0x64L) != 0) {



                if (vm != null) {
                    // read vm.nickname
                    vmNickname1 = vm.getNickname();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmNickname1);


                if (vmNickname1 != null) {
                    // read vm.nickname.getValue()
                    javaLangStringVmGetNicknameValue = vmNickname1.getValue();
                }
            }
            // 0x70 is the bio bit 0x10 plus 0x20 and 0x40, with slot 4. Slot 3 is skipped because
            // it belongs to the toolbar.
            if ((dirtyFlags & 0x70L) != 0) {



                if (vm != null) {
                    // read vm.bio
                    vmBio1 = vm.getBio();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmBio1);


                if (vmBio1 != null) {
                    // read vm.bio.getValue()
                    javaLangStringVmGetBioValue = vmBio1.getValue();
                }
            }
        }
        // Only a full invalidation sets 0x40, so the title string is read from resources and
        // pushed to the toolbar once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.profile_edit_title));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each setText runs under the same mask that read its value, so a view is only touched
            // when its source flow, the vm or a full invalidation changed. The library adapter
            // skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringVmGetNicknameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmUserId);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringVmGetBioValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Image loading is handed to the app's BindingAdapters singleton with the current
            // profile image string.
            BindingAdapters.INSTANCE.loadProfileImage(this.profileEditImageview, javaLangStringVmGetProfileImageValue );
        }
        // Runs the toolbar's pending bindings in this same pass, so the title set above is applied
        // right away.
        executeBindingsOn(detailPageToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.userId
      flag 1 (0x2L): vm.profileImage
      flag 2 (0x4L): vm.nickname
      flag 3 (0x8L): detailPageToolbar
      flag 4 (0x10L): vm.bio
      flag 5 (0x20L): vm
      flag 6 (0x40L): null
    flag mapping end*/
}
