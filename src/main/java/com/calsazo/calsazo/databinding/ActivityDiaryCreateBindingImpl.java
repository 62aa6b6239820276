/*
 * Implements the diary-create binding: it collects the inflated views, watches three StateFlows on
 * the view model and pushes their values into the views. It also routes clicks and text edits back
 * to the view model. Change sources set bits in mDirtyFlags under the lock on this: 0x1 date text,
 * 0x2 image URIs, 0x4 diary entry, 0x8 view model and 0x10 full refresh. executeBindings() takes
 * and clears those bits, recomputes only the values whose mask is hit, then applies them to views.
 * Clicks go through numbered OnClickListener callbacks into _internalCallbackOnClick(), and text
 * edits go through four reusable OnTextChanged adapters that hold the current model.
 */
package com.calsazo.calsazo.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel;

import com.calsazo.calsazo.BR;

import kotlinx.coroutines.flow.StateFlow;

public class ActivityDiaryCreateBindingImpl extends ActivityDiaryCreateBinding implements com.calsazo.calsazo.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. This table maps two view ids to slots 21 and 22 of the
     * bindings array, which the constructor casts to the scroll view and the image pager.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.diary_create_scroll_view, 21);
        sViewsWithIds.put(R.id.images_viewpager, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These views are reached only through this class. The numeric suffix is the slot index in the
     * bindings array; for example, mboundView20 is bindings[20], the view whose click saves.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.TextView mboundView2;
    private final com.google.android.material.card.MaterialCardView mboundView20;
    private final android.widget.ImageView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final com.calsazo.calsazo.global.customview.NestedScrollableHost mboundView5;
    private final android.widget.LinearLayout mboundView6;
    // text change listeners, reused between bindings
    private OnTextChangedImpl mVmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl1 mVmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl2 mVmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    private OnTextChangedImpl3 mVmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Starts with every bit set, and invalidateAll() overwrites it with 0x10 before anything reads it. Reads
     * and writes happen under the lock on this.
     */
    private long mDirtyFlags = -1L;
    // click listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * The number passed to each callback is the sourceId that _internalCallbackOnClick() switches
     * on: mCallback44 to mCallback48 carry ids 1 to 5.
     */
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Collects 23 view slots from root, with sViewsWithIds supplying the two id-based ones, then
     * delegates to the private constructor.
     */
    public ActivityDiaryCreateBindingImpl(android.view.View root) {
        this(null, root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view type at that slot index, so the indices must match the layout or
     * the cast throws ClassCastException.
     */
    private ActivityDiaryCreateBindingImpl(Object bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.calsazo.calsazo.global.customview.LinedEditText) bindings[14]
            , (com.calsazo.calsazo.global.customview.LinedEditText) bindings[19]
            , (com.calsazo.calsazo.global.customview.LinedEditText) bindings[11]
            , (com.calsazo.calsazo.global.customview.LinedEditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag of each collected view. The two id-based views in slots 21 and 22 are
        // left untouched.
        this.habitPageBackButton.setTag(null);
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.card.MaterialCardView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.calsazo.calsazo.global.customview.NestedScrollableHost) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.moodIcon.setTag(null);
        this.moodText.setTag(null);
        this.notProudEditText.setTag(null);
        this.noteEditText.setTag(null);
        this.proudEditText.setTag(null);
        this.randomQuestionEditText.setTag(null);
        this.randomQuestionTitleTextView.setTag(null);
        // ties the root view to this binding
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback47 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 4);
        mCallback48 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 1);
        mCallback45 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.calsazo.calsazo.generated.callback.OnClickListener(this, 3);
        // The first pass therefore runs with only 0x10 set, which recomputes and applies
        // everything, including the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. No pending bit is lost, because every mask executeBindings() checks
     * includes 0x10.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock. It schedules executeBindings() rather than applying any values
        // here.
        requestRebind();
    }

    /**
     * True while any bit is set, including 0x10 from invalidateAll() that has not yet been applied.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setVm(com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel Vm) {
        // mVm is written before 0x8 is raised, so the rebind that follows reads the new model.
        // Every section mask includes 0x8 except the 0x10-only click block. A new model therefore
        // refreshes the date, images, entry styling and text watchers, while the click listeners
        // stay attached and read mVm when clicked.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that BR.vm changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false and leaves all state unchanged. A
        // value of the wrong type for BR.vm fails in the cast inside setVm().
        if (BR.vm == variableId) {
            setVm((com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * localFieldId is the id given to updateStateFlowRegistration in executeBindings(): 0 dateText, 1 diaryImageUris, 2 Diary. Any
     * other id reports no change.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateTextString((StateFlow) object, fieldId);
            case 1 :
                return onChangeVmDiaryImageUrisListString((StateFlow) object, fieldId);
            case 2 :
                return onChangeVmDiaryDiaryEntry((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateTextString(StateFlow VmDateTextString, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == BR._all) {
            // Raises only the date bit, which the 0x19 mask turns into a fresh read of the date
            // text.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiaryImageUrisListString(StateFlow VmDiaryImageUrisListString, int fieldId) {
        // Any other fieldId is ignored and reports no change. Bit 0x2 feeds the 0x1a block that
        // recomputes the image visibilities.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDiaryDiaryEntry(StateFlow VmDiaryDiaryEntry, int fieldId) {
        // Bit 0x4 drives the 0x1c block, which re-reads the whole entry and reruns every style
        // adapter, not only the part that changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A bit raised by another thread during
        // this pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, and every section below uses this snapshot. A null model leaves each
        // derived value at its default of null, false or 0.
        com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel vm = mVm;
        StateFlow vmDateText = null;
        java.lang.String vmDateTextValue = null;
        StateFlow vmDiaryImageUris = null;
        java.util.List<?> vmDiaryImageUrisListImages = null;
        StateFlow vmDiary = null;
        com.calsazo.domain.feature.diary.model.DiaryEntry vmDiaryDiaryEntry = null;
        int vmDiaryImageUrisListImagesSizeInt0 = 0;
        boolean vmDiaryImageUrisListImagesIsEmpty = false;
        int vmDiaryImageUrisListImagesIsEmptyViewVisibleViewGone = 0;
        int vmDiaryImageUrisListImagesIsEmptyViewGoneViewVisible = 0;
        int vmDiaryImageUrisListImagesSizeInt0IndicatorVisibilityViewGone = 0;
        com.calsazo.domain.feature.diary.model.DiaryEmojiSkin vmDiaryDiaryEntryEmojiSkin5EmojiSkin = null;
        java.lang.String vmDiaryDiaryEntryPaperSkinUnderlineColor = null;
        com.calsazo.domain.feature.diary.model.DiaryFontStyle vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle = null;
        com.calsazo.domain.feature.diary.model.DiaryMood vmDiaryDiaryEntryMood = null;
        java.lang.String vmDiaryDiaryEntryMoodMoodText = null;
        java.lang.String vmDiaryDiaryEntryPaperSkinBackgroundColor = null;
        java.lang.String vmDiaryDiaryEntryRandomQuestion = null;
        com.calsazo.domain.feature.diary.model.DiaryPaperSkin vmDiaryDiaryEntryPaperSkin = null;
        OnTextChangedImpl vmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl1 vmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl2 vmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        OnTextChangedImpl3 vmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0x1f covers all five source bits, so the compute phase runs whenever any change is
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the date bit 0x1, the model bit 0x8 and the full-refresh bit 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.dateText
                        vmDateText = vm.getDateText();
                    }
                    // Ties the current flow, or null when there is no model, to local field 0.
                    // Later emissions then reach onFieldChange(0, ...), and the registration
                    // follows whichever model is current.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmDateText);


                    // A null flow leaves vmDateTextValue null, and that null is what setText
                    // receives further down.
                    if (vmDateText != null) {
                        vmDateTextValue = (java.lang.String) vmDateText.getValue();
                    }
            }
            // 0x1a combines the image bit 0x2 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.diaryImageUris
                        vmDiaryImageUris = vm.getDiaryImageUris();
                    }
                    // The same registration as for the date text, here for the image list under
                    // local field 1.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmDiaryImageUris);


                    if (vmDiaryImageUris != null) {
                        vmDiaryImageUrisListImages = (java.util.List<?>) vmDiaryImageUris.getValue();
                    }


                    // A null list keeps isEmpty at false and size at 0. The result is mboundView4
                    // GONE, the pager host mboundView5 VISIBLE and the indicator GONE.
                    if (vmDiaryImageUrisListImages != null) {
                        // read vm.diaryImageUris.isEmpty()
                        vmDiaryImageUrisListImagesIsEmpty = vmDiaryImageUrisListImages.isEmpty();
                        // read vm.diaryImageUris.size()
                        vmDiaryImageUrisListImagesSizeInt0 = vmDiaryImageUrisListImages.size();
                    }
                // The bits 0x20 to 0x400 record the branch taken in the local copy only. They are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    // Example: an empty list gives mboundView4, the gallery click target, VISIBLE
                    // and mboundView5 GONE. Three images give mboundView4 GONE and mboundView5
                    // VISIBLE.
                    if(vmDiaryImageUrisListImagesIsEmpty) {
                            dirtyFlags |= 0x440L;
                    }
                    else {
                            dirtyFlags |= 0x220L;
                    }
                }


                    // read vm.diaryImageUris.isEmpty() ? View.VISIBLE : View.GONE
                    vmDiaryImageUrisListImagesIsEmptyViewVisibleViewGone = ((vmDiaryImageUrisListImagesIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.diaryImageUris.isEmpty() ? View.GONE : View.VISIBLE
                    vmDiaryImageUrisListImagesIsEmptyViewGoneViewVisible = ((vmDiaryImageUrisListImagesIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read vm.diaryImageUris.size() > 1
                    boolean vmDiaryImageUrisListImagesSizeInt0Indicato = (vmDiaryImageUrisListImagesSizeInt0) > (1);
                // The indicator shows only for more than one image. Three images give VISIBLE,
                // while one image gives GONE because 1 > 1 is false.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmDiaryImageUrisListImagesSizeInt0Indicato) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.diaryImageUris.size() > 1 ? View.VISIBLE : View.GONE
                    vmDiaryImageUrisListImagesSizeInt0IndicatorVisibilityViewGone = ((vmDiaryImageUrisListImagesSizeInt0Indicato) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x18 holds only the model and full-refresh bits. Text edits and flow emissions never
            // reach this block, so the watchers are not rebuilt while the user types.
            if ((dirtyFlags & 0x18L) != 0) {

                    // Each adapter is created once and then reused, and setValue() swaps in the
                    // current model. With a null model the four locals stay null and null watchers
                    // are passed below. The cached instances keep their old model but are not
                    // attached.
                    if (vm != null) {
                        // read vm::updateNotProudContent
                        vmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                        // read vm::updateRandomContent
                        vmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl1()) : mVmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                        // read vm::updateProudContent
                        vmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl2()) : mVmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                        // read vm::updateNotes
                        vmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl3()) : mVmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                    }
            }
            // 0x1c combines the entry bit 0x4 with the model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.Diary
                        vmDiary = vm.getDiary();
                    }
                    // Registers the entry flow as local field 2, matching case 2 in
                    // onFieldChange().
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmDiary);


                    if (vmDiary != null) {
                        vmDiaryDiaryEntry = (com.calsazo.domain.feature.diary.model.DiaryEntry) vmDiary.getValue();
                    }


                    // A null entry leaves every style value null. The adapters below then receive
                    // null for the emoji skin, colors, font style, mood, mood text and question.
                    if (vmDiaryDiaryEntry != null) {
                        // read vm.Diary.emojiSkin
                        vmDiaryDiaryEntryEmojiSkin5EmojiSkin = vmDiaryDiaryEntry.getEmojiSkin();
                        // read vm.Diary.paperSkin
                        vmDiaryDiaryEntryPaperSkin = vmDiaryDiaryEntry.getPaperSkin();
                        // read vm.Diary.randomQuestion
                        vmDiaryDiaryEntryRandomQuestion = vmDiaryDiaryEntry.getRandomQuestion();
                        // read vm.Diary.mood
                        vmDiaryDiaryEntryMood = vmDiaryDiaryEntry.getMood();
                        // read vm.Diary.fontStyle
                        vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle = vmDiaryDiaryEntry.getFontStyle();
                    }


                    // Both colors come back as strings and are passed unchanged to the *Hex
                    // adapters. A null paper skin gives null for both.
                    if (vmDiaryDiaryEntryPaperSkin != null) {
                        // read vm.Diary.paperSkin.getUnderlineColorInt()
                        vmDiaryDiaryEntryPaperSkinUnderlineColor = vmDiaryDiaryEntryPaperSkin.getUnderlineColorInt();
                        // read vm.Diary.paperSkin.getBackgroundColorInt()
                        vmDiaryDiaryEntryPaperSkinBackgroundColor = vmDiaryDiaryEntryPaperSkin.getBackgroundColorInt();
                    }


                    // With a null mood the mood text is null, but moodIcon still gets the emoji
                    // skin, paired with that null mood.
                    if (vmDiaryDiaryEntryMood != null) {
                        // read vm.Diary.mood.getMoodText()
                        vmDiaryDiaryEntryMoodMoodText = vmDiaryDiaryEntryMood.getMoodText();
                    }
            }
        }
        // Only the full-refresh bit attaches the listeners, so setVm() alone never replaces them.
        // Each view gets a new OnThrottleClickListener wrapped around its numbered callback.
        if ((dirtyFlags & 0x10L) != 0) {

            this.habitPageBackButton.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback44));
            this.mboundView20.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback48));
            this.mboundView3.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback45));
            this.mboundView4.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback46));
            this.moodIcon.setOnClickListener(new com.calsazo.calsazo.global.OnThrottleClickListener(mCallback47));
        }
        // Shares its mask with the compute block above, so the three visibilities are never
        // applied without first being computed in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.indicator.setVisibility(vmDiaryImageUrisListImagesSizeInt0IndicatorVisibilityViewGone);
            this.mboundView4.setVisibility(vmDiaryImageUrisListImagesIsEmptyViewVisibleViewGone);
            this.mboundView5.setVisibility(vmDiaryImageUrisListImagesIsEmptyViewGoneViewVisible);
        }
        // All style adapters rerun together. setFontStyle gets true for the TextViews and false
        // for the four LinedEditTexts. Each LinedEditText also gets the underline color, and the
        // four layouts get the background color.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.mboundView10, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, true);
            com.calsazo.calsazo.global.BindingAdapters.setLayoutBackgroundColorHex(this.mboundView12, vmDiaryDiaryEntryPaperSkinBackgroundColor);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.mboundView13, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, true);
            com.calsazo.calsazo.global.BindingAdapters.setLayoutBackgroundColorHex(this.mboundView15, vmDiaryDiaryEntryPaperSkinBackgroundColor);
            com.calsazo.calsazo.global.BindingAdapters.setLayoutBackgroundColorHex(this.mboundView18, vmDiaryDiaryEntryPaperSkinBackgroundColor);
            com.calsazo.calsazo.global.BindingAdapters.setLayoutBackgroundColorHex(this.mboundView6, vmDiaryDiaryEntryPaperSkinBackgroundColor);
            com.calsazo.calsazo.global.BindingAdapters.setEmojiImage(this.moodIcon, vmDiaryDiaryEntryEmojiSkin5EmojiSkin, vmDiaryDiaryEntryMood);
            TextViewBindingAdapter.setText(this.moodText, vmDiaryDiaryEntryMoodMoodText);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.moodText, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, true);
            com.calsazo.calsazo.global.BindingAdapters.setLinedLineColorHex(this.notProudEditText, vmDiaryDiaryEntryPaperSkinUnderlineColor);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.notProudEditText, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, false);
            com.calsazo.calsazo.global.BindingAdapters.setLinedLineColorHex(this.noteEditText, vmDiaryDiaryEntryPaperSkinUnderlineColor);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.noteEditText, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, false);
            com.calsazo.calsazo.global.BindingAdapters.setLinedLineColorHex(this.proudEditText, vmDiaryDiaryEntryPaperSkinUnderlineColor);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.proudEditText, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, false);
            com.calsazo.calsazo.global.BindingAdapters.setLinedLineColorHex(this.randomQuestionEditText, vmDiaryDiaryEntryPaperSkinUnderlineColor);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.randomQuestionEditText, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, false);
            TextViewBindingAdapter.setText(this.randomQuestionTitleTextView, vmDiaryDiaryEntryRandomQuestion);
            com.calsazo.calsazo.global.BindingAdapters.setFontStyle(this.randomQuestionTitleTextView, vmDiaryDiaryEntryVmDiaryDiaryEntryFontStyle, true);
        }
        // Shares the 0x19 mask with the date read, so the date view is set only when that value
        // was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, vmDateTextValue);
        }
        // Replaces the watcher on each edit text. The before and after slots are null, so only
        // onTextChanged reaches the model.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.notProudEditText, null, vmNotProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.noteEditText, null, vmNoteEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.proudEditText, null, vmProudContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
            TextViewBindingAdapter.setTextWatcher(this.randomQuestionEditText, null, vmRandomContentEditTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
        }
    }
    // dispatches the click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads mVm at click time, so the click goes to the model current at that moment. With no
        // model, or a sourceId outside 1 to 5, nothing happens. The ids map to 1 back button, 2
        // mboundView3, 3 mboundView4, 4 moodIcon and 5 mboundView20.
        DiaryCreateViewModel vm = mVm;
        switch (sourceId) {
            case 1:
                if (vm != null) {
                    vm.onBackClick();
                }
                break;
            case 2:
                if (vm != null) {
                    vm.onDiarySettingsClick();
                }
                break;
            case 3:
                if (vm != null) {
                    vm.onGalleryClick();
                }
                break;
            case 4:
                if (vm != null) {
                    vm.onEmojiMoodClick();
                }
                break;
            case 5:
                if (vm != null) {
                    vm.onSaveClick();
                }
                break;
        }
    }
    /**
     * Forwards each change in notProudEditText to the held model as the field's full current text.
     * The start, before and count arguments are dropped.
     */
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        private com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value;
        /**
         * Returns this, so executeBindings() can create, update and use the cached instance in one
         * expression.
         */
        public final OnTextChangedImpl setValue(com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is never null here, because the instance is only created inside the non-null
            // view model branch of executeBindings().
            this.value.updateNotProudContent(arg0);
        }
    }
    /**
     * Forwards the full current text of randomQuestionEditText to updateRandomContent. Like the
     * other adapters, it is attached only while a model was present at bind time.
     */
    public static class OnTextChangedImpl1 implements TextViewBindingAdapter.OnTextChanged{
        private com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value;
        public final OnTextChangedImpl1 setValue(com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.updateRandomContent(arg0);
        }
    }
    /**
     * Forwards the full current text of proudEditText to updateProudContent.
     */
    public static class OnTextChangedImpl2 implements TextViewBindingAdapter.OnTextChanged{
        private com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value;
        public final OnTextChangedImpl2 setValue(com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.updateProudContent(arg0);
        }
    }
    /**
     * Forwards the full current text of noteEditText to updateNotes.
     */
    public static class OnTextChangedImpl3 implements TextViewBindingAdapter.OnTextChanged{
        private com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value;
        public final OnTextChangedImpl3 setValue(com.calsazo.calsazo.feature.diary.viewmodel.DiaryCreateViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public final void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.updateNotes(arg0);
        }
    }
}
