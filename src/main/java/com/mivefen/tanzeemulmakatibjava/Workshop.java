/*
 * Shows a workshop application form like the training-camp one, with a checkbox that reveals an
 * extra field and a button that opens a workshop PDF from a fixed URL. onCreate binds the views in
 * init, then attaches the download listener, the mobile-number watcher and the checkbox listener,
 * each of which needs the views bound first. submitform runs validateForm only for the submit
 * button. On success it shows a dialog whose OK action opens CultureSection and finishes the
 * activities below it with the same affinity. The code shown does not send or save the entered
 * values.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

public class Workshop extends AppCompatActivity {

    TextInputEditText aaplctname,address,district,state,number,whatsapp,fromshichtowhich;
    Button submit,downloadpdf;
    /**
     * Decides whether the fromshichtowhich view is shown. Its listener is set in onCreate.
     */
    CheckBox placeschool;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workshop);
        CommonClass.fullScreenform(Workshop.this);
        /*
            To set tanzeem Logo
         */
        ImageView imageView = findViewById(R.id.tanzeemlogo);
        MyGlide2.with(Workshop.this, Uri.parse("https://org.example/appImages/logo.png"),imageView);

        // init must come first, because addlistners and the listeners below dereference
        // downloadpdf, number and placeschool.
        init();
        addlistners();

        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Flags the field whenever its text does not begin with 6, 7, 8 or 9, and that
                // includes an emptied field. validateForm repeats this test, so the warning here
                // is only live feedback.
                if (!number.getText().toString().startsWith("6")
                        && !number.getText().toString().startsWith("7") && !number.getText().toString().startsWith("8")
                        && !number.getText().toString().startsWith("9")) {
                    number.setError("Enter a Valid Number");
                }
            }
        });

        placeschool.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Looks the view up by id on each change instead of using the field. VISIBLE shows
                // it, and GONE hides it and frees its layout space. The starting visibility comes
                // from the layout, since this listener runs only when the box changes.
                if(placeschool.isChecked()){
                    findViewById(R.id.fromshichtowhich).setVisibility(View.VISIBLE);
                }
                else{
                    findViewById(R.id.fromshichtowhich).setVisibility(View.GONE);
                }
            }
        });

    }

    public void init(){
        placeschool = findViewById(R.id.placeschool);
        downloadpdf = findViewById(R.id.downloadpdf);
        submit = findViewById(R.id.submit);

        /*
            To Set Apt Id
         */
        aaplctname = findViewById(R.id.aaplctname);
        address = findViewById(R.id.address);
        district = findViewById(R.id.district);
        state = findViewById(R.id.state);
        number = findViewById(R.id.number);
        whatsapp = findViewById(R.id.whatsapp);


    }

    public void addlistners(){
        downloadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends an ACTION_VIEW intent for the PDF link, so whichever app on the device
                // handles web links opens or downloads it.
                Uri webpage = Uri.parse("https://www.org.example/wp-content/uploads/workshop.pdf");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
    }

    public void submitform(View view){
        // Compares by reference, so only the submit button itself leads to validation and the
        // dialog.
        if(view==submit){
            if(validateForm()){
                ShowDialog.showdialog(Workshop.this,SweetAlertDialog.SUCCESS_TYPE, "Successfully Submitted", "Your Response Have Been Recorded !",
                        "OK", new MyClick() {
                            @Override
                            public void onClick() {
                                // CultureSection is started before finishAffinity, so the form and
                                // the activities below it with the same affinity are closed and
                                // Back does not return here.
                                Intent intent = new Intent(Workshop.this,CultureSection.class);
                                startActivity(intent);
                                finishAffinity();
                            }
                        });
            }
        }
    }

    /**
     * Checks the fields in order and returns false at the first failure, so only that field gets
     * an error. It returns true only when all six pass. The extra field behind the checkbox is not
     * checked.
     */
    public boolean validateForm(){

        if(aaplctname.getText().toString().isEmpty()){
            aaplctname.setError("This Field Can Not Be Empty");
            return false;
        }

        if(address.getText().toString().isEmpty()){
            address.setError("This Field Can Not Be Empty");
            return false;
        }

        if(district.getText().toString().isEmpty()){
            district.setError("This Field Can Not Be Empty");
            return false;
        }

        if(state.getText().toString().isEmpty()){
            state.setError("This Field Can Not Be Empty");
            return false;
        }

        // Unlike the watcher, this also rejects a bad first digit: matches needs the whole string
        // to fit, and [6-9].* means a first character from 6 to 9 followed by anything. Example:
        // 5123456789 has ten characters but fails the pattern, so the error is set and false is
        // returned.
        if(number.getText().toString().isEmpty() || number.length()<10 || !number.getText().toString().matches("[6-9].*")){
            number.setError("This Field Can Not Be Empty");
            return false;
        }

        // WhatsApp gets only the length check, so 5123456789 passes here.
        if(whatsapp.getText().toString().isEmpty() || whatsapp.length()<10){
            whatsapp.setError("This Field Can Not Be Empty");
            return false;
        }

        return true;
    }

}
