/*
 * Keeps the notification settings views in step with a morning and an evening view model. A
 * view-model setter, a StateFlow emission or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, re-registers and reads only the flows
 * they cover, and writes time text, visibility and tint only to the matching views. mDirtyFlags is
 * touched only inside synchronized(this). The included toolbar binding receives the lifecycle
 * owner, invalidation and execution calls made here.
 */
package com.calsazo.calsazo.databinding;

import com.calsazo.calsazo.BR;

import androidx.annotation.Nullable;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.calsazo.domain.global.util.DateUtil;
import com.calsazo.calsazo.R;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel;
import com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel;
import com.calsazo.calsazo.global.BindingAdapters;

import java.time.LocalTime;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Dirty bits as set below: 0x1 morning time, 0x2 evening isEveningReminderDisabledAndTimeExist,
 * 0x4 evening time, 0x8 toolbar, 0x10 isMorningReminderDisabledAndTimeNotExist, 0x20
 * isMorningReminderDisabledAndTimeExist, 0x40 isEveningReminderDisabledAndTimeNotExist, 0x80
 * morning view model set, 0x100 evening view model set, 0x200 full invalidation.
 */
public class ActivityNotificationSettingsBindingImpl extends ActivityNotificationSettingsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 26 to match the bindings array that mapBindings fills, which uses indices 0 to 25.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The toolbar layout is included inside the view at index 1, which becomes main. Its
        // nested binding is stored at index 12, which the constructor passes on as
        // detailPageToolbar.
        sIncludes.setIncludes(1, 
            new String[] {"detail_page_toolbar"}, 
            new int[] {12}, 
            new int[] {com.calsazo.calsazo.R.layout.detail_page_toolbar});
        // Maps each id-only view to its slot from 13 to 25. These views get typed fields but no
        // expressions; slots 0 to 12 come from the root, the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_offed_layout, 13);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.notification_turn_on_cardview, 14);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.settings_follow_chat_clap_comment_notification_switch, 15);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.settings_new_feed_notification_switch, 16);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.settings_reminder_notification_switch, 17);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.morning_reminder_textview, 18);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.settings_morning_reminder_switch, 19);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.morning_reminder_info_textview, 20);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.morning_reminder_button_cardview, 21);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.evening_reminder_textview, 22);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.settings_evening_reminder_switch, 23);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.evening_reminder_info_textview, 24);
        sViewsWithIds.put(com.calsazo.calsazo.R.id.evening_reminder_button_cardview, 25);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityNotificationSettingsBindingImpl(View root) {
        // mapBindings walks the inflated tree once and uses sIncludes and sViewsWithIds to place
        // views and the nested toolbar binding into a 26-entry array.
        this(root, mapBindings(null, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationSettingsBindingImpl(View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order, and each index comes from
        // the tables above. For example, index 25, the view with id
        // evening_reminder_button_cardview, becomes eveningReminderButtonCardview, and index 1
        // becomes main.
        super(null, root
            , (com.calsazo.calsazo.databinding.DetailPageToolbarBinding) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            );
        // Links the toolbar to this binding so that its changes reach onFieldChange() as local field 3.
        this.setContainedBinding(detailPageToolbar);
        // Clears the tags that mapBindings used to find these views, so a later getTag on them
        // returns null rather than a layout marker.
        this.main.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.settingsEveningReminderDeleteImageButton.setTag(null);
        this.settingsEveningReminderEmptyview.setTag(null);
        this.settingsEveningReminderTimeImageview.setTag(null);
        this.settingsEveningReminderTimeLayout.setTag(null);
        this.settingsEveningReminderTimeTextview.setTag(null);
        this.settingsMorningReminderDeleteImageButton.setTag(null);
        this.settingsMorningReminderEmptyview.setTag(null);
        this.settingsMorningReminderTimeImageview.setTag(null);
        this.settingsMorningReminderTimeLayout.setTag(null);
        this.settingsMorningReminderTimeTextview.setTag(null);
        // tags the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // The field starts with every bit set. This call replaces that with 0x200, invalidates the
        // toolbar and schedules the first executeBindings, so the views are filled even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the toolbar's observers run against the same owner as the StateFlow
        // registrations made in executeBindings.
        super.setLifecycleOwner(lifecycleOwner);
        detailPageToolbar.setLifecycleOwner(lifecycleOwner);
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
    public final void invalidateAll() {
        synchronized(this) {
            // This replaces all pending bits rather than adding to them. 0x200 is part of every
            // mask tested in executeBindings(), so a rebind still recomputes every section, including the
            // toolbar title, which checks only 0x200.
            mDirtyFlags = 512L;
        }
        // The toolbar is invalidated as well, because executeBindings only sets its title and then
        // runs its pending bindings. requestRebind schedules that pass instead of running it now.
        detailPageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings(). Slot 3 is
        // the included toolbar, and a changed mapping sends a flow's updates to the wrong dirty
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeMorningViewModelTime((StateFlow) object, fieldId);
            case 1 :
                return onChangeEveningViewModelIsDisabled((StateFlow) object, fieldId);
            case 2 :
                return onChangeEveningViewModelTime((StateFlow) object, fieldId);
            case 3 :
                return onChangeDetailPageToolbar((com.calsazo.calsazo.databinding.DetailPageToolbarBinding) object, fieldId);
            case 4 :
                return onChangeMorningViewModelTimeNotExist((StateFlow) object, fieldId);
            case 5 :
                return onChangeMorningViewModelIsDisabled((StateFlow) object, fieldId);
            case 6 :
                return onChangeEveningViewModelTimeNotExist((StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own dirty bit, and only for fieldId 0. Returning true makes the
     * base class request a rebind. For example, a new morning time sets 0x1, and the next
     * executeBindings redoes only the 0x281 work, the morning time text.
     */
    private boolean onChangeMorningViewModelTime(StateFlow MorningViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeEveningViewModelIsDisabled(StateFlow EveningViewModelIsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeEveningViewModelTime(StateFlow EveningViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeDetailPageToolbar(com.calsazo.calsazo.databinding.DetailPageToolbarBinding DetailPageToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeMorningViewModelTimeNotExist(StateFlow MorningViewModelTimeNotExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeMorningViewModelIsDisabled(StateFlow MorningViewModelIsDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean onChangeEveningViewModelTimeNotExist(StateFlow EveningViewModelTimeNotExist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void setMorningViewModel(com.calsazo.calsazo.feature.settings.viewmodel.SettingsMorningViewModel MorningViewModel) {
        // 0x80 is in the masks 0x281, 0x290 and 0x2a0, so all three morning flows are fetched
        // again and their slots re-registered against the new view model. Passing null registers
        // null flows and leaves the morning views at their fallback values.
        this.mMorningViewModel = MorningViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.morningViewModel);
        requestRebind();
    }
    @Override
    public final void setEveningViewModel(com.calsazo.calsazo.feature.settings.viewmodel.SettingsEveningViewModel EveningViewModel) {
        // Mirrors the morning setter with bit 0x100, which is in 0x302, 0x304 and 0x340 and so
        // covers all three evening flows.
        this.mEveningViewModel = EveningViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.eveningViewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so bits set by emissions after this
            // point start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        SettingsMorningViewModel morningViewModel = mMorningViewModel;
        SettingsEveningViewModel eveningViewModel = mEveningViewModel;
        // Starts null because the 0x340 branch assigns it only when the flow exists; with no flow
        // it stays null, and safeUnbox turns that into false.
        Boolean eveningViewModelTimeNotExist = null;
        Boolean morningViewModelTimeNotExist;
        boolean morningTimeExists;
        int morningDeleteColor;
        int morningTimeImageColor;
        LocalTime morningViewModelTime;
        int morningTimeTextColor;
        // 0x2b1 is the union of every morning bit and 0x200. If none is set, all morning work is
        // skipped, and the defaults assigned below never reach a view, because each apply step's
        // mask is a subset of this one.
        if ((0x2b1L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x281L) != 0L) {
                StateFlow<?> morningTimeFlow;
                if (morningViewModel != null) {
                    morningTimeFlow = morningViewModel.getMorningReminderTime();
                } else {
                    morningTimeFlow = null;
                }
                // Binds the flow to slot 0 and replaces any earlier flow there; its later
                // emissions come back through onFieldChange as bit 0x1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, morningTimeFlow);
                if (morningTimeFlow != null) {
                    // Reads the current value at bind time; later values arrive only through the
                    // slot registration.
                    morningViewModelTime = (LocalTime) morningTimeFlow.getValue();
                } else {
                    morningViewModelTime = null;
                }
            } else {
                morningViewModelTime = null;
            }
            if ((dirtyFlags & 0x290L) != 0L) {
                StateFlow<?> morningTimeNotExistFlow;
                if (morningViewModel != null) {
                    morningTimeNotExistFlow = morningViewModel.isMorningReminderDisabledAndTimeNotExist();
                } else {
                    morningTimeNotExistFlow = null;
                }
                // Slot 4; its emissions set 0x10, which redoes only the three morning visibility
                // calls.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, morningTimeNotExistFlow);
                if (morningTimeNotExistFlow != null) {
                    morningViewModelTimeNotExist = (Boolean) morningTimeNotExistFlow.getValue();
                } else {
                    morningViewModelTimeNotExist = null;
                }
                // Example: a value of true gives morningTimeExists false. A null flow or null
                // value unboxes to false and gives true.
                morningTimeExists = !ViewDataBinding.safeUnbox(morningViewModelTimeNotExist);
            } else {
                morningViewModelTimeNotExist = null;
                morningTimeExists = false;
            }
            // Bits 0x20, 0x80 or 0x200 send this branch to fetch the flow again and recompute all
            // three morning colours together.
            long morningDisabledFlags = dirtyFlags & 0x2a0L;
            if (morningDisabledFlags != 0L) {
                StateFlow<?> morningIsDisabledFlow;
                if (morningViewModel != null) {
                    morningIsDisabledFlow = morningViewModel.isMorningReminderDisabledAndTimeExist();
                } else {
                    morningIsDisabledFlow = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, morningIsDisabledFlow);
                // A missing flow or a null value counts as false, which selects textDefault for
                // the icon, delete button and text.
                boolean morningIsDisabled = ViewDataBinding.safeUnbox(morningIsDisabledFlow != null ? (Boolean) morningIsDisabledFlow.getValue() : null);
                if (morningDisabledFlags != 0L) {
                    dirtyFlags |= morningIsDisabled ? 2752512L : 1376256L;
                }
                // getColorFromResource resolves the colour through the given view's context, so
                // each view gets the colour for its own theme.
                morningDeleteColor = ViewDataBinding.getColorFromResource(settingsMorningReminderDeleteImageButton, morningIsDisabled ? R.color.textInactive : R.color.textDefault);
                morningTimeImageColor = ViewDataBinding.getColorFromResource(settingsMorningReminderTimeImageview, morningIsDisabled ? R.color.textInactive : R.color.textDefault);
                TextView morningTimeTextview;
                int morningTextColorRes;
                if (morningIsDisabled) {
                    morningTimeTextview = this.settingsMorningReminderTimeTextview;
                    morningTextColorRes = R.color.textInactive;
                } else {
                    morningTimeTextview = this.settingsMorningReminderTimeTextview;
                    morningTextColorRes = R.color.textDefault;
                }
                morningTimeTextColor = ViewDataBinding.getColorFromResource(morningTimeTextview, morningTextColorRes);
            } else {
                morningTimeTextColor = 0;
                morningDeleteColor = 0;
                morningTimeImageColor = 0;
            }
        } else {
            morningViewModelTime = null;
            morningViewModelTimeNotExist = null;
            morningTimeTextColor = 0;
            morningDeleteColor = 0;
            morningTimeImageColor = 0;
            morningTimeExists = false;
        }
        int eveningTimeImageColor;
        int eveningDeleteColor;
        int eveningTimeTextColor;
        boolean eveningTimeExists;
        LocalTime eveningViewModelTime;
        // 0x346 is the union of every evening bit and 0x200. The three inner tests mirror the
        // morning ones, using bits 0x2, 0x4 and 0x40.
        if ((dirtyFlags & 0x346L) != 0L) {
            long eveningDisabledFlags = dirtyFlags & 0x302L;
            if (eveningDisabledFlags != 0L) {
                StateFlow<?> eveningIsDisabledFlow;
                if (eveningViewModel != null) {
                    eveningIsDisabledFlow = eveningViewModel.isEveningReminderDisabledAndTimeExist();
                } else {
                    eveningIsDisabledFlow = null;
                }
                // Slot 1; its emissions set 0x2 and redo only the evening colours.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, eveningIsDisabledFlow);
                boolean eveningIsDisabled = ViewDataBinding.safeUnbox(eveningIsDisabledFlow != null ? (Boolean) eveningIsDisabledFlow.getValue() : null);
                if (eveningDisabledFlags != 0L) {
                    dirtyFlags |= eveningIsDisabled ? 43008L : 21504L;
                }
                eveningTimeImageColor = ViewDataBinding.getColorFromResource(settingsEveningReminderTimeImageview, eveningIsDisabled ? R.color.textInactive : R.color.textDefault);
                eveningDeleteColor = eveningIsDisabled ? ViewDataBinding.getColorFromResource(settingsEveningReminderDeleteImageButton, R.color.textInactive)
                        : ViewDataBinding.getColorFromResource(settingsEveningReminderDeleteImageButton, R.color.textDefault);
                TextView eveningTimeTextview;
                int eveningTextColorRes;
                if (eveningIsDisabled) {
                    eveningTimeTextview = this.settingsEveningReminderTimeTextview;
                    eveningTextColorRes = R.color.textInactive;
                } else {
                    eveningTimeTextview = this.settingsEveningReminderTimeTextview;
                    eveningTextColorRes = R.color.textDefault;
                }
                eveningTimeTextColor = ViewDataBinding.getColorFromResource(eveningTimeTextview, eveningTextColorRes);
            } else {
                eveningTimeTextColor = 0;
                eveningTimeImageColor = 0;
                eveningDeleteColor = 0;
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                StateFlow<?> eveningTimeFlow;
                if (eveningViewModel != null) {
                    eveningTimeFlow = eveningViewModel.getEveningReminderTime();
                } else {
                    eveningTimeFlow = null;
                }
                // Slot 2; its emissions set 0x4 and redo only the evening time text.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, eveningTimeFlow);
                if (eveningTimeFlow != null) {
                    eveningViewModelTime = (LocalTime) eveningTimeFlow.getValue();
                } else {
                    eveningViewModelTime = null;
                }
            } else {
                eveningViewModelTime = null;
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                StateFlow<?> eveningTimeNotExistFlow;
                if (eveningViewModel != null) {
                    eveningTimeNotExistFlow = eveningViewModel.isEveningReminderDisabledAndTimeNotExist();
                } else {
                    eveningTimeNotExistFlow = null;
                }
                // Slot 6. Its Boolean goes to the empty view unchanged, null included, while the
                // delete button and time layout get the inverted, null-safe eveningTimeExists.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, eveningTimeNotExistFlow);
                if (eveningTimeNotExistFlow != null) {
                    eveningViewModelTimeNotExist = (Boolean) eveningTimeNotExistFlow.getValue();
                }
                eveningTimeExists = !ViewDataBinding.safeUnbox(eveningViewModelTimeNotExist);
            } else {
                eveningViewModelTimeNotExist = null;
                eveningTimeExists = false;
            }
        } else {
            eveningViewModelTimeNotExist = null;
            eveningViewModelTime = null;
            eveningTimeTextColor = 0;
            eveningTimeImageColor = 0;
            eveningDeleteColor = 0;
            eveningTimeExists = false;
        }
        // Only a full invalidation sets the title; view-model changes and flow emissions leave it
        // as it is.
        if ((dirtyFlags & 0x200L) != 0L) {
            detailPageToolbar.setTitle(getRoot().getResources().getString(R.string.notification_settings));
        }
        // Each apply block uses the same mask that guarded the matching computation above, so only
        // freshly computed values reach views. Keep the two masks equal when editing either one.
        if ((dirtyFlags & 0x340L) != 0L) {
            BindingAdapters.bindVisibility(settingsEveningReminderDeleteImageButton, eveningTimeExists);
            BindingAdapters.setVisibilityFromBoolean(settingsEveningReminderEmptyview, eveningViewModelTimeNotExist);
            BindingAdapters.bindVisibility(settingsEveningReminderTimeLayout, eveningTimeExists);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            BindingAdapters.setColorFilterValue(settingsEveningReminderDeleteImageButton, eveningDeleteColor);
            BindingAdapters.setColorFilterValue(settingsEveningReminderTimeImageview, eveningTimeImageColor);
            this.settingsEveningReminderTimeTextview.setTextColor(eveningTimeTextColor);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            // formatted reminder time, empty when none is set
            String eveningTimeText;
            // No time, or a null result from formatTime, shows as an empty string instead of
            // leaving the previous text.
            if (eveningViewModelTime != null) {
                eveningTimeText = DateUtil.INSTANCE.formatTime(eveningViewModelTime, "hh:mm a");
                if (eveningTimeText == null) {
                    eveningTimeText = "";
                }
            } else {
                eveningTimeText = "";
            }
            this.settingsEveningReminderTimeTextview.setText(eveningTimeText);
        }
        // Morning counterparts of the evening blocks above, using 0x290, 0x2a0 and 0x281.
        if ((0x290L & dirtyFlags) != 0L) {
            BindingAdapters.bindVisibility(settingsMorningReminderDeleteImageButton, morningTimeExists);
            BindingAdapters.setVisibilityFromBoolean(settingsMorningReminderEmptyview, morningViewModelTimeNotExist);
            BindingAdapters.bindVisibility(settingsMorningReminderTimeLayout, morningTimeExists);
        }
        if ((0x2a0L & dirtyFlags) != 0L) {
            BindingAdapters.setColorFilterValue(settingsMorningReminderDeleteImageButton, morningDeleteColor);
            BindingAdapters.setColorFilterValue(settingsMorningReminderTimeImageview, morningTimeImageColor);
            this.settingsMorningReminderTimeTextview.setTextColor(morningTimeTextColor);
        }
        if ((dirtyFlags & 0x281L) != 0L) {
            String morningTimeText;
            if (morningViewModelTime != null) {
                morningTimeText = DateUtil.INSTANCE.formatTime(morningViewModelTime, "hh:mm a");
                if (morningTimeText == null) {
                    morningTimeText = "";
                }
            } else {
                morningTimeText = "";
            }
            this.settingsMorningReminderTimeTextview.setText(morningTimeText);
        }
        // Runs the toolbar's pending bindings last, so a title set earlier in this pass is applied
        // within the same pass.
        executeBindingsOn(detailPageToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.eveningViewModel == variableId) {
            setEveningViewModel((SettingsEveningViewModel) variable);
        } else if (BR.morningViewModel == variableId) {
            setMorningViewModel((SettingsMorningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
