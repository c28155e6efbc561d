/*
 * Shows a fixed web page in a WebView that fills the whole window.
 */
package com.lannotix.womboavtarifyclue;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getWindow().setNavigationBarColor(Color.parseColor("#424160"));
        webView = findViewById(R.id.webview);
        // The layout's WebView is replaced by a new instance, and the setContentView call below
        // swaps the entire content for it, so only this WebView is displayed.
        webView = new WebView(this);
        webView.loadUrl("https://privacy.example/privacy_policy.html");
        setContentView(webView);
    }
}
