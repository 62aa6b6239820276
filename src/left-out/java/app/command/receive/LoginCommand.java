/*
 * Outgoing LOGI command that carries the token and the expiring-session flag, sent as 1 or 0. LOGI
 * is the only type for which SendSBCommand sets sessionKeyRequired to false, and this command
 * reports true from shouldCancelOnDisconnect.
 */
package app.command.receive;

import json.JsonObject;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class LoginCommand extends SendSBCommand {
    @NotNull public final String token;

    public final boolean expiringSession;

    public final boolean cancelOnDisconnect;


    public LoginCommand(@NotNull String token, boolean expiringSession) {
        super(CommandType.LOGI, null);
        this.token = token;
        this.expiringSession = expiringSession;
        // Always true here, so this command overrides the base default of false.
        cancelOnDisconnect = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean shouldCancelOnDisconnect() {
        return cancelOnDisconnect;
    }

    @Override
    public final JsonObject buildBody() {
        JsonObject $this$buildBody = new JsonObject();
        $this$buildBody.addProperty("token", this.token);
        $this$buildBody.A(this.expiringSession ? 1 : 0, "expiring_session");
        return $this$buildBody;
    }
}
