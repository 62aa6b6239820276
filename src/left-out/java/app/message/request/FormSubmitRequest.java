/*
 * Submits the answers of a message form. The URL is built from the form's own id, while the body
 * sends formId as message_id, so the two ids play different roles. The body holds one entry per
 * form item, pairing its id with its defaultOptions as the submitted values. Other settings are
 * fixed: cacheable, retryable, enabled, sendable, no auth, no headers, default priority.
 */
package app.message.request;

import com.calsazo.calsazo.feature.premium.viewmodel.FormatUtils;

import json.JsonArray;
import json.JsonObject;

import user.User2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import jsonarrays.JsonCollectionUtils;

import empty.EmptyList;
import empty.EmptyMap;

import requestbody.RequestBody;

import app.net.policy.SyncMode;

import api.InviteRequest;

import endpoint.ApiEndpoint;

import bodyutils.JsonBuilderUtil;

import chat.message.MessageForm;
import chat.message.MessageFormItem;

public final class FormSubmitRequest implements InviteRequest {
    public final MessageForm form;
    public final String url;

    /**
     * Written into the body as message_id and never used in the URL.
     */
    public final long formId;

    public FormSubmitRequest(long formId, MessageForm form) {
        this.formId = formId;
        this.form = form;

        String urlFormat = ApiEndpoint.FORMS_FORMID_SUBMIT.publicUrl();
        // form is dereferenced without a null check, so a null form throws NullPointerException
        // during construction.
        this.url = FormatUtils.format(new Object[]{form.id}, 1, urlFormat, "format(this, *args)");
    }

    @Override
    public final RequestBody toRequestBody() {
        JsonArray jsonArray = new JsonArray();
        // items is cast unchecked, so each element must be a MessageFormItem or the loop throws
        // ClassCastException.
        for (MessageFormItem messageFormItem : (List<MessageFormItem>) this.form.items) {
            JsonObject json = new JsonObject();
            // addNumber takes the value first and the key second.
            json.addNumber(messageFormItem.id, "form_item_id");
            List list = messageFormItem.defaultOptions;
            // A null defaultOptions becomes an empty list, so every item object still carries a
            // values array, possibly empty.
            Collection collection = list != null ? (Collection) list : EmptyList.INSTANCE;
            json.add("values", JsonCollectionUtils.toJsonArray(collection));
            jsonArray.add(json);
        }
        JsonObject json2 = new JsonObject();
        // Example: formId 42 and one item with id 7 and null defaultOptions give message_id 42 and
        // items holding a single object with form_item_id 7 and an empty values array.
        json2.addNumber(this.formId, "message_id");
        json2.add("items", jsonArray);
        return JsonBuilderUtil.buildJsonBody(json2);
    }

    @Override
    public final User2 getUser() {
        return null;
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Map getHeaders() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    @Override
    public final boolean isSendable() {
        return true;
    }

    @Override
    public final SyncMode getPriority() {
        return SyncMode.DEFAULT;
    }
}
