/*
 * Turns a received READ payload into a ReadStatus: the base constructor parses the JSON, then the
 * reader user, timestamp, channel URL (default empty) and channel type (default group) are
 * combined.
 */
package app.command.receive;

import app.connect.SdkClient;
import app.net.params.JsonUtils;
import channel2.ChannelType;
import channel2.ReadStatus;
import command.CommandType;
import model.User2;

/**
 * readStatus is null unless the payload has both a "user" object and a "ts" value.
 */
public final class ReadStatusCommand extends ReceiveSBCommand {
    public final ReadStatus readStatus;

    public ReadStatusCommand(SdkClient context, String payload) {
        // The base constructor must run first, since it fills json, which every lookup below
        // reads.
        super(CommandType.READ, payload, false);
        final fj.v_2 user = JsonUtils.getJsonObject(json, "user");
        ReadStatus status = null;
        if (user != null) {
            final User2 reader = new User2(context, user);
            final Long ts = JsonUtils.getLongOrNull(json, "ts");
            if (ts != null) {
                // Callers must null-check readStatus.
                status = new ReadStatus(
                        reader,
                        ts,
                        JsonUtils.getString(json, "channel_url", ""),
                        JsonUtils.getString(json, "channel_type", ChannelType.GROUP.getValue())
                );
            }
        }
        // The local status lets the final field be assigned exactly once on every path.
        readStatus = status;
    }
}
