/*
 * Base for saved view state that carries a parent Parcelable state through a Parcel, using
 * EMPTY_STATE on the way in to stand for an absent parent.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewState implements Parcelable {
    // Sentinel standing in for a missing super state.
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<ViewState> CREATOR = new ViewStateCreator(2);
    public final Parcelable superState;

    @Override
    public final int describeContents() {
        return 0;
    }

    public ViewState() {
        this.superState = null;
    }

    public ViewState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        // A null read becomes the sentinel, so unparcelled instances never hold null.
        if (parcelable == null) {
            parcelable = EMPTY_STATE;
        }
        this.superState = parcelable;
    }

    public ViewState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        // The sentinel is stored as null, so writeToParcel later writes null for it.
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
