/*
 * Single-method contract for a request that runs and either yields a CommandResult or fails with
 * ApiException.
 */
package app.command.receive;

import net.gardanex.ApiException;
import org.jetbrains.annotations.NotNull;

public interface SendableRequest {
    @NotNull
    CommandResult execute() throws ApiException;
}
