/*
 * Shows a chat web page for the current user: the profile values passed in the launching intent
 * are URL-encoded, joined into the fragment of a fixed URL and loaded into a JavaScript-enabled
 * WebView. A progress dialog stays up until the page finishes loading. A Localytics session is
 * opened in onCreate, reopened in onResume and closed and uploaded in onPause, and the WebView is
 * destroyed in onDestroy.
 */
package com.galriro;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galriro.analytics.ExternalAnalytics;
import com.localytics.android.LocalyticsSession;
import com.tune.Tune;
import com.tune.ma.application.TuneActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

@SuppressLint("SetJavaScriptEnabled")
public class Chat extends TuneActivity {

    private WebView mWebView;
    private LocalyticsSession localyticsSession;
    private Tune tune;

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat);


        //Initialize Tune
        tune = Tune.getInstance();
        //Localytics
        localyticsSession = new LocalyticsSession(getApplicationContext());
        localyticsSession.open();
        //Tag your screens
        localyticsSession.tagScreen("Chat");
        localyticsSession.upload();


        // Any of these eight extras may be absent, in which case it is null here.
        String username = getIntent().getStringExtra("username");
        String id = getIntent().getStringExtra("id");
        String avatar = getIntent().getStringExtra("avatar");
        String gender = getIntent().getStringExtra("gender");
        String age = getIntent().getStringExtra("age");
        String user_location = getIntent().getStringExtra("user_location");
        String gaid = getIntent().getStringExtra("gaid");
        String install_date  = getIntent().getStringExtra("install_date");

        try {
            //encode values for use in the URL fragment; a missing one stays empty
            username = URLEncoder.encode(Objects.toString(username, ""), "utf-8");
            id = URLEncoder.encode(Objects.toString(id, ""), "utf-8");
            avatar = URLEncoder.encode(Objects.toString(avatar, ""), "utf-8");
            gender = URLEncoder.encode(Objects.toString(gender, ""), "utf-8");
            age = URLEncoder.encode(Objects.toString(age, ""), "utf-8");
            user_location = URLEncoder.encode(Objects.toString(user_location, ""), "utf-8");
            gaid = URLEncoder.encode(Objects.toString(gaid, ""), "utf-8");
            install_date = URLEncoder.encode(Objects.toString(install_date, ""), "utf-8");
        } catch (UnsupportedEncodingException | NullPointerException e) {
            // do nothing
        }

        // Fields go in a fixed order, separated by commas. URLEncoder turns a comma inside a value
        // into %2C, so it cannot split a field. For example, username "a b" and id "7" with the
        // rest missing give "#a+b,7,,,,,,". Text after # is not sent in the HTTP request, so the
        // page can read it only through its own script.
        String url = "https://talkroom.example/#" + username + "," + id + "," + avatar + "," + gender + "," + age + "," +
                user_location + "," + gaid + "," + install_date;

        // The dialog is created before the WebView starts loading. Because it is cancelable, the
        // user can dismiss it with back before onPageFinished fires.
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading random chats...");
        pd.setCancelable(true);
        pd.show();

        // loads website in webview
        mWebView = findViewById(R.id.chatview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport scales the page to fit the screen width.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismisses the final dialog captured from onCreate once the page has loaded.
                pd.dismiss();
            }
        });

        mWebView.loadUrl(url);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so the screen view is tracked again
        // after every return.
        ExternalAnalytics.getInstance().trackScreenView(getIntent(), "Chat Screen");
    }

    //resume localytics session
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch open is called twice in a
        // row.
        localyticsSession.open();
    }

    //upload and close the session
    @Override
    public void onPause() {
        // The session is closed before upload, and super.onPause runs last.
        localyticsSession.close();
        localyticsSession.upload();
        super.onPause();
    }

    @Override
    public void onDestroy(){
        // Releases the WebView before the activity is torn down, so mWebView must not be used
        // after this.
        mWebView.destroy();
        super.onDestroy();
    }

}
