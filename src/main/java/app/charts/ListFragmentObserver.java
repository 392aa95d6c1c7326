/*
 * Applies values from RecordingListFragment's two LiveData streams to its views, choosing the
 * action by the type fixed at construction. Type 0 puts the emitted list into the list view
 * through a new MultiCellAdapter, and any other type tints the new-recording button with the
 * emitted gauge's color. Both paths read the owner's binding, so they must run only after its
 * onCreateView has set it.
 */
package app.charts;

import android.content.Context;
import android.widget.ListView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.adapters.MultiCellAdapter;
import app.rain.Gauge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.AppHelpers;
import eldalia.com.au.mivovel.databinding.ListFragmentBinding;

public final class ListFragmentObserver extends Lambda implements Function1 {
    public final int type;
    public final RecordingListFragment owner;

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0: {
                // The cast must match the stream. RecordingListFragment pairs 0 with monthReadings and
                // 1 with selectedGauge, and a mismatch throws ClassCastException.
                List list = (List) value;
                ListFragmentBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ListView listView = binding.rainFallListView;
                Context applicationContext = owner.requireActivity().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // A null list throws a NullPointerException here rather than inside the adapter.
                Intrinsics.checkNotNull(list);
                // Each emission builds a fresh adapter that replaces the previous one. It is given
                // the application context, not the activity.
                listView.setAdapter(new MultiCellAdapter(applicationContext, list, 2));
                return unit;
            }
            // Every type other than 0 comes here, not only 1.
            default: {
                Gauge gauge = (Gauge) value;
                ListFragmentBinding binding = owner.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton button = binding.newRecordingButtonList;
                Intrinsics.checkNotNullExpressionValue(button, "newRecordingButtonList");
                AppHelpers.applyGaugeColor(button, gauge.color);
                return unit;
            }
        }
    }

    public ListFragmentObserver(RecordingListFragment owner, int type) {
        // The arity passed is 1, matching Function1's single argument.
        super(1);
        this.type = type;
        this.owner = owner;
    }
}
