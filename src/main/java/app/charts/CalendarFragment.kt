/*
 * Hosts the calendar screen. onCreateView looks up the grid, the new recording button and seven
 * header views by ID, builds the binding and fetches the activity-scoped RainViewModel.
 * onViewCreated then wires the button, the swipe helper and two LiveData observers: a
 * CalendarSetupFunction in mode 0 recolours the button when the selected gauge changes, and one in
 * mode 1 rebuilds the grid when month readings change. onResume rewrites the seven weekday headers
 * from the Settings application object, and the month navigation methods move the view model's
 * month and play a slide animation on the grid.
 */
package app.charts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.mivovel.handlers.ClickDispatcher
import app.mivovel.handlers.FunctionObserver
import app.rain.RainViewModel
import eldalia.com.au.mivovel.R
import eldalia.com.au.mivovel.model.Settings
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import android.os.Bundle
import eldalia.com.au.mivovel.databinding.CalendarBinding
import eldalia.com.au.mivovel.databinding.ViewBindings

/**
 * Shows a month grid with weekday headers and a new recording button. The grid is rebuilt whenever
 * the view model's month readings change.
 */
class CalendarFragment : Fragment() {

    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so this instance is shared
     * with anything else that asks the same activity for a RainViewModel. Reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit  var chartViewModel: RainViewModel

    /**
     * Built by hand in onCreateView. onResume, both navigation methods and both
     * CalendarSetupFunction modes read it, so none of them may run before the view has been
     * created.
     */
    lateinit var binding: CalendarBinding

    /**
     * Mode 1 rebuilds the grid; this single instance is the month readings observer.
     */
    val calendarObserver = CalendarSetupFunction(this, 1)



    override fun onResume() {
        super.onResume()
        val application = requireActivity().application
        // The application object must be the Settings class, or this cast throws
        // ClassCastException.
        val settings = application as Settings

        val firstDayOfWeek = settings.firstDayOfWeek
        // Only the exact value "sunday" puts Sunday in the first header. Every other value,
        // including null or an unknown string, gives a Monday-first row.
        if (firstDayOfWeek == "sunday") {
            binding.week1.text = getString(R.string.sun)
            binding.week2.text = getString(R.string.mon)
            binding.week3.text = getString(R.string.tue)
            binding.week4.text = getString(R.string.wed)
            binding.week5.text = getString(R.string.thu)
            binding.week6.text = getString(R.string.fri)
            binding.week7.text = getString(R.string.sat)
        } else {
            binding.week1.text = getString(R.string.mon)
            binding.week2.text = getString(R.string.tue)
            binding.week3.text = getString(R.string.wed)
            binding.week4.text = getString(R.string.thu)
            binding.week5.text = getString(R.string.fri)
            binding.week6.text = getString(R.string.sat)
            binding.week7.text = getString(R.string.sun)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Runs after onCreateView has set binding and chartViewModel, and this method reads both
        // without checks.
        binding.newRecordingButton.setOnClickListener(
            ClickDispatcher(1, this)
        )

        // attach the swipe helper to the calendar list
        ItemTouchHelper(CalendarSwipeCallback(this)).attachToRecyclerView(binding.calendarRecyclerView)

        // Observers are registered only while getActivity() is non-null and are tied to the
        // lifecycle of this fragment's view.
        if (activity != null) {
            // This mode 0 function recolours the new recording button from each emitted gauge.
            // Unlike calendarObserver, it is created inline and is not kept in a field.
            chartViewModel.selectedGauge.observe(viewLifecycleOwner, FunctionObserver(CalendarSetupFunction(this, 0), 1))
            // The emitted readings are not read. Each emission rebuilds the grid from the current
            // selected month and gauge.
            chartViewModel.monthReadings.observe(viewLifecycleOwner, FunctionObserver(calendarObserver, 1))

        }
    }

    /**
     * Moves the view model back one month and slides the list to the right. The grid is not
     * rebuilt by this method itself.
     */
    fun showPreviousMonth() {
        chartViewModel.previousMonth()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_right)
        binding.calendarRecyclerView.startAnimation(animation)
    }

    /**
     * Mirror of showPreviousMonth: it moves the month forward and slides the list to the left.
     */
    fun showNextMonth() {
        chartViewModel.nextMonth()
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_left)
        binding.calendarRecyclerView.startAnimation(animation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The view is inflated without being attached to the container, because the fragment
        // framework attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        // Each lookup first records its ID here, so when a view is absent the exception below
        // names the first one missing. For example, if week3 is absent, the message names week3
        // and the later headers are never searched.
        var missingViewId = R.id.calendarRecyclerView
        val calendarRecyclerView = ViewBindings.findChildViewById(view, R.id.calendarRecyclerView) as RecyclerView?
        if (calendarRecyclerView != null) {
            missingViewId = R.id.newRecordingButton
            val newRecordingButton = ViewBindings.findChildViewById(view, R.id.newRecordingButton) as ExtendedFloatingActionButton?
            if (newRecordingButton != null) {
                missingViewId = R.id.week1
                val week1 = ViewBindings.findChildViewById(view, R.id.week1) as TextView?
                if (week1 != null) {
                    missingViewId = R.id.week2
                    val week2 = ViewBindings.findChildViewById(view, R.id.week2) as TextView?
                    if (week2 != null) {
                        missingViewId = R.id.week3
                        val week3 = ViewBindings.findChildViewById(view, R.id.week3) as TextView?
                        if (week3 != null) {
                            missingViewId = R.id.week4
                            val week4 = ViewBindings.findChildViewById(view, R.id.week4) as TextView?
                            if (week4 != null) {
                                missingViewId = R.id.week5
                                val week5 = ViewBindings.findChildViewById(view, R.id.week5) as TextView?
                                if (week5 != null) {
                                    missingViewId = R.id.week6
                                    val week6 = ViewBindings.findChildViewById(view, R.id.week6) as TextView?
                                    if (week6 != null) {
                                        missingViewId = R.id.week7
                                        val week7 = ViewBindings.findChildViewById(view, R.id.week7) as TextView?
                                        if (week7 != null) {
                                            // The cast requires the layout's root to be a
                                            // LinearLayout.
                                            binding = CalendarBinding(
                                                view as LinearLayout,
                                                calendarRecyclerView,
                                                newRecordingButton,
                                                week1,
                                                week2,
                                                week3,
                                                week4,
                                                week5,
                                                week6,
                                                week7
                                            )
                                            // Fetched only after all nine views are found, so a
                                            // failed lookup leaves chartViewModel unset.
                                            chartViewModel = ViewModelProvider(requireActivity()).get(RainViewModel::class.java)
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/name form of the recorded ID.
        val missingName: String = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: $missingName")
    }
}
