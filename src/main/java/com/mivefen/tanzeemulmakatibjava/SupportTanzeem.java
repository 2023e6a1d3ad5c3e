/*
 * Shows the donation web page in a full-screen WebView, with a progress bar and a progress dialog
 * while pages load. When neither Wi-Fi nor mobile data is connected, an offline panel with a retry
 * button appears instead. checkConnection chooses between the WebView and that panel and loads the
 * page. The WebViewClient keeps links inside the WebView and switches to a bundled error page when
 * a load fails. Back navigation walks the WebView history before it starts MainActivity.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;

public class SupportTanzeem extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBarWeb;
    ProgressDialog progressDialog;
    Button btnNoconnection;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is added before setContentView, so the layout is inflated into a
        // window that already has no status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_support_tanzeem);
        webView = findViewById(R.id.webView);
        progressBarWeb = findViewById(R.id.progressBar);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");

        btnNoconnection = findViewById(R.id.btnNoconnection);
        relativeLayout = findViewById(R.id.relativeLayout);
        // This first call runs before JavaScript and the clients are configured; the loadUrl
        // below, made after the settings, replaces that load.
        checkConnection();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl("https://donations.example/donate/");
        webView.setWebViewClient(new WebViewClient() {

            // Loading every URL in this same view and returning true keeps link navigation inside
            // the app instead of handing it to an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error shows the bundled error page. If the device is offline,
                // checkConnection shows the offline panel, whose button loads the donation URL again.
                webView.loadUrl("file:///android_asset/html/default_error_page.html");
                if (!UtilMethods.INSTANCE.isNetworkAvialable(SupportTanzeem.this)) {
                    checkConnection();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBarWeb.setVisibility(View.VISIBLE);
                progressBarWeb.setProgress(newProgress);
                progressDialog.show();
                if (newProgress == 100) {
                    progressBarWeb.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }

        });
        btnNoconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkConnection();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is destroyed so it does not stay attached to
        // a window that no longer exists.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView history first; on the first page it starts a new
        // MainActivity rather than finishing this one, so this activity stays on the back stack.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            openmainactivity1();
        }
    }

    /**
     * Only TYPE_WIFI and TYPE_MOBILE are checked, so any other connection type counts as offline
     * here; the Wi-Fi and mobile branches do the same thing.
     */
    public void checkConnection() {
        final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeWiFi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeMobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (activeWiFi != null && activeWiFi.isConnected()) {
            webView.loadUrl("https://donations.example/donate/");
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else if (activeMobile != null && activeMobile.isConnected()) {
            webView.loadUrl("https://donations.example/donate/");
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            // Offline: the WebView is hidden and the panel is shown; its retry button calls this
            // method again.
            webView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //creating instance of menuinflater
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //implenting action for the menu icon
        int itemId = item.getItemId();
        // nav_previous reuses onBackPressed so the same history rule applies, and nav_next moves
        // forward only when forward history exists.
        if (itemId == R.id.nav_previous) {
            onBackPressed();
        } else if (itemId == R.id.nav_next) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (itemId == R.id.nav_reload) {
            openActivityMain();
        }
        return super.onOptionsItemSelected(item);
    }

    private void openActivityMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Same effect as openActivityMain: starts a new MainActivity on top of this activity.
     */
    public void openmainactivity1() {
        Intent mainintent = new Intent(this, MainActivity.class);
        startActivity(mainintent);
    }
}
