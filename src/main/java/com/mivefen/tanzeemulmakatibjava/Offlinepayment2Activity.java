/*
 * Shows the bank-details web page in a WebView, switching between it and a no-connection layout
 * depending on checkConnection. The no-connection button re-runs the check. Loading progress
 * drives both a progress bar and a modal dialog. Back opens SupportTanzeemNative. The menu maps
 * previous to back, next to WebView forward history, and reload to MainActivity.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;

public class Offlinepayment2Activity extends AppCompatActivity {

    WebView webView;
    ProgressBar progressBarWeb;

    ProgressDialog progressDialog;
    Button btnNoconnection;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_offlinepayment2);

        webView  = findViewById(R.id.webView);
        progressBarWeb = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        btnNoconnection = findViewById(R.id.btnNoconnection);
        relativeLayout = findViewById(R.id.relativeLayout);
        // Runs before the settings and clients below are applied, so a load it starts uses default
        // settings until the loadUrl below restarts it.
        checkConnection();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // Starts the load regardless of connectivity; if it fails, onReceivedError handles it.
        webView.loadUrl("https://charity.example/donate/bank-details/");

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every followed link inside this WebView instead of handing it to another
                // app; returning true tells the WebView the app has handled the URL.
                view.loadUrl(url);
                return true;
            }

            // Shows the bundled error page. When the network is down, checkConnection then shows
            // the no-connection view, whose button loads the page again.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                webView.loadUrl("file:///android_asset/html/default_error_page.html");
                // If the network is up, only the bundled error page stays visible. checkConnection
                // runs only when no network is available.
                if (!UtilMethods.INSTANCE.isNetworkAvialable(Offlinepayment2Activity.this)) {
                    checkConnection();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                progressBarWeb.setVisibility(View.VISIBLE);
                progressBarWeb.setProgress(newProgress);
                progressDialog.show();

                if(newProgress==100) {
                    progressBarWeb.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }

                super.onProgressChanged(view, newProgress);
            }
        });


        btnNoconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkConnection();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity goes away, so it does not stay attached to a
        // destroyed window.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Never steps back through WebView history; back always starts SupportTanzeemNative.
        openSupportTanzeemNative();
    }

    // Loads the page when Wi-Fi or mobile data is connected, otherwise shows the no-connection view
    public void checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // getNetworkInfo returns null for a network type the device does not have, hence the null
        // checks below. Wi-Fi is tried first, then mobile data, and each connected branch does the
        // same thing.
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if(wifiInfo != null && wifiInfo.isConnected()) {
            webView.loadUrl("https://charity.example/donate/bank-details/");
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else if(mobileInfo != null && mobileInfo.isConnected()) {
            webView.loadUrl("https://charity.example/donate/bank-details/");
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            // Hides the page and shows the layout holding btnNoconnection, whose click calls this
            // method again.
            webView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // "Previous" delegates to onBackPressed, so it opens SupportTanzeemNative rather than the
        // previous page.
        if (id == R.id.nav_previous){
            onBackPressed();
        } else if (id == R.id.nav_next) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (id == R.id.nav_reload) {
            // The reload item starts MainActivity instead of reloading the WebView.
            openActivityMain();
        }
        // Every branch falls through to here and returns the superclass result.
        return super.onOptionsItemSelected(item);
    }
    private void openActivityMain() {
        startActivity(new Intent(this, MainActivity.class));
    }

    public void openSupportTanzeemNative(){
        Intent intent1 =new Intent(this, SupportTanzeemNative.class);
        startActivity(intent1);
    }
}
