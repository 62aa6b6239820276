package app.command.receive;

import app.logging.Logger;
import app.network.GsonFactory;
import json.JsonObject;
import command.Command;
import command.CommandType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import sdk.internal.SdkUtils;

/**
 * Base for outgoing commands. Subclasses supply buildBody, and toJson adds req_id before
 * serialising.
 */
public abstract class SendSBCommand implements Command {


    @NotNull
    public final CommandType commandType;


    public final boolean sessionKeyRequired;

    @NotNull
    public final String requestId;


    public SendSBCommand(@NotNull CommandType commandType, @Nullable String requestId) {

        this.commandType = commandType;

        boolean isSessionKeyRequired;

        // Only LOGI is sent without a session key; every other type needs one.
        switch (commandType) {
            case LOGI:
                isSessionKeyRequired = false;
                break;
            default:
                isSessionKeyRequired = true;
                break;
        }
        sessionKeyRequired = isSessionKeyRequired;


        // Without a given id, ack-required and EROR commands take the next counter value, so a
        // counter at 1000 yields "1001"; all other types get an empty string.
        this.requestId =
                requestId ==
                        null ?
                        (commandType.isAckRequired() ||
                                commandType == CommandType.EROR ?
                                String.valueOf(SdkUtils.startTimeMillis.incrementAndGet())
                                : "") : requestId;
    }



    /**
     * Builds the body of the command.
     *
     * @return Body of the Command object to be serialized.
     */
    public abstract JsonObject buildBody();

    /**
     * @return **false** for most Commands, except for a small number.
     */
    public boolean shouldCancelOnDisconnect() {
        return false;
    }

    /**
     * @return the pending command if any.
     */
    public SendableRequest getPendingCommand() {
        return null;
    }


    /**
     * Serializes the command body, with its request id, into a JSON string.
     */
    @NotNull
    public final String toJson() {
        // The body is rebuilt on each call, so it reflects the fields' current values.
        JsonObject body = buildBody();
        body.addProperty("req_id", requestId);
        // Login bodies carry the access token, so they are not logged.
        Logger.debug("toJson: " + (commandType == CommandType.LOGI ? commandType : body));
        String json = GsonFactory.gson.toJson(body);
        return json;
    }


    @Override
    @NotNull
    public final String toString() {
        // Printing a command other than a login builds the body twice and writes a debug log line
        // through toJson; login bodies carry the access token, so they are not printed.
        return new StringBuilder()
                .append("SendSBCommand(")
                .append("commandType=").append(commandType).append(", ")
                .append("body=").append(commandType == CommandType.LOGI ? "***" : buildBody()).append(", ")
                .append("cancelOnSocketDisconnection=").append(shouldCancelOnDisconnect()).append(", ")
                .append("isSessionKeyRequired=").append(sessionKeyRequired).append(", ")
                .append("requestId='").append(requestId).append("', ")
                .append("payload='").append(commandType == CommandType.LOGI ? "***" : toJson()).append("')")
                .toString();
    }


}
