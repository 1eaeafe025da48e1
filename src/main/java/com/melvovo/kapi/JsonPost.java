/*
 * Sends one object per call as a UTF-8 JSON POST to a URI fixed at construction, so a malformed
 * URL fails early with URISyntaxException. Each post opens a new connection, writes the Gson
 * encoding, reads the status code and disconnects in a finally block. Non-2xx answers and I/O
 * errors are logged at WARNING and not thrown, so the caller never learns that a send failed.
 */
package com.melvovo.kapi;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Posts items as JSON bodies to one URL.
 *
 * @param <T> the type of the items posted
 */
public class JsonPost<T> {

    private final URI myURI;

    public JsonPost(String theURL) throws URISyntaxException {
        myURI = new URI(theURL);
    }

    /**
     * Posts one item; a failure is logged, not thrown.
     *
     * @param theItem
     */
    public void post(T theItem) {
        try {
            HttpURLConnection aConnection = (HttpURLConnection) myURI.toURL().openConnection();
            try {
                aConnection.setRequestMethod("POST");
                aConnection.setDoOutput(true);
                aConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream aOut = aConnection.getOutputStream()) {
                    aOut.write(new Gson().toJson(theItem).getBytes(StandardCharsets.UTF_8));
                }
                // Reading the status waits for the server's answer to the body written above.
                int aCode = aConnection.getResponseCode();
                // Integer division keeps only the hundreds digit: 200 to 299 give 2 and pass,
                // while 500 gives 5 and is logged.
                if (aCode / 100 != 2) {
                    Logger.getLogger(JsonPost.class.getName()).log(Level.WARNING, "{0} answered {1}", new Object[]{myURI.getPath(), aCode});
                }
            } finally {
                aConnection.disconnect();
            }
        } catch (IOException ex) {
            Logger.getLogger(JsonPost.class.getName()).log(Level.WARNING, null, ex);
        }
    }
}
