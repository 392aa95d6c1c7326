package app.charts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.t_2
import androidx.lifecycle.c1_2
import androidx.recyclerview.widget.RecyclerView
import app.mivovel.handlers.ClickDispatcher
import app.mivovel.handlers.FunctionObserver
import app.rain.RainViewModel
import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.model.Settings
import com.google.android.gms.internal.ads.ou
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import support.GestureDetectorWrapper
import support.ViewModelLookup
import touch.ItemViewReset
import touch.PendingAnimation
import touch.SwipeGestureListener
import touch.SwipeHelper
import views.ChildViewFinder

/**
 * Shows a month grid with weekday headers and a new recording button. The grid is rebuilt whenever
 * the view model's chart data changes.
 */
class CalendarFragment : t_2() {

    lateinit  var chartViewModel: RainViewModel

    lateinit var binding: ou

    /**
     * Mode 1 rebuilds the grid; this single instance is the chart data observer.
     */
    val calendarObserver = CalendarSetupFunction(this, 1)



    /**
     * Only "sunday" gives a Sunday-first header; any other value gives Monday-first. Keep this in
     * step with CalendarSetupFunction, whose grid offset shifts only for "monday".
     */
    override fun D() {
        Y = true
        val application = K().application
        val settings = application as Settings

        val firstDayOfWeek = settings.firstDayOfWeek
        // a Settings instance is constructed before the option comparison
        Settings()
        if (firstDayOfWeek == "sunday") {
            (binding.z as TextView).text = o(R.string.sun)
            (binding.A as TextView).text = o(R.string.mon)
            (binding.B as TextView).text = o(R.string.tue)
            (binding.C as TextView).text = o(R.string.wed)
            (binding.D as TextView).text = o(R.string.thu)
            (binding.E as TextView).text = o(R.string.fri)
            (binding.F as TextView).text = o(R.string.sat)
        } else {
            (binding.z as TextView).text = o(R.string.mon)
            (binding.A as TextView).text = o(R.string.tue)
            (binding.B as TextView).text = o(R.string.wed)
            (binding.C as TextView).text = o(R.string.thu)
            (binding.D as TextView).text = o(R.string.fri)
            (binding.E as TextView).text = o(R.string.sat)
            (binding.F as TextView).text = o(R.string.sun)
        }
    }


    override fun H(view: View) {

        (binding.y as ExtendedFloatingActionButton).setOnClickListener(
            ClickDispatcher(1, this)
        )

        // attach the swipe helper to the calendar list, detaching it from any previous list first
        val swipeHelper = SwipeHelper(ItemState(this))
        val calendarView = binding.x as RecyclerView?
        val attached = swipeHelper.recyclerView
        // Nothing is re-registered when the helper is already on this list, so listeners are never
        // added twice.
        if (attached != calendarView) {
            val touchListener = swipeHelper.touchListener
            // Detaching undoes every registration made in the attach branch below: touch listener,
            // intercepting listener, child attach listener, pending animations, tracked child,
            // velocity tracker and gesture detection.
            if (attached != null) {
                attached.X(swipeHelper)
                val previous = swipeHelper.recyclerView
                previous.J.remove(touchListener)
                // The intercepting listener is cleared only if it is this helper's, so another
                // listener's interception stays in place.
                if (previous.K == touchListener) {
                    previous.K = null
                }
                val attachListeners = swipeHelper.recyclerView.U
                attachListeners?.remove(swipeHelper)
                val animations = swipeHelper.pendingAnimations
                for (i in animations.size - 1 downTo 0) {
                    val viewHolder = (animations[0] as PendingAnimation).viewHolder
                    ItemViewReset.clear(viewHolder)
                }
                animations.clear()
                swipeHelper.trackedChild = null
                swipeHelper.trackedChildPosition = -1
                val tracker = swipeHelper.velocityTracker
                if (tracker != null) {
                    // The tracker is recycled first and the reference cleared after, so it is
                    // never used once recycled.
                    tracker.recycle()
                    swipeHelper.velocityTracker = null
                }
                val gestureListener = swipeHelper.gestureListener
                if (gestureListener != null) {
                    gestureListener.active = false
                    swipeHelper.gestureListener = null
                }
                if (swipeHelper.gestureDetector != null) {
                    swipeHelper.gestureDetector = null
                }
            }
            // A null list leaves the helper detached.
            swipeHelper.recyclerView = calendarView
            if (calendarView != null) {
                val resources = calendarView.resources
                // getDimension returns pixels for the current display metrics, so these thresholds
                // follow screen density.
                swipeHelper.swipeEscapeVelocity =
                    resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity)
                swipeHelper.maxSwipeEscapeVelocity =
                    resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity)
                // scaledTouchSlop is the platform distance in pixels a touch may move before it
                // counts as a drag.
                swipeHelper.touchSlop = ViewConfiguration.get(swipeHelper.recyclerView.context).scaledTouchSlop
                swipeHelper.recyclerView.g(swipeHelper)
                swipeHelper.recyclerView.J.add(touchListener)
                val recyclerView = swipeHelper.recyclerView
                // The child attach listener list is created lazily, so it may still be null here.
                if (recyclerView.U == null) {
                    recyclerView.U = ArrayList()
                }
                recyclerView.U.add(swipeHelper)
                // The gesture detector wraps this listener, so the listener must exist first.
                swipeHelper.gestureListener = SwipeGestureListener(swipeHelper)
                swipeHelper.gestureDetector =
                    GestureDetectorWrapper(swipeHelper.recyclerView.context, swipeHelper.gestureListener)
            }
        }

        // Observers are registered only while j() is non-null and are tied to the lifecycle of
        // K().
        if (j() != null) {
            chartViewModel.selectedGauge.e(K(), FunctionObserver(CalendarSetupFunction(this, 0), 1))
            // The emitted chart data is not read. Each emission rebuilds the grid from the current
            // selected month and gauge.
            chartViewModel.chartData.e(K(), FunctionObserver(calendarObserver, 1))

        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    fun showPreviousMonth() {
        chartViewModel.nextMonth()
        val animation = AnimationUtils.loadAnimation(L(), R.anim.slide_right)
        (binding.x as RecyclerView).startAnimation(animation)
    }

    fun showNextMonth() {
        chartViewModel.previousMonth()
        val animation = AnimationUtils.loadAnimation(L(), R.anim.slide_left)
        (binding.x as RecyclerView).startAnimation(animation)
    }

    override fun y(
        inflater: LayoutInflater,
        container: ViewGroup?): View {

        // attachToRoot is false because the caller adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        // missingViewId always holds the ID being looked up, so the exception names the first
        // required view that is absent.
        var missingViewId = R.id.calendarRecyclerView
        val rvCalendar = ChildViewFinder.find(view, R.id.calendarRecyclerView) as RecyclerView?
        if (rvCalendar != null) {
            missingViewId = R.id.newRecordingButton
            val newRecordingButton = ChildViewFinder.find(view, R.id.newRecordingButton) as ExtendedFloatingActionButton?
            if (newRecordingButton != null) {
                missingViewId = R.id.week1
                val week1 = ChildViewFinder.find(view, R.id.week1) as TextView?
                if (week1 != null) {
                    missingViewId = R.id.week2
                    val week2 = ChildViewFinder.find(view, R.id.week2) as TextView?
                    if (week2 != null) {
                        missingViewId = R.id.week3
                        val week3 = ChildViewFinder.find(view, R.id.week3) as TextView?
                        if (week3 != null) {
                            missingViewId = R.id.week4
                            val week4 = ChildViewFinder.find(view, R.id.week4) as TextView?
                            if (week4 != null) {
                                missingViewId = R.id.week5
                                val week5 = ChildViewFinder.find(view, R.id.week5) as TextView?
                                if (week5 != null) {
                                    missingViewId = R.id.week6
                                    val week6 = ChildViewFinder.find(view, R.id.week6) as TextView?
                                    if (week6 != null) {
                                        missingViewId = R.id.week7
                                        val week7 = ChildViewFinder.find(view, R.id.week7) as TextView?
                                        if (week7 != null) {
                                            binding = ou(
                                                view as LinearLayout,
                                                rvCalendar,
                                                newRecordingButton,
                                                week1,
                                                week2,
                                                week3,
                                                week4,
                                                week5,
                                                week6,
                                                week7
                                            )
                                            // Set only after every view was found. A missing view
                                            // leaves binding and chartViewModel unset, and reading
                                            // either then throws
                                            // UninitializedPropertyAccessException.
                                            chartViewModel = ViewModelLookup(K() as c1_2).get(RainViewModel::class.java) as RainViewModel
                                            return binding.w as LinearLayout
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name is used only for the message. Any missing view always ends in
        // NullPointerException.
        val missingId: String = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
