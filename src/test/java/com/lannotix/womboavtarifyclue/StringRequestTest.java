/*
 * Checks StringRequest.parseNetworkResponse. The body is decoded by the Content-Type charset, and
 * the cache entry's expiry times, etag and dates follow Cache-Control, Expires and Date as each
 * assertion traces.
 */
package com.lannotix.womboavtarifyclue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import app.common.StringRequest;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringRequestTest {
    /**
     * Five minutes apart, so Expires minus Date gives 300000 ms.
     */
    static final String DATE = "Thu, 01 Jan 2015 10:00:00 GMT";
    static final String LATER = "Thu, 01 Jan 2015 10:05:00 GMT";
    static final byte[] BODY = "café".getBytes(StandardCharsets.UTF_8);

    /**
     * Headers come as name/value pairs; an odd count would read past the array.
     */
    static Response<String> parse(String... headers) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < headers.length; i += 2) {
            map.put(headers[i], headers[i + 1]);
        }
        // Null listeners suffice because only parsing runs.
        return new StringRequest(Request.Method.GET, "http://127.0.0.1/", null, null).parseNetworkResponse(new NetworkResponse(BODY, map));
    }

    @Test
    public void decodesByCharsetAndCachesByMaxAge() {
        long now = System.currentTimeMillis();
        Response<String> response = parse("Content-Type", "text/plain; charset=utf-8", "Date", DATE,
                "Cache-Control", "max-age=60, stale-while-revalidate=30", "ETag", "e1", "Last-Modified", DATE);
        assertEquals("café", response.result);
        Cache.Entry entry = response.cacheEntry;
        assertSame(BODY, entry.data);
        // max-age=60 gives a soft expiry 60 s from now; the 1 s delta absorbs time passing during
        // the call.
        assertEquals(now + 60_000, entry.softTtl, 1000);
        // stale-while-revalidate=30 puts the hard expiry 30 s past the soft one.
        assertEquals(entry.softTtl + 30_000, entry.ttl);
        assertEquals("e1", entry.etag);
        // DATE in epoch milliseconds.
        assertEquals(1420106400000L, entry.serverDate);
        assertEquals(1420106400000L, entry.lastModified);
    }

    /** Must-revalidate, no-cache/no-store, Expires against Date, Cache-Control over Expires. */
    @Test
    public void cacheRules() {
        long now = System.currentTimeMillis();
        // must-revalidate removes the stale window, so ttl equals softTtl.
        Cache.Entry entry = parse("Cache-Control", "max-age=60, stale-while-revalidate=30, must-revalidate").cacheEntry;
        assertEquals(entry.softTtl, entry.ttl);
        assertNull(parse("Cache-Control", "no-cache").cacheEntry);
        assertNull(parse("Cache-Control", "max-age=60, no-store").cacheEntry);
        entry = parse("Date", DATE, "Expires", LATER).cacheEntry;
        // Without Cache-Control, Expires minus Date (5 minutes) is added to now.
        assertEquals(now + 300_000, entry.softTtl, 1000);
        assertEquals(entry.softTtl, entry.ttl);
        // An Expires before Date gives zero freshness rather than a negative value.
        assertEquals(0, parse("Date", DATE, "Expires", "Thu, 01 Jan 2015 09:00:00 GMT").cacheEntry.softTtl);
        // An unparsable max-age counts as zero, and because Cache-Control is present Expires is
        // ignored, so ttl is about now.
        assertEquals(now, parse("Cache-Control", "max-age=x", "Expires", LATER, "Date", DATE).cacheEntry.ttl, 1000);
    }
}
