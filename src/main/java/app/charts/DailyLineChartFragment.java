package app.charts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStoreOwner;

import com.github.mikephil.charting.charts.LineChart;

import bindings.LineChartBinding;
import app.chart.ChartRenderLambda;
import f.d_2;
import f0.c_2;
import app.mivovel.handlers.FunctionObserver;
import k6.a_2;
import app.rain.RainViewModel;

/**
 * Renders dailyLineData in the dailyLineChart line chart.
 */
public final class DailyLineChartFragment extends Fragment {
    public RainViewModel chartViewModel;
    public LineChartBinding binding;

    /**
     * Reads chartViewModel, which only y assigns, so y must run first on this instance or the else
     * branch throws.
     */
    @Override // androidx.fragment.app.Fragment
    public void H(View view) {
        a_2.t(view, "view");
        FragmentActivity activity = requireActivity();
        RainViewModel rainViewModel = this.chartViewModel;
        if (rainViewModel != null) {
            rainViewModel.dailyLineData.e(activity, new FunctionObserver(new ChartRenderLambda(this, 2, activity), 4));
        } else {
            // If G0 returns, throw null still ends the branch with a NullPointerException.
            a_2.G0("chartViewModel");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View y(LayoutInflater inflater, ViewGroup container) {
        a_2.t(inflater, "inflater");
        this.chartViewModel = (RainViewModel) new d_2((ViewModelStoreOwner) requireActivity()).d(RainViewModel.class);
        View view = inflater.inflate(eldalia.com.au.mivovel.R.layout.fragment_line_day, container, false);
        LineChart chart = (LineChart) c_2.j(view, eldalia.com.au.mivovel.R.id.dailyLineChart);
        // A missing chart throws at once, with the id's resource name in the message.
        if (chart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(eldalia.com.au.mivovel.R.id.dailyLineChart)));
        }
        // The cast fails unless fragment_line_day's root is a LinearLayout.
        this.binding = new LineChartBinding((LinearLayout) view, chart, 0);
        a_2.s(view, "getRoot(...)");
        return view;
    }
}
