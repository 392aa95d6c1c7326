/*
 * View and activity helpers; the file-level JvmName exposes them to Java as static methods of
 * AppHelpers.
 */
@file:JvmName("AppHelpers")

package util

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.roundToInt

/**
 * Shows a gauge colour "RRGGBB": as text colour on a label, as background colour on a plain view,
 * as background tint on a button, a floating one included, or other shaped control.
 */
fun View.applyGaugeColor(color: String) {
    // Color.parseColor throws IllegalArgumentException for text it cannot parse; callers pass hex
    // digits without the leading #.
    val parsed = Color.parseColor("#$color")
    when {
        this is TextView && this !is Button -> setTextColor(parsed)
        // A FloatingActionButton is kept out of this branch so it always gets a tint. A view with
        // no background or a flat colour one has it replaced, while a shaped drawable is tinted so
        // its shape survives.
        this !is FloatingActionButton && (background == null || background is ColorDrawable) -> setBackgroundColor(parsed)
        else -> backgroundTintList = ColorStateList.valueOf(parsed)
    }
}

/** Rounds to the nearest whole number. */
fun roundToWhole(value: Double): Int = value.roundToInt()

fun Activity.hideKeyboard() {
    // With no focused view there is no window token to pass, so the keyboard is left as it is.
    val view = currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
