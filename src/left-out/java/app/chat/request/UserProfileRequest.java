/*
 * One class serves two requests, chosen by kind. The three-argument constructor sets kind 1 and
 * sends a profile_file with an optional nickname to the user's USERS_USERID URL. The two-argument
 * constructor sets kind 0 and posts user_id to the channel's GROUPCHANNELS_CHANNELURL_ACCEPT URL.
 * buildBody and getUrl switch on kind and read the shared fields differently in each branch, so
 * which field holds the URL depends on the constructor used.
 */
package app.chat.request;

import app.net.params.JsonUtils;
import app.net.policy.SyncMode;
import body.JsonBuilderUtil;
import com.bumptech.glide.d_2;
import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;
import command.SendbirdRequest;
import endpoint.ApiEndpoint;
import fj.v_2;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import mn.x_2;
import nj.c0_2;
import kotlin.jvm.internal.Intrinsics;
import user.ChatUser;

public final class UserProfileRequest implements SendbirdRequest {
    public final String accessCode;
    public final String nickname;
    /**
     * Holds 0 for the channel-accept form and 1 for the file form. Any value other than 0 takes
     * the file branches, and only the three-argument constructor prepares those.
     */
    public final int kind;
    public final Object payload;
    public final ChatUser user;

    /**
     * In this form payload holds the File and accessCode holds the formatted user URL, which
     * getUrl returns. A null user or a null userId formats the template with a null argument.
     */
    public UserProfileRequest(String nickname, File file, ChatUser user) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(file, "profileFile");
        this.nickname = nickname;
        this.payload = file;
        this.user = user;
        String urlTemplate = ApiEndpoint.USERS_USERID.publicUrl();
        String encodedUserId = user != null && user.userId != null ? d_2.n0(user.userId) : null;
        Object[] formatArgs = new Object[]{encodedUserId};
        this.accessCode = FormatUtils.format(formatArgs, formatArgs.length, urlTemplate, "format(this, *args)");
    }

    /**
     * In this form nickname holds the channel URL, payload holds the formatted accept URL, and
     * accessCode is null.
     */
    public UserProfileRequest(String channelUrl, ChatUser user) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        this.nickname = channelUrl;
        this.accessCode = null;
        this.user = user;
        String urlTemplate = ApiEndpoint.GROUPCHANNELS_CHANNELURL_ACCEPT.publicUrl();
        String encodedChannelUrl = d_2.n0(channelUrl);
        Object[] formatArgs = new Object[]{encodedChannelUrl};
        this.payload = FormatUtils.format(formatArgs, formatArgs.length, urlTemplate, "format(this, *args)");
    }

    @Override
    public c0_2 buildBody() {
        switch (this.kind) {
            case 0:
                v_2 builder = new v_2();
                ChatUser currentUser = this.user;
                // user_id is written with v_2.C even when the user is null, in which case the
                // value is null.
                builder.C("user_id", currentUser != null ? currentUser.userId : null);
                JsonUtils.addIfNonNull(builder, "access_code", this.accessCode);
                return JsonBuilderUtil.toRequestBody(builder);
            default:
                // The cast holds for kind 1, where payload was set to the File. A kind-0 payload
                // is a String.
                File profileFile = (File) this.payload;
                HashMap formParams = new HashMap();
                JsonBuilderUtil.putIfNonNull(formParams, "nickname", this.nickname);
                return d_2.k0(profileFile, formParams, "profile_file");
        }
    }

    @Override
    public ChatUser getUser() {
        return this.user;
    }

    @Override
    public boolean isSecure() {
        return true;
    }

    @Override
    public String getUrl() {
        String url;
        // For example, new UserProfileRequest(url, user) returns the formatted accept URL from
        // payload. new UserProfileRequest(nick, file, user) returns accessCode.
        switch (this.kind) {
            case 0:
                url = (String) this.payload;
                break;
            default:
                url = this.accessCode;
                break;
        }
        return url;
    }

    @Override
    public boolean isAuthenticated() {
        return true;
    }

    @Override
    public boolean isIdempotent() {
        return true;
    }

    @Override
    public Map getHeaders() {
        return x_2.A;
    }

    @Override
    public boolean isMutation() {
        return true;
    }

    @Override
    public boolean isSessionRequired() {
        return true;
    }

    @Override
    public SyncMode getPriority() {
        SyncMode priority;
        switch (this.kind) {
            case 0:
                priority = SyncMode.DEFAULT;
                break;
            default:
                priority = SyncMode.DEFAULT;
                break;
        }
        return priority;
    }
}
