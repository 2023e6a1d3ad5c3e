/*
 * Shows a payment page in a WebView and turns the page's redirect to a success address into a
 * saved transaction result. onCreate reads the page address and a TransactionDetails from the
 * intent extras, checks the connection, configures and loads the WebView, and installs clients
 * that intercept navigation, show load progress and handle errors. When a navigation matches
 * isSuccessUrl, decypt sends the last '='-separated part of that address to UtilMethods.decode and
 * copies the BRN and RMK values from the returned token into transactionDetails. updateFirebase
 * then saves it through UtilMethods.updateTransaction, and a success or failure dialog leads back
 * to MainActivity. The back key and the menu's previous and reload items start MainActivity
 * without finishing this activity.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TokenResponse;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.TransactionDetails;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class AxisPayActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar progressBarWeb;
    ProgressDialog progressDialog;
    Button btnNoconnection;
    RelativeLayout relativeLayout;
    /**
     * The payment page address taken from the URL extra, or empty if that extra is absent. The
     * intent must carry extras, since they are read without a null check.
     */
    private String url;
    TransactionDetails transactionDetails;
    /**
     * Extra keys a caller uses to pass the page address and the TransactionDetails; the second
     * value must be a TransactionDetails, or the cast fails.
     */
    public static final String URL = "url";
    public static final String TRANSACTION = "tran";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hide the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_axis_pay);
        Bundle extras = getIntent().getExtras();
        url = extras.getString(URL, "");
        transactionDetails = (TransactionDetails) (getIntent().getExtras().get(TRANSACTION));
        webView = findViewById(R.id.webView);
        progressBarWeb = findViewById(R.id.progressBar);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Please Wait...");
        btnNoconnection = findViewById(R.id.btnNoconnection);
        relativeLayout = findViewById(R.id.relativeLayout);
        // When connected, this already loads the page the caller passed in; the loadUrl(url) below
        // loads it again.
        checkConnection();
        // Scripts and DOM storage are turned on so the payment page can run.
        webView.getSettings().setJavaScriptEnabled(true);
       webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.loadUrl(url);
        // Installed after loadUrl, so navigations the page starts from here on pass through this
        // client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("webview_url", url);
                if (isSuccessUrl(url)) {
                    Toast.makeText(AxisPayActivity.this, "Verifying Payment", Toast.LENGTH_SHORT).show();
                    decypt(url);
                } else {
                    view.loadUrl(url);
                }
                // Return true to say we handle the request, false otherwise
                return true;
            }

            @Override
            public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
                // Shows the error page; when offline, checkConnection then shows the no-connection
                // layout, whose button loads the payment page again.
                webView.loadUrl("file:///android_asset/html/default_error_page.html");
                if (!UtilMethods.INSTANCE.isNetworkAvialable(AxisPayActivity.this)) {
                    checkConnection();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // Shows the dialog on every progress update and dismisses it only at 100, so a load
            // that stops short leaves it up until onDestroy closes it.
            public void onProgressChanged(WebView view, int progress) {
                progressBarWeb.setVisibility(View.VISIBLE);
                progressBarWeb.setProgress(progress);
                progressDialog.show();
                if (progress == 100) {
                    progressBarWeb.setVisibility(View.GONE);
                    progressDialog.dismiss();
                }
                super.onProgressChanged(view, progress);

            }
        });
        // Retry: checks the connection again and, if connected, reloads the payment page.
        btnNoconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkConnection();
            }
        });

    }

    /**
     * All three conditions must hold: an https scheme, the one host named below, and a path
     * starting with "/success/", all compared without regard to case except the path. For example,
     * an http address fails, and so does the path "/success" without its trailing slash. The null
     * check covers addresses that have no path.
     */
    private static boolean isSuccessUrl(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        return "https".equalsIgnoreCase(uri.getScheme())
                && "www.school.example".equalsIgnoreCase(uri.getHost())
                && path != null && path.startsWith("/success/");
    }

    /**
     * Sends the text after the last '=' in the address. split drops trailing empty parts, so
     * "a=b=" gives "b", and an address with no '=' is sent whole.
     */
    private void decypt(String url) {
        String[] splitVar = url.split("=");
        String encodedvalue = splitVar[splitVar.length - 1];
        if (UtilMethods.INSTANCE.isNetworkAvialable(this)) {
            UtilMethods.INSTANCE.decode(AxisPayActivity.this, encodedvalue, new mCallBackResponse() {
                @Override
                public void success(String msg, String json) {
                    // Reads the decoded JSON into a TokenResponse; its token is shown in a toast
                    // and then parsed below.
                    TokenResponse tokenResponse = new Gson().fromJson(json, TokenResponse.class);
                    Toast.makeText(AxisPayActivity.this, "" + tokenResponse.getToken(), Toast.LENGTH_SHORT).show();
                    // The token is split on '&'. A piece counts as BRN or RMK if it contains that
                    // text anywhere. Each piece is split on '=' and its second part, empty if
                    // none, is used.
                    String[] strings = tokenResponse.getToken().split("&");
                    for (String s : strings) {
                        if (s.contains("BRN")) {
                            String[] brn = s.split("=", -1);
                            transactionDetails.setTransactionid(brn[1]);
                        }
                        if (s.contains("RMK")) {
                            String[] brn = s.split("=", -1);
                            // Only "success", in any case, marks the payment Successful; any other
                            // value is stored as the status and takes the failure dialog. Each RMK
                            // piece triggers its own save.
                            if (brn[1].equalsIgnoreCase("success")) {
                                transactionDetails.setTransactionststus("Successful");
                                updateFirebase(true,tokenResponse);
                            } else {
                                transactionDetails.setTransactionststus(brn[1]);
                                updateFirebase(false,tokenResponse);
                            }
                        }
                    }

                }

                @Override
                public void fail(String json) {
                    Toast.makeText(AxisPayActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(this, "Internet not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores the whole token on the transaction before saving. The dialog is chosen only after the
     * save succeeds; if the save fails, a toast is shown and the page stays open.
     */
    private void updateFirebase(boolean isSuccess,TokenResponse tokenResponse) {
        transactionDetails.setToken(tokenResponse.getToken());
        UtilMethods.INSTANCE.updateTransaction(this, transactionDetails, new mCallBackResponse() {
            @Override
            public void success(String msg, String json) {
                if(isSuccess){
                    openthanks();
                }else{
                    openpending();
                }

            }

            @Override
            public void fail(String json) {
                Toast.makeText(AxisPayActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void openpending() {
        // Warning dialog; OK starts MainActivity and closes the activities beneath it in the task,
        // so back cannot reach the payment page.
        ShowDialog.showdialog(this, SweetAlertDialog.WARNING_TYPE, "Transaction Failed", "Please Try Again.", "OK", new MyClick() {
            @Override
            public void onClick() {
                Intent intent = new Intent(AxisPayActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();

            }
        });
    }

    public void openthanks() {
        // The message shown is the transaction id set from the BRN piece.
        ShowDialog.showdialog(this, SweetAlertDialog.SUCCESS_TYPE, "Transaction Successful", transactionDetails.getTransactionid(), "OK", new MyClick() {
            @Override
            public void onClick() {
                Intent intent = new Intent(AxisPayActivity.this, MainActivity.class);
                startActivity(intent);
                finishAffinity();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog so it is not left attached to a window that is being
        // destroyed.
        progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity instead of going back in the WebView's history, and does not finish
        // this activity.
        openmainactivity1();

    }

    /**
     * Only Wi-Fi and mobile networks count: if either is connected, the page is loaded and shown;
     * otherwise the WebView is hidden and the no-connection layout is shown.
     */
    public void checkConnection() {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNwInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (mWifi != null && mWifi.isConnected()) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else if (mobileNwInfo != null && mobileNwInfo.isConnected()) {
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
            relativeLayout.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.toolbar_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.nav_previous:
                onBackPressed();
                break;
            case R.id.nav_next:
                // Moves forward only when the WebView has a forward page in its history; otherwise
                // nothing happens.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case R.id.nav_reload:
                // Reload does not reload the page; it starts MainActivity, as the back key does.
                openActivityMain();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openActivityMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void openmainactivity1() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

    }
}
