/*
 * Fills accessibility node info and events for three kinds of checkable Material views, chosen by
 * the type code given at construction. Code 0 is a button inside a toggle group, 1 is a checkable
 * image button, and any other value is a navigation menu item. Each branch first lets a plain
 * platform delegate fill the framework node. It then adds the checked or checkable state read from
 * the target view, or for code 0 the button's place in its group.
 */
package app.button;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in both overrides; target must be of the class that branch casts to, or
     * the cast throws.
     */
    public final int type;
    public final View target;
    // AccessibilityDelegateCompat keeps the delegate it wraps private; with none given, it wraps a
    // plain one.
    private final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    public CheckableAccessibilityDelegate(View view, int type) {
        super();
        this.type = type;
        this.target = view;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // The platform delegate works on the framework node, so the compat wrapper is unwrapped
        // first and both are filled in turn.
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.unwrap();
        int type = this.type;
        View target = this.target;
        View.AccessibilityDelegate accessibilityDelegate = this.originalDelegate;
        switch (type) {
            case 0:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                // Position of the button among the counted buttons of the group, or -1.
                int index = -1;
                if (view instanceof MaterialButton) {
                    // Counts only MaterialButton children that are not GONE before reaching view,
                    // which is matched by identity. If view is not among the children, index stays
                    // -1.
                    int visibleIndex = 0;
                    // Example: children [visible button A, GONE button B, view] give index 1,
                    // since A is counted, B is skipped and the loop stops at view.
                    for (int child = 0; child < materialButtonToggleGroup.getChildCount(); child++) {
                        if (materialButtonToggleGroup.getChildAt(child) == view) {
                            index = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(child) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(child).getVisibility() != View.GONE) {
                            visibleIndex++;
                        }
                    }
                }
                // Reports the button as one cell in a single-row collection at its counted column,
                // with its checked state passed as the final flag.
                accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, ((MaterialButton) view).isChecked()));
                return;
            case 1:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // Both checkable and checked come from the target image button, not from the view
                // argument.
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            default:
                accessibilityDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                // Only checkability is set here, and it is read from the menu item data behind the
                // target.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).getItemData().isCheckable());
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only type 1 adds the checked state to events; every other type uses the default event
        // initialization alone.
        switch (this.type) {
            case 1:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}
