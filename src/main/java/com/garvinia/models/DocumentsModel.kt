/*
 * Carries one document's file metadata and its bookmark and selection flags between Android
 * components as a Parcelable. Flags enter the primary constructor as Int, where only 1 means true,
 * and are held as Boolean properties. writeToParcel and the Parcel constructor must keep the same
 * field order so that CREATOR can rebuild an instance: six strings, a long, then two ints. clone
 * and the parcel path both turn the flags back into 1 or 0 before calling the primary constructor.
 */
package com.garvinia.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * bookmarked and selected are plain constructor parameters, not stored properties; for example,
 * bookmarked = 2 yields isBookmarked false.
 */
@Keep
class DocumentsModel(
    var fileName: String = "Unknown",
    var fileSize: String = "0kb",
    var fileMimeType: String = "",
    var fileDate: String = "",
    var parentFile: String = "",
    var absolutePath: String = "",
    var sizeInDigit: Long = 0,
    bookmarked: Int = 0,
    selected: Int = 0,
) : Parcelable {
    // Boolean flags (Java: isBookmarked()/setBookmarked(boolean)); stored as 1/0 in parcels.
    var isBookmarked: Boolean = bookmarked == 1
    var isSelected: Boolean = selected == 1

    /** Java callers' default-argument form: each set bit of mask takes that parameter's default. */
    constructor(fileName: String?, fileSize: String?, fileMimeType: String?, fileDate: String?, parentFile: String?, absolutePath: String?,
                sizeInDigit: Long, bookmarked: Int, selected: Int, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) "Unknown" else fileName ?: "", if (mask and 2 != 0) "0kb" else fileSize ?: "",
        if (mask and 4 != 0) "" else fileMimeType ?: "", if (mask and 8 != 0) "" else fileDate ?: "",
        if (mask and 16 != 0) "" else parentFile ?: "", if (mask and 32 != 0) "" else absolutePath ?: "",
        if (mask and 64 != 0) 0 else sizeInDigit, if (mask and 128 != 0) 0 else bookmarked, if (mask and 256 != 0) 0 else selected)

    /**
     * Reads in writeToParcel's order; a null string read back becomes an empty string rather than
     * the primary constructor's default.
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
        parcel.readInt(),
    )

    /**
     * The flags are converted back to 1/0 so the primary constructor restores them; changing the
     * copy's fields leaves this instance unchanged.
     */
    fun clone(): DocumentsModel {
        return DocumentsModel(
            fileName, fileSize, fileMimeType, fileDate, parentFile, absolutePath,
            sizeInDigit, if (isBookmarked) 1 else 0, if (isSelected) 1 else 0
        )
    }

    /**
     * Renamed on the JVM because the isBookmarked property getter already has the signature
     * isBookmarked().
     */
    @JvmName("isBookmarkedFlag")
    fun isBookmarked(): Boolean {
        return isBookmarked
    }

    @JvmName("isSelectedFlag")
    fun isSelected(): Boolean {
        return isSelected
    }

    /** The selection flag under the name the list adapter and DocumentDetails read it by. */
    fun isSelected_2(): Boolean = isSelected
    val isBookmarked_2: Boolean get() = isBookmarked
    fun isSelectedState(): Boolean = isSelected

    /**
     * Renamed on the JVM so it does not clash with the property setter setBookmarked(boolean).
     */
    @JvmName("setBookmarkedFlag")
    fun setBookmarked(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
    }

    @JvmName("setSelectedFlag")
    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun toggleBookmark() {
        isBookmarked = when (isBookmarked) {
            false -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun toString(): String {
        return "filename: $fileName " +
                "- fileSize: $fileSize " +
                " - mimeType: $fileMimeType " +
                " - date: $fileDate " +
                " - parentFile: $parentFile " +
                " - absolutePath: $absolutePath " +
                " - sizeInDigits: $sizeInDigit " +
                " - isBookmark: $isBookmarked " +
                " - isSelected: $isSelected"
    }

    /**
     * Booleans are written as 1/0 ints to match the Int parameters that the Parcel constructor
     * feeds back into the primary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileSize)
        parcel.writeString(fileMimeType)
        parcel.writeString(fileDate)
        parcel.writeString(parentFile)
        parcel.writeString(absolutePath)
        parcel.writeLong(sizeInDigit)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    /**
     * Zero, because nothing written holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentsModel> {
        override fun createFromParcel(parcel: Parcel): DocumentsModel {
            return DocumentsModel(parcel)
        }

        override fun newArray(size: Int): Array<DocumentsModel?> {
            return arrayOfNulls(size)
        }
    }
}
