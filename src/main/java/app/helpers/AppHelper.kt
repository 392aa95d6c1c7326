/*
 * Answers queries over the rainfall readings in Readings.readings. Every query starts from
 * getUndeleted, which drops deleted readings, then filters by date, month, year or gauge and
 * either sorts the matches or adds up their amounts as a Float. matchesGauge is the shared gauge
 * test and treats an all-gauges gauge as a wildcard; getByMonthAndGauge is the one query that
 * compares the gauge exactly instead. The companion also holds standalone helpers that build a
 * line path, map NaN to zero, start an ad overlay, rebuild a SavedStateHandle and hand out one
 * shared NewInstanceFactory. An instance serves as menu, profile-installer and module version
 * callbacks, mostly as no-ops, ModuleLoader delegation or logging.
 */
package app.helpers

import adlaunch.IntentLauncher
import adutil.ActivityStarter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider.NewInstanceFactory
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel
import app.rain.ComparatorAdapter
import app.rain.Gauge
import app.rain.Reading
import app.rain.ReadingComparison
import app.rain.Readings
import dynamite.ModuleLoader
import dynamite.ModuleSelection
import dynamite.ModuleSelector
import dynamite.ModuleVersions
import androidx.profileinstaller.ProfileInstaller
import java.time.LocalDate
import java.time.Year
import java.time.YearMonth

/**
 * Module methods delegate to ModuleLoader, and resolveInfo combines them; the other overrides and
 * open hooks either do nothing or return their input unchanged.
 */
open class AppHelper : MenuPresenter.Callback, ProfileInstaller.DiagnosticsCallback, ModuleVersions,
    ModuleSelector {

    /**
     * All reading queries read Readings.readings when called, so results follow the current global
     * list; nothing is cached between calls.
     */
    companion object {
        /** True when the gauge covers all gauges or is the reading's own gauge */
        @JvmStatic
        fun matchesGauge(gauge: Gauge, reading: Reading): Boolean {
            // isAllGauges works as a wildcard, so an all-gauges gauge matches every reading
            // whatever its own gauge is.
            return gauge.isAllGauges() || reading.findGauge() == gauge
        }

        /** Sums the amounts of all undeleted readings of the gauge */
        @JvmStatic
        fun sumValues(gauge: Gauge): Float {
            // Each reading's rainfall is converted to Float before it is added, so the whole sum
            // is kept in Float precision.
            var sum = 0f
            getUndeleted().forEach {
                if (matchesGauge(gauge = gauge, reading = it)) sum += it.rainfall.toFloat()
            }
            return sum
        }

        @JvmStatic
        fun getUndeleted(): ArrayList<Reading> {
            // filter builds a new list, so Readings.readings itself is never changed; only
            // readings whose readingDeleted is false are kept.
            return Readings.readings.let { first ->
                val second = first.filter {
                    it.readingDeleted == false
                }
                second
            } as ArrayList<Reading>
        }

        /** Returns the distinct months, optionally limited to one year */
        @JvmStatic
        fun getMonths(year: Int?, gauge: Gauge): ArrayList<Int> {
            // Months keep the order in which they first appear, with no sorting. Readings in
            // March, January and March give [3, 1], assuming month holds the month number.
            val months = ArrayList<Int>()
            getUndeleted().forEach {
                val month = it.month
                // A null year turns off the year test, so months from every year are merged into
                // one list.
                if ((year == null || it.year == year) && matchesGauge(
                        reading = it, gauge = gauge
                    ) && !months.contains(month)
                ) months.add(month)
            }
            return months
        }

        /** Sums the amounts of the month */
        @JvmStatic
        fun sumForMonth(month: LocalDate, gauge: Gauge): Float {
            var sum = 0f
            // getByMonth has already narrowed the list to the month, so only the gauge test is
            // left here.
            getByMonth(month).forEach {
                if (matchesGauge(reading = it, gauge = gauge)) sum += it.rainfall.toFloat()
            }
            return sum
        }

        /** Get readings by date */
        @JvmStatic
        fun getByDate(date: LocalDate): List<Reading> {
            val filtered = getUndeleted().filter {
                it.date == date
            }

            // sortedWith returns a new sorted list and leaves the filtered list as it was.
            return filtered.sortedWith(ComparatorAdapter(ReadingComparison.BY_TIME, 2))
        }

        /** Return a list of all reading years */
        @JvmStatic
        fun getYears(gauge: Gauge): ArrayList<Int> {
            val years = ArrayList<Int>()
            getUndeleted().forEach {
                // Like getMonths, years come in order of first appearance without duplicates, not
                // in ascending order.
                if (!years.contains(it.year) && matchesGauge(reading = it, gauge = gauge)) years.add(it.year)
            }
            return years
        }

        /** Counts the distinct dates in the month */
        @JvmStatic
        fun countRainyDays(month: LocalDate, gauge: Gauge): Int {
            // A date counts once however many readings it has. Three readings on the 2nd and one
            // on the 5th give 2.
            val dates: ArrayList<LocalDate> = ArrayList()
            getByMonth(month).forEach {
                if (!dates.contains(it.date) && matchesGauge(reading = it, gauge = gauge)) dates.add(it.date)
            }
            return dates.size
        }

        /** Sums the amounts of the year */
        @JvmStatic
        fun sumForYear(year: Int, gauge: Gauge): Float {
            // The year test uses the reading's year field, while getByYear compares Year.from of
            // the date.
            var sum = 0f
            getUndeleted().forEach {
                if (it.year == year && matchesGauge(reading = it, gauge = gauge)
                ) sum += it.rainfall.toFloat()
            }
            return sum
        }

        /** Get readings by month */
        @JvmStatic
        fun getByMonth(month: LocalDate): List<Reading> {
            val filtered = getUndeleted().filter {
                // Only year and month are compared, so 2024-03-15 selects every reading dated in
                // March 2024, on any day.
                YearMonth.from(it.date) == YearMonth.from(month)
            }

            return filtered.sortedWith(ComparatorAdapter(ReadingComparison.BY_DATE_TIME, 0))
        }

        /** Get readings by month/gauge */
        @JvmStatic
        fun getByMonthAndGauge(month: LocalDate, gauge: Gauge): ArrayList<Reading> {
            val filter = getByMonth(month).filter {
                // The gauge is compared exactly, so the all-gauges match of matchesGauge does not
                // apply here.
                gauge == it.findGauge()
            }
            return filter as ArrayList<Reading>
        }

        /** Get readings by year */
        @JvmStatic
        fun getByYear(year: LocalDate): List<Reading> {
            val filtered = getUndeleted().filter {
                // The month and day of the argument are ignored; any date in the wanted year gives
                // the same result.
                Year.from(it.date) == Year.from(year)
            }
            return filtered.sortedWith(ComparatorAdapter(ReadingComparison.BY_DATE_TIME_ALT, 1))
        }

        /** Creates a line path between two points */
        @JvmStatic
        fun generateFix(startX: Float, startY: Float, finalX: Float, finalY: Float): Path {
            val path = Path()
            // moveTo starts a new contour at the start point, so the segment does not join the
            // path's origin.
            path.moveTo(startX, startY)
            path.lineTo(finalX, finalY)
            return path
        }

        /**
         * Only NaN becomes 0f; infinities and every other value pass through unchanged.
         */
        @JvmStatic
        fun Float.orZero(): Float = if (this.isNaN()) 0f else this

        /** Sums the amounts of the date */
        @JvmStatic
        fun sumForDate(date: LocalDate, gauge: Gauge): Float {
            var sum = 0f
            // getByDate already keeps only readings on exactly this date, so the gauge test is the
            // only filter left.
            getByDate(date).forEach {
                if (matchesGauge(reading = it, gauge = gauge)) sum += it.rainfall.toFloat()
            }
            return sum
        }

        /** Opens the ad overlay, or hands the click straight to the launcher */
        @JvmStatic
        fun launchAdOverlay(context: Context, parcel: AdOverlayInfoParcel, notifyOverlayOpened: Boolean) {
            // In this case no overlay activity is started: onAdClicked is called on x, D is called
            // on Q, and the intent goes straight to IntentLauncher.
            if (parcel.G == 4 && parcel.y == null) {
                parcel.x?.onAdClicked()
                parcel.Q?.D()
                val activity = parcel.z.d()
                val w = parcel.w
                // The activity from z is used only when w exists, its useActivityContext is set
                // and an activity was returned; otherwise the caller's context is used.
                val launchContext = if (w != null && w.useActivityContext && activity != null) activity else context
                val launchCallback = w?.launchCallback
                IntentLauncher.launch(launchContext, w, parcel.E, launchCallback)
                return
            }
            val intent = Intent()
            // Otherwise AdActivity is started explicitly by class name within the caller's package
            // context.
            intent.setClassName(context, "com.google.android.gms.ads.AdActivity")
            intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.I.z)
            intent.putExtra("shouldCallOnOverlayOpened", notifyOverlayOpened)
            // The parcel is placed in a one-entry Bundle, and that bundle is added as an extra
            // under the same key.
            val bundle = Bundle(1)
            bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel)
            intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            ActivityStarter.startActivity(context, intent)
        }

        /** Builds the saved state from a restored bundle, or from the defaults when there is none */
        @JvmStatic
        fun createSavedState(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // The defaults are used only when there is no restored bundle; if a restored bundle
            // exists, defaultState is ignored.
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    // Every default key is copied into a HashMap, so the defaults keep no order.
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // The restored bundle must hold parallel keys and values lists of the same length;
            // otherwise check throws IllegalStateException.
            check(keys != null && values != null && keys.size == values.size) {
                "Invalid bundle passed as restored state"
            }
            // LinkedHashMap keeps the restored order. Keys [a, b] with values [1, 2] give a→1 and
            // then b→2, and each key must be a String or the cast throws.
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        /** Returns the shared factory, creating it on first use */
        @JvmStatic
        fun sharedFactory(): NewInstanceFactory {
            // The factory is created on the first call, and every later call returns that same
            // instance.
            if (sharedInstance == null) {
                sharedInstance = NewInstanceFactory()
            }
            return sharedInstance!!
        }

        private var sharedInstance: NewInstanceFactory? = null
    }

    /**
     * Menu close events are ignored.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
    }

    override fun checkPermission(context: Context, moduleId: String): Int {
        // Returns the local module version as reported by ModuleLoader; resolveInfo treats 0 as no
        // local module.
        return ModuleLoader.queryLocalVersion(context, moduleId)
    }

    override fun resolveInfo(context: Context, moduleId: String, versions: ModuleVersions): ModuleSelection {
        var res: ModuleSelection
        res = ModuleSelection()
        // Versions come from the versions argument, not from this, so another ModuleVersions can
        // supply them. The local check runs first, and the remote query happens only when it
        // returns 0.
        res.localVersion = versions.checkPermission(context, moduleId)
        if (res.localVersion != 0) {
            res.selection = -1
            return res
        }
        // Local 0 and remote 5 give selection 1; if both are 0, selection keeps whatever default
        // ModuleSelection sets.
        res.remoteVersion = versions.checkStatus(context, moduleId, true)
        if (res.remoteVersion != 0) {
            res.selection = 1
        }
        return res
    }

    override fun checkStatus(context: Context, moduleId: String, forceStaging: Boolean): Int {
        // Asks ModuleLoader for the remote version; resolveInfo always passes true for
        // forceStaging.
        return ModuleLoader.queryRemoteVersion(context, moduleId, forceStaging)
    }

    /** Returns the listener unchanged. */
    open fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    /** Span processing is not done here. */
    open fun supportsSpan(spannable: Spannable?): Boolean {
        return false
    }

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean {
        return false
    }

    open fun wrapInputConnection(
        connection: InputConnection?,
        editorInfo: EditorInfo?,
    ): InputConnection? {
        // editorInfo is not used; the connection comes back unchanged, null included.
        return connection
    }

    /**
     * These visibility and reset hooks have empty bodies, so they do something only when a
     * subclass overrides them.
     */
    open fun onHidden(hidden: Boolean) {
    }

    open fun onShown(shown: Boolean) {
    }

    open fun onVisibilityChanged(visible: Boolean) {
    }

    open fun onReset() {
    }

    override fun onResultReceived(resultCode: Int, data: Any?) {
        // The code is mapped to a message string; 9 and any unlisted code get an empty string.
        when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }.let { message ->
            when (resultCode) {
                // Only these failure codes log as errors with data attached. data must be a Throwable
                // or null, or the cast throws.
                6,
                7,
                8,
                -> {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }

                else -> {
                    // All other codes, unknown ones included, log at debug level, and data is
                    // dropped.
                    Log.d("ProfileInstaller", message)
                }
            }
        }
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        // Every diagnostic logs this same fixed message; neither code nor data is used.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

}
