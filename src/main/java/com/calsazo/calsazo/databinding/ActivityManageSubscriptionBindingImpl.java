/*
 * Binds the manage-subscription screen's 42 mapped views to a ManageSubscriptionViewModel (vm) and
 * a BillingViewModel (billingVm), writing their StateFlow values into text, colors, drawables and
 * visibility. Setting either variable, or a change on a registered flow, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes those bits under the lock and recomputes only
 * the view properties whose mask overlaps them. The selected subscription period picks which plan
 * card is highlighted and whether the monthly or yearly subscribe text and trial info are shown,
 * and the premium flag switches between two groups of views. Clicks return through numbered
 * callbacks into _internalCallbackOnClick, which forwards them to vm.
 */
package com.calsazo.calsazo.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calsazo.calsazo.CalsazoApplication;
import com.calsazo.calsazo.BR;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.premium.PremiumFeature;
import com.calsazo.calsazo.feature.premium.SubscriptionPeriod;
import com.calsazo.calsazo.feature.premium.viewmodel.BillingViewModel;
import com.calsazo.calsazo.feature.premium.viewmodel.ManageSubscriptionViewModel;
import com.calsazo.calsazo.generated.callback.OnClickListener;
import com.calsazo.calsazo.global.BindingAdapters;
import com.calsazo.calsazo.global.OnThrottleClickListener;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing OnClickListener.Listener lets each generated click callback report back here with
 * its source id. The superclass receives four of the mapped views.
 */
public class ActivityManageSubscriptionBindingImpl extends ActivityManageSubscriptionBinding implements OnClickListener.Listener {

    /**
     * Built in the static block; it describes the one included layout so that mapBindings creates
     * the toolbar's own binding in slot 40.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; only the pager is listed, mapped to
     * slot 41.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Each callback holds this binding plus a source id equal to the field number minus 159, e.g.
     * mCallback174 carries 15, which _internalCallbackOnClick routes to onSubscriptionClick.
     */
    private final View.OnClickListener mCallback164;
    private final View.OnClickListener mCallback165;
    private final View.OnClickListener mCallback162;
    private final View.OnClickListener mCallback174;

    private final View.OnClickListener mCallback163;

    private final View.OnClickListener mCallback168;

    private final View.OnClickListener mCallback160;

    private final View.OnClickListener mCallback172;
    private final View.OnClickListener mCallback169;
    private final View.OnClickListener mCallback173;

    private final View.OnClickListener mCallback161;
    private final View.OnClickListener mCallback166;

    private final View.OnClickListener mCallback170;

    private final View.OnClickListener mCallback167;
    private final View.OnClickListener mCallback171;

    private final ConstraintLayout mboundView0;

    /**
     * Lottie animation that is shown only for premium users.
     */
    private final LottieAnimationView mboundView1;

    /**
     * Monthly price text; its color is textDefault while MONTHLY is selected and textOption
     * otherwise.
     */
    private final TextView mboundView10;

    private final TextView mboundView11;

    /**
     * Monthly trial text: hidden when no monthly trial is available, and colored by the monthly
     * selection.
     */
    private final TextView mboundView12;

    /**
     * Shows the monthly plan's per-year price, formatted as "• <price> per year".
     */
    private final TextView mboundView13;

    /**
     * Background is textSub while MONTHLY is selected and textOption otherwise.
     */
    private final CardView mboundView14;

    /**
     * Yearly plan card: a click selects YEARLY, and its stroke is primary500 when selected or
     * transparent otherwise.
     */
    private final MaterialCardView mboundView15;

    private final TextView mboundView16;

    /**
     * Radio icon for the yearly card; radio_selected when YEARLY is selected.
     */
    private final ImageView mboundView17;

    /**
     * Monthly per-month price, drawn with strike-through once listeners are wired.
     */
    private final TextView mboundView18;

    /**
     * Yearly per-month price; color primary500 when selected, primary300 otherwise.
     */
    private final TextView mboundView19;

    private final TextView mboundView2;

    /**
     * Yearly trial text, hidden when no yearly trial is available.
     */
    private final TextView mboundView20;

    /**
     * Yearly per-year text, formatted like mboundView13.
     */
    private final TextView mboundView21;

    /**
     * Background is primary500 while YEARLY is selected and primary300 otherwise.
     */
    private final CardView mboundView22;

    /**
     * Shows the yearly saved-percentage text from billingVm.
     */
    private final TextView mboundView23;

    /**
     * Views 25 through 34 each report one PremiumFeature to vm when clicked, using source ids 4
     * through 13.
     */
    private final TextView mboundView25;

    private final TextView mboundView26;

    private final TextView mboundView27;

    private final TextView mboundView28;

    private final TextView mboundView29;

    private final TextView mboundView3;

    private final TextView mboundView30;

    private final LinearLayout mboundView31;

    private final TextView mboundView32;

    private final TextView mboundView33;

    private final TextView mboundView34;

    /**
     * Shown only for premium users; a click calls onManageSubscriptionClick.
     */
    private final LinearLayout mboundView35;

    /**
     * Shown only for non-premium users.
     */
    private final TextView mboundView36;

    /**
     * Subscribe text for whichever period is selected.
     */
    private final TextView mboundView38;

    /**
     * Container whose visibility follows the selected period's trial availability.
     */
    private final LinearLayout mboundView39;

    /**
     * Views 4, 5 and 6 form part of the group shown only for non-premium users.
     */
    private final TextView mboundView4;

    private final TextView mboundView5;

    private final LinearLayout mboundView6;

    /**
     * Monthly plan card: a click selects MONTHLY, and its stroke is textOption when selected or
     * transparent otherwise.
     */
    private final MaterialCardView mboundView7;

    private final TextView mboundView8;

    /**
     * Radio icon for the monthly card; radio_selected_black when MONTHLY is selected.
     */
    private final ImageView mboundView9;
    /**
     * Bits: 0x1 to 0x200 follow flow ids 0 to 9 (0x40 is the toolbar binding), 0x400 is vm, 0x800
     * is billingVm, and 0x1000 is a full invalidation. Higher bits are set inside executeBindings
     * to steer later steps. Reads and writes happen under the binding's own monitor.
     */
    private long mDirtyFlags;

    /**
     * mapBindings walks the already inflated root once, using sIncludes and sViewsWithIds, and
     * fills an array of 42 slots that the private constructor then unpacks.
     */
    public ActivityManageSubscriptionBindingImpl(View root) {
        this(root, mapBindings(null, root, 42, sIncludes, sViewsWithIds));
    }

    private ActivityManageSubscriptionBindingImpl(View root, Object[] bindings) {
        // The superclass takes slot 24 (LinearLayout), 41 (pager), 37 (MaterialCardView) and 40
        // (the toolbar's binding).
        super(null, root,
            (LinearLayout) bindings[24],
            (ViewPager2) bindings[41],
            (MaterialCardView) bindings[37],
            (DetailPageToolbarBinding) bindings[40]);
        // Every bit is marked dirty until invalidateAll, at the end of this constructor, replaces
        // the value with 0x1000.
        this.mDirtyFlags = -1;

        // The tags are cleared because mapBindings used the layout's binding tags to locate views,
        // and they are not needed after mapping.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (MaterialCardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (CardView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (LinearLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (MaterialCardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // These two are superclass fields, so their tags are cleared here alongside the local
        // views.
        this.premiumBenefitsHeader.setTag(null);
        this.subscribeContinueButton.setTag(null);
        // Makes this binding the toolbar binding's container, so rebind requests from the toolbar
        // are routed through this binding.
        this.setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The callbacks are created after all views are assigned; they are attached only in
        // executeBindings.
        this.mCallback164 = new OnClickListener(this, 5);
        this.mCallback165 = new OnClickListener(this, 6);
        this.mCallback162 = new OnClickListener(this, 3);
        this.mCallback174 = new OnClickListener(this, 15);
        this.mCallback163 = new OnClickListener(this, 4);
        this.mCallback168 = new OnClickListener(this, 9);
        this.mCallback160 = new OnClickListener(this, 1);
        this.mCallback172 = new OnClickListener(this, 13);
        this.mCallback169 = new OnClickListener(this, 10);
        this.mCallback173 = new OnClickListener(this, 14);
        this.mCallback161 = new OnClickListener(this, 2);
        this.mCallback166 = new OnClickListener(this, 7);
        this.mCallback170 = new OnClickListener(this, 11);
        this.mCallback167 = new OnClickListener(this, 8);
        this.mCallback171 = new OnClickListener(this, 12);
        // Schedules the first executeBindings with only 0x1000 set, which wires the listeners and
        // computes every bound value.
        this.invalidateAll();
    }

    /**
     * Called for a registered observable, where localFieldId is the id it was registered under. A
     * variable id of 0 means the whole value changed; it sets the matching bit and returns true so
     * a rebind follows. Any other id, or an unknown field id, returns false and marks nothing.
     * Example: a new period value arrives as id 3, sets 0x8, and the next pass recolors both cards
     * and reselects the subscribe text.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int localFieldVariableId) {
        StateFlow localFieldObject;
        DetailPageToolbarBinding localFieldObject2;

        switch (localFieldId) {
            case 0:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                } else return false;
            case 2:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                } else return false;
            case 5:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                } else return false;
            case 1:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                } else return false;
            case 4:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                } else return false;
            case 6:
                localFieldObject2 = (DetailPageToolbarBinding) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                    return true;
                } else return false;
            case 3:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                } else return false;
            case 7:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                    return true;
                } else return false;
            case 9:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                    return true;
                } else return false;
            case 8:
                localFieldObject = (StateFlow) obj;
                if (localFieldVariableId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                    return true;
                } else return false;
        }
        return false;
    }

    /**
     * Forwards the owner to the included toolbar binding, so flow registrations on both bindings
     * collect under the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false for any variable id other than billingVm or vm, and leaves state untouched in
     * that case.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.billingVm == variableId) {
            setBillingVm((BillingViewModel) variable);
        } else if (BR.vm == variableId) {
            setVm((ManageSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBillingVm(BillingViewModel vm) {
        // The field is stored before the bit is set, so the pass triggered below reads the new
        // value. A null value is accepted; the next pass then registers null for every billing
        // flow, dropping those observations.
        this.mBillingVm = vm;
        // Uses the same monitor as executeBindings, so this bit cannot be lost while that method
        // swaps the flags out.
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(BR.billingVm);
        // Only schedules executeBindings; the views change on that later pass, not here.
        this.requestRebind();
    }

    @Override
    public final void setVm(ManageSubscriptionViewModel vm) {
        // Same sequence as setBillingVm with bit 0x400. With a null vm, the clicks do nothing and
        // no period is selected, so both cards render unselected.
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.vm);
        this.requestRebind();
    }

    /**
     * mVm is read at click time, so clicks use whichever vm is bound at that moment, and a null vm
     * makes every click a no-op. Ids 1 and 2 set the period, 3 to 13 report a PremiumFeature, 14
     * opens subscription management, and 15 subscribes.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean hasFeatures;
        PremiumFeature[] features;
        PremiumFeature feature;
        ManageSubscriptionViewModel viewModel;
        switch (sourceId) {
            case 15:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onSubscriptionClick();
                }
                return;
            case 14:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onManageSubscriptionClick();
                }
                return;
            case 13:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.PRIORITY_CUSTOMER_SERVICE);
                }
                return;
            case 12:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.NO_ADS);
                }
                return;
            case 11:
                viewModel = this.mVm;
                if (viewModel == null) {
                    return;
                }
                viewModel.onPremiumFeatureClick(PremiumFeature.DETAILED_PROGRESS_REPORT);
                return;
            case 10:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.EXTENDED_PERIOD);
                }
                return;
            case 9:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.UNLIMITED_HABITS_TASKS);
                }
                return;
            case 8:
                viewModel = this.mVm;
                if (viewModel == null) {
                    return;
                }
                viewModel.onPremiumFeatureClick(PremiumFeature.UNLIMITED_DREAMS);
                return;
            case 7:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.UNLIMITED_DREAMS);
                }
                return;
            case 6:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.TRACK_PROGRESS);
                }
                return;
            case 5:
                viewModel = this.mVm;
                if (viewModel == null) {
                    return;
                }
                viewModel.onPremiumFeatureClick(PremiumFeature.FREQUENCY_PER_DAY);
                return;
            case 4:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.onPremiumFeatureClick(PremiumFeature.FREQUENCY_PER_WEEK);
                }
                return;
            case 3:
                viewModel = this.mVm;
                if (viewModel == null) {
                    return;
                }
                PremiumFeature.values();
                if (PremiumFeature.values() != null) {
                    features = PremiumFeature.values();
                    // Passes the first declared PremiumFeature constant, or null if the enum
                    // declares none.
                    hasFeatures = features != null && features.length > 0;
                    if (hasFeatures) {
                        feature = features[0];
                    } else {
                        feature = null;
                    }
                    viewModel.onPremiumFeatureClick(feature);
                }
                return;
            case 2:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.setSubscriptionPeriod(SubscriptionPeriod.YEARLY);
                }
                return;
            case 1:
                viewModel = this.mVm;
                if (viewModel != null) {
                    viewModel.setSubscriptionPeriod(SubscriptionPeriod.MONTHLY);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step, so a change that arrives mid-pass
        // sets fresh bits and leads to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both vm fields are read once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        ManageSubscriptionViewModel viewModel = this.mVm;
        BillingViewModel billingVm = this.mBillingVm;
        int premiumVisibility;
        int nonPremiumVisibility;
        int mboundView8TextColor;
        int mboundView22CardBackgroundColor;
        int mboundView20TextColor;
        int mboundView7StrokeColor;
        int mboundView21TextColor;
        int mboundView12TextColor;
        boolean yearlySelected;
        int mboundView11TextColor;
        int mboundView10TextColor;
        Drawable mboundView9Drawable;
        int mboundView13TextColor;
        int mboundView19TextColor;
        Drawable mboundView17Drawable;
        int mboundView15StrokeColor;
        int mboundView16TextColor;
        int mboundView14CardBackgroundColor;
        // 0x1e38 covers every input to period styling or premium visibility: full invalidation,
        // vm, billingVm, both trial flows, the period flow and the premium flow.
        if ((0x1e38L & dirtyFlags) != 0L) {
            // The period is re-read when billingVm or a trial flow changes, not only when the
            // period changes, because yearlySelected decides which subscribe text and trial
            // visibility get rebuilt further down.
            if ((dirtyFlags & 0x1e18L) != 0L) {
                StateFlow selectedPeriodFlow;
                if (viewModel != null) {
                    selectedPeriodFlow = viewModel.getSubscriptionPeriod();
                } else {
                    selectedPeriodFlow = null;
                }
                // Field id 3 here matches the 0x8 bit that onFieldChange() sets for id 3. The ids
                // passed to updateStateFlowRegistration across this method follow the same mapping.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, selectedPeriodFlow);
                SubscriptionPeriod selectedPeriod;
                if (selectedPeriodFlow != null) {
                    selectedPeriod = (SubscriptionPeriod) selectedPeriodFlow.getValue();
                } else {
                    selectedPeriod = null;
                }
                // 0x1408 is full invalidation, vm or the period flow, so a price or trial update
                // leaves colors and radio drawables alone.
                long periodColorFlags = dirtyFlags & 0x1408L;
                if (periodColorFlags != 0L) {
                    // A null flow or null value leaves monthlySelected false, and yearlySelected
                    // below is false as well, so both cards take their unselected look.
                    boolean monthlySelected = selectedPeriod == SubscriptionPeriod.MONTHLY;
                    if (periodColorFlags != 0L) {
                        dirtyFlags |= monthlySelected ? 22799748276961280L : 11399874138480640L;
                    }
                    mboundView12TextColor = ViewDataBinding.getColorFromResource(this.mboundView12,
                            monthlySelected ? R.color.textDefault : R.color.textOption);
                    mboundView7StrokeColor = ViewDataBinding.getColorFromResource(this.mboundView7,
                            monthlySelected ? R.color.textOption : R.color.transparent);
                    mboundView14CardBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView14,
                            monthlySelected ? R.color.textSub : R.color.textOption);
                    mboundView8TextColor = ViewDataBinding.getColorFromResource(this.mboundView8,
                            monthlySelected ? R.color.textDefault : R.color.textOption);
                    mboundView11TextColor = ViewDataBinding.getColorFromResource(this.mboundView11,
                            monthlySelected ? R.color.textSub : R.color.textOption);
                    mboundView10TextColor = ViewDataBinding.getColorFromResource(this.mboundView10,
                            monthlySelected ? R.color.textDefault : R.color.textOption);
                    // Example: with MONTHLY selected, views 8, 10, 12 and 13 use textDefault, view
                    // 11 uses textSub, view 7's stroke uses textOption, and view 9 shows
                    // radio_selected_black.
                    if (monthlySelected) {
                        mboundView13TextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.textDefault);
                    } else {
                        mboundView13TextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.textOption);
                    }
                    mboundView9Drawable = AppCompatResources.getDrawable(this.mboundView9.getContext(),
                            monthlySelected ? R.drawable.radio_selected_black : R.drawable.radio_unselected);
                } else {
                    // These placeholders never reach views, because the setters at the end run
                    // under the same 0x1408 mask that skipped this branch.
                    mboundView9Drawable = null;
                    mboundView13TextColor = 0;
                    mboundView12TextColor = 0;
                    mboundView7StrokeColor = 0;
                    mboundView14CardBackgroundColor = 0;
                    mboundView8TextColor = 0;
                    mboundView11TextColor = 0;
                    mboundView10TextColor = 0;
                }

                // Computed outside the color branch because the choice of subscribe text and trial
                // visibility near the end also needs it.
                yearlySelected = selectedPeriod == SubscriptionPeriod.YEARLY;

                if ((dirtyFlags & 0x1408L) != 0L) {
                    dirtyFlags |= yearlySelected ? 1144613146525696L : 572306573262848L;
                }

                // The yearly branch sets exactly the bits the yearly-text block tests, and the
                // other branch sets those the monthly-text block tests, so only the selected
                // period's text is built.
                if ((dirtyFlags & 0x1e18L) != 0L) {
                    if (yearlySelected) {
                        dirtyFlags |= 0x100040000000000L;
                    } else {
                        dirtyFlags |= 0x80020000000000L;
                    }
                }

                // Mirrors the monthly styling, but uses primary500 and primary300 for the selected
                // and unselected states.
                if ((dirtyFlags & 0x1408L) != 0L) {
                    mboundView21TextColor = ViewDataBinding.getColorFromResource(this.mboundView21,
                            yearlySelected ? R.color.textDefault : R.color.textOption);
                    if (yearlySelected) {
                        mboundView20TextColor = ViewDataBinding.getColorFromResource(this.mboundView20, R.color.textDefault);
                    } else {
                        mboundView20TextColor = ViewDataBinding.getColorFromResource(this.mboundView20, R.color.textOption);
                    }
                    mboundView19TextColor = ViewDataBinding.getColorFromResource(this.mboundView19,
                            yearlySelected ? R.color.primary500 : R.color.primary300);
                    if (yearlySelected) {
                        mboundView15StrokeColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.primary500);
                    } else {
                        mboundView15StrokeColor = ViewDataBinding.getColorFromResource(this.mboundView15, R.color.transparent);
                    }
                    if (yearlySelected) {
                        mboundView22CardBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView22, R.color.primary500);
                    } else {
                        mboundView22CardBackgroundColor = ViewDataBinding.getColorFromResource(this.mboundView22, R.color.primary300);
                    }
                    if (yearlySelected) {
                        mboundView16TextColor = ViewDataBinding.getColorFromResource(this.mboundView16, R.color.primary500);
                    } else {
                        mboundView16TextColor = ViewDataBinding.getColorFromResource(this.mboundView16, R.color.primary300);
                    }
                    if (yearlySelected) {
                        mboundView17Drawable = AppCompatResources.getDrawable(this.mboundView17.getContext(), R.drawable.radio_selected);
                    } else {
                        mboundView17Drawable = AppCompatResources.getDrawable(this.mboundView17.getContext(), R.drawable.radio_unselected);
                    }
                } else {
                    mboundView20TextColor = 0;
                    mboundView15StrokeColor = 0;
                    mboundView22CardBackgroundColor = 0;
                    mboundView16TextColor = 0;
                    mboundView17Drawable = null;
                    mboundView21TextColor = 0;
                    mboundView19TextColor = 0;
                }
            } else {
                mboundView17Drawable = null;
                mboundView9Drawable = null;
                mboundView19TextColor = 0;
                mboundView13TextColor = 0;
                yearlySelected = false;
                mboundView12TextColor = 0;
                mboundView21TextColor = 0;
                mboundView7StrokeColor = 0;
                mboundView14CardBackgroundColor = 0;
                mboundView8TextColor = 0;
                mboundView11TextColor = 0;
                mboundView10TextColor = 0;
                mboundView20TextColor = 0;
                mboundView15StrokeColor = 0;
                mboundView22CardBackgroundColor = 0;
                mboundView16TextColor = 0;
            }

            // 0x1420 is full invalidation, vm or the premium flow.
            long premiumFlags = dirtyFlags & 0x1420L;
            if (premiumFlags != 0L) {
                StateFlow premiumFlow;
                if (viewModel != null) {
                    // The premium state comes from CalsazoApplication, not from the view model,
                    // but it is only read while a view model is bound. Without one the flow is
                    // null and isPremium is false, so the non-premium views are shown.
                    premiumFlow = CalsazoApplication.Companion.isPremiumUser();
                } else {
                    premiumFlow = null;
                }
                // Registering under id 5 makes later premium changes arrive in onFieldChange as
                // bit 0x20.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, premiumFlow);
                // safeUnbox turns a null flow value into false, so a missing value shows the
                // non-premium group.
                boolean isPremium = ViewDataBinding.safeUnbox(premiumFlow != null ? (Boolean) premiumFlow.getValue() : null);
                if (premiumFlags != 0L) {
                    dirtyFlags |= isPremium ? 288230377225453568L : 144115188612726784L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE; the two groups always take opposite
                // values.
                if (isPremium) {
                    premiumVisibility = 0;
                } else {
                    premiumVisibility = 8;
                }
                if (isPremium) {
                    nonPremiumVisibility = 8;
                } else {
                    nonPremiumVisibility = 0;
                }
            } else {
                nonPremiumVisibility = 0;
                premiumVisibility = 0;
            }
        } else {
            mboundView17Drawable = null;
            mboundView9Drawable = null;
            nonPremiumVisibility = 0;
            premiumVisibility = 0;
            mboundView19TextColor = 0;
            mboundView13TextColor = 0;
            mboundView11TextColor = 0;
            yearlySelected = false;
            mboundView12TextColor = 0;
            mboundView15StrokeColor = 0;
            mboundView16TextColor = 0;
            mboundView14CardBackgroundColor = 0;
            mboundView10TextColor = 0;
            mboundView8TextColor = 0;
            mboundView7StrokeColor = 0;
            mboundView21TextColor = 0;
            mboundView20TextColor = 0;
            mboundView22CardBackgroundColor = 0;
        }

        String yearlyPricePerMonth;
        StateFlow monthlyTrialFlow;
        String yearlyBadgeText;
        String yearlyPriceText;
        Boolean yearlyTrialValue;
        String monthlyPrice;
        StateFlow yearlyTrialFlow;
        String monthlyPricePerMonthText;
        Boolean monthlyTrialValue;
        String monthlyPricePerYearText;
        int monthlyTrialVisibility;
        int yearlyTrialVisibility;
        // 0x1b97 covers full invalidation, billingVm and the seven billing flows, each rebuilt
        // below only when its own bit or a shared bit is set.
        if ((dirtyFlags & 0x1b97L) != 0L) {
            // Example mask 0x1801: the yearly price flow (0x1), billingVm (0x800) or full
            // invalidation (0x1000).
            if ((dirtyFlags & 0x1801L) != 0L) {
                StateFlow priceFlow;
                if (billingVm != null) {
                    priceFlow = billingVm.getYearlyOriginalPrice();
                } else {
                    priceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, priceFlow);
                // Example: a flow value of 59.99 gives the text "• 59.99 per year" for
                // mboundView21.
                yearlyPriceText = "\u2022 " + (priceFlow != null ? (String) priceFlow.getValue() : null) + " per year";
            } else {
                yearlyPriceText = null;
            }
            if ((dirtyFlags & 0x1802L) != 0L) {
                StateFlow badgeFlow;
                if (billingVm != null) {
                    badgeFlow = billingVm.getSavedPricePercentageYearlyText();
                } else {
                    badgeFlow = null;
                }
                // Registration ids match the onFieldChange cases, so id 1 here reports as bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, badgeFlow);
                if (badgeFlow != null) {
                    yearlyBadgeText = (String) badgeFlow.getValue();
                } else {
                    yearlyBadgeText = null;
                }
            } else {
                yearlyBadgeText = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                StateFlow priceFlow;
                if (billingVm != null) {
                    priceFlow = billingVm.getYearlyOriginalPerMonthPrice();
                } else {
                    priceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, priceFlow);
                if (priceFlow != null) {
                    yearlyPricePerMonth = (String) priceFlow.getValue();
                } else {
                    yearlyPricePerMonth = null;
                }
            } else {
                yearlyPricePerMonth = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                if (billingVm != null) {
                    monthlyTrialFlow = billingVm.isMonthlyFreeTrialAvailable();
                } else {
                    monthlyTrialFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, monthlyTrialFlow);
                if (monthlyTrialFlow != null) {
                    monthlyTrialValue = (Boolean) monthlyTrialFlow.getValue();
                } else {
                    monthlyTrialValue = null;
                }
                // A null flow or value counts as no trial, which hides mboundView12.
                boolean monthlyTrialEnabled = ViewDataBinding.safeUnbox(monthlyTrialValue);
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    if (monthlyTrialEnabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x80000000001810L) != 0L) {
                    if (monthlyTrialEnabled) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (!monthlyTrialEnabled) {
                    monthlyTrialVisibility = 8;
                } else {
                    monthlyTrialVisibility = 0;
                }
            } else {
                monthlyTrialValue = null;
                monthlyTrialFlow = null;
                monthlyTrialVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                StateFlow priceFlow;
                if (billingVm != null) {
                    priceFlow = billingVm.getMonthlyOriginalPrice();
                } else {
                    priceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, priceFlow);
                if (priceFlow != null) {
                    monthlyPrice = (String) priceFlow.getValue();
                } else {
                    monthlyPrice = null;
                }
                // Example: a value of 4.99 gives "4.99/ month" on the struck-through mboundView18,
                // while mboundView10 shows 4.99 alone.
                monthlyPricePerMonthText = monthlyPrice + "/ month";
            } else {
                monthlyPrice = null;
                monthlyPricePerMonthText = null;
            }
            if ((dirtyFlags & 0x1900L) != 0L) {
                StateFlow priceFlow;
                if (billingVm != null) {
                    priceFlow = billingVm.getMonthlyOriginalPerYearPrice();
                } else {
                    priceFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, priceFlow);
                monthlyPricePerYearText = "\u2022 " + (priceFlow != null ? (String) priceFlow.getValue() : null) + " per year";
            } else {
                monthlyPricePerYearText = null;
            }
            if ((dirtyFlags & 0x1a00L) != 0L) {
                if (billingVm != null) {
                    yearlyTrialFlow = billingVm.isYearlyFreeTrialAvailable();
                } else {
                    yearlyTrialFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, yearlyTrialFlow);
                if (yearlyTrialFlow != null) {
                    yearlyTrialValue = (Boolean) yearlyTrialFlow.getValue();
                } else {
                    yearlyTrialValue = null;
                }
                boolean yearlyTrialEnabled = ViewDataBinding.safeUnbox(yearlyTrialValue);
                if ((dirtyFlags & 0x100000000001a00L) != 0L) {
                    if (yearlyTrialEnabled) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    if (yearlyTrialEnabled) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Applied to mboundView20 under mask 0x1a00, and it may be reused below for the
                // trial info container.
                yearlyTrialVisibility = yearlyTrialEnabled ? 0 : 8;
            } else {
                yearlyTrialVisibility = 0;
                yearlyTrialValue = null;
                yearlyTrialFlow = null;
            }
        } else {
            monthlyPrice = null;
            monthlyPricePerMonthText = null;
            monthlyTrialValue = null;
            yearlyTrialValue = null;
            yearlyPriceText = null;
            yearlyPricePerMonth = null;
            yearlyTrialFlow = null;
            monthlyPricePerYearText = null;
            monthlyTrialFlow = null;
            yearlyBadgeText = null;
            monthlyTrialVisibility = 0;
            yearlyTrialVisibility = 0;
        }

        String monthlySubscribeText;
        String yearlySubscribeText;
        // This runs only when the period block set branch bits, so it follows a re-read of the
        // period.
        if ((dirtyFlags & 0x180060000000000L) != 0L) {
            if ((dirtyFlags & 0x80020000000000L) != 0L) {
                // When billingVm is null, monthlyTrialFlow is null as well, so the registration is
                // dropped and the trial counts as unavailable.
                StateFlow trialFlow = billingVm != null ? billingVm.isMonthlyFreeTrialAvailable() : monthlyTrialFlow;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, trialFlow);
                boolean monthlyTrialEnabled = ViewDataBinding.safeUnbox(
                        trialFlow != null ? (Boolean) trialFlow.getValue() : monthlyTrialValue);
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    if (monthlyTrialEnabled) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x80000000001810L) != 0L) {
                    if (monthlyTrialEnabled) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // Picks the trial-enabled or plain monthly subscribe string through mboundView38's
                // resources.
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    Resources resources;
                    int textRes;
                    if (monthlyTrialEnabled) {
                        resources = this.mboundView38.getResources();
                        textRes = R.string.monthly_subscribe_text_trial_enabled;
                    } else {
                        resources = this.mboundView38.getResources();
                        textRes = R.string.monthly_subscribe_text;
                    }
                    monthlySubscribeText = resources.getString(textRes);
                } else {
                    monthlySubscribeText = null;
                }
                // Recomputed here because a period-only change skips the billing block, which
                // leaves monthlyTrialVisibility at its placeholder 0. Example: switching to
                // MONTHLY sets only 0x8, and this line restores the real value for mboundView39.
                if ((dirtyFlags & 0x80000000000000L) != 0L) {
                    monthlyTrialVisibility = monthlyTrialEnabled ? 0 : 8;
                }
            } else {
                monthlySubscribeText = null;
            }
            if ((dirtyFlags & 0x100040000000000L) != 0L) {
                StateFlow trialFlow = billingVm != null ? billingVm.isYearlyFreeTrialAvailable() : yearlyTrialFlow;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, trialFlow);
                boolean yearlyTrialEnabled = ViewDataBinding.safeUnbox(
                        trialFlow != null ? (Boolean) trialFlow.getValue() : yearlyTrialValue);
                if ((dirtyFlags & 0x100000000001a00L) != 0L) {
                    if (yearlyTrialEnabled) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    if (yearlyTrialEnabled) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // Same reason as the monthly case: a period-only change skips the yearly trial
                // block, so the real visibility is restored here.
                if ((dirtyFlags & 0x100000000000000L) != 0L) {
                    yearlyTrialVisibility = yearlyTrialEnabled ? 0 : 8;
                }
                if ((dirtyFlags & 0x40000000000L) != 0L) {
                    Resources resources;
                    int textRes;
                    if (yearlyTrialEnabled) {
                        resources = this.mboundView38.getResources();
                        textRes = R.string.yearly_subscribe_text_trial_enabled;
                    } else {
                        resources = this.mboundView38.getResources();
                        textRes = R.string.yearly_subscribe_text;
                    }
                    yearlySubscribeText = resources.getString(textRes);
                } else {
                    yearlySubscribeText = null;
                }
            } else {
                yearlySubscribeText = null;
            }
        } else {
            yearlySubscribeText = null;
            monthlySubscribeText = null;
        }

        // Uses the same mask as the period re-read, so yearlySelected is always fresh whenever
        // this branch is taken.
        long subscribeTextFlags = dirtyFlags & 0x1e18L;
        int trialInfoVisibility;
        String subscribeText;
        if (subscribeTextFlags != 0L) {
            // Example: YEARLY selected with a yearly trial gives visibility 0 and
            // yearly_subscribe_text_trial_enabled; with MONTHLY selected and no monthly trial, the
            // container is hidden and the plain monthly text is used.
            trialInfoVisibility = yearlySelected ? yearlyTrialVisibility : monthlyTrialVisibility;
            subscribeText = yearlySelected ? yearlySubscribeText : monthlySubscribeText;
        } else {
            subscribeText = null;
            trialInfoVisibility = 0;
        }
        // The premium group (views 1, 2, 3, 35) and the non-premium group (views 36, 4, 5, 6 and
        // the continue button) are set in one step so they never show together.
        if ((dirtyFlags & 0x1420L) != 0L) {
            this.mboundView1.setVisibility(premiumVisibility);
            this.mboundView2.setVisibility(premiumVisibility);
            this.mboundView3.setVisibility(premiumVisibility);
            this.mboundView35.setVisibility(premiumVisibility);
            this.mboundView36.setVisibility(nonPremiumVisibility);
            this.mboundView4.setVisibility(nonPremiumVisibility);
            this.mboundView5.setVisibility(nonPremiumVisibility);
            this.mboundView6.setVisibility(nonPremiumVisibility);
            this.subscribeContinueButton.setVisibility(nonPremiumVisibility);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, monthlyPrice);
            TextViewBindingAdapter.setText(this.mboundView18, monthlyPricePerMonthText);
        }
        // Every color and radio drawable is set together, so both cards always reflect the same
        // period value.
        if ((dirtyFlags & 0x1408L) != 0L) {
            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView14.setCardBackgroundColor(mboundView14CardBackgroundColor);
            this.mboundView15.setStrokeColor(mboundView15StrokeColor);
            this.mboundView16.setTextColor(mboundView16TextColor);
            this.mboundView17.setImageDrawable(mboundView17Drawable);
            this.mboundView19.setTextColor(mboundView19TextColor);
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.mboundView21.setTextColor(mboundView21TextColor);
            this.mboundView22.setCardBackgroundColor(mboundView22CardBackgroundColor);
            this.mboundView7.setStrokeColor(mboundView7StrokeColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.mboundView9.setImageDrawable(mboundView9Drawable);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            this.mboundView12.setVisibility(monthlyTrialVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, monthlyPricePerYearText);
        }
        // Only full invalidation sets 0x1000, so listeners are attached once after construction or
        // invalidateAll, and setting a variable does not reattach them.
        if ((0x1000L & dirtyFlags) != 0L) {
            // The two period cards take their callbacks directly, while every other clickable view
            // gets a callback wrapped in a new OnThrottleClickListener.
            this.mboundView15.setOnClickListener(this.mCallback161);
            BindingAdapters.setStrikeThrough(this.mboundView18, true);
            this.mboundView25.setOnClickListener(new OnThrottleClickListener(this.mCallback163));
            this.mboundView26.setOnClickListener(new OnThrottleClickListener(this.mCallback164));
            this.mboundView27.setOnClickListener(new OnThrottleClickListener(this.mCallback165));
            this.mboundView28.setOnClickListener(new OnThrottleClickListener(this.mCallback166));
            this.mboundView29.setOnClickListener(new OnThrottleClickListener(this.mCallback167));
            this.mboundView30.setOnClickListener(new OnThrottleClickListener(this.mCallback168));
            this.mboundView31.setOnClickListener(new OnThrottleClickListener(this.mCallback169));
            this.mboundView32.setOnClickListener(new OnThrottleClickListener(this.mCallback170));
            this.mboundView33.setOnClickListener(new OnThrottleClickListener(this.mCallback171));
            this.mboundView34.setOnClickListener(new OnThrottleClickListener(this.mCallback172));
            this.mboundView35.setOnClickListener(new OnThrottleClickListener(this.mCallback173));
            this.mboundView7.setOnClickListener(this.mCallback160);
            this.premiumBenefitsHeader.setOnClickListener(new OnThrottleClickListener(this.mCallback162));
            this.subscribeContinueButton.setOnClickListener(new OnThrottleClickListener(this.mCallback174));
            // The included toolbar's title is set once, on full invalidation only.
            this.toolbar.setTitle("");
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, yearlyPricePerMonth);
        }
        if ((dirtyFlags & 0x1a00L) != 0L) {
            this.mboundView20.setVisibility(yearlyTrialVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, yearlyPriceText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, yearlyBadgeText);
        }
        // Writes the text and trial visibility chosen above; the branch tests the same flags value
        // that chose them.
        if (subscribeTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView38, subscribeText);
            this.mboundView39.setVisibility(trialInfoVisibility);
        }
        // Runs the toolbar binding's pending work after this binding's own views are updated.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock; a nonzero value includes bit 0x40, which a toolbar change
            // sets.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work on the included toolbar even when this binding has none.
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any other pending bits; that loses nothing,
            // because 0x1000 is part of every mask in executeBindings.
            this.mDirtyFlags = 0x1000L;
        }
        // Invalidates the toolbar as well, so a full rebind refreshes both bindings.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    static {
        // Declares one include: the detail_page_toolbar layout, placed in slot 40.
        String[] incLayouts = new String[]{"detail_page_toolbar"};
        int[] incIds = new int[]{40};
        int[] incRes = new int[]{R.layout.detail_page_toolbar};
        // 42 is the slot count, and it must match the count passed to mapBindings in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Index 0 means the include sits inside the root view in slot 0.
        sIncludes.setIncludes(0, incLayouts, incIds, incRes);
        sViewsWithIds = new SparseIntArray();
        // The pager has no binding expressions and is reached through its id only, landing in slot
        // 41 for the superclass.
        sViewsWithIds.put(R.id.premium_info_viewpager, 41);
    }
}
