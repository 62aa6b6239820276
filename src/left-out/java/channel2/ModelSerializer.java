/*
 * Overrides A, which turns a model into a v_2 JSON object, and q, which builds a model from one.
 * Both use the same kind numbers, so a single instance round-trips a single model type. Kinds 0,
 * 2, 5, 15, 16, 17 and 18 select channels, messages, emoji containers, members, member info,
 * members with restriction state and message metadata, and every other kind is handled as User2.
 * Building models reads the global ChatMain from ChatCore for its config and channel manager.
 */
package channel2;

import java.util.ArrayList;

import app.channel.ChannelUpsertType;
import app.channel2.ChannelManager;
import chat.message.BaseMessage2;
import app.chat.message.Emoji;
import app.chat.message.EmojiCategory;
import app.chat.message.EmojiContainer;
import app.chat.sort.ChatCore;
import app.connect.ChatMain;
import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;
import fj.p_2;
import fj.v_2;
import messaging.MessageFactory;
import kotlin.jvm.internal.Intrinsics;
import users.Member;
import users.MemberInfo;
import users.MemberWithState;
import users.MessageMeta;
import users.RestrictionType;
import users.RestrictionTypeParser;
import users.User2;

/* Converts channels, messages, emojis and users to and from JSON; the kind selects the model. */
public final class ModelSerializer extends com.bumptech.glide.c_2 {
    /**
     * Fixed at construction and used to pick the branch in both A and q; a value outside the
     * listed kinds falls through to the User2 branch.
     */
    public final int kind;

    public ModelSerializer(int i) {
        this.kind = i;
    }

    @Override
    public final v_2 A(Object obj) {
        int i = this.kind;
        if (i == 0) {
            BaseChannel baseChannel = (BaseChannel) obj;
            Intrinsics.checkNotNullParameter(baseChannel, "instance");
            return BaseChannel.toJsonObject(baseChannel);
        } else if (i == 2) {
            BaseMessage2 baseMessage2 = (BaseMessage2) obj;
            Intrinsics.checkNotNullParameter(baseMessage2, "instance");
            return baseMessage2.toJson();
        } else if (i == 5) {
            EmojiContainer emojiContainer = (EmojiContainer) obj;
            Intrinsics.checkNotNullParameter(emojiContainer, "instance");
            v_2 jsonObject = new v_2();
            jsonObject.C("emoji_hash", emojiContainer.emojiHash);
            Iterable<EmojiCategory> iterable = (Iterable<EmojiCategory>) emojiContainer.categories;
            ArrayList arrayList = new ArrayList(kq.n_2.n0(iterable, 10));
            for (EmojiCategory emojiCategory : iterable) {
                emojiCategory.getClass();
                v_2 jsonObject2 = new v_2();
                jsonObject2.A(emojiCategory.id, "id");
                jsonObject2.C("name", emojiCategory.name);
                jsonObject2.C("url", emojiCategory.url);
                // The emoji list is read while holding its monitor, so no other block synchronized
                // on that list can run during the copy.
                synchronized (emojiCategory.emojis) {
                    ArrayList arrayList2 = emojiCategory.emojis;
                    ArrayList arrayList3 = new ArrayList(kq.n_2.n0(arrayList2, 10));
                    for (Emoji emoji : (ArrayList<Emoji>) arrayList2) {
                        emoji.getClass();
                        v_2 jsonObject3 = new v_2();
                        jsonObject3.C("key", emoji.key);
                        jsonObject3.C("url", emoji.url);
                        arrayList3.add(jsonObject3);
                    }
                    JsonUtils.putJsonList(jsonObject2, "emojis", arrayList3);
                }
                arrayList.add(jsonObject2);
            }
            p_2 jsonArray = new p_2();
            for (v_2 jsonObject4 : (ArrayList<v_2>) arrayList) {
                jsonArray.y(jsonObject4);
            }
            // The finished array is added under emoji_categories through addIfNotNull. emoji_hash
            // was already written, whatever the categories hold.
            JsonUtils.addIfNotNull(jsonObject, "emoji_categories", jsonArray, new DispatchLambda(jsonArray, 22));
            return jsonObject;
        } else if (i != 18) {
            switch (i) {
                case 15:
                    Member member = (Member) obj;
                    Intrinsics.checkNotNullParameter(member, "instance");
                    return member.toJson();
                case 16:
                    MemberInfo memberInfo = (MemberInfo) obj;
                    Intrinsics.checkNotNullParameter(memberInfo, "instance");
                    return memberInfo.toJson().t();
                case 17:
                    MemberWithState memberWithState = (MemberWithState) obj;
                    Intrinsics.checkNotNullParameter(memberWithState, "instance");
                    return memberWithState.toJson().t();
                // Any kind not handled above, for example 1 or 3, reaches this default and is
                // serialized as a User2.
                default:
                    User2 user2 = (User2) obj;
                    Intrinsics.checkNotNullParameter(user2, "instance");
                    return user2.toJson();
            }
        } else {
            MessageMeta messageMeta = (MessageMeta) obj;
            Intrinsics.checkNotNullParameter(messageMeta, "instance");
            return messageMeta.toJson();
        }
    }

    @Override
    public final Object q(v_2 jsonObject) {
        ChannelType channelType2;
        int i = this.kind;
        Object obj = null;
        if (i == 0) {
            // Without channel_type the result is null. Otherwise the type string is parsed, a
            // channel is created from the JSON through the channel cache, and it is upserted into
            // memory only; the upserted instance is returned.
            String str = JsonUtils.getStringOrNull(jsonObject, "channel_type");
            if (str != null) {
                ChannelManager dataManager = ChatCore.getChatMain(false).getDataManager();
                ChannelTypeParser channelTypeParser = ChannelType.Companion;
                channelTypeParser.getClass();
                channelType2 = ChannelTypeParser.fromValue(str);
                dataManager.getClass();
                Intrinsics.checkNotNullParameter(channelType2, "type");
                obj = dataManager.upsertChannel(dataManager.getChannelCache().createChannel(channelType2, jsonObject, true), ChannelUpsertType.MEMORY);
            }
            return obj;
        } else if (i == 2) {
            String channelUrl = JsonUtils.getStringOrNull(jsonObject, "channel_url");
            // A message needs channel_url, otherwise null is returned. A missing or unknown
            // channel_type does not stop it, because fromValue yields GROUP for both.
            if (channelUrl != null) {
                ChannelTypeParser channelTypeParser2 = ChannelType.Companion;
                String channelTypeValue = JsonUtils.getStringOrNull(jsonObject, "channel_type");
                channelTypeParser2.getClass();
                ChannelType channelType = ChannelTypeParser.fromValue(channelTypeValue);
                ChatMain chatMain = ChatCore.getChatMain(false);
                ChannelManager dataManager2 = chatMain.getDataManager();
                obj = MessageFactory.createMessage(chatMain.config, dataManager2, jsonObject, channelUrl, channelType);
            }
            return obj;
        } else if (i == 5) {
            return new EmojiContainer(jsonObject);
        } else {
            if (i != 15) {
                if (i == 16) {
                    return new MemberInfo(ChatCore.getChatMain(true).config, jsonObject);
                }
                if (i != 17) {
                    // Kind 18 builds MessageMeta and any other remaining kind builds User2, both
                    // from the current ChatMain config.
                    return i != 18 ? new User2(ChatCore.getChatMain(true).config, jsonObject) : new MessageMeta(ChatCore.getChatMain(true).config, jsonObject);
                }
                String restrictionValue = JsonUtils.getStringOrNull(jsonObject, "restriction_type");
                RestrictionType restrictionType2;
                // restriction_type falls back to MUTED both when the key is missing and when the
                // parser returns null for an unknown value.
                if (restrictionValue != null) {
                    RestrictionTypeParser restrictionTypeParser = RestrictionType.Companion;
                    restrictionTypeParser.getClass();
                    restrictionType2 = RestrictionTypeParser.fromValue(restrictionValue);
                    if (restrictionType2 == null) {
                        restrictionType2 = RestrictionType.MUTED;
                    }
                } else {
                    restrictionType2 = RestrictionType.MUTED;
                }
                Intrinsics.checkNotNullParameter(restrictionType2, "restrictionType");
                return new MemberWithState(ChatCore.getChatMain(true).config, jsonObject, restrictionType2);
            }
            return new Member(ChatCore.getChatMain(true).config, jsonObject);
        }
    }
}
