/*
 * Shows a remote questions page inside a WebView, with a progress bar and a modal loading dialog
 * tracking each load. checkConnection asks ConnectivityManager about Wi-Fi and mobile networks and
 * shows either the WebView or a no-connection layout. It runs on start, from the retry button and
 * from the reload menu item. Links open inside the same WebView, so the back key and the previous
 * and next menu items walk that WebView's history. Pressing back from the first page returns to
 * MainActivity and closes this task's activities.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class QuestionAnswerSec extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBarWeb;
    ProgressDialog progressDialog;
    Button btnNoconnection;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The full-screen flag is set before setContentView so the layout is drawn without the
        // status bar.
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN );
        setContentView(R.layout.activity_question_answer_sec);
        webView = findViewById(R.id.webView);
        progressBarWeb = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");

        // no-connection views
        btnNoconnection = findViewById(R.id.btnNoconnection);
        relativeLayout = findViewById(R.id.relativeLayout);

        //performing function
        checkConnection();

        // These settings are applied after checkConnection may already have started a load, and
        // the page is then requested once more below whatever the connectivity.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setVerticalScrollBarEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webView.loadUrl("https://www.tanzeemulmakatib.org/questions/");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient()

        {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress report shows the bar and the dialog again; only a report of
                // exactly 100 hides them, so both stay up until a load finishes.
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
            public void onClick(View v) {
                checkConnection();
            }
        });


    }

    //this is hardware system backpress
    @Override
    public void onBackPressed() {
        // Back first steps through the pages visited in the WebView; it leaves the screen only
        // when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            gotogetsupport();
        }
    }
    //back press method end


    //transition of layout
    private void gotogetsupport() {
        startActivity( new Intent( this, MainActivity.class ) );
        // finishAffinity closes this activity and the ones below it in the task, leaving
        // MainActivity alone on the stack.
        finishAffinity();
        // this will close the previous activities
    }


    // shows the page when wifi or mobile data is connected
    public void checkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService( CONNECTIVITY_SERVICE );
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );

        // A device without Wi-Fi or a mobile radio has no info of that type.
        if (wifiInfo != null && wifiInfo.isConnected()) {
            webView.loadUrl( "https://www.tanzeemulmakatib.org/questions/" );
            webView.setVisibility( View.VISIBLE );
            relativeLayout.setVisibility( View.GONE );
        } else if (mobileInfo != null && mobileInfo.isConnected()) {

            webView.loadUrl( "https://www.tanzeemulmakatib.org/questions/" );
            webView.setVisibility( View.VISIBLE );
            relativeLayout.setVisibility( View.GONE );

        } else {
            webView.setVisibility( View.GONE );
            relativeLayout.setVisibility( View.VISIBLE );
        }
    }


    //show toolbar menu
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate( R.menu.toolbar_menu, menu );
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Previous reuses onBackPressed, so from the first page it also leaves for MainActivity.
        // Next does nothing when there is no forward history.
        if (id == R.id.nav_previous) {
            onBackPressed();
        } else if (id == R.id.nav_next) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (id == R.id.nav_reload) {
            checkConnection();
        }
        return super.onOptionsItemSelected( item );
    }
}
