/*
 * Network interceptor that asks servers for brotli or gzip bodies and decodes them before the
 * response reaches the caller. When the outgoing request has no Accept-Encoding header, it adds
 * one and proceeds down the chain. If the response has a body whose Content-Encoding is br or
 * gzip, it swaps in a decoding source and rebuilds the response without the encoding and length
 * headers. If the request already carries Accept-Encoding, the request and response pass through
 * untouched, leaving any decoding to whoever set the header.
 */
package app.http;

import app.http.chain.Chain;
import app.http.chain.ResponseChecker;
import app.http.core.Headers;
import app.http.core.Interceptor;
import app.http.core.MediaType;
import app.http.core.RequestBuilder;
import app.http.core.Response;
import app.http.core.ResponseBody;
import app.http.core.ResponseBodyBase;
import app.http.core.ResponseBuilder;
import app.http.util.MediaTypeParser;
import app.io.BufferedSource;
import app.io.BufferedSourceAdapter;
import app.io.GzipSource;
import app.queue.AutoResendQueueHolder;
import app.text.StringUtils;

import java.util.regex.Pattern;

import ne.c1_2;

import org.jetbrains.annotations.NotNull;

public final class TransparentGzipInterceptor implements Interceptor {
   /**
    * Shared instance; intercept keeps no per-call fields, so one object serves every chain.
    */
   public static final TransparentGzipInterceptor INSTANCE = new TransparentGzipInterceptor();

   @NotNull
   @Override
   public final Response intercept(@NotNull Chain chain) {
      final AutoResendQueueHolder request = chain.request;
      Response result;
      if (((Headers) request.headers).get("Accept-Encoding") == null) {
         final RequestBuilder requestBuilder = request.newBuilder();
         requestBuilder.addHeader("Accept-Encoding", "br,gzip");
         final Response networkResponse = chain.proceed(requestBuilder.build());
         result = networkResponse;
         // Responses with no body, or with no Content-Encoding header, fall through and are
         // returned as received.
         if (ResponseChecker.hasBody(networkResponse)) {
            final ResponseBodyBase body = networkResponse.body;
            if (body != null) {
               final String contentEncoding = Response.header(networkResponse, "Content-Encoding");
               if (contentEncoding != null) {
                  BufferedSourceAdapter decodedSource;
                  if (StringUtils.equalsIgnoreCase(contentEncoding, "br")) {
                     final BufferedSource brotliSource = c1_2.y0(new vr.b_2(((ResponseBody) body).source.inputStream()));
                     decodedSource = new BufferedSourceAdapter(brotliSource);
                  } else {
                     // Any other encoding, for example identity, is returned still encoded and
                     // with its original headers.
                     if (!StringUtils.equalsIgnoreCase(contentEncoding, "gzip")) {
                        return networkResponse;
                     }

                     decodedSource = new BufferedSourceAdapter(new GzipSource(((ResponseBody) body).source));
                  }

                  final ResponseBuilder responseBuilder = networkResponse.newBuilder();
                  // Both headers are dropped because the body is now decoded: a kept
                  // Content-Encoding would invite a second decode, and Content-Length would still
                  // give the compressed size.
                  responseBuilder.headers.removeHeader("Content-Encoding");
                  responseBuilder.headers.removeHeader("Content-Length");
                  final ResponseBody originalBody = (ResponseBody) body;
                  final int contentTypeKind = originalBody.contentTypeKind;
                  final Object contentTypeValue = originalBody.contentTypeValue;
                  MediaType contentType;
                  // kind 0 holds a parsed media type, any other kind a raw content type string
                  switch (contentTypeKind) {
                     case 0:
                        contentType = (MediaType) contentTypeValue;
                        break;
                     default: {
                        final String contentTypeString = (String) contentTypeValue;
                        if (contentTypeString != null) {
                           final Pattern pattern = MediaType.PATTERN;
                           contentType = MediaTypeParser.parse(contentTypeString);
                           break;
                        }
                        contentType = null;
                        break;
                     }
                  }

                  // Length -1 marks the decoded size as unknown, since it is only known once the
                  // whole stream has been read; the content type carries over from the original
                  // body.
                  responseBuilder.body = new ResponseBody(decodedSource, contentType, -1L);
                  result = responseBuilder.build();
               }
            }
         }
      } else {
         result = chain.proceed(request);
      }

      return result;
   }
}
