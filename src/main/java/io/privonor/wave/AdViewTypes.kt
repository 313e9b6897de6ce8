package io.privonor.wave

import android.os.Parcel
import android.os.Parcelable
import io.privonor.wave.api.event_tracker.service.v1.TrackRequest

// The views of the fullscreen ad screen besides MainViewState and NoState, each with the location
// that its clicks report. Each is a singleton that parcels one marker int, as NoState does.

/** The end card (a VAST ad's HTML companion). */
object AdTypeHtml : ClickLocationHolder(TrackRequest.Extras.Click.Location.ENDCARD) {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AdTypeHtml> = SingletonCreator(AdTypeHtml)
}

/** The install prompt. */
object AdTypeNative : ClickLocationHolder(TrackRequest.Extras.Click.Location.INSTALL_PROMPT) {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AdTypeNative> = SingletonCreator(AdTypeNative)
}

/** The MRAID creative. */
object AdTypeMraid : ClickLocationHolder(TrackRequest.Extras.Click.Location.VIDEO) {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AdTypeMraid> = SingletonCreator(AdTypeMraid)
}

/** No view shown yet. */
object AdTypeOther : ClickLocationHolder(TrackRequest.Extras.Click.Location.VIDEO) {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)
    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<AdTypeOther> = SingletonCreator(AdTypeOther)
}

/** Reads the marker int and gives back the singleton. */
internal class SingletonCreator<T : ClickLocationHolder>(private val instance: T) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T {
        parcel.readInt()
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(instance.javaClass, size) as Array<T?>
}
