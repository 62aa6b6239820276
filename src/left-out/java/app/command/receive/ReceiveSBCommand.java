/*
 * Base for received commands: the constructor keeps the type, payload and fallback flag, builds
 * json from the payload once, and derives requestId and an optional unread-count command from it.
 * Subclasses read their own fields from json right after super returns. addRequestIdToPayload may
 * later rewrite payload and requestId, so those two fields are not final. getRequestId reads
 * request_id, a different key from the req_id stored in requestId.
 */
package app.command.receive;

import app.logging.Logger;
import app.net.params.JsonUtils;
import app.network.GsonFactory;
import command.Command;
import command.CommandType;

public abstract class ReceiveSBCommand implements Command {

    public final CommandType commandType;
    public String payload;
    public final boolean fromFallbackApi;
    public String requestId;
    public final fj.v_2 json;
    public final ReceiveUnreadCountCommand unreadCountCommand;

    public ReceiveSBCommand(CommandType commandType, String payload, boolean fromFallbackApi) {
        this.commandType = commandType;
        this.payload = payload;
        this.fromFallbackApi = fromFallbackApi;
        fj.v_2 obj;
        // If this call throws, json falls back to a new fj.v_2, so json is never null and subclass
        // field reads still run.
        try {
            obj = bj.a_2.N(payload).t();
        } catch (Exception ex) {
            obj = new fj.v_2();
        }
        json = obj;
        this.requestId = JsonUtils.getStringOrNull(json, "req_id");
        // The whole json is wrapped, not only the unread_cnt value; without that key
        // unreadCountCommand stays null.
        final fj.v_2 uc = json.A.containsKey("unread_cnt") ? json : null;
        unreadCountCommand = uc == null ? null : new ReceiveUnreadCountCommand(uc);
    }

    public final String getRequestId() {
        return JsonUtils.getString(json, "request_id", "");
    }

    public boolean isPersistable() {
        // The first group returns false and the second true; any other constant throws
        // NoWhenBranchMatchedException, and a null type throws NullPointerException from the
        // switch.
        switch (commandType) {
            case LOGI:
            case MCNT:
            case USEV:
            case EROR:
            case ENTR:
            case EXIT:
            case MACK:
            case TPST:
            case TPEN:
            case PING:
            case PONG:
            case EXPR:
            case UNRD:
                return false;

            case MESG:
            case FILE:
            case ADMM:
            case BRDM:
            case MEDI:
            case AEDI:
            case FEDI:
            case MRCT:
            case READ:
            case DLVR:
            case SYEV:
            case DELM:
            case MTHD:
            case PEDI:
            case VOTE:

                return true;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public final void addRequestIdToPayload() {
        final CommandType cmd = this.commandType;
        Logger.info(
            "command: ["
                + cmd
                + "], ackRequired: "
                + cmd.isAckRequired()
                + ", req_id: "
                + this.requestId
                + ", request_id: "
                + this.getRequestId());
        // Copies request_id into req_id when an ack is required and no req_id was sent.
        if (this.requestId == null || this.requestId.length() == 0) {
            if (cmd.isAckRequired()) {
                // With req_id null or empty and request_id "abc" on an ack-required type, json.C
                // gets ("req_id", "abc"), payload is rebuilt from json by GsonFactory.gson.i, and
                // requestId becomes "abc".
                if (this.getRequestId().length() > 0) {
                    json.C("req_id", this.getRequestId());
                    final String s = GsonFactory.gson.i(this.json);
                    this.payload = s;
                    this.requestId = this.getRequestId();
                }
            }
        }
    }

    @Override
    public String toString() {
        return "ReceiveSBCommand("
            + "commandType="
            + commandType
            + ", payload='"
            + payload
            + "', fromFallbackApi="
            + fromFallbackApi
            + ", requestId="
            + requestId
            + ", requestIdInPayload='"
            + getRequestId()
            + "', unreadCountCommand="
            + unreadCountCommand
            + ")";
    }
}
