package com.telnebex.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.files.OfficeMimeTypes

/**
 * pId defaults to creation time in milliseconds, so it is not unique across rapid creations.
 */
@Keep
data class DocumentsPageEntity(
    val pId: Long = System.currentTimeMillis(),

    var title: String = "",

    var absolutePath: String = "",

    var page_number: Int = 0,

    var mimeType: String = OfficeMimeTypes.DOCX_MIME

) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side misreads
     * the parcel. Null strings come back empty.
     */
    constructor(parcel: Parcel) : this(
        pId = parcel.readLong(),
        title = parcel.readString().orEmpty(),
        absolutePath = parcel.readString().orEmpty(),
        page_number = parcel.readInt(),
        mimeType = parcel.readString().orEmpty()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(pId)
        parcel.writeString(title)
        parcel.writeString(absolutePath)
        parcel.writeInt(page_number)
        parcel.writeString(mimeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsPageEntity> {
        override fun createFromParcel(parcel: Parcel): DocumentsPageEntity {
            return DocumentsPageEntity(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
