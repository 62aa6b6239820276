/*
 * Concrete binding for the activity_settings layout, with no variables and no expressions to
 * evaluate. A static table gives each view id a slot number, and mapBindings fills an Object array
 * of views by those slots, with the root in slot 0. The private constructor then casts each slot
 * to its view type and passes it to the parent constructor. The rebind cycle only moves
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Each of these methods touches the flags inside
 * synchronized(this).
 */
package com.calsazo.calsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsazo.calsazo.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array that mapBindings returns. Slots 1 to
        // 42 are taken, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.settings_back_button, 1);
        sViewsWithIds.put(R.id.settings_title_textview, 2);
        sViewsWithIds.put(R.id.settings_premium_button, 3);
        sViewsWithIds.put(R.id.settings_premium_title_textview, 4);
        sViewsWithIds.put(R.id.settings_premium_subtitle_textview, 5);
        sViewsWithIds.put(R.id.morning_reminder_textview, 6);
        sViewsWithIds.put(R.id.settings_morning_reminder_switch, 7);
        sViewsWithIds.put(R.id.morning_reminder_info_textview, 8);
        sViewsWithIds.put(R.id.morning_reminder_button_cardview, 9);
        sViewsWithIds.put(R.id.settings_morning_reminder_emptyview, 10);
        sViewsWithIds.put(R.id.settings_morning_reminder_time_textview, 11);
        sViewsWithIds.put(R.id.settings_morning_reminder_delete_image_button, 12);
        sViewsWithIds.put(R.id.evening_reminder_textview, 13);
        sViewsWithIds.put(R.id.settings_evening_reminder_switch, 14);
        sViewsWithIds.put(R.id.evening_reminder_info_textview, 15);
        sViewsWithIds.put(R.id.evening_reminder_button_cardview, 16);
        sViewsWithIds.put(R.id.settings_evening_reminder_emptyview, 17);
        sViewsWithIds.put(R.id.settings_evening_reminder_time_textview, 18);
        sViewsWithIds.put(R.id.settings_evening_reminder_delete_image_button, 19);
        sViewsWithIds.put(R.id.backup_button, 20);
        sViewsWithIds.put(R.id.restore_button, 21);
        sViewsWithIds.put(R.id.settings_login_layout, 22);
        sViewsWithIds.put(R.id.settings_login_button, 23);
        sViewsWithIds.put(R.id.settings_logout_layout, 24);
        sViewsWithIds.put(R.id.settings_account_linearlayout, 25);
        sViewsWithIds.put(R.id.settings_account_textview, 26);
        sViewsWithIds.put(R.id.settings_logout_button, 27);
        sViewsWithIds.put(R.id.settings_private_account_view, 28);
        sViewsWithIds.put(R.id.settings_private_account_title_textview, 29);
        sViewsWithIds.put(R.id.settings_private_account_switch, 30);
        sViewsWithIds.put(R.id.recommend_button, 31);
        sViewsWithIds.put(R.id.rate5stars_button, 32);
        sViewsWithIds.put(R.id.suggest_feature_button, 33);
        sViewsWithIds.put(R.id.feedback_button, 34);
        sViewsWithIds.put(R.id.help_and_support_button, 35);
        sViewsWithIds.put(R.id.community_guidelines_button, 36);
        sViewsWithIds.put(R.id.instagram_button, 37);
        sViewsWithIds.put(R.id.facebook_button, 38);
        sViewsWithIds.put(R.id.blog_button, 39);
        sViewsWithIds.put(R.id.privacypolicy_button, 40);
        sViewsWithIds.put(R.id.copyright_button, 41);
        sViewsWithIds.put(R.id.termsofuse_button, 42);
    }

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: slot 0 plus the 42 id slots. A view put at slot 43 would need this
        // raised to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's slot must match the slot sViewsWithIds gives the view its parameter names.
     * For example, R.id.backup_button is put at 20, so bindings[20] cast to LinearLayout is the
     * first argument, backupButton. The local field count of 0 means no observable fields are
     * tracked.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            );
        // Clears the root's tag once mapBindings is done with the views, and setRootTag then
        // attaches this binding to the root view.
        this.settingActivity.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings
        // and clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // three methods always see one consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
