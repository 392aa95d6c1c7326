// Stand-in for Material's MaterialButton.SavedState.CREATOR, one class for several creators (the
// int tells them apart), as app/button's MaterialButtonSavedState uses it.
package app.button;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator
        implements Parcelable.ClassLoaderCreator<MaterialButtonSavedState> {

    public SavedStateCreator(int kind) {
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new MaterialButtonSavedState(in, loader);
    }

    @Override
    public MaterialButtonSavedState createFromParcel(Parcel in) {
        return new MaterialButtonSavedState(in, null);
    }

    @Override
    public MaterialButtonSavedState[] newArray(int size) {
        return new MaterialButtonSavedState[size];
    }
}
