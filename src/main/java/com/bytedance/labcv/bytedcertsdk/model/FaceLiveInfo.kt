/*
 * Wraps a single EncryptInfo. Its JSON form nests that object's JSON under the key info. Its
 * parcel holds only the inner object's two strings: writeToParcel delegates to info, and the
 * creator rebuilds it through EncryptInfo.CREATOR. Both sides therefore use the same layout, so
 * changing EncryptInfo's parcel order changes this one too.
 */
package com.bytedance.labcv.bytedcertsdk.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

data class FaceLiveInfo(val info: EncryptInfo) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceLiveInfo> = FaceLiveInfoCreator()

    }

    class FaceLiveInfoCreator : Parcelable.Creator<FaceLiveInfo> {
        override fun createFromParcel(parcel: Parcel): FaceLiveInfo {
            return FaceLiveInfo(EncryptInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<FaceLiveInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("info", info.toJson())
        return json
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        info.writeToParcel(dest, flags)
    }
}
