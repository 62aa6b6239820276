/*
 * Abstract pass-through over ReceiveSBCommand that lets subclasses pick the command type and the
 * fromFallbackApi flag.
 */
package app.command.receive;

import command.CommandType;
import org.jetbrains.annotations.NotNull;

public abstract class ReceivedBaseCommand extends ReceiveSBCommand {
    public ReceivedBaseCommand(@NotNull CommandType commandType, @NotNull String json, boolean fromFallbackApi) {
        super(commandType, json, fromFallbackApi);
    }
}
