/*
 * Once the chat connection reports back, creates a one-to-one group channel with another user and
 * opens it. The name is the user's nickname, the cover is a URL built from the profile image, and
 * the only listed member id is the user id with a "df" prefix. The channel is marked distinct.
 * Neither the connected user nor the connection error is examined, so creation is attempted on
 * every connect result.
 */
package app.chat.callback;

import android.app.Activity;

import android.util.Log;

import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.params.GroupChannelCreateParams;
import com.sendbird.android.user.User;

import com.calsazo.calsazo.feature.chat.SendbirdUtilKt;
import com.calsazo.calsazo.feature.chat.view.CustomChannelActivity;
import com.calsazo.calsazo.feature.profile.view.OtherProfileActivity;
import com.calsazo.calsazo.global.util.ImageUtil;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Once connected, creates a distinct group channel with the other user and opens it.
public final class ChannelCreator implements ConnectHandler {
    /**
     * Invoked once per creation result, before success or failure is checked.
     */
    public final Function0 function;
    public final String nickname;
    public final String profileImage;
    public final Activity activity;
    public final Long userId;

    /**
     * Takes an OtherProfileActivity but stores it as a plain Activity, which is all the channel
     * screen launch needs.
     */
    public ChannelCreator(OtherProfileActivity activity, Long userId, String nickname, String profileImage, Function0 function) {
        this.activity = activity;
        this.userId = userId;
        this.nickname = nickname;
        this.profileImage = profileImage;
        this.function = function;
    }

    @Override
    public final void onConnected(User user, SendbirdException e) {
        int initialIndex = SendbirdUtilKt.INITIAL_INDEX;
        String nickname = this.nickname;
        // Each captured value is null-checked before any params are built; a null throws and no
        // channel is created.
        Intrinsics.checkNotNullParameter(nickname, "$nickname");
        String profileImage = this.profileImage;
        Intrinsics.checkNotNullParameter(profileImage, "$profileImage");
        Function0 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$function");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_startChannel");
        GroupChannelCreateParams params = new GroupChannelCreateParams();
        params.setName(nickname);
        ImageUtil.INSTANCE.getClass();
        // The raw profileImage value is turned into a full cover URL by ImageUtil.
        String imageUrl = ImageUtil.INSTANCE.buildProfileImageUrl(profileImage);
        params.setCoverUrl(imageUrl);
        // For example, a userId of 42 becomes the member id "df42". Only that user is listed, and
        // a null userId would concatenate to "dfnull".
        params.setUserIds(Collections.singletonList("df" + this.userId));
        // A distinct channel makes Sendbird return an existing channel with the same members
        // instead of creating a duplicate.
        params.setDistinct(true);
        // The callback runs function, then opens the created channel.
        GroupChannel.createChannel(params, (groupChannel, exception) -> {
            function.invoke();
            if (exception != null) {
                Log.e("SendBird", exception.toString());
            } else if (groupChannel != null) {
                // The screen opens only when there is no exception and a non-null channel, using
                // the channel's url.
                CustomChannelActivity.Companion.start(activity, groupChannel.getUrl());
            }
        });
    }
}
