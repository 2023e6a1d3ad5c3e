/*
 * Home screen of the app. It is shown full screen, and any saved locale is applied before the
 * layout is inflated. After that, init binds the views, addlistners wires the buttons and contact
 * labels, three remote images are loaded into icons, and setNavigationDrawer connects the side
 * drawer. Clicks either start other activities in the app or hand a web, dial or chat link to
 * whatever external app handles it. The two header switches in the drawer mirror and write back
 * values kept in AppSharedPreferences. Pressing back asks for confirmation and then closes the
 * whole task stack instead of only this screen.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.mivefen.tanzeemulmakatibjava.prayertime.PrayerActivity;
import com.mivefen.tanzeemulmakatibjava.qibla.QiblaActivity;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.utils.AppSharedPreferences;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class MainActivity extends AppCompatActivity {
    /**
     * Appended unchanged to the chat link opened from officalwhtapp, so it keeps the leading plus
     * and country code with no spaces.
     */
    public static final String mobilenumber="+915550100000";
    Button buttongeth,buttongiveh;
    private DrawerLayout drawer;
    ImageView imageView;
    ImageView gethelpicon,givehelpicon;
    TextView website,website2,officenumber,officalwhtapp;
    ImageView dashbordicon;
    NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window only; other activities set their own flags.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs before setContentView, so any locale change is already in place when the layout's
        // strings are inflated.
        CommonClass.loadLocale(MainActivity.this);

        setContentView(R.layout.activity_navigatio_home);
        // init must run before addlistners and setNavigationDrawer, because both use fields that
        // only init fills; calling them first would throw NullPointerException.
        init();
        addlistners();
        TextView home=findViewById(R.id.home_bottom);
        // Highlights the home tab in the shared bottom bar to mark it as the current screen.
        home.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        CommonClass.addlistners(MainActivity.this);

        UtilMethods.INSTANCE.version(MainActivity.this,null);

        buttongeth=findViewById(R.id.buttongeth);
        // gethelpicon was bound by init, so the image has a target; the same applies to
        // givehelpicon below.
        MyGlide2.with(this, Uri.parse("https://organisation.example/appImages/gethelp_12.webp"), gethelpicon);

        buttongiveh=findViewById(R.id.buttongiveh);
        MyGlide2.with(this, Uri.parse("https://organisation.example/appImages/supporttanz_23.webp"), givehelpicon);
        ImageView dashbordicon=findViewById(R.id.dashbordicon);
        MyGlide2.with(this,Uri.parse("https://organisation.example/appImages/banietanzeem.webp"), dashbordicon);


        // Needs navigationView and drawer from init, and runs last so the header switches exist
        // before their saved state is applied.
        setNavigationDrawer();
    }

    /**
     * Looks up each view by id in activity_navigatio_home. Every id must exist in that layout, or
     * the later setOnClickListener calls throw NullPointerException.
     */
    private void init()
    {
        buttongeth=findViewById(R.id.buttongeth);
        buttongiveh=findViewById(R.id.buttongiveh);
        gethelpicon=findViewById(R.id.gethelpicon);
        givehelpicon=findViewById(R.id.givehelpicon);
        website=findViewById(R.id.website);
        website2=findViewById(R.id.website2);
        navigationView = findViewById(R.id.nav_view);
        drawer=findViewById(R.id.drawer_layout);
        buttongeth=findViewById(R.id.buttongeth);
        officalwhtapp=findViewById(R.id.officalwhtapp);
        officenumber=findViewById(R.id.officenumber);


    }

    /**
     * Attaches the click handlers. Each one either starts an activity in this app or sends an
     * implicit intent to an external app.
     */
    private void addlistners()
    {
        buttongeth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGetSupport();

            }
        });
        buttongiveh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                opengivesupport();
            }
        });

        // Both website labels lead to the same page through openwebsite.
        website2.setOnClickListener(view -> openwebsite());
        website.setOnClickListener(view -> openwebsite());

        officalwhtapp.setOnClickListener( new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https link lets the system pick a browser or any app that
                // claims the link.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone="+mobilenumber));
                startActivity(intent);
            }
        });

        officenumber.setOnClickListener( new  View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:"+"+91-5550100001"));
                startActivity(intent);
            }
        });


    }

    /**
     * Plain implicit intent. startActivity throws ActivityNotFoundException if no installed app
     * can view the link.
     */
    private void openwebsite()
    {
        Uri webpage = Uri.parse("http://organisation.example");
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }

    /**
     * Fills the drawer header. The first (index 0) header view holds both switches.
     */
    private void setNavigationDrawer()
    {
        View headerView=navigationView.getHeaderView(0);
        Switch soundSwitch=headerView.findViewById(R.id.soundswitch);
        Switch splashSwitch=headerView.findViewById(R.id.splashswitch);

        // Declared final so the anonymous switch listeners below can capture it.
        final  AppSharedPreferences preferences=new AppSharedPreferences(getApplication());
        // The checked state is copied from preferences before any listener is attached, so these
        // setChecked calls do not trigger a write back.
        if(preferences.getSounddetails())
        {
            soundSwitch.setChecked(true);

        }

        else
        {
            soundSwitch.setChecked(false);

        }
        if(preferences.getsplashswitch())
        {
            splashSwitch.setChecked(true);
        }
        else
        {
            splashSwitch.setChecked(false);
        }



        // From here on, each toggle is saved right away, so the stored value always matches the
        // switch.
        splashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                preferences.setsplashswitch(isChecked);
            }
        });


        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                preferences.setSounddetails(isChecked);
            }
        });


        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {


                // Only nav_share closes the drawer itself. The other items start an activity or
                // show a dialog and leave the drawer open behind it.
                switch (item.getItemId()) {
                    case R.id.nav_share:
                        share();
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                    case R.id.nav_language:
                    {
                        // Only the dialog is shown; the chosen language is applied from it.
                        CommonClass.showChangeLanguageDialog(MainActivity.this);

                        break;
                    }
                    case R.id.nav_sec:
                    {
                        Intent intenta = new Intent(MainActivity.this,AboutSecretary.class);
                        startActivity(intenta);
                        break;
                    }

                    case R.id.nav_founder:
                    {
                        Intent intent = new Intent(MainActivity.this,AboutFounder.class);
                        startActivity(intent);
                        break;
                    }
                    case R.id.nav_home:
                    {
                        Intent intentb = new Intent(MainActivity.this,AboutOrganisation.class);
                        startActivity(intentb);
                        break;
                    }
                    case R.id.nav_bank:
                    {
                        Intent intentB = new Intent(MainActivity.this,OfflinePaymentActivity.class);
                        startActivity(intentB);
                        break;
                    }
                    case R.id.nav_setting:
                    {
                        Intent intent = new Intent(MainActivity.this,SettingsActivity.class);
                        startActivity(intent);
                        break;
                    }

                }
                // Returning false tells NavigationView not to mark the tapped item as selected, so
                // no item stays highlighted.
                return false;
            }
        });


    }

    private void openprayer(){
        startActivity(new Intent(MainActivity.this, PrayerActivity.class));
    }
    private void openqibla(){
        startActivity(new Intent(MainActivity.this, QiblaActivity.class));
    }
    /**
     * Sends plain text to any app that accepts ACTION_SEND. The store link is appended directly
     * after the sharetext string with nothing in between.
     */
    private void share(){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext)+"https://play.google.com/store/apps/details?id=com.example.app");
        shareIntent.setType("text/plain");
        startActivity(shareIntent);

    }


    /**
     * super is never called, so back never closes the screen directly. "No" passes a null listener
     * and only dismisses the dialog.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(MainActivity.this)
                .setMessage(getString(R.string.sure_u_want_to_exit))
                .setNegativeButton(getString(R.string.radio_no), null)
                .setPositiveButton(getString(R.string.radio_yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        // Finishes this activity and every activity below it in the task that
                        // shares its affinity, so the app exits instead of returning to an earlier
                        // screen.
                        finishAffinity();
                    }
                }).show();
    }

    public void openGetSupport()
    {
        Intent intent = new Intent(MainActivity.this,GetSupport.class);
        startActivity(intent);
    }

    public void opengivesupport()
    {
        Intent intent = new Intent(MainActivity.this,SupportTanzeemNative.class);
        startActivity(intent);
    }

    /**
     * The public signature with a single View parameter is the form an XML onClick attribute
     * needs; the view argument is not used.
     */
    public void openDrawer(View view)
    {
        drawer.openDrawer(GravityCompat.START);
    }

    public void opensearch(View view)
    {
        Intent intent=new Intent(MainActivity.this,SearchActivity.class);
        startActivity(intent);
    }

    public void opennotification(View view)
    {
        Intent intent=new Intent(MainActivity.this,SearchActivity2.class);
        startActivity(intent);
    }


}
