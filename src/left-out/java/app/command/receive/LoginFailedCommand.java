/*
 * Received login reply that holds an ApiException supplied by the caller, while the raw reply is
 * still parsed as a LOGI command.
 */
package app.command.receive;

import app.connect.SdkClient;
import net.gardanex.ApiException;
import org.jetbrains.annotations.NotNull;

public final class LoginFailedCommand extends LoginBaseCommand {
    public final ApiException error;

    public LoginFailedCommand(@NotNull SdkClient context, ApiException error, @NotNull String raw) {
        super(raw);
        this.error = error;
    }
}
