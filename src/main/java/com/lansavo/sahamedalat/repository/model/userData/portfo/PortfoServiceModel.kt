/*
 * A portfolio response with a status, a message and a list of holdings, which Gson fills from JSON
 * and which can move through a Parcel or Java serialization. Parceling writes the status, the
 * message, the item count, then each holding. The Parcel constructors read in exactly that order,
 * so both sides must change together.
 */
package com.lansavo.sahamedalat.repository.model.userData.portfo

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b

data class PortfoServiceModel(
    @b("status") val status: Int,
    @b("message") val message: String,
    @b("data") val data: List<Data>
) : Parcelable,Serializable{

    /**
     * List(n) calls createFromParcel n times, and each call consumes one Data block in sequence;
     * readString()!! throws if the message came back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { Data.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        // Items follow the count directly, without per-item null markers
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<PortfoServiceModel> {
        override fun createFromParcel(parcel: Parcel): PortfoServiceModel {
            return PortfoServiceModel(parcel)
        }

        override fun newArray(size: Int): Array<PortfoServiceModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The var fields can be changed after parsing, while the JSON-backed vals cannot.
     */
    data class Data(
        @b("CODE_CO") val CODE_CO: String? = "",
        var COMPANY_NAME: String? = "",
        @b("COUNT") val COUNT: String? = "0",
        var PRICE: String? = "0",
        var percent: String? = "0",
        var countChoosen: Long? = 0,
        var isChoosen: Boolean? = false
    ) : Parcelable,Serializable{


        /**
         * The two non-string fields use a leading int as a presence flag, where 0 means null and
         * any other value means a value follows.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0 ) null else parcel.readInt() != 0

        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(CODE_CO)
            parcel.writeString(COMPANY_NAME)
            parcel.writeString(COUNT)
            parcel.writeString(PRICE)
            parcel.writeString(percent)
            // Writing countChoosen 5 gives 1 then 5L; null writes only 0, so the reader skips
            // readLong.
            countChoosen.let {
                if(it != null){
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                }else{
                    parcel.writeInt(0)
                }
            }
            isChoosen.let {
                if(it != null) {
                    parcel.writeInt(1)
                    // The boolean is stored as 1 or 0 because the reader treats any non-zero int
                    // as true, so true is written as the pair 1, 1.
                    parcel.writeInt(if(it == true)1 else 0)
                }else {
                    parcel.writeInt(0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }
}
