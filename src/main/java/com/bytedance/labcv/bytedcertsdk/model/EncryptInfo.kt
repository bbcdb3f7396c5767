/*
 * Holds a video string and an image string. It can be passed as a Parcelable or written as JSON
 * with the keys video and image. FaceLiveInfo stores its data through this class's parcel format.
 */
package com.bytedance.labcv.bytedcertsdk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class EncryptInfo(val video: String, val image: String): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EncryptInfo> = EncryptInfoCreator()

    }

    class EncryptInfoCreator : Parcelable.Creator<EncryptInfo> {
    override fun createFromParcel(parcel: Parcel): EncryptInfo {
    // Reads the strings in the order writeToParcel writes them: video first, then image.
    return EncryptInfo(parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<EncryptInfo?> {
    return arrayOfNulls(size)
    }
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("video", video)
        json.put("image", image)
        return json
    }

    override fun describeContents(): Int {
    return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(video)
    dest.writeString(image)
    }

}
