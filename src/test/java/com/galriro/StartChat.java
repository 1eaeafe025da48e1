package com.galriro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the manifest creates MyApp, then Chat opens with sample extras.
 * Prints what the app logged, the SDK calls among it, and the URL that Chat's WebView loads.
 * Run: mvn -q test -Dtest=StartChat
 */
@RunWith(RobolectricTestRunner.class)
public class StartChat {

    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chat.class)
                .putExtra("username", "Jane Doe").putExtra("id", "1001").putExtra("avatar", "avatar3.png")
                .putExtra("gender", "female").putExtra("age", "27").putExtra("user_location", "Austin, TX")
                .putExtra("gaid", "38400000-8cf0-11bd-b23e-10b96e40000d").putExtra("install_date", "2026-12-12");
        // setup() runs create, start and resume, so the WebView has loaded its URL by the next
        // line.
        Chat chat = Robolectric.buildActivity(Chat.class, intent).setup().get();
        // Every tag is printed, the app's own logs as well as the SDK calls.
        for (String line : SdkLog.all()) {
            System.out.println(line);
        }
        System.out.println("Chat loads " + shadowOf((WebView) chat.findViewById(R.id.chatview)).getLastLoadedUrl());
    }
}
