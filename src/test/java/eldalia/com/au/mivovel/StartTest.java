package eldalia.com.au.mivovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import app.rain.Gauge;
import app.rain.Gauges;
import app.rain.Readings;
import app.rainfall.DateFormats;
import eldalia.com.au.mivovel.activity.MasterTabHostActivity;
import eldalia.com.au.mivovel.model.Settings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void freshProcess() {
        Readings.readings.clear();
        Gauges.gauges.clear();
        Readings.initialized = true;
    }

    static MasterTabHostActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MasterTabHostActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MasterTabHostActivity.class, intent).setup().get();
    }

    @Test
    public void freshInstallOpensOnTheCalendarWithTheDefaultGauge() {
        MasterTabHostActivity activity = launch();
        assertTrue(activity.getApplication() instanceof Settings);
        assertEquals(4, activity.binding.tabMasterLayout.getTabCount());
        assertEquals(1, activity.binding.masterViewPager.getCurrentItem());
        Spinner spinner = activity.binding.homeSpinner;
        assertEquals(2, spinner.getCount());
        assertEquals("All Gauges", ((Gauge) spinner.getItemAtPosition(0)).name);
        assertEquals("Default", ((Gauge) spinner.getItemAtPosition(1)).name);
        assertEquals(DateFormats.formatMonthYear(LocalDate.now()), activity.binding.titleText.getText().toString());

        launch();
        assertEquals(1, Gauges.gauges.size());
    }
}
