/*
 * Keeps view pagers in step with tab selection. Kind 0 serves MasterTabHostActivity. It moves the
 * master pager to the selected tab, and when the list or calendar page is showing, it re-posts the
 * month title and makes both paging buttons visible. Any other kind serves ChartsFragment: it
 * moves the charts pager and redraws with Direction.NONE. Unselecting or reselecting a tab does
 * nothing.
 */
package app.mivovel.handlers;

import android.view.View;

import app.charts.ChartsFragment;
import app.charts.Direction;
import app.rain.RainViewModel;
import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.activity.MasterTabHostActivity;

import com.google.android.material.tabs.TabLayout;

import eldalia.com.au.mivovel.databinding.MasterTabBinding;

import kotlin.jvm.internal.Intrinsics;

import eldalia.com.au.mivovel.databinding.ChartsBinding;


import java.time.LocalDate;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
   public final int kind;
   /**
    * Cast on each selection to the activity for kind 0, or to ChartsFragment for any other kind.
    */
   public final Object target;

   public TabSelectionListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onTabUnselected(TabLayout.Tab tab) {
   }

   @Override
   public final void onTabSelected(TabLayout.Tab tab) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(tab, "tab");
         MasterTabHostActivity activity = (MasterTabHostActivity)target;
         MasterTabBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         // The pager is moved first, and the page checks after it run once the switch has been
         // made.
         binding.masterViewPager.setCurrentItem(tab.getPosition());
         if (activity.isListPageShown() || activity.isCalendarPageShown()) {
            RainViewModel viewModel = activity.chartViewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
               throw null;
            }
            LocalDate month = viewModel.selectedMonth.getValue();
            Intrinsics.checkNotNull(month);
            String monthYear = DateFormats.formatMonthYear(month);
            // The selected month must be non-null. It is re-posted as month-year text, and both
            // paging buttons are then made visible each time one of these pages is chosen.
            viewModel.periodTitle.setValue(monthYear);
            RainViewModel gaugeViewModel = activity.chartViewModel;
            if (gaugeViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
               throw null;
            }
            gaugeViewModel.previousVisibility.setValue(View.VISIBLE);
            RainViewModel detailViewModel = activity.chartViewModel;
            if (detailViewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
               throw null;
            }
            detailViewModel.nextVisibility.setValue(View.VISIBLE);
         }
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(tab, "tab");
         ChartsFragment fragment = (ChartsFragment)target;
         ChartsBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.viewPager.setCurrentItem(tab.getPosition());
         // Passing Direction.NONE redraws the charts for the page now showing.
         fragment.updateCharts(Direction.NONE);
         return;
      }
      }
   }

   @Override
   public final void onTabReselected(TabLayout.Tab tab) {
   }
}
