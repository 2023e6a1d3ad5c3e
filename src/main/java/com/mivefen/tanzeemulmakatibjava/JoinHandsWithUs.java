/*
 * Shows six social network icons, each paired with a text field whose visibility it toggles.
 * onCreate looks up each icon and its field and sets a listener on the icon. On a tap, the helper
 * for that icon switches its field between GONE and VISIBLE, so the fields share no state and each
 * one toggles independently.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

public class JoinHandsWithUs extends AppCompatActivity {

    EditText telegram1;

    /**
     * The icons pair with the fields of the same stem: twitter with twittertxt, facebook with
     * facebooktxt, and so on. Only the six stems that have a text field get a listener.
     */
    ImageView twitter,youtube,instagram,pinterest,linkedin,facebook,telegramicon;
    EditText twittertxt,youtubetxt,instagramtxt,pinteresttxt,linkedintxt,facebooktxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups below depend on this layout being set first. Any id missing from it would
        // give a null view and a NullPointerException when its listener is set.
        setContentView(R.layout.activity_join_hands_with_us);
        CommonClass.fullScreen(this);

        twitter=findViewById(R.id.twitter);
        twittertxt=findViewById(R.id.twittertxt);
        linkedin=findViewById(R.id.linkedin);
        linkedintxt=findViewById(R.id.linkedintxt);

        facebooktxt=findViewById(R.id.facebooktxt);
        facebook=findViewById(R.id.facebook);

        youtube=findViewById(R.id.youtube);
        youtubetxt=findViewById(R.id.youtubetxt);
        instagram=findViewById(R.id.instagram);
        instagramtxt=findViewById(R.id.instagramtxt);
        pinterest=findViewById(R.id.pinterest);
        pinteresttxt=findViewById(R.id.pinteresttxt);

        // Each listener only calls the toggle for its own field, so tapping one icon never hides
        // or shows another field.
        linkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibelinkedin();
            }
        });
        pinterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visiblepinterest();
            }
        });
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibleinstagram();
            }
        });
        youtube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibleyoutube();
            }
        });
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visibletwitter();
            }
        });


        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visiblefb();
            }
        });

    }

    /**
     * Only GONE counts as hidden here. A field that starts out INVISIBLE or VISIBLE takes the else
     * branch and becomes GONE on the first tap, so it needs a second tap to appear.
     */
    private void visibelinkedin() {
        if(linkedintxt.getVisibility()==View.GONE){
            linkedintxt.setVisibility(View.VISIBLE);
        }else{
            linkedintxt.setVisibility(View.GONE);
        }
    }

    private void visiblepinterest() {
        // Uses the same GONE-only test, so pinteresttxt follows the same two-tap rule when it does
        // not start as GONE.
        if(pinteresttxt.getVisibility() ==View.GONE){
            pinteresttxt.setVisibility(View.VISIBLE);
        }else{
            pinteresttxt.setVisibility(View.GONE);
        }    }

    private void visibleinstagram() {
        // Same toggle rule as the others. For example, a field that starts GONE becomes VISIBLE on
        // the first tap and GONE again on the second.
        if(instagramtxt.getVisibility() ==View.GONE){
            instagramtxt.setVisibility(View.VISIBLE);
        }else{
            instagramtxt.setVisibility(View.GONE);
        }    }

    private void visibleyoutube() {
        // Toggles youtubetxt with the same GONE-versus-anything-else test.
        if(youtubetxt.getVisibility() ==View.GONE){
            youtubetxt.setVisibility(View.VISIBLE);
        }else{
            youtubetxt.setVisibility(View.GONE);
        }
    }

    private void visibletwitter() {
        // Toggles twittertxt. Its initial state comes from the layout, since nothing here sets it
        // before the first tap.
        if(twittertxt.getVisibility() ==View.GONE){
            twittertxt.setVisibility(View.VISIBLE);
        }else{
            twittertxt.setVisibility(View.GONE);
        }
    }

    private void visiblefb() {
        // Toggles facebooktxt in the same way. Any state other than GONE, such as INVISIBLE,
        // counts as shown and becomes GONE.
        if(facebooktxt.getVisibility() ==View.GONE){
            facebooktxt.setVisibility(View.VISIBLE);
        }else{
            facebooktxt.setVisibility(View.GONE);
        }
    }
}
