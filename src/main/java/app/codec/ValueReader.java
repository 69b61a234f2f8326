/*
 * Declares reading of a structure's fields, each addressed by a SerialDescriptor and the element's
 * index within it, matching ValueWriter. Objects come through a kotlinx strategy, and readDecoder
 * returns a ValueDecoder for one element.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

/**
 * Fields are read by index.
 */
public interface ValueReader {

    SerializersModule getCodec();

    void finish();

    char readChar(SerialDescriptor descriptor, int index);

    short readShort(SerialDescriptor descriptor, int index);

    float readFloat(SerialDescriptor supplier, int index);

    boolean readBoolean(SerialDescriptor supplier, int index);

    long readLong(SerialDescriptor supplier, int index);

    byte readByte(SerialDescriptor descriptor, int index);

    ValueDecoder readDecoder(SerialDescriptor descriptor, int index);

    String readString(SerialDescriptor supplier, int index);

    double readDouble(SerialDescriptor supplier, int index);

    int readInt(SerialDescriptor supplier, int index);

    /**
     * skip, readLength and finish take only the descriptor, with no element index.
     */
    void skip(SerialDescriptor supplier);

    int readLength(SerialDescriptor supplier);

    /**
     * Unlike readObject, this takes a SerializationStrategy and a previous value instead of a
     * DeserializationStrategy and a default.
     */
    Object readObjectWith(SerialDescriptor supplier, int index, SerializationStrategy strategy, Object previous);

    /**
     * defaultValue is passed along with the DeserializationStrategy; how it is used is left to the
     * implementation.
     */
    Object readObject(SerialDescriptor supplier, int index, DeserializationStrategy context, Object defaultValue);
}
