/*
 * Shows a long request form with a header image, a button that opens a PDF form in an external
 * app, and a checkbox that reveals the school section. onCreate binds every view in init before
 * addlistners and the checkbox listener use them. When submitView is called with the submit
 * button, validateForm checks the required fields in a fixed order. If all pass, a success
 * dialog's button opens GetSupport and finishes this task's activities below it. The entered
 * values are read only for validation in this code.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class MuballigZakirForRamzaan extends AppCompatActivity {

    CheckBox masjid,imambargaah,maktab,imamiya_study_center,placeschool,library;

    ImageView tanzeemicon;
    TextInputEditText aaplctname,address,district,state,email,mobile,whatsapp,momineen,
            muslimf,muslimp,shiaf,shiap,otherf,otherp,city,addrescity,gents,ladies,adults,childrens,locallang,zakirlang,
            time,place,otherzakirtime,otherzakirplace,programtype,howtoreach,expense,sunnip,sunnif,fromshichtowhich;

    RadioGroup otherzakirinvited;
    RadioButton no,yes;
    View ll1;
    Button submit,downloadpdf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_muballig_zakir);
        CommonClass.fullScreenform(this);
        init();
        addlistners();
        // Passes the header image address and the icon view to MyGlide2.
        MyGlide2.with(this, Uri.parse("https://tanzeemulmakatib.org/appImages/tanzeem.png"), tanzeemicon);
        // the school section is only shown when that place is ticked
        placeschool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads isChecked rather than the callback flag, which holds the same value.
                // Ticking shows the ll1 section and unticking removes it from layout with GONE.
                if (placeschool.isChecked()){
                    findViewById(R.id.ll1).setVisibility(View.VISIBLE);
                }
                else
                    findViewById(R.id.ll1).setVisibility(View.GONE);

            }
        });
    }

    private void addlistners() {
        // ACTION_VIEW lets the system choose an app for the PDF address; if no installed app
        // handles it, startActivity throws ActivityNotFoundException.
        downloadpdf.setOnClickListener(view -> {
            Uri uri = Uri.parse("https://www.tanzeemulmakatib.org/wp-content/uploads/muballighZakir.pdf");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });
    }


    /**
     * Binds every field used elsewhere; it must run before addlistners and the checkbox listener,
     * or they would see null views.
     */
    private void init() {
        masjid=findViewById(R.id.masjid);
        imambargaah=findViewById(R.id.imambargaah);
        maktab=findViewById(R.id.maktab);
        imamiya_study_center=findViewById(R.id.imamiya_study_center);
        sunnip=findViewById(R.id.sunnip);
        sunnif=findViewById(R.id.sunnif);
        ll1=findViewById(R.id.ll1);
        addrescity=findViewById(R.id.addrescity);
        tanzeemicon=findViewById(R.id.tanzeemicon);
        fromshichtowhich=findViewById(R.id.fromshichtowhich);
        placeschool=findViewById(R.id.placeschool);
        downloadpdf=findViewById(R.id.downloadpdf);
        otherzakirinvited=findViewById(R.id.otherzakirinvited);
        yes=findViewById(R.id.yes);
        no=findViewById(R.id.no);
        aaplctname=findViewById(R.id.aaplctname);
        address=findViewById(R.id.address);
        district=findViewById(R.id.district);
        state=findViewById(R.id.state);
        email=findViewById(R.id.email);
        mobile=findViewById(R.id.mobile);
        whatsapp=findViewById(R.id.whatsapp);
        muslimf=findViewById(R.id.muslimf);
        muslimp=findViewById(R.id.muslimp);
        shiaf=findViewById(R.id.shiaf);
        shiap=findViewById(R.id.shiap);
        otherf=findViewById(R.id.otherf);
        otherp=findViewById(R.id.otherp);
        city=findViewById(R.id.city);
        gents=findViewById(R.id.gents);
        ladies=findViewById(R.id.ladies);
        adults=findViewById(R.id.adults);
        childrens=findViewById(R.id.childrens);
        locallang=findViewById(R.id.locallang);
        zakirlang=findViewById(R.id.zakirlang);
        time=findViewById(R.id.time);
        place=findViewById(R.id.place);
        otherzakirtime=findViewById(R.id.otherzakirtime);
        otherzakirplace=findViewById(R.id.otherzakirplace);
        programtype=findViewById(R.id.programtype);
        howtoreach=findViewById(R.id.howtoreach);
        expense=findViewById(R.id.expense);
        library=findViewById(R.id.library);
        submit=findViewById(R.id.submit);
        momineen=findViewById(R.id.momineen);
    }

    /**
     * Compares the passed view to submit by identity, so any other view passed here does nothing.
     */
    public void submitView(View view) {

        if (view ==submit){
            if (validateForm()){

                // The dialog shows only after validation passes. Its confirm action starts
                // GetSupport and then calls finishAffinity, so Back from GetSupport does not
                // return to this form.
                ShowDialog.showdialog(MuballigZakirForRamzaan.this, SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted","Your Response Have Been Recorded !","OK", () -> {
                    startActivity(new Intent(MuballigZakirForRamzaan.this,GetSupport.class));
                    finishAffinity();
                });

            }
        }
    }

    public void selectitem(View view){
    }

    /**
     * Stops at the first empty or invalid field and marks only that one with an error. The count,
     * language-detail, place and expense fields bound in init are not checked, so they may be left
     * blank.
     */
    private boolean validateForm() {

        if (aaplctname.getText().toString().isEmpty()){
            aaplctname.setError("This Field Can Not Be Empty");
            return false;
        }
        if (address.getText().toString().isEmpty()){
            address.setError("This Field Can Not Be Empty");
            return false;
        }
        if (district.getText().toString().isEmpty()){
            district.setError("This Field Can Not Be Empty");
            return false;
        }
        if (state.getText().toString().isEmpty()){
            state.setError("This Field Can Not Be Empty");
            return false;
        }
        // An address that is present but fails isValidEmail is rejected the same way as an empty
        // one, with the same message.
        if (email.getText().toString().isEmpty() || !UtilMethods.INSTANCE.isValidEmail(email.getText().toString())){
            email.setError("This Field Can Not Be Empty");
            return false;
        }
        // Both numbers need at least 10 characters with no upper limit and no first-digit check:
        // "98765" fails, while "98765432101" passes.
        if (mobile.getText().toString().isEmpty() || mobile.length()<10){
            mobile.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        if (whatsapp.getText().toString().isEmpty() || whatsapp.length()<10){
            whatsapp.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        if (city.getText().toString().isEmpty()){
            city.setError("This Field Can Not Be Empty");
            return false;
        }
        if (momineen.getText().toString().isEmpty()){
            momineen.setError("This Field Can Not Be Empty");
            return false;
        }
        if (locallang.getText().toString().isEmpty()){
            locallang.setError("This Field Can Not Be Empty");
            return false;
        }
        if (zakirlang.getText().toString().isEmpty()){
            zakirlang.setError("This Field Can Not Be Empty");
            return false;
        }
        if (time.getText().toString().isEmpty()){
            time.setError("This Field Can Not Be Empty");
            return false;
        }
        if (place.getText().toString().isEmpty()){
            place.setError("This Field Can Not Be Empty");
            return false;
        }



        return true;
    }



}
