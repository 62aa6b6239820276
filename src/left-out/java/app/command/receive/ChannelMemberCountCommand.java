/*
 * Parses a received MCNT command into member-count records for group channels and for open
 * channels. The constructor walks group_channels and then open_channels, builds one data object
 * for each usable entry, and keeps the records in arrival order in two lists. Each record also
 * keeps the JSON object it came from.
 */
package app.command.receive;

import java.util.ArrayList;

import app.net.params.JsonUtils;
import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ChannelMemberCountCommand extends ReceiveSBCommand {
    @NotNull
    public final ArrayList<GroupChannelMemberCountData> groupChannels;

    @NotNull
    public final ArrayList<OpenChannelMemberCountData> openChannels;

    public ChannelMemberCountCommand(@NotNull String json) {
        super(CommandType.MCNT, json, false);

        // Entries without a channel url, timestamp or participant count are skipped.
        ArrayList<GroupChannelMemberCountData> groupChannelList = new ArrayList<>();
        // A group entry needs a non-null channel_url and ts; when either lookup returns null, only
        // that entry is dropped, not the whole command.
        for (JsonObject obj : (Iterable<JsonObject>) JsonUtils.getJsonObjectList(this.json, "group_channels")) {
            GroupChannelMemberCountData groupData = null;
            String channelUrl = JsonUtils.getStringOrNull(obj, "channel_url");
            if (channelUrl != null) {
                Long $this$let = JsonUtils.getLongOrNull(obj, "ts");
                if ($this$let != null) {
                    long ts = $this$let;
                    groupData = new GroupChannelMemberCountData(obj, channelUrl, ts);
                }
            }
            if (groupData != null) {
                groupChannelList.add(groupData);
            }
        }
        groupChannels = groupChannelList;

        ArrayList<OpenChannelMemberCountData> openChannelList = new ArrayList<>();
        // Example: entries {channel_url a, ts 5, participant_count 3} and {channel_url b, ts 6}
        // give one record for a, because open entries also need participant_count. A group entry
        // shaped like b would be kept.
        for (JsonObject obj : (Iterable<JsonObject>) JsonUtils.getJsonObjectList(this.json, "open_channels")) {
            OpenChannelMemberCountData openData = null;
            String channelUrl = JsonUtils.getStringOrNull(obj, "channel_url");
            if (channelUrl != null) {
                Long ts$this$invoke = JsonUtils.getLongOrNull(obj, "ts");

                if (ts$this$invoke != null) {
                    long ts = ts$this$invoke;

                    Integer $this$let = JsonUtils.getIntOrNull(obj, "participant_count");
                    if ($this$let != null) {
                        int participantCount = $this$let;
                        openData = new OpenChannelMemberCountData(obj, channelUrl,
                                ts, participantCount);
                    }
                }
            }
            if (openData != null) {
                openChannelList.add(openData);
            }
        }
        openChannels = openChannelList;
    }


}
