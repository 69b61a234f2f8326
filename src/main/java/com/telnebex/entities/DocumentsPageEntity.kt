/*
 * Keeps a document's page number in the Room table "documents_page", together with its title, path
 * and MIME type, and makes that row Parcelable. The parcel constructor and writeToParcel must
 * handle the same five fields in the same order: Long, String, String, Int, String.
 */
package com.telnebex.entities

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import app.files.OfficeMimeTypes

@Keep
@Entity(tableName = "documents_page")
data class DocumentsPageEntity(
    @PrimaryKey
    val pId: Long = System.currentTimeMillis(),

    var title: String = "",

    var absolutePath: String = "",

    var page_number: Int = 0,

    var mimeType: String = OfficeMimeTypes.DOCX_MIME

) : Parcelable {
    /**
     * Rebuilds a row from a Parcel. Strings that read back as null become empty, so the non-null
     * properties always hold a value.
     */
    constructor(parcel: Parcel) : this(
        pId = parcel.readLong(),
        title = parcel.readString().orEmpty(),
        absolutePath = parcel.readString().orEmpty(),
        page_number = parcel.readInt(),
        mimeType = parcel.readString().orEmpty()
    )

    /** The form the viewers use when they save the page on leaving a document. */
    @Ignore
    constructor(documentName: String, absolutePath: String, page_number: Int, fileMimeType: String) :
        this(title = documentName, absolutePath = absolutePath, page_number = page_number, mimeType = fileMimeType)


    /**
     * Writes fields in the exact order the parcel constructor reads them. Reordering either side
     * would shift every later read.
     */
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

    /**
     * Android finds this companion through its CREATOR name. newArray returns an array of nulls
     * for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<DocumentsPageEntity> {
        override fun createFromParcel(parcel: Parcel): DocumentsPageEntity {
            return DocumentsPageEntity(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsPageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
