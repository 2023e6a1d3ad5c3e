/*
 * Shows photos from several conferences in four image sliders stacked in one layout. All the work
 * happens in onCreate. After the layout is inflated and made full screen, each slider is looked
 * up, given a newly built list of SlideModel entries and shown with ScaleTypes.FIT. Slides appear
 * in the order they are added, so the numbered image names are shown in the listed sequence rather
 * than by their number.
 */
package com.mivefen.tanzeemulmakatibjava;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.denzcoskun.imageslider.ImageSlider;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;
import com.mivefen.tanzeemulmakatibjava.adapter.NotificationAdapter;
import com.mivefen.tanzeemulmakatibjava.firebasepojo.ConferenceModel;
import com.mivefen.tanzeemulmakatibjava.utils.CommonClass;

import java.util.ArrayList;
import java.util.List;

public class ConferenceSeminars extends AppCompatActivity {

    EditText search_activity;
    NotificationAdapter adapter;
    List<ConferenceModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_seminars);
        CommonClass.fullScreen(this);
        // Each slider id must be present in activity_conference_seminars. A missing id leaves this
        // local null, and setImageList then throws NullPointerException.
        ImageSlider imageSlider = findViewById(R.id.image_slider);
        List<SlideModel> slideModels = new ArrayList<>();
        // Each SlideModel pairs one image address with its scale type. The first slider shows
        // these five images in exactly this sequence.
        slideModels.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_KASHMIR4.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_KASHMIR5.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_KASHMIR1.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_KASHMIR2.webp", ScaleTypes.FIT));
        slideModels.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_KASHMIR3.webp", ScaleTypes.FIT));
        // The list is handed over only after all its slides are added, and setImageList also takes
        // ScaleTypes.FIT as the scale for the whole list.
        imageSlider.setImageList(slideModels, ScaleTypes.FIT);
        // The second slider gets its own new list, so slides never mix between sliders.
        ImageSlider imageSlider2 = findViewById(R.id.image_slider2);
        List<SlideModel> slideModels2 = new ArrayList<>();
        slideModels2.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_SYEDNAGLI3.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_SYEDNAGLI2.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_SYEDNAGLI1.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_SYEDNAGLI5.webp", ScaleTypes.FIT));
        slideModels2.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_SYEDNAGLI4.webp", ScaleTypes.FIT));
        imageSlider2.setImageList(slideModels2, ScaleTypes.FIT);
        // The third slider has only two slides, with image 2 listed and shown before image 1.
        ImageSlider imageSlider3 = findViewById(R.id.image_slider3);
        List<SlideModel> slideModels3 = new ArrayList<>();
        slideModels3.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_MAHARSHTRA2.webp", ScaleTypes.FIT));
        slideModels3.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_MAHARSHTRA1.webp", ScaleTypes.FIT));
        imageSlider3.setImageList(slideModels3, ScaleTypes.FIT);
        // The fourth slider is built the same way, with five slides starting from image 4.
        ImageSlider imageSlider4 = findViewById(R.id.image_slider4);
        List<SlideModel> slideModels4 = new ArrayList<>();
        slideModels4.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_IMAMREZA4.webp", ScaleTypes.FIT));
        slideModels4.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_IMAMREZA5.webp", ScaleTypes.FIT));
        slideModels4.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_IMAMREZA1.webp", ScaleTypes.FIT));
        slideModels4.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_IMAMREZA2.webp", ScaleTypes.FIT));
        slideModels4.add(new SlideModel("https://www.org-portal.example/wp-content/uploads/2021/02/CONF_IMAMREZA3.webp", ScaleTypes.FIT));
        imageSlider4.setImageList(slideModels4, ScaleTypes.FIT);
    }
}
