/*
 * Builds an outgoing channel command and picks its type from eventType: 1 gives EXIT, 2 gives READ
 * and any other value gives ENTR. Whatever the event, the body holds only channel_url, so
 * eventType has no effect beyond the constructor.
 */
package app.command.receive;

import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ChannelPresenceCommand extends SendSBCommand {
    public final int eventType;

    @NotNull public final String channelUrl;


    public ChannelPresenceCommand(@NotNull String channelUrl, int eventType) {
        super(
                eventType != 1 ?
                        (eventType != 2 ?
                                CommandType.ENTR : CommandType.READ) :CommandType.EXIT,
                null
        );
        this.eventType = eventType;
        this.channelUrl = channelUrl;
    }

    @Override
    public final JsonObject buildBody() {
        int command = eventType;
        String channelUrl = this.channelUrl;

        // All three branches build the same one-key body; a new event that needs more keys needs
        // its own case here.
        switch (command) {
            case 0: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                return $this$buildBody;
            }
            case 1: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                return $this$buildBody;
            }
            default: {
                final JsonObject $this$buildBody = new JsonObject();
                $this$buildBody.addProperty("channel_url", channelUrl);
                return $this$buildBody;
            }
        }
    }
}
