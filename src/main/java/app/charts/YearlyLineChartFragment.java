/*
 * Plots yearlyLineData from the activity-scoped RainViewModel in a line chart. onCreateView gets
 * the view model, inflates the layout and binds the chart. The lifecycle calls onViewCreated
 * afterwards, where the observer is attached. Each value goes to a ChartRenderLambda built from
 * this fragment, a type number and the activity, which FunctionObserver wraps for LiveData.
 */
package app.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.LineChart;

import eldalia.com.au.mivovel.databinding.LineChartBinding;
import app.chart.ChartRenderLambda;
import app.mivovel.handlers.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import app.rain.RainViewModel;
import eldalia.com.au.mivovel.databinding.ViewBindings;

public final class YearlyLineChartFragment extends Fragment {
    public RainViewModel chartViewModel;
    public LineChartBinding binding;

    /**
     * Reads chartViewModel, which only onCreateView assigns, so it must run first on this instance or the else
     * branch throws.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = requireActivity();
        RainViewModel rainViewModel = this.chartViewModel;
        if (rainViewModel != null) {
            // Using the view lifecycle owner means the subscription ends when the view goes, and
            // each new view registers one fresh observer.
            rainViewModel.yearlyLineData.observe(getViewLifecycleOwner(), new FunctionObserver(new ChartRenderLambda(this, 4, activity), 6));
        } else {
            // If throwUninitializedPropertyAccessException returns, throw null still ends the branch with a NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The RainViewModel is scoped to the activity, so its data is shared with sibling
        // fragments.
        this.chartViewModel = new ViewModelProvider(requireActivity()).get(RainViewModel.class);
        View view = inflater.inflate(eldalia.com.au.mivovel.R.layout.fragment_line_year, container, false);
        // A null result means the layout lacks this id, and the check below throws with its
        // resource name.
        LineChart chart = (LineChart) ViewBindings.findChildViewById(view, eldalia.com.au.mivovel.R.id.yearlyLine);
        if (chart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(eldalia.com.au.mivovel.R.id.yearlyLine)));
        }
        this.binding = new LineChartBinding((LinearLayout) view, chart);
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
