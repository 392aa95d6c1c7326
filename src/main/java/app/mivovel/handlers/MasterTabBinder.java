/*
 * Turns values delivered to the tab host into updates on MasterTabHostActivity, with the kind code
 * choosing the branch. A month is formatted and written into the view model's periodTitle. A title
 * is put into the toolbar text. A visibility value goes to the previous or next month button. A
 * gauge recolors the toolbar and moves the home spinner to that gauge's entry. Every branch reads
 * binding or chartViewModel from the activity when it is called, and throws if the activity has
 * not set them yet.
 */
package app.mivovel.handlers;

import android.view.View;
import android.widget.AbsSpinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.rain.Gauge;
import app.rain.RainViewModel;
import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.activity.MasterTabHostActivity;

import eldalia.com.au.mivovel.databinding.MasterTabBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import repository.GaugeRepository;

import util.AppHelpers;

import java.time.LocalDate;
import java.util.ArrayList;

/**
 * One-argument callback for the tab host. The kind picks what the value is: 0 a month date, 1 a
 * title string, 2 and 3 a visibility for the first or second button, and any other kind a gauge.
 * Every branch returns Unit.INSTANCE.
 */
public final class MasterTabBinder extends Lambda implements Function1 {
   public final int kind;
   public final MasterTabHostActivity activity;

   public MasterTabBinder(MasterTabHostActivity activity, int kind) {
      // Declares an arity of 1 to the Kotlin Lambda base, to match the one-argument invoke.
      super(1);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      MasterTabHostActivity activity = this.activity;
      switch(this.kind) {
      case 0: {
         LocalDate date = (LocalDate)value;
         RainViewModel viewModel = activity.chartViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
         }
         // A null month throws here, before any formatting or write happens.
         Intrinsics.checkNotNull(date);
         String monthYear = DateFormats.formatMonthYear(date);
         // The title is written into the view model rather than straight into a view, so anything
         // observing periodTitle gets the text.
         viewModel.periodTitle.setValue(monthYear);
         return unit;
      }
      case 1: {
         String title = (String)value;
         MasterTabBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         binding.titleText.setText(title);
         return unit;
      }
      case 2:
         // Both button kinds share one helper, which picks the button from the kind value.
         this.updateButtonVisibility((Integer)value);
         return unit;
      case 3:
         this.updateButtonVisibility((Integer)value);
         return unit;
      default: {
         Gauge gauge = (Gauge)value;
         MasterTabBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ConstraintLayout toolbar = binding.mainToolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "mainToolbar");
         // Reads the gauge's color directly, so a null gauge value throws at this point.
         AppHelpers.applyGaugeColor(toolbar, gauge.color);
         MasterTabBinding spinnerBinding = activity.binding;
         if (spinnerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         AbsSpinner spinner = spinnerBinding.homeSpinner;
         ArrayList gauges = GaugeRepository.getAllGauges();
         // A linear search through the repository's gauge list. With gauges A, B and C, selecting
         // B gives index 1. A gauge that is not in the list leaves index at 0.
         int size = gauges.size();
         int index = 0;
         // select the matching gauge, falling back to the first entry
         while (true) {
            if (index >= size) {
               index = 0;
               break;
            }
            if (Intrinsics.areEqual(gauge, gauges.get(index))) {
               break;
            }
            index++;
         }
         // Passing false sets the position without an animation.
         spinner.setSelection(index, false);
         return unit;
      }
      }
   }

   /**
    * Kind 2 changes the previous month button, and every other kind changes the next month button.
    * A null visibility throws before anything is set.
    */
   public final void updateButtonVisibility(Integer visibility) {
      MasterTabHostActivity activity = this.activity;
      switch(this.kind) {
      case 2: {
         MasterTabBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View button = binding.previousMonthButton;
         Intrinsics.checkNotNull(visibility);
         button.setVisibility(visibility);
         return;
      }
      default: {
         MasterTabBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         View button = binding.nextMonthButton;
         Intrinsics.checkNotNull(visibility);
         button.setVisibility(visibility);
         return;
      }
      }
   }
}
