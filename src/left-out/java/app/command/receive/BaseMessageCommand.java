/*
 * Holds the values that outgoing user-message and file-message commands share and turns them into
 * one common JSON body. FileMessageCommand and UserMessageSendCommand pass their command type and
 * these values to the constructor, then start their own buildBody from buildCommonBody and add
 * their own keys. The constructor stores each argument as given, lists included, so a caller that
 * changes a list after construction changes every body built later.
 */
package app.command.receive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.net.params.JsonUtils;
import chat.message.AppleCriticalAlertOptions;
import chat.message.MentionType;
import chat.message.MentionedUser2;
import chat.message.PushOption;
import iterables.IterableUtils;
import json.JsonObject;
import jsonutil.JsonArrayUtils;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseMessageCommand extends SendSBCommand {
    public final long parentMessageId;

    @NotNull public final String channelUrl;

    /**
     * data and customType are written with addProperty and no null check, unlike the mention,
     * meta-array and critical-alert values, which are checked first.
     */
    @Nullable public final String data;
    @Nullable public final String customType;

    @Nullable public final MentionType mentionType;
    /**
     * Read only when mentionType is USERS; for any other mention type the ids stay out of the
     * body.
     */
    @Nullable public final List<String> mentionedUserIds;

    @Nullable public final PushOption pushOption;
    /**
     * Each item is turned into JSON with its own toJson, and the results are sent as one array
     * under metaarray; a null or empty list adds no key.
     */
    @Nullable public final List<MentionedUser2> metaArrays;

    @Nullable public final AppleCriticalAlertOptions criticalAlertOptions;
    public final boolean replyToChannel;
    public final boolean pinMessage;


    public BaseMessageCommand(
            CommandType commandType,
            @Nullable String requestId,
            long parentMessageId,
            @NotNull String channelUrl,

            @Nullable String data,
            @Nullable String customType,

            @Nullable MentionType mentionType,
            @Nullable List<String> mentionedUserIds,

            @Nullable PushOption pushOption,
            @Nullable List<MentionedUser2> metaArrays,

            @Nullable AppleCriticalAlertOptions criticalAlertOptions,
            boolean replyToChannel,
            boolean pinMessage
    ) {
        // A null requestId leaves the id to SendSBCommand, which draws a number from a shared
        // counter when the type needs an ack and uses an empty string otherwise.
        super(commandType, requestId);

        this.parentMessageId = parentMessageId;
        this.channelUrl = channelUrl;

        this.data = data;
        this.customType = customType;

        this.mentionType = mentionType;
        this.mentionedUserIds = mentionedUserIds;
        this.pushOption = pushOption;
        this.metaArrays = metaArrays;
        this.criticalAlertOptions = criticalAlertOptions;
        this.replyToChannel = replyToChannel;
        this.pinMessage = pinMessage;
    }

    /**
     * Builds the body shared by outgoing `MESG` and `FILE` commands, without the values that only one of them has.
     */
    public final JsonObject buildCommonBody() {
        final JsonObject $this$buildCommonBody = new JsonObject();

        // Each conditional key goes to JsonUtils.addIf with a PushTriggerOption that carries this
        // command and its own index: 0 for parent_message_id, 1 for push_option, 2 for
        // reply_to_channel and 3 for pin_message.
        JsonUtils.addIf($this$buildCommonBody, "parent_message_id", parentMessageId, new PushTriggerOption(this, 0));
        $this$buildCommonBody.addProperty("channel_url", channelUrl);
        $this$buildCommonBody.addProperty("data", data);
        $this$buildCommonBody.addProperty("custom_type", customType);

        MentionType $this$runIfNotNull = mentionType;
        // mention_type carries the enum's value string; when mentionType is null the call receives
        // null and the switch below is skipped as well.
        JsonUtils.addIfNotNull($this$buildCommonBody, "mention_type", $this$runIfNotNull != null ? $this$runIfNotNull.getValue() : null);

        if ($this$runIfNotNull != null) {
            // Only USERS adds anything more; any other mention type is sent as the type alone.
            switch ($this$runIfNotNull) {
                case USERS: {
                    JsonUtils.addIfNotEmpty($this$buildCommonBody, "mentioned_user_ids", (Collection<? extends Object>) this.mentionedUserIds);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        List<MentionedUser2> $this$isNullOrEmpty = metaArrays;

        if ($this$isNullOrEmpty != null && !$this$isNullOrEmpty.isEmpty()) {
            List<MentionedUser2> metaArray = $this$isNullOrEmpty;
            Collection<Object> metaArrayJson = new ArrayList<>(IterableUtils.collectionSizeOrDefault(metaArray, 10));
            for (MentionedUser2 item : metaArray) {
                metaArrayJson.add(item.toJson());
            }
            $this$buildCommonBody.add("metaarray", JsonArrayUtils.toJsonArray(metaArrayJson));
        }

        // push_option, when written, always has the fixed value suppress.
        JsonUtils.addIf($this$buildCommonBody, "push_option", "suppress", new PushTriggerOption(this, 1));

        if ($this$isNullOrEmpty != null && !$this$isNullOrEmpty.isEmpty()) {
            List<MentionedUser2> metaArray = $this$isNullOrEmpty;
            Collection<Object> metaArrayJson = new ArrayList<>(IterableUtils.collectionSizeOrDefault(metaArray, 10));
            for (MentionedUser2 item : metaArray) {
                metaArrayJson.add(item.toJson());
            }
            $this$buildCommonBody.add("metaarray", JsonArrayUtils.toJsonArray(metaArrayJson));
        }

        AppleCriticalAlertOptions criticalAlertOptions = this.criticalAlertOptions;

        if (criticalAlertOptions != null) {
            // The options object supplies its own JSON, which is nested under
            // apple_critical_alert_options only when the field is non-null.
            $this$buildCommonBody.add("apple_critical_alert_options", criticalAlertOptions.toJson());
        }

        JsonUtils.addIf($this$buildCommonBody, "reply_to_channel", replyToChannel, new PushTriggerOption(this, 2));
        JsonUtils.addIf($this$buildCommonBody, "pin_message", pinMessage, new PushTriggerOption(this, 3));
        return $this$buildCommonBody;
    }
}
