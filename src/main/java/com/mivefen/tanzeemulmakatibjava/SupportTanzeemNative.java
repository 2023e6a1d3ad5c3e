/*
 * Builds the give-support menu by binding each tile id in activity_support_tanzeem_native to one
 * screen class through open(). No data passes between the screens: each tap starts its class with
 * a bare Intent.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * The give-support hub: one tile per donation form, My Transactions (through the OTP check of
 * PhoneValidation), the bank details and the website's donation page. Each tile starts its screen
 * on top of this one, so Back returns here.
 */
public class SupportTanzeemNative extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_tanzeem_native);
        CommonClass.fullScreen(this);
        CommonClass.bottomlogo(this);
        addlistners();
    }

    private void addlistners() {
        // Each line pairs a layout id with the screen it opens. A new tile needs its id in the
        // layout as well as a line here; otherwise findViewById returns null and open throws on
        // setOnClickListener.
        open(R.id.donations, Zakaat.class);
        open(R.id.khums, Khums.class);
        open(R.id.sadqah, Sadqah.class);
        open(R.id.fitrah, Fitrah.class);
        open(R.id.imamzamin, ImamZamin.class);
        open(R.id.rukumesharee, RukumESharaee.class);
        open(R.id.membership, Membership.class);
        open(R.id.sponsorship, Sponsorships.class);
        open(R.id.nadarfund, NadarFund.class);
        open(R.id.isalesawab, IsaleSawab.class);
        open(R.id.tameeraat, TameeraatFund.class);
        open(R.id.muballighfund, RamdhaanMuharramMuballigFund.class);
        open(R.id.jameat, Jameat.class);
        open(R.id.ijarah, IjarahServices.class);
        open(R.id.eshoppayment, EshopPayment.class);
        open(R.id.joinhands, JoinHandsWithUs.class);
        open(R.id.mytransactions, PhoneValidation.class);
        open(R.id.bankdetails, Offlinepayment2Activity.class);
        open(R.id.website, SupportTanzeem.class);
    }

    /**
     * screen is final so the anonymous listener can capture it. Each tap builds a fresh Intent, so
     * two taps open two copies of the screen.
     */
    private void open(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportTanzeemNative.this, screen));
            }
        });
    }
}
