package app.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.mivovel.handlers.ClickDispatcher;
import app.mivovel.handlers.FunctionObserver;
import app.mivovel.handlers.ListItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import eldalia.com.au.mivovel.databinding.ListFragmentBinding;
import eldalia.com.au.mivovel.databinding.ViewBindings;
import app.rain.RainViewModel;

/**
 * Lists recordings and shows the new-recording button. The list follows monthReadings and the button
 * follows selectedGauge, both only after onViewCreated sees getActivity() non-null.
 */
public final class RecordingListFragment extends Fragment {
    public RainViewModel chartViewModel;
    public ListFragmentBinding binding;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(eldalia.com.au.mivovel.R.layout.fragment_list, container, false);
        // missingViewId always holds the id currently being looked up, so the final throw names the first view
        // that is missing.
        int missingViewId = eldalia.com.au.mivovel.R.id.newRecordingButtonList;
        FloatingActionButton newRecordingButton = (FloatingActionButton) ViewBindings.findChildViewById(view, eldalia.com.au.mivovel.R.id.newRecordingButtonList);
        if (newRecordingButton != null) {
            missingViewId = eldalia.com.au.mivovel.R.id.rainFallListView;
            ListView listView = (ListView) ViewBindings.findChildViewById(view, eldalia.com.au.mivovel.R.id.rainFallListView);
            if (listView != null) {
                this.binding = new ListFragmentBinding((LinearLayout) view, newRecordingButton, listView);
                // Passes the activity as ViewModelStoreOwner, as the chart fragments do.
                this.chartViewModel = new ViewModelProvider(requireActivity()).get(RainViewModel.class);
                ListFragmentBinding listFragmentBinding = this.binding;
                if (listFragmentBinding != null) {
                    LinearLayout root = listFragmentBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }

    /**
     * Needs binding from onCreateView. Click listeners are attached even when getActivity() is null, but the data
     * observers are not.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListFragmentBinding listFragmentBinding = this.binding;
        if (listFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listFragmentBinding.newRecordingButtonList.setOnClickListener(new ClickDispatcher(2, this));
        listFragmentBinding = this.binding;
        if (listFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listFragmentBinding.rainFallListView.setOnItemClickListener(new ListItemClickListener(2, this));
        // When getActivity() returns null, no observer is registered, so nothing here gives the list an
        // adapter.
        if (getActivity() != null) {
            RainViewModel rainViewModel = this.chartViewModel;
            if (rainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                throw null;
            }
            // Observer type 0 expects the List from monthReadings and type 1 the Gauge from
            // selectedGauge; swapping them throws ClassCastException.
            rainViewModel.monthReadings.observe(getViewLifecycleOwner(), new FunctionObserver(new ListFragmentObserver(this, 0), 7));
            rainViewModel = this.chartViewModel;
            if (rainViewModel != null) {
                rainViewModel.selectedGauge.observe(getViewLifecycleOwner(), new FunctionObserver(new ListFragmentObserver(this, 1), 7));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
                throw null;
            }
        }
    }
}
