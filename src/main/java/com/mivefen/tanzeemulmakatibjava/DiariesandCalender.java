/*
 * Shows two image carousels, one of diary covers and one of calendars, above two order buttons.
 * onCreate binds the buttons and fills each slider with a fixed list of remote images. Both
 * buttons call openordernow, so they lead to the same OrderDiary screen.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class DiariesandCalender extends AppCompatActivity {

    Button diary,calender;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diariesand_calender);
        CommonClass.fullScreen(DiariesandCalender.this);

        diary=findViewById(R.id.diary);
        calender=findViewById(R.id.calender);
        // The diary and calendar buttons share one handler, so both take the user to the same
        // ordering screen.
        diary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openordernow();
            }
        });
        calender.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openordernow();
            }
        });
        ImageSlider imageSlider1 = findViewById(R.id.image_slider);
        // The slides appear in the order they are added, so the first URL is the first slide
        // shown.
        List<SlideModel> slideList1 = new ArrayList<>();
        slideList1.add(new SlideModel("https://www.appserver.example/wp-content/uploads/2020/04/diary1.jpg", ScaleTypes.FIT));
        slideList1.add(new SlideModel("https://www.appserver.example/wp-content/uploads/2020/04/Urdu-Diary-Cover-18.jpg", ScaleTypes.FIT));
        slideList1.add(new SlideModel("https://www.appserver.example/wp-content/uploads/2020/04/Hindi-Diary-Cover-13.jpg", ScaleTypes.FIT));

        imageSlider1.setImageList(slideList1, ScaleTypes.FIT);
        ImageSlider imageSlider2 = findViewById(R.id.image_slider2);
        // The second slider holds five calendar images from the app image folder, while the first
        // holds three diary covers from the site's uploads path.
        List<SlideModel> slideList2 = new ArrayList<>();
        slideList2.add(new SlideModel("https://appserver.example/appImages/cal1.png", ScaleTypes.FIT));
        slideList2.add(new SlideModel("https://appserver.example/appImages/cal2.png", ScaleTypes.FIT));
        slideList2.add(new SlideModel("https://appserver.example/appImages/cal3.png", ScaleTypes.FIT));
        slideList2.add(new SlideModel("https://appserver.example/appImages/cal4.png", ScaleTypes.FIT));
        slideList2.add(new SlideModel("https://appserver.example/appImages/cal5.png", ScaleTypes.FIT));
        imageSlider2.setImageList(slideList2, ScaleTypes.FIT);
    }

    /**
     * Puts no extras on the Intent, so OrderDiary cannot tell whether the diary or the calendar
     * button was tapped.
     */
    private void openordernow() {
        Intent intent=new Intent(DiariesandCalender.this,OrderDiary.class);
        startActivity(intent);
    }
}
