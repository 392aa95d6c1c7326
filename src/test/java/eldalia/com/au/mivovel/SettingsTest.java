/*
 * Robolectric tests of the settings screen, each started from StartTest.freshProcess and a launch
 * through the launcher intent, with GaugesTest's helpers opening settings and following started
 * activities. The four choices are read straight from the "userPreferences" file, and stored()
 * joins them in the fixed order metric, weekStart, decimal, inputType. The tests check that a
 * click alone writes its choice. They check that after a restart with the in-memory Settings
 * fields reset, the calendar, reading editor, settings screen and gauge list follow the stored
 * choices. They also check that stored values preselect the buttons, and that the privacy and rate
 * buttons start VIEW intents, with rate falling back to the web store page.
 */
package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.charts.CalendarFragment;
import eldalia.com.au.mivovel.databinding.SettingsBinding;
import eldalia.com.au.mivovel.activity.GaugeListActivity;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;
import eldalia.com.au.mivovel.activity.SettingsActivity;
import eldalia.com.au.mivovel.model.Settings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshProcess() {
        StartTest.freshProcess();
    }

    /**
     * Both tests write and read this file directly, so its name and mode 0 (Context.MODE_PRIVATE)
     * must match what the settings screen stores into.
     */
    static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userPreferences", 0);
    }

    static String stored() {
        // A key never written reads as null and shows up as the word "null", so an empty file
        // gives "null null null null".
        SharedPreferences p = preferences();
        return p.getString("metric", null) + " " + p.getString("weekStart", null) + " "
                + p.getString("decimal", null) + " " + p.getString("inputType", null);
    }

    @Test
    public void choicesAreStoredAndHoldAfterARestart() {
        // At first start the defaults are millimetres, Monday, one decimal place and the wheel
        // input.
        SettingsBinding screen = GaugesTest.openSettings(StartTest.launch()).binding;
        assertTrue(screen.getMmRadioButton().isChecked() && screen.getMondayRadioButton().isChecked()
                && screen.getOneRadioButton().isChecked() && screen.getWheelRadioButton().isChecked());
        // Each click must store its choice at once, as the assertion below runs without leaving
        // the screen.
        screen.getInRadioButton().performClick();
        screen.getSundayRadioButton().performClick();
        screen.getTwoRadioButton().performClick();
        screen.getTextRadioButton().performClick();
        assertEquals("inches sunday two inputText", stored());

        // A new process starts with the class's defaults.
        Settings settings = (Settings) RuntimeEnvironment.getApplication();
        // Copying a new Settings's fields back onto the application object resets the in-memory
        // choices, so whatever the restarted app shows can only come from the stored preferences.
        Settings fresh = new Settings();
        settings.unit = fresh.unit;
        settings.firstDayOfWeek = fresh.firstDayOfWeek;
        settings.decimalPlaces = fresh.decimalPlaces;
        settings.inputMode = fresh.inputMode;
        MasterTabHostActivity main = GaugesTest.restart();
        CalendarFragment calendar = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
        // With Sunday stored, the calendar's first weekday header must read Sun.
        assertEquals("Sun", calendar.binding.week1.getText().toString());
        calendar.binding.newRecordingButton.performClick();
        ReadingEditActivity editor = GaugesTest.follow(main, ReadingEditActivity.class).get();
        // Text input stored: the new reading's editor shows the rainfall edit button and hides the
        // number picker used for wheel input.
        assertEquals(View.VISIBLE, editor.binding.rainFallEditButton.getVisibility());
        assertEquals(View.GONE, editor.binding.numberPicker.getVisibility());

        SettingsActivity again = GaugesTest.openSettings(main);
        assertTrue(again.binding.getInRadioButton().isChecked() && again.binding.getSundayRadioButton().isChecked()
                && again.binding.getTwoRadioButton().isChecked() && again.binding.getTextRadioButton().isChecked());
        // A gauge with no rainfall must total "0.00 in", showing both the inches unit and two
        // decimal places.
        again.binding.getGaugeTextButton().performClick();
        assertEquals("0.00 in", GaugesTest.total(GaugesTest.follow(again, GaugeListActivity.class).get(), 0).getText().toString());
    }

    @Test
    public void otherChoicesAreShownAndStoredToo() {
        // Non-default values, including "zero" decimals, go in before launch, so the screen must
        // read them rather than its defaults.
        preferences().edit().putString("metric", "inches").putString("weekStart", "sunday")
                .putString("decimal", "zero").putString("inputType", "inputText").commit();
        SettingsBinding screen = GaugesTest.openSettings(StartTest.launch()).binding;
        assertTrue(screen.getZeroRadioButton().isChecked());
        // Clicking back to the defaults stores the words for them, which differ from the button
        // names: millimetres, monday, one, inputWheel.
        screen.getMmRadioButton().performClick();
        screen.getMondayRadioButton().performClick();
        screen.getOneRadioButton().performClick();
        screen.getWheelRadioButton().performClick();
        assertEquals("millimetres monday one inputWheel", stored());
        // Zero is clicked again after "one" to prove it is stored from a click too, not only read.
        screen.getZeroRadioButton().performClick();
        assertEquals("zero", preferences().getString("decimal", null));
    }

    @Test
    public void privacyAndRateButtonsSendViewIntents() {
        SettingsActivity settings = GaugesTest.openSettings(StartTest.launch());
        settings.binding.getPrivacyPolicyButton().performClick();
        // getNextStartedActivity takes intents off a queue in start order, so the next call below
        // gets the rate intent.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(settings.getString(R.string.privacy_policy_url), privacy.getDataString());

        settings.binding.getRateAppButton().performClick();
        // With no store app registered, Robolectric still records the market intent as started, as
        // activities are not checked here.
        assertEquals("market://details?id=eldalia.com.au.mivovel", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        SettingsActivity settings = GaugesTest.openSettings(StartTest.launch());
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=eldalia.com.au.mivovel");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https store page resolves, to a made-up browser activity; the market intent has
        // no match.
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
        // no activity resolves, so the market attempt fails and the test expects the web URI to be
        // the one started.
        shadowOf(settings.getApplication()).checkActivities(true);
        settings.binding.getRateAppButton().performClick();
        assertEquals(web, shadowOf(settings).getNextStartedActivity().getData());
    }
}
