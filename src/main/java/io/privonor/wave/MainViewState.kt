/*
 * Parcelable singleton marking the video click location. Parceling writes one int, and unparceling
 * always returns the same object.
 */
package io.privonor.wave

import android.os.Parcel
import android.os.Parcelable
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest

internal data object MainViewState : ClickLocationHolder(TrackRequest.Extras.Click.Location.VIDEO) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<MainViewState> = MainViewStateCreator()

    class MainViewStateCreator : Parcelable.Creator<MainViewState> {
        override fun createFromParcel(parcel: Parcel): MainViewState {
            // The marker int is read and discarded so the parcel's position stays aligned with
            // what writeToParcel wrote.
            parcel.readInt()
            return MainViewState
        }

        override fun newArray(size: Int): Array<MainViewState?> {
            return arrayOfNulls(size)
        }
    }
}
