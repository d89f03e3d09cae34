/*
 * Declares saving an object's state as a non-null Parcelable and restoring the state from one.
 */
package app.state;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface StateHolder {

    @NonNull
    Parcelable saveState();

    void restoreState(@NonNull Parcelable parcelable);
}
