/*
 * Singleton click-location holder fixed to the VIDEO location, made parcelable by writing one int
 * and handing back the same object when read.
 */
package io.privonor.wave

import android.os.Parcel
import android.os.Parcelable

import io.privonor.wave.api.event_tracker.service.v1.TrackRequest

object NoState : ClickLocationHolder(TrackRequest.Extras.Click.Location.VIDEO), Parcelable {
    override fun toString(): String = "NoState"

    override fun hashCode(): Int = 1556117992
    override fun equals(other: Any?): Boolean = other is NoState

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    object NoStateCreator : Parcelable.Creator<NoState> {
        override fun createFromParcel(parcel: Parcel): NoState {
            // Consumes the int written by writeToParcel so the parcel position stays aligned; its
            // value is ignored because there is only one instance.
            parcel.readInt()
            return NoState
        }

        override fun newArray(size: Int): Array<NoState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposed as a static field because Android looks up CREATOR by reflection when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<NoState> = NoStateCreator
}
