/*
 * Inflates one import result row and looks up its line number, type icon, value, error text and
 * status image. The private constructor stores them in final fields, so inflate is the only way to
 * build one.
 */
package eldalia.com.au.mivovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import eldalia.com.au.mivovel.R;

/**
 * View binding of results_cell: one imported line with its result.
 */
public final class ResultsCellBinding {
    public final LinearLayout root;
    public final TextView lineNumber;
    public final ImageView iconType;
    public final TextView lineValue;
    public final TextView errorMessage;
    public final ImageView successFailImage;

    private ResultsCellBinding(LinearLayout root, TextView lineNumber, ImageView iconType, TextView lineValue,
                               TextView errorMessage, ImageView successFailImage) {
        this.root = root;
        this.lineNumber = lineNumber;
        this.iconType = iconType;
        this.lineValue = lineValue;
        this.errorMessage = errorMessage;
        this.successFailImage = successFailImage;
    }

    public static ResultsCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the row. The
        // LinearLayout cast and the lookups below need the row itself, so callers pass false.
        View root = inflater.inflate(R.layout.results_cell, parent, attachToParent);
        // Each cast throws ClassCastException if its id names a view of another type, while a
        // missing id gives null, which passes through the cast unchanged.
        return new ResultsCellBinding((LinearLayout) root, (TextView) root.findViewById(R.id.lineNumber),
                (ImageView) root.findViewById(R.id.iconType), (TextView) root.findViewById(R.id.lineValue),
                (TextView) root.findViewById(R.id.errorMessage), (ImageView) root.findViewById(R.id.successFailImage));
    }
}
