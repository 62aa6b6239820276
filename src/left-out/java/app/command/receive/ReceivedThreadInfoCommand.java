/*
 * Parses a received MTHD command into a DiskCacheWrapper built from the client and the parsed
 * JSON. toString prints that object first and then appends the superclass text.
 */
package app.command.receive;

import app.connect.SdkClient;
import app.diskcache.DiskCacheWrapper;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ReceivedThreadInfoCommand extends ReceiveSBCommand {
    /**
     * The thread info update event parsed from this command's JSON.
     */
    public final DiskCacheWrapper threadInfoUpdateEvent;

    public ReceivedThreadInfoCommand(@NotNull SdkClient context, @NotNull String json) {
        super(CommandType.MTHD, json, false);
        // this.json is the inherited field, not the String parameter of the same name that shadows
        // it.
        threadInfoUpdateEvent = new DiskCacheWrapper(context, this.json);
    }

    @Override
    @NotNull
    public final String toString() {
        return new StringBuilder()
                .append("ReceivedThreadInfoCommand(")
                .append("threadInfoUpdateEvent=").append(threadInfoUpdateEvent).append(") ")
                .append(super.toString())
                .toString();
    }
}
