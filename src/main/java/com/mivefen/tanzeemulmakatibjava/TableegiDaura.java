/*
 * Fills two image carousels with remote webp photos. Each carousel gets a list of SlideModel
 * entries scaled with FIT, and the list is handed to its slider. Everything is held in local
 * variables inside onCreate.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class TableegiDaura extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tableegi_daura);
        CommonClass.fullScreen(this);

        // The slider is looked up only after setContentView, since before that the id cannot be
        // found.
        final ImageSlider imageSlider = findViewById(R.id.image_slider);

        // Slides appear in the order they are added, so this carousel shows the files ending in 1,
        // 2, 3 in that order.
        List<SlideModel> slideModels = new ArrayList<>();
        slideModels.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_sarai_ismail1.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_sarai_ismail2.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_sarai_ismail3.webp", ScaleTypes.FIT));

        // The FIT passed here applies one scale type to the whole list, alongside the per-slide
        // value.
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);



        final ImageSlider imageSlider2 = findViewById(R.id.image_slider2);

        // This list is added out of numeric order, so the carousel starts with the file ending in
        // 2, then 1, 4, 3.
        List<SlideModel> slideModels2 = new ArrayList<>();
        slideModels2.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_motikpur2.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_motikpur1.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_motikpur4.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.edu-society.example/wp-content/uploads/2021/02/tableegd_motikpur3.webp", ScaleTypes.FIT));

        imageSlider2.setImageList(slideModels2, ScaleTypes.FIT);


    }
}
