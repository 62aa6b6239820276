package app.chat.callback;

import android.app.Activity;

import app.params.GroupChannelCreateParams;

import callbacks.UserCallback;

import channel.api.GroupChannelApi;

import chat.user.ChatUser;

import com.calsazo.calsazo.feature.chat.SendbirdUtilKt;
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity;
import com.calsazo.calsazo.global.util.ImageUtil;

import functions.Function0;

import net.gardanex.ApiException;

import runtime.KotlinUtils;

import sdk.internal.Left;

// Once connected, creates a distinct group channel with the other user and opens it.
public final class ChannelCreator implements UserCallback {
    public final Function0 $function;
    public final String $nickname;
    public final String $profileImage;
    public final Activity $this_startChannel;
    public final Long $userId;

    /**
     * Values are captured here and read only when onUserResult runs, after the connection attempt.
     */
    public ChannelCreator(OtherProfileActivity activity, Long userId, String nickname, String profileImage, Function0 function) {
        this.$this_startChannel = activity;
        this.$userId = userId;
        this.$nickname = nickname;
        this.$profileImage = profileImage;
        this.$function = function;
    }

    /**
     * Runs whatever the connection outcome, because user and e are never read. The channel name
     * and cover come from the other user's profile.
     */
    @Override
    public final void onUserResult(ChatUser user, ApiException e) {
        int initialIndex = SendbirdUtilKt.INITIAL_INDEX;
        String nickname = this.$nickname;
        KotlinUtils.checkNotNullParameter(nickname, "$nickname");
        String profileImage = this.$profileImage;
        KotlinUtils.checkNotNullParameter(profileImage, "$profileImage");
        Function0 function = this.$function;
        KotlinUtils.checkNotNullParameter(function, "$function");
        Activity activity = this.$this_startChannel;
        KotlinUtils.checkNotNullParameter(activity, "$this_startChannel");
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.name = nickname;
        ImageUtil.INSTANCE.getClass();
        String imageUrl = ImageUtil.buildProfileImageUrl(profileImage);
        // A null URL leaves cover null instead of wrapping null in Left.
        params.cover = imageUrl != null ? new Left(imageUrl) : null;
        // User ids get a "df" prefix: userId 42 gives "df42", and a null userId gives "dfnull".
        params.setUserIds(KotlinUtils.listOf("df" + this.$userId));
        params.isDistinct = Boolean.TRUE;
        // Case 0 of ResultCallback runs function, then opens the created channel.
        GroupChannelApi.createChannel(params, new ResultCallback(function, 0, activity));
    }
}
