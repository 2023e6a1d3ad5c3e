/*
 * Collects an admission application on one screen and sends it to a server through
 * UtilMethods.sendToForm7. onCreate inflates the layout and binds the widgets in init, then
 * attaches listeners in addlistners and in onCreate itself. The radio groups and the date picker
 * write into admissiontype, wanttobecome and myCalendar, which submitform reads later along with
 * the text fields. Submitting runs validateForm, shows a progress dialog and, on success, opens
 * JamiaI after finishing this activity and those beneath it in the task.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.mivefen.tanzeemulmakatibjava.retrofit.UtilMethods;
import com.mivefen.tanzeemulmakatibjava.retrofit.mCallBackResponse;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;
import com.mivefen.tanzeemulmakatibjava.utils.Helper;
import com.mivefen.tanzeemulmakatibjava.utils.MyClick;
import com.mivefen.tanzeemulmakatibjava.utils.ShowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class JIAdmissionForm extends AppCompatActivity {
    /**
     * Each input is bound in init to the view with the same id, and submitform sends each one's
     * trimmed text.
     */
    TextInputEditText whichbookulike,pob,localnumber,ifothers,email,natinality,studentname,number,adharnumber,fname, mname,
            religion,dob,premaktab,genhealth,whyreledu,whipersonalityulike,whipersonalityulike2,academicedu,temp_address,state,pincode,address,statep,pincodep,localaddress,waytohome_details;
    /**
     * Container for the ifothers field; it is made visible only by the others branch of the
     * becomeinfuture listener.
     */
    View ifothersll;
    RadioGroup admissiont,becomeinfuture;
    RadioButton faqeeh,mudarris,khateeb,musannif,imamejamat,Others,newadmission,readmission;
    /**
     * If no option in becomeinfuture is ever checked, this initial value is what gets sent.
     */
    String wanttobecome = "infuture";
    Button submitform;
    /**
     * Set only by the admissiont listener, to "New Admission" or "Re-Admission"; validateForm does
     * not check it, so it is sent empty if neither button was checked.
     */
    String admissiontype = "";
    /**
     * Holds the last picked date and also seeds the picker when it opens, so the picker starts on
     * today at first and on the previous pick afterwards.
     */
    Calendar myCalendar = Calendar.getInstance();

    DatePickerDialog.OnDateSetListener date;

    {
        // The instance initializer builds the listener once per activity. The date is stored into
        // myCalendar before updateLabel runs its age check, so a rejected date still becomes the
        // picker's starting date next time.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, as Calendar.MONTH is, so it is stored without
                // adjustment.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }

        };
    }

    /**
     * The pattern gives month/day/two-digit year; for example, 5 March 2004 becomes 03/05/04.
     */
    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
        // Age in whole years, from the birth date to today.
        if(Helper.age(myCalendar)<17){
            // Returning here leaves dob's earlier text in place, so a valid date picked before is
            // kept after a rejected pick.
            Toast.makeText(this, "Minimum Age For Maktab Admission is 17 Years", Toast.LENGTH_SHORT).show();
            return;
        }
        dob.setText(sdf.format(myCalendar.getTime()));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_i_admission_form);
        CommonClass.fullScreenform(this);
        ImageView logoref=findViewById(R.id.tanzeemlogo);
        MyGlide2.with(this, Uri.parse("https://org.example/appImages/logo.png"),logoref);
        // init must run before addlistners and the listeners below, because they all dereference
        // the views that init looks up.
        init();
        addlistners();
        becomeinfuture.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id not matched below, such as -1 when the group is cleared, leaves
                // wanttobecome unchanged.
                int selectid=radioGroup.getCheckedRadioButtonId();
                if(selectid==R.id.faqeeh){
                    wanttobecome="faqeeh";
                }else if(selectid==R.id.mudarris){
                    wanttobecome="mudarris";
                }else if(selectid==R.id.khateeb){
                    wanttobecome="khateeb";
                }else if(selectid==R.id.musannif){
                    wanttobecome="musannif";
                }else if(selectid==R.id.imamejamat){
                    wanttobecome="imamejamat";
                }
                else if(selectid==R.id.others){
                    wanttobecome="others";
                    ifothersll.setVisibility(View.VISIBLE);
                }
            }
        });
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. It flags text whose first digit is not 6 to 9, for
                // example "5123456789", and also empty text. It only shows an error, and
                // validateForm does not repeat this check, so it does not block submission.
                if (!(number.getText().toString().startsWith("6") || number.getText().toString().startsWith("7") || number.getText().toString().startsWith("8") || number.getText().toString().startsWith("9"))) {
                    number.setError("Enter a Valid Number");

                }

            }
        });

    }

    private void addlistners() {
        admissiont.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The hint changes what premaktab asks for, but its text is sent in the same
                // request slot for both admission types.
                if(group.getCheckedRadioButtonId()==R.id.newadmission){
                    premaktab.setHint("Previous School or Maktab");
                    admissiontype = "New Admission";
                }
                else if(group.getCheckedRadioButtonId()==R.id.readmission){
                    premaktab.setHint("Kindly Mention Last Class You Studied");
                    admissiontype = "Re-Admission";
                }
            }
        });
        submitform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The clicked view is passed on, so the identity check at the top of submitform
                // passes.
                submitform(view);
            }
        });
        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on myCalendar's current date, and its result goes to the date
                // listener, then to updateLabel.
                new DatePickerDialog(JIAdmissionForm.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * findViewById only works after setContentView has inflated the layout, which onCreate does
     * before calling this.
     */
    private void init() {
        newadmission=findViewById(R.id.newadmission);
        readmission=findViewById(R.id.readmission);
        admissiont=findViewById(R.id.admissiont);
        ifothersll=findViewById(R.id.ifothersll);
        faqeeh=findViewById(R.id.faqeeh);
        mudarris=findViewById(R.id.mudarris);
        khateeb=findViewById(R.id.khateeb);
        musannif=findViewById(R.id.musannif);
        imamejamat=findViewById(R.id.imamejamat);
        Others=findViewById(R.id.others);
        becomeinfuture=findViewById(R.id.becomeinfuture);
        whichbookulike=findViewById(R.id.whichbookulike);
        pob=findViewById(R.id.pob);
        localnumber=findViewById(R.id.localnumber);
        ifothers=findViewById(R.id.ifothers);
        email=findViewById(R.id.email);
        natinality=findViewById(R.id.natinality);
        studentname=findViewById(R.id.studentname);
        number=findViewById(R.id.number);
        adharnumber=findViewById(R.id.adharnumber);
        fname=findViewById(R.id.fname);
        mname=findViewById(R.id.mname);
        religion=findViewById(R.id.religion);
        dob=findViewById(R.id.dob);
        premaktab=findViewById(R.id.premaktab);
        genhealth=findViewById(R.id.genhealth);
        whyreledu=findViewById(R.id.whyreledu);
        whipersonalityulike=findViewById(R.id.whipersonalityulike);
        whipersonalityulike2=findViewById(R.id.whipersonalityulike2);
        academicedu=findViewById(R.id.academicedu);
        temp_address=findViewById(R.id.temp_address);
        state=findViewById(R.id.state);
        pincode=findViewById(R.id.pincode);
        address=findViewById(R.id.address);
        statep=findViewById(R.id.statep);
        pincodep=findViewById(R.id.pincodep);
        localaddress=findViewById(R.id.localaddress);
        waytohome_details=findViewById(R.id.waytohome_details);
        submitform=findViewById(R.id.submitform);

    }

    public void submitform(View v){
        // Any view other than the submit button is ignored.
        if(v!=submitform){
            return;
        }
        if(!validateForm()){
            return;
        }
        // After a reply, the progress dialog is dismissed only when the user taps OK on the result
        // dialog; a failure dismisses it at once.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setTitle("Loading.....");
        dialog.show();
        // The arguments are matched by position only, and nearly all are Strings, so swapping two
        // of them would still compile but send values under the wrong fields. admissiontype and
        // wanttobecome are passed as stored, while every text field is trimmed.
        UtilMethods.INSTANCE.sendToForm7(this,admissiontype,studentname.getText().toString().trim(),fname.getText().toString().trim(),mname.getText().toString().trim(),number.getText().toString().trim(),email.getText().toString().trim(),
                temp_address.getText().toString().trim(),state.getText().toString().trim(),pincode.getText().toString().trim(),address.getText().toString().trim(),statep.getText().toString().trim(),
                pincodep.getText().toString().trim(),adharnumber.getText().toString().trim(),religion.getText().toString().trim(),natinality.getText().toString().trim(),dob.getText().toString().trim(),
                pob.getText().toString().trim(),premaktab.getText().toString().trim(),genhealth.getText().toString().trim(),whyreledu.getText().toString().trim(),wanttobecome,
                ifothers.getText().toString().trim(),whipersonalityulike.getText().toString().trim(),whipersonalityulike2.getText().toString().trim(),
                whichbookulike.getText().toString().trim(),academicedu.getText().toString().trim(),localaddress.getText().toString().trim(),localnumber.getText().toString().trim(),
                waytohome_details.getText().toString().trim(), new mCallBackResponse() {
                    @Override
                    public void success(String message, String data) {
                        // The progress dialog stays up beneath this result dialog until OK is
                        // tapped.
                        ShowDialog.showdialog(JIAdmissionForm.this,SweetAlertDialog.SUCCESS_TYPE,"Successfully Submitted","Your Response Have Been Recorded !","OK",new MyClick() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                                Intent i = new Intent(JIAdmissionForm.this,JamiaI.class);
                                startActivity(i);
                                // finishAffinity closes this form and the activities below it in
                                // the task, so Back from JamiaI does not return here.
                                finishAffinity();
                            }
                        });

                    }

                    @Override
                    public void fail(String message) {
                        // A failure keeps the form and its entered values, so the user can tap
                        // submit again.
                        dialog.dismiss();
                        Toast.makeText(JIAdmissionForm.this, "Failed, Try Again", Toast.LENGTH_LONG).show();

                    }
                });


    }

    /**
     * Fields are checked in a fixed order, and the first failure marks only that field and returns
     * false. True is returned only when every check passes. pob, ifothers, temp_address, state,
     * address, statep, natinality and waytohome_details are not checked and may be sent empty.
     */
    private boolean validateForm() {
        if(studentname.getText().toString().isEmpty()){
            studentname.setError("Kindly Enter Student Name");
            return false;
        }
        else if(number.getText().toString().isEmpty() || number.length()<10){
            number.setError("Mobile Number Should Be of 10 Digits");
            return false;
        }
        else if(email.getText().toString().isEmpty() || !(UtilMethods.INSTANCE.isValidEmail(email.getText().toString()))){
            email.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(adharnumber.getText().toString().isEmpty()){
            adharnumber.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(fname.getText().toString().isEmpty()){
            fname.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(mname.getText().toString().isEmpty()){
            mname.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(religion.getText().toString().isEmpty()){
            religion.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(dob.getText().toString().isEmpty()){
            dob.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(premaktab.getText().toString().isEmpty()){
            premaktab.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(pincode.getText().toString().isEmpty()){
            pincode.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(pincodep.getText().toString().isEmpty()){
            pincodep.setError("This Field Can not Be Empty");
            return false;
        }
        else if(localnumber.getText().toString().isEmpty() || localnumber.getText().length()<10){
            localnumber.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(localaddress.getText().toString().isEmpty()){
            localaddress.setError("This Field can Not Be Empty");
            return false;
        }
        else if(whipersonalityulike.getText().toString().isEmpty()){
            whipersonalityulike.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(whipersonalityulike2.getText().toString().isEmpty()){
            whipersonalityulike2.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(whichbookulike.getText().toString().isEmpty()){
            whichbookulike.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(academicedu.getText().toString().isEmpty()){
            academicedu.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(genhealth.getText().toString().isEmpty()){
            genhealth.setError("This Field Can Not Be Empty");
            return false;
        }
        else if(whyreledu.getText().toString().isEmpty()){
            whyreledu.setError("This Field Can Not Be Empty");
            return false;
        }
        // Reached only when none of the branches above has failed.
        return true;

    }
}
