/*
 * Holds one country entry as read by Gson, with name, image, path and originalUrl all defaulting
 * to empty strings. Parcelable is implemented by hand so the entry can be passed through Intents
 * or Bundles. writeToParcel and createFromParcel must agree on field order.
 */
package com.studio.fxc.vpn.data.model.responsive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfigResponsive(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("image")
    val image: String = "",
    @SerializedName("path")
    val path: String = "",
    @SerializedName("originalUrl")
    val originalUrl: String = ""
) : Parcelable {

    /**
     * Writes the four fields in declaration order. createFromParcel reads them back by position,
     * so both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(path)
        parcel.writeString(originalUrl)
    }

    /**
     * Zero means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigResponsive> {
        override fun createFromParcel(parcel: Parcel): ConfigResponsive {
            // Each read expects a non-null string. A null read fails the non-null assertion and
            // throws NullPointerException.
            return ConfigResponsive(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfigResponsive?> {
            return arrayOfNulls(size)
        }
    }
}
