/*
 * Base for received message-update commands that pulls out what the message held before the
 * change. It reads old_values from the parsed JSON and takes the previous mention type and
 * mentioned user ids from it; both stay null when old_values is absent.
 */
package app.command.receive;

import java.util.List;

import chat.message.MentionType;
import chat.message.MentionTypeCompanion;
import json.JsonObject;
import app.net.params.JsonUtils;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ReceivedUpdateMessageCommand extends ReceiveSBCommand {
    /**
     * The message's values before the update.
     */
    @Nullable
    public final JsonObject oldValues = JsonUtils.getJsonObjectOrNull(json, "old_values");

    /**
     * The mention type taken from [oldValues].
     */
    @Nullable
    public final MentionType oldMentionType;

    @Nullable
    public final List<String> oldMentionedUserIds;

    public ReceivedUpdateMessageCommand(CommandType commandType, String json) {
        super(commandType, json, false);

        String mentionType;
        MentionType mentionTypeEnum = null;

        // The assignment inside the condition fetches mention_type only when old_values exists, so
        // fromValue never receives a null string.
        if (oldValues != null && (mentionType = JsonUtils.getStringOrNull(oldValues, "mention_type")) != null) {
            MentionType.Companion.getClass();
            mentionTypeEnum = MentionTypeCompanion.fromValue(mentionType);
        }

        oldMentionType = mentionTypeEnum;
        // With no old_values the ids are null directly, without any lookup.
        oldMentionedUserIds = oldValues != null ? JsonUtils.getStringListOrNull(oldValues, "mentioned_user_ids") : null;
    }

    @NotNull
    @Override
    public final String toString() {
        return new StringBuilder()
                .append("ReceivedUpdateMessageCommand(")
                .append("oldValues=").append(oldValues).append(", ")
                .append("oldMentionType=").append(oldMentionType).append(", ")
                .append("oldMentionedUserIds=").append(oldMentionedUserIds).append(") ")
                .append(super.toString())
                .toString();
    }
}
