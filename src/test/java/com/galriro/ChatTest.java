/*
 * Starts the Chat activity under Robolectric with a full set of user extras and checks the room
 * URL its WebView loads, and the progress dialog that stays up until the page finishes. It also
 * checks the screen name set on the analytics tracker and the Localytics session calls read back
 * through SdkLog across the lifecycle. A second case drops one extra and checks that only its
 * field becomes empty.
 */
package com.galriro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Each extra becomes one comma-separated field of the URL fragment, in this order. The values
     * hold a space, a slash and a comma so that their encoding is tested.
     */
    private static Intent chatIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), Chat.class)
                .putExtra("username", "John Doe")
                .putExtra("id", "42")
                .putExtra("avatar", "a/b.png")
                .putExtra("gender", "male")
                .putExtra("age", "30")
                .putExtra("user_location", "Paris, FR")
                .putExtra("gaid", "gaid-1")
                .putExtra("install_date", "2026-12-01");
    }

    @Test
    public void chatLoadsTheRoomAndFollowsTheLifecycle() {
        ActivityController<Chat> controller = Robolectric.buildActivity(Chat.class, chatIntent()).setup();
        Chat chat = controller.get();
        WebView webView = chat.findViewById(R.id.chatview);
        ShadowWebView shadowWebView = shadowOf(webView);

        // Values are form-encoded: a space becomes +, / becomes %2F and a comma becomes %2C, so
        // the commas left bare are only the field separators.
        String url = "https://talkroom.example/#John+Doe,42,a%2Fb.png,male,30,Paris%2C+FR,gaid-1,2026-12-01";
        assertEquals(url, shadowWebView.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals("Loading random chats...", shadowOf(progress).getMessage().toString());
        // Robolectric's WebView loads nothing, so the test calls onPageFinished itself to reach
        // the code that dismisses the dialog.
        shadowWebView.getWebViewClient().onPageFinished(webView, url);
        assertFalse(progress.isShowing());

        assertEquals("Chat Screen",
                ((MyApp) RuntimeEnvironment.getApplication()).getDefaultTracker().get("&cd"));
        assertEquals(Arrays.asList("new session", "open", "tagScreen Chat", "upload", "open"),
                SdkLog.of("Localytics"));

        // Clearing first makes the next assertion see only the calls made while pausing, stopping
        // and destroying.
        ShadowLog.clear();
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("close", "upload"), SdkLog.of("Localytics"));
        assertTrue(shadowWebView.wasDestroyCalled());
    }

    @Test
    public void missingExtraLeavesItsFieldEmptyAndTheRestEncoded() {
        // The key stays in the intent with a null value, and the expected URL shows an empty field
        // between two commas in its place.
        Intent intent = chatIntent().putExtra("gender", (String) null);
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        WebView webView = chat.findViewById(R.id.chatview);
        assertEquals("https://talkroom.example/#John+Doe,42,a%2Fb.png,,30,Paris%2C+FR,gaid-1,2026-12-01",
                shadowOf(webView).getLastLoadedUrl());
    }
}
