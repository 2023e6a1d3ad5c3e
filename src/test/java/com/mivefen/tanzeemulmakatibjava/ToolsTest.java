package com.mivefen.tanzeemulmakatibjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.mivefen.tanzeemulmakatibjava.taqeebaat.TaqeebaatMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The bottom bar's tools, each through its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    private static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static void pick(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // Dates checked against the Umm al-Qura calendar: 1 Ramadan 1445 = 11 March 2024,
    // 10 Dhu al-Hijjah 1445 = 16 June 2024, 1 Muharram 1447 = 26 June 2025.
    @Test
    public void dateConverterConvertsHijriTypedAndPickedAndGregorianPicked() {
        DateConverter activity = Robolectric.setupActivity(DateConverter.class);
        View hijri = page(activity, HijriDate.class);
        ((EditText) hijri.findViewById(R.id.txtyear)).setText("1445");
        ((EditText) hijri.findViewById(R.id.txtmonth)).setText("9");
        ((EditText) hijri.findViewById(R.id.txtday)).setText("1");
        hijri.findViewById(R.id.convert).performClick();
        assertEquals("2024-03-11", text(hijri, R.id.gregoriandate));

        hijri.findViewById(R.id.hijridate).performClick();
        pick(1445, 11, 10);
        assertEquals("2024-06-16", text(hijri, R.id.gregoriandate));

        // Two days before the Hijri new year: the week-based year would already say 1447.
        View english = page(activity, EnglishDate.class);
        english.findViewById(R.id.gregoriandate).performClick();
        pick(2025, 5, 24);
        String hijriDate = text(english, R.id.hijridate);
        assertTrue(hijriDate, hijriDate.matches("28-.+-1446"));
    }

    @Test
    public void qazaCountersGoUpAndDownNotBelowZeroAndAreKept() {
        ActivityController<QuazaNamazActivity> controller = Robolectric.buildActivity(QuazaNamazActivity.class).setup();
        QuazaNamazActivity activity = controller.get();
        activity.findViewById(R.id.plus1).performClick();
        activity.findViewById(R.id.plus1).performClick();
        activity.findViewById(R.id.minu1).performClick();
        activity.findViewById(R.id.plus8).performClick();
        activity.findViewById(R.id.minus5).performClick();
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.q1));
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.q8));
        assertEquals("0", text(activity.getWindow().getDecorView(), R.id.q5));
        controller.pause().stop().destroy();

        QuazaNamazActivity again = Robolectric.setupActivity(QuazaNamazActivity.class);
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.q1));
        assertEquals("1", text(again.getWindow().getDecorView(), R.id.q8));
        assertEquals("0", text(again.getWindow().getDecorView(), R.id.q2));
    }

    @Test
    public void eachTaqeebaatEntryOpensItsPage() {
        TaqeebaatMain activity = Robolectric.setupActivity(TaqeebaatMain.class);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        int[] entries = {R.id.taqeebaat1, R.id.taqeebaat2, R.id.taqeebaat3, R.id.taqeebaat4,
                R.id.taqeebaat5, R.id.taqeebaat6, R.id.taqeebaat7};
        int[] pages = {R.id.taqeebaat1Fragment, R.id.taqeebaat2Fragment, R.id.taqeebaat3Fragment3,
                R.id.taqeebaat4Fragment, R.id.taqeebaat5Fragment, R.id.taqeebaat6Fragment, R.id.taqeebaat7Fragment};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(pages[i], nav.getCurrentDestination().getId());
            assertPageShown(activity);
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.taqeebaatMainFragment, nav.getCurrentDestination().getId());
        }
    }

    private static void assertPageShown(FragmentActivity activity) {
        assertTrue(activity.findViewById(R.id.image1).isShown());
    }
}
