/*
 * Received command that exposes its updated object as a LinkedHashMap. getUpdated re-reads the
 * JSON on every call and falls back to an empty JsonObject when updated is absent.
 */
package app.command.receive;

import java.util.LinkedHashMap;

import json.JsonObject;
import app.net.params.JsonUtils;
import command.CommandType;
import org.jetbrains.annotations.NotNull;

public final class ReceivedUpdatedValuesCommand extends ReceiveSBCommand {

    @NotNull
    public final LinkedHashMap getUpdated() {
        return JsonUtils.toLinkedHashMap(JsonUtils.getJsonObjectOrDefault(this.json, "updated", new JsonObject()));
    }

    public ReceivedUpdatedValuesCommand(CommandType commandType, String json, boolean fromFallbackApi) {
        super(commandType, json, fromFallbackApi);
    }

}
