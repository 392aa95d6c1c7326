/*
 * Builds a dialog around a plain ListView whose adapter renders the given readings, and routes
 * item taps to ListItemClickListener with this fragment as its owner.
 */
package app.adapters

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import app.mivovel.handlers.ListItemClickListener
import app.rain.Gauge
import app.rain.Reading

/** Lists one day's readings of the gauge; tapping one opens it in the editor. */
class ReadingsFragment(
    val parentContext: Context,
    val gauge: Gauge,
    private val title: String,
    private val readings: List<Reading>
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val listView = ListView(requireContext())
        // The readings are copied into a new MutableList<Any>, the list type MultiCellAdapter
        // takes, which leaves the caller's list untouched.
        listView.adapter = MultiCellAdapter(parentContext, readings.toMutableList<Any>(), 3)
        listView.onItemClickListener = ListItemClickListener(1, this)
        return AlertDialog.Builder(requireContext()).setTitle(title).setView(listView).create()
    }
}
