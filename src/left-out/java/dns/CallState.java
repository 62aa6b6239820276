package dns;

import java.util.List;

import http.ConnectionEntry;

import http.ResponseData;

/**
 * Mutable holder of one call's request, response and exceptions. Fields start null.
 */
public final class CallState {
    public List exceptions;
    public ConnectionEntry request;
    public ResponseData response;
}
