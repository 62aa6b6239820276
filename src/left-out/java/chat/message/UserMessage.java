/*
 * A message sent by a user, carrying translations, plugin entries, an optional poll, its create
 * params and review information. It is built either locally from a channel and
 * UserMessageCreateParams, starting PENDING with a fresh request id, or from JSON, where each
 * extra is read from its own key. toJson writes those extras back under the same keys, so the JSON
 * constructor can rebuild the message from its output. getTranslations gives target languages from
 * the create params, then from scheduled params, precedence over stored translations, and toString
 * follows the same order. updatePoll only accepts a poll for this message that is not older than
 * the current one.
 */
package chat.message;

import app.channel2.ChannelManager;
import app.connect.SdkClient;
import app.dispatch.OriginalMessageInfo;
import app.logging.Logger;
import app.net.params.JsonUtils;
import app.network.GsonFactory;
import app.poll.Poll;
import app.poll.PollData;
import app.poll.PollOption;
import channel2.BaseChannel;
import channel2.MessageFilterType;
import com.sendbird.android.params.BaseMessageCreateParams;
import com.sendbird.android.params.ScheduledBaseMessageCreateParams;
import com.sendbird.android.params.ScheduledUserMessageCreateParams;
import com.sendbird.android.params.UserMessageCreateParams;
import factory.MessageFactory;
import fj.p_2;
import fj.s_2;
import fj.v_2;
import poll.PollManager;
import review.TemplateManager;
import scheduled.ScheduledInfo;
import sdk.internal.SdkUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserMessage extends BaseMessage2 {

    /**
     * Maps each language to its translated text, as read from JSON. Readers should go through
     * getTranslations, which may bypass this map.
     */
    public final Map translations;
    /**
     * Holds the keys of the translation map at construction time, in that map's iteration order.
     */
    public final List translationTargetLanguages;
    /**
     * Null when the JSON has no plugins key, but an empty list for an empty array; toJson omits
     * the key only when this is null.
     */
    public final ArrayList<HiddenStateParser> plugins;
    public Poll poll;
    public final UserMessageCreateParams params;
    public TemplateManager messageReviewHistory;

    public UserMessage(BaseChannel channel, ChannelManager channelManager, SdkClient context, UserMessageCreateParams params) {
        // The request id is the next value of the shared SdkUtils.startTimeMillis counter, which
        // each call advances. The sender is derived from the session and the channel's push
        // preference.
        super(context, channelManager, channel, String.valueOf(SdkUtils.startTimeMillis.incrementAndGet()),
            System.currentTimeMillis(), MessageFactory.createSender(context.session, channel.getPushPreference()),
            SendStatus.PENDING);

        this.translations = mn.x_2.A;
        this.translationTargetLanguages = mn.w_2.A;
        this.plugins = null;
        this.poll = null;

        // Only this constructor receives create params directly; the JSON constructor restores
        // them from the params key.
        this.params = params;
    }

    public UserMessage(SdkClient context, ChannelManager channelManager, v_2 obj) {
        super(context, channelManager, obj);

        ArrayList<HiddenStateParser> arrayList;
        Map translations;

        v_2 translations$delegate = JsonUtils.getJsonObjectOrNull(obj, "translations");
        if (translations$delegate != null) {
            // When both keys exist, target_langs is ignored.
            translations = JsonUtils.toStringMap(translations$delegate);
        }
        else {
            // without stored translations, every target language starts with an empty translation
            Iterable targetLanguages = JsonUtils.getListOrNull(obj, "target_langs");
            if (targetLanguages != null) {
                // Each language from target_langs maps to "", and the cast in the loop below
                // requires every entry to be a String.
                int capacity = ne.c1_2.e0(kq.n_2.n0(targetLanguages, 10));
                translations = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (String language : (Iterable<String>) targetLanguages)
                    translations.put(language, "");
            }
            else
                translations = mn.x_2.A;
        }
        this.translations = translations;

        // params is still unassigned here because it is set further down. getTranslations can
        // therefore only use scheduled params or the map just stored, and the target language list
        // is taken from its keys.
        Map<String, String> currentTranslations = getTranslations();
        ArrayList<String> languages = new ArrayList<>(currentTranslations.size());

        for (Map.Entry<String,String> entry : currentTranslations.entrySet())
            languages.add(entry.getKey());

        this.translationTargetLanguages = languages;

        p_2 plugins$delegate = JsonUtils.getJsonArrayOrNull(obj, "plugins");
        if (plugins$delegate != null) {
            Iterable<s_2> iterable2 = plugins$delegate;

            Collection<HiddenStateParser> collection = new ArrayList<>(kq.n_2.n0(iterable2, 10));

            for (s_2 jsonElement : iterable2) {
                // vendor and type default to empty strings when absent, and a missing detail
                // yields an empty map.
                v_2 pluginJson = jsonElement.t();
                v_2 detail$delegate = JsonUtils.getJsonObjectOrNull(pluginJson, "detail");

                Map<String, String> map;
                if (detail$delegate != null) {
                    LinkedHashMap<String, s_2> detail = JsonUtils.toElementMap(detail$delegate);
                    Map<String, String> map2 = new LinkedHashMap<>(ne.c1_2.e0(detail.size()));

                    for (Map.Entry<String, s_2> element : detail.entrySet()) {
                        s_2 value = element.getValue();
                        // Values that are fj.w_2 instances are stored through x(); all others are
                        // stored as their toString text.
                        map2.put(element.getKey(), value instanceof fj.w_2 ? value.x() : value.toString());
                    }

                    map = mn.f0_2.S0(map2);
                }
                else
                    map = new LinkedHashMap<>();

                collection.add(new HiddenStateParser(
                    JsonUtils.getStringOrDefault(pluginJson, "vendor", ""),
                    JsonUtils.getStringOrDefault(pluginJson, "type", ""),
                    map));
            }

            arrayList = (ArrayList<HiddenStateParser>) collection;
        }
        else
            arrayList = null;

        this.plugins = arrayList;

        v_2 poll$delegate = JsonUtils.getJsonObjectOrNull(obj, "poll");
        // The poll is built with the PollManager held lazily by the channel manager; with no poll
        // key, poll stays null.
        this.poll = poll$delegate != null
            ? MessageFactory.createPoll(context, (PollManager) channelManager.secondaryLazy.getValue(), poll$delegate)
            : null;

        v_2 params$delegate = JsonUtils.getJsonObjectOrNull(obj, "params");
        this.params = params$delegate != null
            ? (UserMessageCreateParams) GsonFactory.gson.c(params$delegate, UserMessageCreateParams.class)
            : null;

        v_2 review_info$delegate = JsonUtils.getJsonObjectOrNull(obj, "review_info");
        // Without review_info, messageReviewHistory stays null and toJson omits the key.
        if (review_info$delegate != null)
            this.messageReviewHistory = new TemplateManager(review_info$delegate);
    }

    @Override
    public v_2 toJson() {
        v_2 json = super.toJson();
        json.C("type", MessageFilterType.USER.getValue());

        // Writes getTranslations rather than the field, so pending target languages appear with
        // empty texts: targets de and fr give {de: "", fr: ""}.
        json.y("translations", JsonUtils.toJsonObject(getTranslations()));

        ArrayList<v_2> pluginsJson;
        if (plugins != null) {
            pluginsJson = new ArrayList<>(kq.n_2.n0(plugins, 10));
            for (HiddenStateParser plugin : plugins) {
                v_2 pluginJson = new v_2();
                pluginJson.C("vendor", plugin.vendor);
                pluginJson.C("type", plugin.type);
                pluginJson.y("detail", JsonUtils.toJsonObject(plugin.detail));
                pluginsJson.add(pluginJson);
            }
        } else {
            pluginsJson = null;
        }
        // addIfNotNull leaves the plugins key out when plugins is null, which the JSON constructor
        // reads back as null.
        JsonUtils.addIfNotNull(json, "plugins", pluginsJson);

        Poll currentPoll = this.poll;
        v_2 pollJson;
        // The poll is written field by field, with its options and voted option ids as lists; with
        // no poll, the key is omitted.
        if (currentPoll != null) {
            pollJson = new v_2();
            pollJson.A(currentPoll.id, "id");
            pollJson.A(currentPoll.messageId, "message_id");
            pollJson.C("title", currentPoll.title);
            PollData data = currentPoll.data;
            v_2 dataJson;
            if (data != null) {
                dataJson = new v_2();
                dataJson.C("text", data.text);
            } else {
                dataJson = null;
            }
            // A poll without data still gets a data entry, passed as null.
            pollJson.y("data", dataJson);
            pollJson.A(currentPoll.voterCount, "voter_count");
            p_2 optionsJson = new p_2();
            for (PollOption option : (List<PollOption>) currentPoll.options) {
                v_2 optionJson = new v_2();
                optionJson.A(option.pollId, "poll_id");
                optionJson.A(option.id, "id");
                optionJson.C("text", option.text);
                optionJson.A(option.voteCount, "vote_count");
                optionJson.C("created_by", option.createdBy);
                optionJson.A(option.createdAt, "created_at");
                optionJson.A(option.updatedAt, "updated_at");
                optionJson.A(option.ts, "ts");
                optionsJson.y(optionJson);
            }
            pollJson.y("options", optionsJson);
            pollJson.C("created_by", currentPoll.createdBy);
            pollJson.B("allow_user_suggestion", currentPoll.allowUserSuggestion);
            pollJson.B("allow_multiple_votes", currentPoll.allowMultipleVotes);
            pollJson.A(currentPoll.createdAt, "created_at");
            pollJson.A(currentPoll.updatedAt, "updated_at");
            pollJson.A(currentPoll.closeAt, "close_at");
            pollJson.C("status", currentPoll.status.getValue$sendbird_release());
            p_2 votedOptionIds = new p_2();
            for (Number number : (List<Number>) currentPoll.votedOptionIds) {
                Long optionId = number.longValue();
                votedOptionIds.A.add(optionId == null ? fj.u_2.A : new fj.w_2(optionId));
            }
            pollJson.y("voted_option_ids", votedOptionIds);
        } else {
            pollJson = null;
        }
        JsonUtils.addIfNotNull(json, "poll", pollJson);

        UserMessageCreateParams params1 = params;
        // params are stored through GsonFactory.gson, the same instance the JSON constructor uses
        // to restore them.
        JsonUtils.addIfNotNull(json, "params", params1 != null ? GsonFactory.gson.m(params1) : null);

        TemplateManager reviewHistory = this.messageReviewHistory;
        v_2 reviewJson;
        if (reviewHistory != null) {
            reviewJson = new v_2();
            JsonUtils.addIfNotNull(reviewJson, "status", ((ReviewStatus) reviewHistory.status).getValue());
            OriginalMessageInfo originalMessageInfo = (OriginalMessageInfo) reviewHistory.originalMessageInfo;
            // original_message_info is written only when the review history has one; status always
            // goes through addIfNotNull.
            if (originalMessageInfo != null) {
                v_2 originalJson = new v_2();
                originalJson.A(originalMessageInfo.ts, "ts");
                originalJson.A(originalMessageInfo.id, "id");
                JsonUtils.addIfNotNull(reviewJson, "original_message_info", originalJson);
            }
        } else {
            reviewJson = null;
        }
        JsonUtils.addIfNotNull(json, "review_info", reviewJson);

        return json;
    }

    /**
     * Updates the poll if its messageId matches this message's messageId
     * and its updatedAt is not older than the current poll's updatedAt.
     * Otherwise the poll is not updated.
     *
     * @param poll The poll to update.
     * @return True if the poll is updated, false otherwise.
     */
    public boolean updatePoll(Poll poll) {
        if (messageId != poll.messageId) {
            Logger.warn("Poll is not changed because the messageId doesn't match. Poll.messageId: " + poll.messageId + ", messageId: " + messageId);
            return false;
        }
        long updateAt = poll.updatedAt;
        Poll poll2 = this.poll;
        // With no current poll the baseline is -1, so any incoming updatedAt of 0 or more is
        // accepted. With a current poll at 500, an incoming 500 replaces it and 499 does not.
        if (updateAt < (poll2 != null ? poll2.updatedAt : -1L)) {
            Logger.warn("Poll is not changed because the poll is outdated. " + poll);
            return false;
        }
        this.poll = poll;
        return true;
    }

    public Map<String, String> getTranslations() {
        UserMessageCreateParams createParams = params;
        // Create params are checked first. When they list target languages, the stored
        // translations are ignored entirely and a fresh map of each language to "" is returned.
        if (createParams != null) {
            List<String> languages = createParams.getTranslationTargetLanguages();
            if (languages != null) {
                int capacity = ne.c1_2.e0(kq.n_2.n0(languages, 10));
                Map<String, String> map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (String language : languages)
                    map.put(language, "");
                return map;
            }
        }
        ScheduledInfo info = scheduledInfo;
        ScheduledBaseMessageCreateParams scheduledParams = info != null ? info.params : null;
        ScheduledUserMessageCreateParams userParams = scheduledParams instanceof ScheduledUserMessageCreateParams
            ? (ScheduledUserMessageCreateParams) scheduledParams
            : null;

        // Scheduled user message params are the second source, used only if the create params gave
        // no list.
        if (userParams != null) {
            List<String> languages2 = userParams.getTranslationTargetLanguages();
            if (languages2 != null) {
                int capacity = ne.c1_2.e0(kq.n_2.n0(languages2, 10));
                Map<String, String> map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                for (String language : languages2)
                    map.put(language, "");
                return map;
            }
        }
        // Neither params source listed languages, so the stored map is returned as it is.
        return translations;
    }

    @Override
    public BaseMessageCreateParams getCreateParams() {
        // Messages whose origin reports isFromServer expose no create params. Others return
        // params, which is null for a JSON-built message without a params key.
        return origin.isFromServer$sendbird_release()
            ? null
            : params;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder("UserMessage(translations=").append(getTranslations())
            .append(", translationTargetLanguages=");

        UserMessageCreateParams createParams = params;
        List list = null;
        if (createParams != null )
            list = createParams.getTranslationTargetLanguages();
        // Falls back to scheduled params and then to the translationTargetLanguages field, in the
        // same order getTranslations uses.
        if (list == null) {
            ScheduledInfo info = scheduledInfo;
            ScheduledBaseMessageCreateParams scheduledParams = null;
            if (info != null)
                scheduledParams = info.params;
            list = scheduledParams instanceof ScheduledUserMessageCreateParams
                ? ((ScheduledUserMessageCreateParams) scheduledParams).getTranslationTargetLanguages()
                : null;
            if (list == null)
                list = translationTargetLanguages;
        }

        builder.append(list).append(", ")
            .append("plugins=").append(plugins).append(", ")
            .append("poll=").append(poll).append(", ")
            .append("userMessageCreateParams=").append(params).append("), ")
            .append("messageReviewHistory=").append(messageReviewHistory).append(", ")
            .append("super:").append(super.toString());
        return builder.toString();
    }

    @Override
    public String getCustomType() {
        // Returns the inherited customType, unlike AdminMessage, which returns an empty string.
        return customType;
    }
}
