/*
 * Saves a MaterialButton's checked flag alongside the parent view state, as an int that is 1 for
 * checked and 0 otherwise. The parcel constructor must read the values in the order writeToParcel
 * writes them.
 */
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ViewState;

public final class MaterialButtonSavedState extends ViewState {
    public static final Creator<MaterialButtonSavedState> CREATOR = new SavedStateCreator(8);
    public boolean checked;

    public MaterialButtonSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        out.writeInt(this.checked ? 1 : 0);
    }

    public MaterialButtonSavedState(Parcelable superState) {
        super(superState);
    }
}
