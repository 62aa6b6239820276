/*
 * Mutable holder that pairs an OkHttp request with its response and any exceptions.
 */
package dns;

import java.util.List;

import okhttp3.Request;

import okhttp3.Response;

public final class CallState {
    public List exceptions;
    public Request request;
    public Response response;
}
