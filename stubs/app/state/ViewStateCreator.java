// Stand-in for AndroidX's AbsSavedState.CREATOR, one class for several creators (the int tells
// them apart), as app/state's ViewState uses it: a state written with no
// super state reads back as EMPTY_STATE.
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public final class ViewStateCreator implements Parcelable.ClassLoaderCreator<ViewState> {

    public ViewStateCreator(int kind) {
    }

    @Override
    public ViewState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return ViewState.EMPTY_STATE;
    }

    @Override
    public ViewState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public ViewState[] newArray(int size) {
        return new ViewState[size];
    }
}
