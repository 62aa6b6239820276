/*
 * Handles the server's reply to a form submission for one message. On Success it parses the reply
 * into a result, marks the owning message SUBMITTED with it, and refreshes that message in the
 * context's message cache. Only after that does it pass the result to the callback, so the
 * callback sees the updated message. On Failure the callback gets a FailureNotifier, and any other
 * response type is ignored.
 */
package chat.message;

import app.net.policy.PingListener;
import callbacks.ResultCallback;
import errors.FailureNotifier;
import factory.MessageFactory;
import fj.v_2;
import form.FormSubmitCallback;
import sdk.internal.ApiResponse;
import sdk.internal.Failure;
import sdk.internal.SdkUtils;
import sdk.internal.Success;

public final class ResponseCallback implements PingListener {

    /**
     * Selects the numbers passed along: 0 gives ApiResponseHandler 0 and FailureNotifier 3, and
     * any other value gives 1 and 5.
     */
    public final int kind;
    public final BaseMessage2 owner;
    public final ResultCallback callback;

    public ResponseCallback(BaseMessage2 owner, FormSubmitCallback callback, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }
    @Override public void onEvent(ApiResponse response) {
        Repository result;

        switch (kind) {
            case 0:
                if (response instanceof Success) {
                    result = MessageFactory.parseFormResult((v_2) ((Success) response).value);

                    owner.updateFormStatus(CountPreference.SUBMITTED, result);

                    owner.getContext().getMessageCache().updateMessage(owner);

                    SdkUtils.dispatchCallback(callback, new ApiResponseHandler(result, 0));

                } else if (response instanceof Failure) {
                    SdkUtils.dispatchCallback(callback, new FailureNotifier(response, 3));
                }
                return;
            default:
                if (response instanceof Success) {
                    result = MessageFactory.parseFormResult((v_2) ((Success) response).value);

                    owner.updateFormStatus(CountPreference.SUBMITTED, result);

                    owner.getContext().getMessageCache().updateMessage(owner);

                    SdkUtils.dispatchCallback(callback, new ApiResponseHandler(result, 1));

                } else if (response instanceof Failure) {
                    SdkUtils.dispatchCallback(callback, new FailureNotifier(response, 5));
                }
        }
    }
}
