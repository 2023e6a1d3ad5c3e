// Stand-in for the ImageSlider library's view (com.denzcoskun:imageslider), which no registry here serves:
// a pager of pictures, one page a slide, each loaded with Glide; swipe to go from slide to slide.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's view, which can show indicator dots and cycle its slides on its own, this
 * stub is a bare ViewPager that changes slide only when the user swipes.
 */
public class ImageSlider extends ViewPager {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides, ScaleTypes scaleType) {
        final List<SlideModel> list = new ArrayList<>(slides);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                SlideModel slide = list.get(position);
                ImageView image = new ImageView(container.getContext());
                image.setScaleType((slide.scaleType != null ? slide.scaleType : scaleType).scaleType);
                Glide.with(image).load(Uri.parse(slide.imageUrl)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
