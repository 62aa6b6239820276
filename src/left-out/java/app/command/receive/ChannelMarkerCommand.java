/*
 * Builds the outgoing channel-marker command and picks its type from eventType: 1 gives TPEN, 2
 * gives TPST and any other value gives MACK. The body holds the channel url plus the one stored
 * long, keyed as msg_id for event 0 and as time for every other event.
 */
package app.command.receive;

import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ChannelMarkerCommand extends SendSBCommand {
    public final int eventType;

    @NotNull public final String channelUrl;

    public final long timestamp;


    /**
     * Example: eventType 2 with 1000 gives a TPST command whose body holds channel_url and 1000
     * under time, while eventType 0 with 1000 gives MACK with 1000 under msg_id.
     */
    public ChannelMarkerCommand(long timeOrMessageId, @NotNull String channelUrl, int eventType) {
        super(
                eventType != 1 ?
                        (eventType != 2 ? CommandType.MACK :
                                CommandType.TPST) : CommandType.TPEN,
                null
        );
        this.eventType = eventType;
        this.channelUrl = channelUrl;
        this.timestamp = timeOrMessageId;
    }


    public final JsonObject buildBody() {
        int command = eventType;
        long timeOrMessageId = this.timestamp;
        String channelUrl = this.channelUrl;

        // Case 1 and the default build the same body, so only event 0 switches the key to msg_id.
        switch (command) {
            case 0: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                $this$buildBody.A(timeOrMessageId, "msg_id");
                return $this$buildBody;
            }
            case 1: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                $this$buildBody.A(timeOrMessageId, "time");
                return $this$buildBody;
            }
            default: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                $this$buildBody.A(timeOrMessageId, "time");
                return $this$buildBody;
            }
        }
    }
}
