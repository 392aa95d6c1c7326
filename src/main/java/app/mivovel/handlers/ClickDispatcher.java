/*
 * Runs one of several click actions, picked by the kind code fixed at construction, on a target
 * object that is cast to the type that action needs. The calendar and list kinds read the selected
 * month and gauge from the owner's chart view model and start ReadingEditActivity with them as
 * extras. The gauge list kind starts GaugeEditActivity. The text-field kinds act on the delegate's
 * own input view. Nothing is stored between clicks, and every value is read from the target when
 * the click happens.
 */
package app.mivovel.handlers;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.charts.CalendarFragment;
import app.charts.RecordingListFragment;
import app.rain.Gauge;
import app.rain.RainViewModel;
import app.rainfall.DateFormats;

import eldalia.com.au.mivovel.activity.GaugeEditActivity;
import eldalia.com.au.mivovel.activity.GaugeListActivity;
import eldalia.com.au.mivovel.activity.ReadingEditActivity;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;

import textfield.ClearTextEndIconDelegate;
import textfield.DropdownMenuEndIconDelegate;
import textfield.PasswordToggleEndIconDelegate;

/**
 * One click listener shared by several screens. The kind picks the action, and target must be the
 * matching type for that kind: 0 GaugeListActivity, 1 CalendarFragment, 2 RecordingListFragment, 4
 * ClearTextEndIconDelegate, 5 DropdownMenuEndIconDelegate, and any other value a
 * PasswordToggleEndIconDelegate. A mismatch fails with a ClassCastException at click time.
 */
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Set once in the constructor. A value with no case of its own falls into the password toggle
    * branch.
    */
   public final int kind;
   /**
    * Held as Object so that one listener class can serve owners that share no type. The cast is
    * made on each click, not at construction.
    */
   public final Object target;

   public ClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0: {
         GaugeListActivity activity = (GaugeListActivity)target;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // No extras are attached, so the started editor gets only what its own defaults supply.
         activity.startActivity(new Intent(activity, GaugeEditActivity.class));
         return;
      }
      case 1: {
         CalendarFragment fragment = (CalendarFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intent intent = new Intent(fragment.requireContext(), ReadingEditActivity.class);
         RainViewModel viewModel = fragment.chartViewModel;
         // chartViewModel is a late-set property. If the fragment has not assigned it yet, this
         // throws instead of going on with a null.
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
         }
         LocalDate date = viewModel.selectedMonth.getValue();
         // The selected month must hold a value here, or checkNotNull throws before any extra is
         // added.
         Intrinsics.checkNotNull(date);
         LocalDate today = LocalDate.now();
         Intrinsics.checkNotNullExpressionValue(today, "now(...)");
         // The day extra depends on the month being shown. If today is the 17th and the current
         // month is selected, readingDay is 17. For any other month it is 1, so the editor starts
         // on a day that exists in that month.
         if (DateFormats.isSameMonth(date, today)) {
            intent.putExtra("readingDay", LocalDate.now().getDayOfMonth());
         } else {
            intent.putExtra("readingDay", 1);
         }
         intent.putExtra("readingMonth", date.getMonthValue());
         intent.putExtra("readingYear", date.getYear());
         // The view model is read from the field a second time rather than reused, so the same
         // unset check is repeated.
         RainViewModel gaugeViewModel = fragment.chartViewModel;
         if (gaugeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
         }
         Gauge gauge = gaugeViewModel.selectedGauge.getValue();
         // A selected gauge is required. Its id goes out as gaugeID, next to the day, month and
         // year extras.
         Intrinsics.checkNotNull(gauge);
         intent.putExtra("gaugeID", gauge.gaugeId);
         fragment.startActivity(intent);
         return;
      }
      case 2: {
         // Takes the same steps as the calendar kind but reads the list fragment's view model. A
         // change to the extras or the day rule has to be made in both branches to keep them
         // alike.
         RecordingListFragment fragment = (RecordingListFragment)target;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intent intent = new Intent(fragment.requireContext(), ReadingEditActivity.class);
         RainViewModel viewModel = fragment.chartViewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
         }
         LocalDate date = viewModel.selectedMonth.getValue();
         Intrinsics.checkNotNull(date);
         LocalDate today = LocalDate.now();
         Intrinsics.checkNotNullExpressionValue(today, "now(...)");
         if (DateFormats.isSameMonth(date, today)) {
            intent.putExtra("readingDay", LocalDate.now().getDayOfMonth());
         } else {
            intent.putExtra("readingDay", 1);
         }
         intent.putExtra("readingMonth", date.getMonthValue());
         intent.putExtra("readingYear", date.getYear());
         RainViewModel gaugeViewModel = fragment.chartViewModel;
         if (gaugeViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chartViewModel");
            throw null;
         }
         Gauge gauge = gaugeViewModel.selectedGauge.getValue();
         Intrinsics.checkNotNull(gauge);
         intent.putExtra("gaugeID", gauge.gaugeId);
         fragment.startActivity(intent);
         return;
      }
      case 3: {
         com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)target;
         int pickerState = com.google.android.material.datepicker.l_2.e1;
         picker.S();
         throw null;
      }
      case 4: {
         ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate)target;
         EditText editText = clearTextDelegate.editText;
         // With no EditText attached the click does nothing. Otherwise onTextCleared runs even
         // when getText returned null and there was no text to clear.
         if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
               text.clear();
            }

            clearTextDelegate.onTextCleared();
         }
         return;
      }
      case 5:
         ((DropdownMenuEndIconDelegate)target).reset();
         return;
      default: {
         PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate)target;
         TextView input = passwordToggleDelegate.input;
         if (input != null) {
            // The caret position is saved before the transformation method is swapped, so that it
            // can be put back afterwards. A value of -1 means there is no selection, and the check
            // further down then leaves the selection alone.
            int selectionEnd = input.getSelectionEnd();
            TextView currentInput = passwordToggleDelegate.input;
            // Masked text is shown in the clear by removing the transformation. Any other state,
            // including a custom transformation, is masked with the shared password instance.
            if (currentInput != null && currentInput.getTransformationMethod() instanceof PasswordTransformationMethod) {
               passwordToggleDelegate.input.setTransformationMethod(null);
            } else {
               passwordToggleDelegate.input.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            if (selectionEnd >= 0) {
               passwordToggleDelegate.input.setSelection(selectionEnd);
            }

            // The delegate is told after the change, so its listeners see the new masking state.
            passwordToggleDelegate.notifyTextChanged();
         }
         return;
      }
      }
   }
}
