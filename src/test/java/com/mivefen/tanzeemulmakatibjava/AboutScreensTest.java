package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    @Test
    public void aboutFounderShowsItsTitleAndPictures() {
        AboutFounder activity = Robolectric.setupActivity(AboutFounder.class);
        assertEquals("About Founder", activity.getTitle().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.founder)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.founder_slogan)).getDrawable());
    }

    @Test
    public void aboutOrganisationShowsItsTitleAndPicture() {
        AboutOrganisation activity = Robolectric.setupActivity(AboutOrganisation.class);
        assertEquals("About Organisation", activity.getTitle().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.organisation)).getDrawable());
    }

    @Test
    public void aboutSecretaryShowsItsTitleAndPicture() {
        AboutSecretary activity = Robolectric.setupActivity(AboutSecretary.class);
        assertEquals("About Secretary", activity.getTitle().toString());
        assertNotNull(((ImageView) activity.findViewById(R.id.secretary)).getDrawable());
    }
}
