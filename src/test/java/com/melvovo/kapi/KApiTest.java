/*
 * Runs KApi against a JDK HttpServer on a random loopback port, which records each request's
 * method, URI and body and answers the first request 500 and all later ones 200. The tests read
 * the recorded bodies back as JSON arrays. They check batching and the flush done by sendAll, and
 * that finalizing another instance leaves logging on. They also check logging from several threads
 * without loss or repeats, and the UTC timestamp format.
 */
package com.melvovo.kapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvovo.models.EventObj;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * KApi against an events service on the loopback address. KApi keeps its queue and threads in
 * static fields, so the tests share one instance and run in order within each test.
 */
public class KApiTest {

    private static HttpServer server;
    /**
     * Each entry holds the method with the URI, then the body. The handler adds to it and the
     * tests poll with a timeout, because the posts come from KApi's own threads.
     */
    private static final BlockingQueue<String[]> posts = new LinkedBlockingQueue<String[]>();
    /**
     * Counts requests across all tests, so only the very first one is answered 500.
     */
    private static final AtomicInteger requests = new AtomicInteger();
    private static KApi kapi;
    // kept reachable so that the collector does not finalize it a second time
    private static KApi destroyed;
    private static final String QUERY = "client_id=1106&app_id=5100&app_pwd=pwd&api_client=NM/java_1.0";

    @BeforeClass
    public static void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back to build KApi's base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                posts.add(new String[]{exchange.getRequestMethod() + " " + exchange.getRequestURI(),
                        new String(body.readAllBytes(), StandardCharsets.UTF_8)});
            }
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(requests.incrementAndGet() == 1 ? 500 : 200, -1);
            exchange.close();
        });
        server.start();
        kapi = new KApi("http://127.0.0.1:" + server.getAddress().getPort(), 1106L, 5100L, "pwd");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static JsonArray nextBatch(String query) throws InterruptedException {
        // If no post arrives within ten seconds, post is null and the next line throws, failing
        // the test.
        String[] post = posts.poll(10, TimeUnit.SECONDS);
        assertEquals("POST /events?" + query, post[0]);
        return JsonParser.parseString(post[1]).getAsJsonArray();
    }

    @Test
    public void eventsGoInBatchesOfSixThenSendAllSendsTheRest() throws InterruptedException {
        Date date = new Date(0);
        // A null date is refused with false and is not queued, as the batch of six below shows.
        assertFalse(kapi.logLogin(null, "acc", "char", 1L, "mobile", 2L, "hall"));
        assertTrue(kapi.logLogin(date, "acc", "char", 1L, "mobile", 2L, "hall"));
        assertTrue(kapi.logLogout(date, "acc", "char"));
        assertTrue(kapi.loadItem(date, 7L, "sword", "weapon", "main", "acc", "char"));
        assertTrue(kapi.loadShardCreate(date, 3L, "eu"));
        assertTrue(kapi.heartBeat(date, "acc", "char"));
        // Half a second with no post shows that five queued events do not trigger a send; the
        // sixth does.
        assertNull("five events stay queued", posts.poll(500, TimeUnit.MILLISECONDS));
        assertTrue(kapi.logChallenge(date, "acc", "char", 1L, "c1", "raid", "won"));

        // The batch keeps the order in which the events were logged.
        JsonArray batch = nextBatch(QUERY);
        assertEquals(6, batch.size());
        String[] types = {"1", "2", "15", "13", "2", "32"};
        for (int i = 0; i < types.length; i++) {
            JsonObject event = batch.get(i).getAsJsonObject();
            // new Date(0) is the epoch, formatted in UTC with milliseconds and a trailing Z.
            assertEquals("1970-01-01T00:00:00.000Z", event.get("date").getAsString());
            assertEquals(types[i], event.getAsJsonObject("data").get("type").getAsString());
        }
        JsonObject item = batch.get(2).getAsJsonObject().getAsJsonObject("data");
        assertEquals("char", item.get("character_id").getAsString());
        // The item event holds the character id but no challenge field.
        assertFalse(item.has("challenge_id"));

        // the first post was answered 500: the thread logs it and goes on with the next
        assertTrue(kapi.logLogout(date, "acc", "char"));
        // sendAll posts the one leftover event without waiting for a full batch of six.
        assertTrue(kapi.sendAll());
        JsonArray rest = nextBatch(QUERY);
        assertEquals(1, rest.size());
        assertEquals("acc", rest.get(0).getAsJsonObject().getAsJsonObject("data").get("account_id").getAsString());

        // With an empty queue, sendAll still returns true and posts nothing.
        assertTrue("nothing left to send", kapi.sendAll());
        assertNull(posts.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void destroyingAnotherInstanceLeavesLoggingOn() throws Throwable {
        destroyed = new KApi("http://127.0.0.1:" + server.getAddress().getPort(), 1106L, 5100L, "pwd");
        // finalize is called directly, and logging through the shared instance must still work
        // afterwards.
        destroyed.finalize();
        assertTrue(kapi.logLogout(new Date(0), "acc", "char"));
        assertTrue(kapi.sendAll());
        assertEquals(1, nextBatch(QUERY).size());
    }

    @Test
    public void eventsLoggedFromSeveralThreadsAreEachSentOnce() throws InterruptedException {
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            String account = "acc" + t;
            // Four threads each log 300 logouts with distinct account and character pairs, 1200
            // events in all.
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 300; i++) {
                    kapi.logLogout(new Date(0), account, String.valueOf(i));
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertTrue(kapi.sendAll());
        Set<String> sent = new HashSet<String>();
        // Batches are read until 1200 distinct pairs are seen. A repeated pair makes add return
        // false and fails the test, and a missing event ends in the poll timeout.
        while (sent.size() < 1200) {
            for (JsonElement event : nextBatch(QUERY)) {
                JsonObject data = event.getAsJsonObject().getAsJsonObject("data");
                assertTrue(sent.add(data.get("account_id").getAsString() + "/" + data.get("character_id").getAsString()));
            }
        }
    }

    @Test
    public void timestampsAreIso8601InUtcWhateverTheLocalZone() {
        TimeZone local = TimeZone.getDefault();
        // Switching the default zone checks that the formatter sets UTC itself instead of using
        // the JVM default.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            assertEquals("2017-07-14T02:40:00.123Z", EventObj.getISO8601Str(new Date(1500000000123L)));
        } finally {
            // The default zone is restored in finally, so later tests in the same JVM keep it.
            TimeZone.setDefault(local);
        }
    }
}
