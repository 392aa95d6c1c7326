/*
 * Hosts a tab layout linked to a view pager of pages, along with a gauge spinner, navigation
 * buttons and a banner ad. On the first creation while Readings.loadPending is set, it copies each
 * row of the readings and gauges tables into the shared Readings.readings and Gauges.gauges lists
 * and copies stored preferences into the application's Settings. It then clears the flag so that
 * later creations skip the load. After that it links the pager to the tabs, attaches listeners,
 * and observes RainViewModel's LiveData through MasterTabBinder instances. onResume re-links
 * monthReadings to selectedGauge and rebuilds the spinner.
 */
package eldalia.com.au.mivovel.activity

import app.adapters.GaugeSpinnerAdapter
import app.adapters.MasterTabPagerAdapter
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import eldalia.com.au.mivovel.model.Settings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayoutMediator
import app.rain.RainViewModel
import app.rain.Gauge
import app.rain.Gauges
import app.rain.RainDatabase
import app.rain.Reading
import app.rain.Readings
import app.rain.MonthReadingsUpdater
import eldalia.com.au.mivovel.databinding.MasterTabBinding
import repository.GaugeRepository
import app.helpers.TabConfig
import app.mivovel.handlers.FunctionObserver
import app.mivovel.handlers.MasterTabBinder
import app.mivovel.handlers.NavigationClickListener
import app.mivovel.handlers.TabSelectionListener
import util.applyGaugeColor
import app.mivovel.handlers.SpinnerSelectionListener

class MasterTabHostActivity : AppCompatActivity() {
    /**
     * These are assigned in onCreate, so reading them any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MasterTabBinding
    lateinit var chartViewModel: RainViewModel
    lateinit var settings: Settings
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MasterTabBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Scoping to the activity keeps one RainViewModel across configuration changes.
        chartViewModel = ViewModelProvider(this).get(RainViewModel::class.java)
        // The cast throws ClassCastException unless the application class is Settings.
        settings = getApplication() as Settings
        // Load stored readings, gauges and preferences only while the flag is still set
        if (Readings.loadPending) {
            val db = RainDatabase(applicationContext)
            // SELECT * is read by position, so indices 1 to 10 depend on the table's column order,
            // and column 0 is skipped.
            db.readableDatabase.rawQuery(
                "SELECT * FROM readings",
                null
            ).use({ cursor ->
                if (cursor.count != 0) {
                    while (cursor.moveToNext()) {
                        val id: Int = cursor.getInt(1)
                        val rainfall: Double = cursor.getDouble(2)
                        val day: Int = cursor.getInt(3)
                        val month: Int = cursor.getInt(4)
                        val year: Int = cursor.getInt(5)
                        val hour: Int = cursor.getInt(6)
                        val minute: Int = cursor.getInt(7)
                        // A NULL notes column makes the notes!! below throw NullPointerException
                        // and abort the load.
                        val notes: String? = cursor.getString(8)
                        val deletedFlag: Int = cursor.getInt(9)
                        val gaugeId: Int = cursor.getInt(10)
                        // Only a stored 1 counts as deleted, so 0 or 2 both give false.
                        val isDeleted: Boolean = deletedFlag == 1
                        // Rows are appended without clearing the list; clearing loadPending below
                        // is what stops a second onCreate from adding duplicates.
                        Readings.readings.add(
                            Reading(
                                rainfall, day, month, year, hour, minute,
                                notes!!, gaugeId, id, isDeleted
                            )
                        )
                    }
                }
            })
            // Gauge columns 1 to 6 are likewise read by position.
            db.readableDatabase.rawQuery(
                "SELECT * FROM gauges",
                null
            ).use({ cursor ->
                if (cursor.count != 0) {
                    while (cursor.moveToNext()) {
                        val gaugeId: Int = cursor.getInt(1)
                        val gaugeName: String? = cursor.getString(2)
                        val gaugeNotes: String? = cursor.getString(3)
                        val gaugeMax: Int = cursor.getInt(4)
                        val gaugeColor: String? = cursor.getString(5)
                        val deletedFlag: Int = cursor.getInt(6)
                        val isDeleted: Boolean = deletedFlag == 1
                        // Name, notes and colour use !!, so a NULL in any of them throws.
                        Gauges.gauges.add(
                            Gauge(
                                gaugeName!!, gaugeNotes!!, gaugeMax, gaugeColor!!,
                                isDeleted, gaugeId
                            )
                        )
                    }
                }
            })
            // getString returns the given default when a key is missing, e.g. "millimetres" for an
            // unset metric.
            val sharedPref = getSharedPreferences("userPreferences", Context.MODE_PRIVATE)
            val unit = sharedPref.getString("metric", "millimetres")
            val firstDayOfWeek = sharedPref.getString("weekStart", "monday")
            val decimalPlaces = sharedPref.getString("decimal", "one")
            val inputMode = sharedPref.getString("inputType", "inputWheel")
            settings.unit = unit!!
            settings.firstDayOfWeek = firstDayOfWeek!!
            settings.decimalPlaces = decimalPlaces!!
            // inputMode falls back with elvis where the other three use !!.
            settings.inputMode = inputMode ?: "inputWheel"
            Readings.loadPending = false
        }
        // The page count follows the number of tabs declared in the layout, not a fixed number.
        val tabCount: Int = binding.tabMasterLayout.getTabCount()
        binding.masterViewPager.setAdapter(MasterTabPagerAdapter(this, tabCount))
        // Keeps all pages alive, so each one stays findable by its "f"+position tag.
        binding.masterViewPager.offscreenPageLimit = tabCount
        // Swiping is disabled, so pages change only through the tabs or code.
        binding.masterViewPager.setUserInputEnabled(false)
        TabLayoutMediator(
            binding.tabMasterLayout, binding.masterViewPager, TabConfig(7)
        ).attach()
        // Opens on the calendar page with no scroll animation.
        binding.masterViewPager.setCurrentItem(1, false)
        // Attaching this after setCurrentItem means the initial page change happens before the
        // listener exists.
        binding.tabMasterLayout.addOnTabSelectedListener(TabSelectionListener(0, this))
        val gauges = GaugeRepository.allGauges
        val gaugeSpinnerAdapter: GaugeSpinnerAdapter = GaugeSpinnerAdapter(
            applicationContext, gauges, true
        )
        binding.homeSpinner.setAdapter(gaugeSpinnerAdapter)
        // SpinnerSelectionListener gets code 3 and this activity.
        binding.homeSpinner.setOnItemSelectedListener(
            SpinnerSelectionListener(
                3, this
            )
        )
        // Each button gets its own NavigationClickListener code from 0 to 3.
        binding.exportButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.nextMonthButton.setOnClickListener(NavigationClickListener(this, 2))
        binding.previousMonthButton.setOnClickListener(NavigationClickListener(this, 3))
        binding.settingsButton.setOnClickListener(NavigationClickListener(this, 0))

        // Each LiveData gets a MasterTabBinder with its own index, 0 to 4, and the binding is tied
        // to this activity's lifecycle.
        chartViewModel.selectedMonth.observe(
            this, FunctionObserver(
                MasterTabBinder(this, 0), 0
            )
        )
        chartViewModel.periodTitle.observe(
            this, FunctionObserver(
                MasterTabBinder(this, 1), 0
            )
        )
        chartViewModel.previousVisibility.observe(
            this, FunctionObserver(
                MasterTabBinder(this, 2), 0
            )
        )
        chartViewModel.nextVisibility.observe(
            this, FunctionObserver(
                MasterTabBinder(this, 3), 0
            )
        )
        chartViewModel.selectedGauge.observe(this, FunctionObserver(MasterTabBinder(this, 4), 0))

        // The completion callback is empty, and the ad is requested straight away without waiting
        // for it.
        MobileAds.initialize(this) {}
        binding.adView.loadAd(AdRequest.Builder().build())
        // Reserving the banner height in pixels before the ad arrives keeps the layout from
        // shifting. For example, the 50 dp banner is 150 px at 3x density.
        val bannerHeight = AdSize.BANNER.getHeightInPixels(this)
        binding.listAdConstraint.setMinHeight(bannerHeight)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only entry 0 is used. The strings are hex colours without a leading '#'.
        val backgroundColors = listOf(
            "00BFFF", "53789E", "0000CD",
            "986FD8",
            "DB7093", "366251", "8F7161", "E6834D",
            "CA7373", "A2232E"
        )
        binding.mainToolbar.applyGaugeColor(backgroundColors[0])
    }

    override fun onResume() {
        super.onResume()
        val selectedGauge = chartViewModel.selectedGauge
        val monthReadings = chartViewModel.monthReadings
        // MediatorLiveData.addSource throws if the same source is already registered with a
        // different observer. Each resume builds a new FunctionObserver, so the old link is
        // removed first.
        monthReadings.removeSource(selectedGauge)
        val monthReadingsUpdater: MonthReadingsUpdater = MonthReadingsUpdater(chartViewModel, 1)
        monthReadings.addSource(selectedGauge, FunctionObserver(monthReadingsUpdater, 10))
        // Gauges may have been added or deleted meanwhile: the spinner lists allGauges anew.
        binding.homeSpinner.setAdapter(GaugeSpinnerAdapter(applicationContext, GaugeRepository.allGauges, true))
        // This runs binder 4, the one observing selectedGauge, on the current value. LiveData does
        // not redeliver an unchanged value to an observer that already saw it, and the value may
        // be null.
        MasterTabBinder(this, 4).invoke(selectedGauge.value)
    }

    /**
     * Page 0 is the list page.
     */
    val isListPageShown: Boolean
        get() = binding.masterViewPager.currentItem == 0

    val isCalendarPageShown: Boolean
        get() = binding.masterViewPager.currentItem == 1

    /**
     * Pages 2 and 3 are the line and bar chart pages.
     */
    val isChartPageShown: Boolean
        get() = binding.masterViewPager.currentItem == 2 ||
            binding.masterViewPager.currentItem == 3
}
