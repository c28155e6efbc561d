package c.c.b.v;

import b.v.u;

import c.c.b.l;
import c.c.b.n;
import c.c.b.p;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A canned request for retrieving the response body at a given URL as a String.
 */
public class h extends n {
    /**
     * Lock that guards reads of the listener field p.
     */
    public final Object o = new Object();

    public p.b_2<String> p;

    public h(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(method, url, errorListener);
        this.p = listener;
    }

    @Override
    public void d(Object response) {
        String body = (String) response;
        p.b_2<String> responseListener;
        // The listener is read under the lock but called outside it, so the callback never runs
        // while o is held.
        synchronized (this.o) {
            responseListener = this.p;
        }
        if (responseListener != null) {
            responseListener.a(body);
        }
    }

    @Override
    public p<String> o(l response) {
        String parsed;
        try {
            // The charset is taken from the response headers; if the JVM does not support it, the
            // bytes are decoded with the platform default.
            parsed = new String(response.a, u.B(response.b));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.a);
        }
        long now = System.currentTimeMillis();
        long softExpire = 0;
        long finalExpire = 0;
        long ttl = 0;
        long staleTtl = 0;
        Map<String, String> headers = response.b;
        long serverDate = 0;
        String serverEtag = null;
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        String headerValue;

        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = u.D(headerValue);
        }

        headerValue = headers.get("Cache-Control");
        if (headerValue != null) {
            hasCacheControl = true;
            String[] tokens = headerValue.split(",", 0);

            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                // Either token returns at once with a null cache entry, so nothing is cached and
                // later headers are not read.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return new p<>(parsed, null);
                } else if (token.startsWith("max-age=")) {
                    try {
                        // max-age is in seconds; a malformed value leaves ttl at 0, which expires
                        // the entry immediately.
                        ttl = Long.parseLong(token.substring(8));
                    } catch (Exception e) {
                        // Malformed values are ignored.
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleTtl = Long.parseLong(token.substring(23));
                    } catch (Exception e) {
                        // Malformed values are ignored.
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }

        headerValue = headers.get("Expires");
        long expires = headerValue != null
                ? u.D(headerValue)
                : 0;

        long lastModified = 0;
        headerValue = headers.get("Last-Modified");
        if (headerValue != null) {
            lastModified = u.D(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Cache-Control wins over Expires. Example: max-age=60, stale-while-revalidate=30 gives
        // soft expiry now+60000 ms and final expiry now+90000 ms. Expires is measured against the
        // server Date, so Date 10:00 and Expires 10:05 give now+300000 ms whatever the local clock
        // reads.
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

        c.c.b.b_2.a_2 cacheEntry = new c.c.b.b_2.a_2();
        // The raw bytes are cached, not the decoded string.
        cacheEntry.a = response.a;
        cacheEntry.b = serverEtag;
        cacheEntry.f = softExpire;
        cacheEntry.e = finalExpire;
        cacheEntry.c = serverDate;
        cacheEntry.d = lastModified;
        cacheEntry.g = headers;
        cacheEntry.h = response.c;
        return new p<>(parsed, cacheEntry);
    }
}
