/*
 * Holds one file's details (name, size text, MIME type, date, parent, path, byte size) plus
 * bookmark and selection flags stored as 0/1 ints. It also implements Parcelable: writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, called by CREATOR, reads them
 * back in that same order.
 */
package com.weldaren.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class DocumentsModel(
    var fileName: String = "Unknown",
    var fileSize: String = "0kb",
    var fileMimeType: String = "",
    var fileDate: String = "",
    var parentFile: String = "",
    var absolutePath: String = "",
    var sizeInDigit: Long = 0,
    var isBookmarked: Int = 0,
    private var isSelected: Int = 0,
) : Parcelable {

    /**
     * If a string read from the Parcel is null, it becomes "" and not the field's default, so a
     * missing fileName reads as "" rather than "Unknown".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun toString(): String {
        return "filename: $fileName - fileSize: $fileSize " +
                " - mimeType: $fileMimeType " +
                " - date: $fileDate " +
                " - parentFile: $parentFile " +
                " - sizeInDigits: $sizeInDigit " +
                " - isBookmark: $isBookmarked " +
                " - isSelected: $isSelected"
    }

    /**
     * Only the stored value 1 reads as true; 0, 2 or -1 all read false, while the setter writes
     * only 0 or 1.
     */
    var selected: Boolean
        @JvmName("isSelected")
        get() = isSelected == 1
        set(value) {
            isSelected = if (value) 1 else 0
        }

    /**
     * The stored int stays public, so callers can set isBookmarked to a value other than 0 or 1,
     * which then reads as false here.
     */
    var bookmarked: Boolean
        get() = isBookmarked == 1
        set(value) {
            isBookmarked = if (value) 1 else 0
        }

    /**
     * Any change to this order must be made in the Parcel constructor too, or every later value is
     * read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileSize)
        parcel.writeString(fileMimeType)
        parcel.writeString(fileDate)
        parcel.writeString(parentFile)
        parcel.writeString(absolutePath)
        parcel.writeLong(sizeInDigit)
        parcel.writeInt(isBookmarked)
        parcel.writeInt(isSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsModel> {

        override fun createFromParcel(source: Parcel): DocumentsModel = DocumentsModel(source)

        override fun newArray(size: Int): Array<DocumentsModel?> = arrayOfNulls(size)
    }
}
