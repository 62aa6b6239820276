/*
 * Outgoing MESG command for a text message. buildBody starts from the shared message body and adds
 * the message text, the target languages, the silent flag, a poll id and the mention template. The
 * pending request given at construction is returned as is by getPendingCommand.
 */
package app.command.receive;

import java.util.Collection;
import java.util.List;

import app.navigation.DispatchLambda;
import app.net.params.JsonUtils;
import chat.message.AppleCriticalAlertOptions;
import chat.message.MentionType;
import chat.message.MentionedUser2;
import chat.message.PushOption;
import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserMessageSendCommand extends BaseMessageCommand {
    /**
     * Sent as poll_id only when non-null.
     */
    @Nullable public final Long pollId;

    @NotNull public final String message;
    @Nullable public final String mentionedMessageTemplate;

    @Nullable public final List<String> targetLangs;
    /**
     * Always false from this constructor; it goes through addIf with a DispatchLambda built from
     * this command and index 17.
     */
    public final boolean silent;

    @NotNull
    public final SendableRequest pendingCommand;


    public UserMessageSendCommand(
            @Nullable String requestId,
            long parentMessageId,
            @NotNull String channelUrl,
            @NotNull String message,
            @Nullable String data,
            @Nullable String customType,

            @Nullable MentionType mentionType,
            @Nullable String mentionedMessageTemplate,
            @Nullable List<String> mentionedUserIds,

            @Nullable PushOption pushOption,
            @Nullable List<MentionedUser2> metaArrays,
            @Nullable List<String> targetLangs,

            @Nullable AppleCriticalAlertOptions criticalAlertOptions,
            @Nullable Long pollId,
            boolean replyToChannel,
            boolean pinMessage,

            @NotNull UserMessageSendRequest pendingCommand
    ) {
        // message and mentionedMessageTemplate are kept here and not passed to the shared base.
        super(
                CommandType.MESG, requestId, parentMessageId, channelUrl, data, customType,
                mentionType, mentionedUserIds, pushOption, metaArrays, criticalAlertOptions, replyToChannel, pinMessage
        );
        this.message = message;
        this.mentionedMessageTemplate = mentionedMessageTemplate;
        this.targetLangs = targetLangs;
        this.silent = false;
        this.pollId = pollId;
        this.pendingCommand = pendingCommand;
    }

    /**
     * The request that sends the pending message.
     */
    @Override
    @NotNull
    public final SendableRequest getPendingCommand() {
        return pendingCommand;
    }

    @Override
    public final JsonObject buildBody() {
        final JsonObject $this$buildBody = this.buildCommonBody();
        // message is written with no check, because the field is declared non-null.
        $this$buildBody.addProperty("message", this.message);
        // target_langs uses addIfNotEmpty.
        JsonUtils.addIfNotEmpty($this$buildBody, "target_langs", (Collection<? extends Object>) this.targetLangs);
        JsonUtils.addIf($this$buildBody, "silent", silent, new DispatchLambda(this, 17));
        // poll_id and mentioned_message_template go through addIfNotNull.
        JsonUtils.addIfNotNull($this$buildBody, "poll_id", this.pollId);
        JsonUtils.addIfNotNull($this$buildBody, "mentioned_message_template", this.mentionedMessageTemplate);
        return $this$buildBody;
    }
}
