/*
 * Volley request that decodes the response body as a String and derives a cache entry from the
 * HTTP caching headers. Volley first calls parseNetworkResponse, which decodes with the charset
 * named in the headers. It reads Date, Cache-Control, Expires, Last-Modified and ETag to fill in
 * the soft and hard expiry times. The string then reaches deliverResponse, which hands it to the
 * listener if one is set.
 */
package app.common;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class StringRequest extends Request<String> {
    /**
     * Lock that guards reads of the listener field.
     */
    public final Object lock = new Object();

    /**
     * When null, deliverResponse drops the parsed body without a callback.
     */
    public Response.Listener<String> listener;

    /**
     * method is a Volley request method constant; errorListener is kept by the superclass and gets
     * failures.
     */
    public StringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    public void deliverResponse(String response) {
        Response.Listener<String> responseListener;
        // The listener is read under the lock but called outside it, so the callback never runs
        // while lock is held.
        synchronized (this.lock) {
            responseListener = this.listener;
        }
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the Content-Type header, with Volley's default when none is
            // named.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset.
            parsed = new String(response.data);
        }
        // Read once so every expiry below is measured from the same instant.
        long now = System.currentTimeMillis();
        long softExpire = 0;
        long finalExpire = 0;
        long ttl = 0;
        long staleTtl = 0;
        Map<String, String> headers = response.headers;
        long serverDate = 0;
        String serverEtag = null;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            // serverDate stays 0 when there is no Date header, which disables the Expires branch
            // below.
            serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            // Tokens are trimmed, so "public, max-age=60" still matches "max-age=60".
            String[] tokens = headerValue.split(",", 0);

            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    // Returns at once with a null cache entry, so the response is not cached and
                    // later tokens are skipped.
                    return Response.success(parsed, null);
                } else if (token.startsWith("max-age=")) {
                    try {
                        // Skips the 8 characters of "max-age="; "max-age=60" gives ttl 60 seconds,
                        // and a repeated directive keeps the last parsable value.
                        ttl = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                        // Malformed values are ignored.
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // Skips the 23 characters of "stale-while-revalidate="; the value is in
                        // seconds.
                        staleTtl = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                        // Malformed values are ignored.
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    // Removes the stale window, so the hard expiry equals the soft one.
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        long expires = headerValue != null
                ? HttpHeaderParser.parseDateAsEpoch(headerValue)
                : 0;

        long lastModified = 0;
        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Cache-Control wins over Expires: with now 1,000,000 ms, max-age=60 and
        // stale-while-revalidate=30, softExpire is 1,060,000 and finalExpire is 1,090,000. A
        // Cache-Control header with no max-age leaves ttl 0, so the entry is soft-expired at once.
        if (hasCacheControl) {
            softExpire = now + ttl * 1000;
            finalExpire = mustRevalidate
                    ? softExpire
                    : softExpire + staleTtl * 1000;
        } else if (serverDate > 0 && expires >= serverDate) {
            // Default semantic for Expire header in HTTP specification is softExpire.
            softExpire = now + (expires - serverDate);
            finalExpire = softExpire;
        }

        Cache.Entry cacheEntry = new Cache.Entry();
        // Keeps the raw bytes rather than the decoded string, so a cache hit is decoded again
        // through this same method.
        cacheEntry.data = response.data;
        cacheEntry.etag = serverEtag;
        cacheEntry.softTtl = softExpire;
        cacheEntry.ttl = finalExpire;
        cacheEntry.serverDate = serverDate;
        cacheEntry.lastModified = lastModified;
        cacheEntry.responseHeaders = headers;
        cacheEntry.allResponseHeaders = response.allHeaders;
        return Response.success(parsed, cacheEntry);
    }
}
