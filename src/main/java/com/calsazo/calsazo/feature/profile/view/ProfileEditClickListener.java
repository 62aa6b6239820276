/*
 * Handles clicks on ProfileEditActivity's controls, choosing the action by a type fixed at
 * construction: back navigation, a profile image picker bottom sheet, the nickname and user id
 * editors, and the bio editor. The picker and both editors receive the current view model value,
 * as dialog arguments or Intent extras, so each opens on the value shown at the moment of the
 * click.
 */
package com.calsazo.calsazo.feature.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calsazo.calsazo.feature.profile.dialog.ProfileImagePickerBottomSheetDialog;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final int type;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity profileEditActivity, int type) {
        this.type = type;
        this.activity = profileEditActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Going through the back-pressed dispatcher lets any registered back callbacks run
                // before the activity's default back behaviour.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                // The listener and the current image value are prepared before the duplicate
                // check, so they are built even when no dialog ends up being shown.
                ProfileImagePickerDialogButtonClickListener listener =
                        new ProfileImagePickerDialogButtonClickListener(this.activity);
                String value = this.activity.getProfileViewModel().getProfileImage().getValue();
                // Only show the picker if it is not already shown
                if (supportFragmentManager.findFragmentByTag("ProfileImagePickerBottomSheetDialog") == null) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    ProfileImagePickerBottomSheetDialog dialog = new ProfileImagePickerBottomSheetDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("previousImageName", value);
                    dialog.setArguments(bundle);
                    dialog.setButtonClickListener(listener);
                    transaction.add(dialog, "ProfileImagePickerBottomSheetDialog");
                    // commitAllowingStateLoss does not throw if the activity state has already
                    // been saved, where commit would. The cost is that the added sheet can be lost
                    // when state is restored.
                    transaction.commitAllowingStateLoss();
                }
                return;
            }
            case 2: {
                String value = this.activity.getProfileViewModel().getNickname().getValue();
                Intent intent = new Intent(this.activity, UserNicknameActivity.class);
                // The nickname value comes from LiveData when the click happens. It is put under
                // prevUserNickname even if it is null.
                intent.putExtra("prevUserNickname", value);
                this.activity.startActivity(intent);
                return;
            }
            case 3: {
                String value = this.activity.getProfileViewModel().getUserId().getValue();
                Intent intent = new Intent(this.activity, UserIdActivity.class);
                // The user id screen follows the same pattern as the nickname screen, using the
                // key prevUserId.
                intent.putExtra("prevUserId", value);
                this.activity.startActivity(intent);
                return;
            }
            case 4:
                this.activity.openBioEditor();
                return;
            // Type 4 and every unlisted type both open the bio editor through the activity.
            default:
                this.activity.openBioEditor();
                return;
        }
    }
}
