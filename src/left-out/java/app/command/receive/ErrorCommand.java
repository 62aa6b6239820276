/*
 * Turns a received EROR command into an ApiException built from its message and code, using an
 * empty message and code 0 when either key is missing.
 */
package app.command.receive;

import app.net.params.JsonUtils;
import net.gardanex.ApiException;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ErrorCommand extends ReceiveSBCommand {
    public final ApiException error;

    public ErrorCommand(@NotNull String raw) {
        super(CommandType.EROR, raw, false);
        error = new ApiException(
                JsonUtils.getStringOrDefault(json, "message", ""),
                JsonUtils.getIntOrDefault(0, json, "code")
        );
    }
}
