/*
 * Models an open chat channel whose participant count, operator list and custom type are read from
 * and written back to a JSON object. fromJson and updateOperators write the operator list and
 * getOperators2 reads it, all while holding this object's monitor. isOperator, getPushPreference,
 * toString, describe and toJson build their results from what getOperators2 returns.
 * getOpenChannel and refreshChannel hand the load to the channel manager's worker, and they report
 * to the callback directly only when the URL is empty or the worker refuses the task.
 */
package channel2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.channel2.ChannelManager;
import app.chat.sort.ChannelResultHolder;
import app.chat.sort.SendbirdChatCore;
import app.command.receive.ChannelPresenceCommand;
import app.connect.SdkClient;
import app.logging.Logger;
import app.message2.MessageSender;
import app.net.params.JsonUtils;
import callbacks.ChannelInfoCallback;
import callbacks.CompletionCallback;
import collect.CollectionUtils;
import extensions.CoreApiExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import net.gardanex.ApiException;
import net.gardanex.ErrorCodeException;
import sdk.internal.SdkUtils;
import text.HashUtils;
import user.User2;

public final class OpenChannel extends BaseChannel {
    public static final ConcurrentHashMap cachedChannels = new ConcurrentHashMap();
    /**
     * Operator users of this channel. Every write and read of it in this class happens while
     * holding this object's monitor, so any new access should take the same lock.
     */
    public final ArrayList operators2;
    public String customType;
    public int participantCount;

    public OpenChannel(ChannelManager channelManager, SdkClient context, MessageSender messageManager, fj.v_2 obj) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelManager, "channelManager");
        Intrinsics.checkNotNullParameter(messageManager, "messageManager");
        Intrinsics.checkNotNullParameter(obj, "obj");
        super(channelManager, context, messageManager, obj);
        // Created before fromJson runs, because fromJson clears and refills this list whenever the
        // JSON has an operators array.
        this.operators2 = new ArrayList();
        fromJson(obj);
    }

    /**
     * Clones the channel by serializing it to JSON and building a new instance from that JSON. The
     * clone shares the same channel manager, SDK client and message sender.
     */
    public static final OpenChannel copy(OpenChannel openChannel) {
        Intrinsics.checkNotNullParameter(openChannel, "channel");
        fj.v_2 jsonObject = BaseChannel.toJsonObject(openChannel);
        MessageSender messageSender = openChannel.messageManager;
        return new OpenChannel(openChannel.channelManager, openChannel.context, messageSender, jsonObject);
    }

    public static final void getOpenChannel(String channelUrl, ChannelInfoCallback callback) {
        DispatchLambda dispatchLambda;
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        ChannelManager channelManager = SendbirdChatCore.getChatMain(true).getChannelManager();
        ChannelType channelType = ChannelType.OPEN;
        // An empty URL fails fast with error code 5 and never reaches the worker. The callback
        // then receives the error through dispatchCallback.
        if (channelUrl.length() == 0) {
            ErrorCodeException errorCodeException = new ErrorCodeException(5, "channelUrl shouldn't be empty.");
            Logger.warn(errorCodeException.getMessage());
            dispatchLambda = new DispatchLambda(null, errorCodeException, 1);
        } else {
            // A non-null result means the worker accepted the ChannelLoadTask, which now owns the
            // callback, so returning here avoids a second report. A null result means the submit
            // was refused, and the callback gets an ApiException with code 800220.
            if (JsonUtils.submitOrNull(channelManager.worker, new ChannelLoadTask(channelManager, channelType, channelUrl, true, callback, 2)) != null) {
                return;
            }
            ApiException apiException = new ApiException("Couldn't handle getChannel() in worker.", 800220);
            dispatchLambda = new DispatchLambda(null, apiException, 1);
        }
        SdkUtils.dispatchCallback(callback, dispatchLambda);
    }

    @Override // channel2.BaseChannel
    public final void fromJson(fj.v_2 obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // The base fields are read first, outside the lock. Only this class's own fields are
        // updated while holding the monitor.
        super.fromJson(obj);
        synchronized (this) {
            // Each field below changes only when its key is present. For input
            // {"participant_count": 12} the count becomes 12, while the operators and custom type
            // keep their earlier values.
            Number number = JsonUtils.getNumber(obj, "participant_count");
            if (number != null) {
                this.participantCount = number.intValue();
            }
            fj.p_2 jsonArray = JsonUtils.getJsonArray(obj, "operators");
            if (jsonArray != null) {
                ArrayList jsonObjects = new ArrayList();
                // Elements that do not convert to JSON objects are dropped. An array of three
                // entries with one non-object yields two operators.
                for (fj.s_2 element : (ArrayList<fj.s_2>) jsonArray.A) {
                    Intrinsics.checkNotNullExpressionValue(element, "it");
                    fj.v_2 jsonObject = CoreApiExtensionsKt.toJsonObjectOrNull(element);
                    if (jsonObject != null) {
                        jsonObjects.add(jsonObject);
                    }
                }
                ArrayList arrayList = new ArrayList(kq.n_2.n0(jsonObjects, 10));
                Iterator it = jsonObjects.iterator();
                while (it.hasNext()) {
                    arrayList.add(new User2(this.context, (fj.v_2) it.next()));
                }
                // A present but empty operators array clears the list. Only a missing key leaves
                // the list unchanged.
                this.operators2.clear();
                this.operators2.addAll(arrayList);
            }
            String string = JsonUtils.getString(obj, "custom_type");
            if (string != null) {
                this.customType = string;
            }
        }
    }

    @Override // channel2.BaseChannel
    public final synchronized boolean updateOperators(long ts, List members) {
        boolean zUpdateOperators;
        Intrinsics.checkNotNullParameter(members, "operators");
        // The base class decides whether the update applies. The local list is replaced with the
        // given members only when that call returns true, so a rejected update leaves operators2
        // as it was.
        zUpdateOperators = super.updateOperators(ts, members);
        if (zUpdateOperators) {
            this.operators2.clear();
            this.operators2.addAll(members);
        }
        return zUpdateOperators;
    }

    public final void markAsRead(boolean isSync, CompletionCallback callback) {
        // Sends a ChannelPresenceCommand for this channel's URL through the client's request
        // queue. isSync goes straight to sendCommand, and the response goes to a
        // ChannelResponseHandler wrapping the callback.
        this.context.getRequestQueue().sendCommand(isSync, new ChannelPresenceCommand(this.channelUrl, 0), new ChannelResponseHandler(this, callback, 1));
    }

    public final List getOperators2() {
        List list;
        synchronized (this) {
            list = mn.u_2.w1(this.operators2);
        }
        return list;
    }

    public final boolean isOperator(User2 user) {
        boolean z;
        if (user == null) {
            return false;
        }
        String userId = user.userId;
        // Membership is decided by userId equality, not by object identity. A user whose userId is
        // null fails this check with an exception instead of returning false.
        Intrinsics.checkNotNullParameter(userId, "userId");
        Iterable operators2 = getOperators2();
        if ((operators2 instanceof Collection) && ((Collection) operators2).isEmpty()) {
            return false;
        }
        Iterator it = operators2.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((User2) it.next()).userId, userId)) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public final void refreshChannel(CompletionCallback callback) {
        ChannelResultHolder resultHolder;
        ChannelType channelType = ChannelType.OPEN;
        String channelUrl = this.channelUrl;
        // Follows the same path as getOpenChannel but for this channel's own URL. It passes false
        // and 3 to ChannelLoadTask and wraps failures in a ChannelResultHolder instead of a
        // DispatchLambda.
        if (channelUrl.length() == 0) {
            ErrorCodeException errorCodeException = new ErrorCodeException(5, "channelUrl shouldn't be empty.");
            Logger.warn(errorCodeException.getMessage());
            resultHolder = new ChannelResultHolder(errorCodeException, 6);
        } else {
            ChannelManager channelManager = this.channelManager;
            if (JsonUtils.submitOrNull(channelManager.worker, new ChannelLoadTask(channelManager, channelType, channelUrl, false, callback, 3)) == null) {
                resultHolder = new ChannelResultHolder(new ApiException("Couldn't handle getChannel() in worker.", 800220), 6);
            } else {
                return;
            }
        }
        SdkUtils.dispatchCallback(callback, resultHolder);
    }

    @Override // channel2.BaseChannel
    public final ChannelRole getPushPreference() {
        String str;
        SdkClient context = this.context;
        User2 user2 = context.session;
        // With no session user, or with one whose userId is null, the role is NONE.
        if (user2 == null || (str = user2.userId) == null) {
            return ChannelRole.NONE;
        }
        Iterable operators2 = getOperators2();
        if ((operators2 instanceof Collection) && ((Collection) operators2).isEmpty()) {
            return ChannelRole.NONE;
        }
        // Returns OPERATOR as soon as an operator's userId equals the session user's. With
        // operators a and b, session user b gives OPERATOR and session user c gives NONE.
        Iterator it = operators2.iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(((User2) it.next()).userId, str)) {
                return ChannelRole.OPERATOR;
            }
        }
        return ChannelRole.NONE;
    }

    @Override // channel2.BaseChannel
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends this channel's fields after the base text. describe builds the identical suffix
        // on top of the base describe output.
        sb.append(super.toString());
        sb.append("\nOpenChannel{participantCount=");
        sb.append(this.participantCount);
        sb.append(", operators=");
        sb.append(getOperators2());
        sb.append(", customType='");
        return HashUtils.appendValue(sb, this.customType, "'}");
    }

    @Override // channel2.BaseChannel
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.describe());
        sb.append("\nOpenChannel{participantCount=");
        sb.append(this.participantCount);
        sb.append(", operators=");
        sb.append(getOperators2());
        sb.append(", customType='");
        return HashUtils.appendValue(sb, this.customType, "'}");
    }

    @Override // channel2.BaseChannel
    public final fj.v_2 toJson(fj.v_2 obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // Writes the base fields first. Then it writes the keys fromJson reads back
        // (participant_count, custom_type, operators), plus channel_type set to the OPEN value.
        super.toJson(obj);
        obj.C("channel_type", ChannelType.OPEN.getValue());
        obj.A(Integer.valueOf(this.participantCount), "participant_count");
        JsonUtils.putString(obj, "custom_type", this.customType);
        Iterable operators2 = getOperators2();
        ArrayList arrayList = new ArrayList(kq.n_2.n0(operators2, 10));
        Iterator it = operators2.iterator();
        while (it.hasNext()) {
            arrayList.add(((User2) it.next()).toJsonObject());
        }
        obj.y("operators", CollectionUtils.toJsonArray(arrayList));
        return obj;
    }
}
