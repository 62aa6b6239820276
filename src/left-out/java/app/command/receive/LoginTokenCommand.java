/*
 * Received login reply whose parsed JSON, together with the client, is turned into a LoginInfo
 * when the object is built.
 */
package app.command.receive;

import app.connect.SdkClient;
import login.LoginInfo;
import org.jetbrains.annotations.NotNull;

public final class LoginTokenCommand extends LoginBaseCommand {

    public final LoginInfo tokenRequest;

    public LoginTokenCommand(@NotNull SdkClient context, @NotNull String raw) {
        super(raw);

        this.tokenRequest = new LoginInfo(context, json);
    }
}
