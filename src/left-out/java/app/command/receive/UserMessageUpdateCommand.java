/*
 * Outgoing MEDI command for a message update. The body always names the channel and the message
 * id; each optional value in the update params is added only when present, and a null params
 * leaves just those two keys. Mention ids follow the mention type, and a meta-array block is
 * written only when meta-array items are present.
 */
package app.command.receive;

import java.util.ArrayList;
import java.util.List;

import com.sendbird.android.params.UserMessageUpdateParams;

import app.net.params.JsonUtils;
import chat.message.MentionType;
import chat.message.MentionedUser2;
import iterables.IterableUtils;
import json.JsonObject;
import jsonutil.JsonArrayUtils;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserMessageUpdateCommand extends SendSBCommand {
    @NotNull public final String channelUrl;
    public final long msgId;

    @Nullable public final List<MentionedUser2> metaArrayItems;

    public final boolean addMode;

    @Nullable public final UserMessageUpdateParams params;


    public UserMessageUpdateCommand(
            @NotNull String channelUrl,
            long msgId,
            @Nullable UserMessageUpdateParams params
    ) {
        // A null request id leaves the choice to SendSBCommand.
        super(CommandType.MEDI, null);
        this.channelUrl = channelUrl;
        this.msgId = msgId;
        this.metaArrayItems = null;
        this.addMode = false;
        this.params = params;
    }

    @Override
    public final JsonObject buildBody() {
        final JsonObject $this$buildBody = new JsonObject();
        $this$buildBody.addProperty("channel_url", channelUrl);
        $this$buildBody.A(msgId, "msg_id");

        UserMessageUpdateParams params = this.params;

        // Each params read repeats the null check because params may be null; when it is null,
        // none of these keys are added.
        JsonUtils.addIfNotNull($this$buildBody, "data", params != null ? params.getData() : null);
        JsonUtils.addIfNotNull($this$buildBody, "custom_type", params != null ? params.getCustomType() : null);
        MentionType $this$whenMappings = params != null ? params.getMentionType() : null;
        JsonUtils.addIfNotNull($this$buildBody, "mention_type", $this$whenMappings != null ? $this$whenMappings.getValue() : null);

        // The mention type is read again for the switch. CHANNEL adds nothing, and any type not
        // listed also falls through with nothing added, so only USERS sends mentioned_user_ids.
        $this$whenMappings = params != null ? params.getMentionType() : null;

        if ($this$whenMappings != null) {
            switch ($this$whenMappings) {
                case CHANNEL: {
                    break;
                }
                case USERS: {
                    JsonUtils.addIfNotNull($this$buildBody, "mentioned_user_ids", params != null ? params.getMentionedUserIds() : null);
                    break;
                }
            }
        }

        List<MentionedUser2> $this$isNullOrEmpty = this.metaArrayItems;

        if ($this$isNullOrEmpty != null && !$this$isNullOrEmpty.isEmpty()) {
            // Unlike BaseMessageCommand, metaarray here is an object rather than a bare array. It
            // holds the items' JSON under array, mode add when addMode is true and remove
            // otherwise, and upsert always set to true.
            JsonObject $this$buildObject$iv$iv = new JsonObject();
            ArrayList<Object> metaArrayJson = new ArrayList<>(IterableUtils.collectionSizeOrDefault($this$isNullOrEmpty, 10));
            for (MentionedUser2 item : $this$isNullOrEmpty) {
                metaArrayJson.add(item.toJson());
            }
            $this$buildObject$iv$iv.add("array", JsonArrayUtils.toJsonArray(metaArrayJson));

            if (this.addMode) {
                $this$buildObject$iv$iv.addProperty("mode", "add");
            } else {
                $this$buildObject$iv$iv.addProperty("mode", "remove");
            }

            $this$buildObject$iv$iv.addProperty("upsert", Boolean.TRUE);
            $this$buildBody.add("metaarray", $this$buildObject$iv$iv);
        }

        // The message text and the mention template come last, each only when params supplies a
        // non-null value.
        JsonUtils.addIfNotNull($this$buildBody, "message", params != null ? params.getMessage() : null);
        JsonUtils.addIfNotNull($this$buildBody, "mentioned_message_template", params != null ? params.getMentionedMessageTemplate() : null);
        return $this$buildBody;
    }

}
