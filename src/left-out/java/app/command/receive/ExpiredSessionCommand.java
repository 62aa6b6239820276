/*
 * Reads a received EXPR command and keeps its reason code, falling back to 400309 when the reason
 * key is absent.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ExpiredSessionCommand extends ReceiveSBCommand {
    public final int reason;


    public ExpiredSessionCommand(@NotNull String raw) {
        super(CommandType.EXPR, raw, false);

        JsonUtils.getLongOrDefault(this.json, "expires_in", 0L);
        this.reason = JsonUtils.getIntOrDefault(400309, this.json, "reason");
    }
}
