package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

/**
 * Menu of the socio-economic development forms; each tile opens its form, and each form returns
 * to GetSupport once sent.
 */
public class SocialEconomic extends AppCompatActivity {
    ImageView loannhelp, mudarrisjoining;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_economic);
        CommonClass.fullScreen(this);
        init();
        addlisters();
        // The search screen shows this picture for the loan form; the joining request has none.
        MyGlide2.with(this, Uri.parse("https://sample-org.example/appImages/loanhelp.webp"), loannhelp);
    }

    private void init() {
        loannhelp = findViewById(R.id.loannhelp);
        mudarrisjoining = findViewById(R.id.mudarrisjoining);
    }

    private void addlisters() {
        loannhelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialEconomic.this, LoanNdHelp.class));
            }
        });
        mudarrisjoining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SocialEconomic.this, MudarrisJoiningReq.class));
            }
        });
    }
}
