/*
 * Common parent for received login replies: it fixes the command type to LOGI and passes false for
 * fromFallbackApi.
 */
package app.command.receive;

import command.CommandType;
import org.jetbrains.annotations.NotNull;

public abstract class LoginBaseCommand extends ReceiveSBCommand {

    public LoginBaseCommand(@NotNull String json) {
        super(CommandType.LOGI, json, false);
    }
}
