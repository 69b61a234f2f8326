/*
 * Declares writing of a structure's fields, each addressed by a SerialDescriptor and an element
 * index, matching ValueReader; writeEncoder returns a ValueEncoder for one element.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

/**
 * Fields are written by index.
 */
public interface ValueWriter {

    void writeChar(SerialDescriptor descriptor, int index, char value);

    void writeByte(SerialDescriptor descriptor, int index, byte value);

    /**
     * The parameter order differs here: index and value come first and the descriptor last, as in
     * writeString, while the other writers put the descriptor first.
     */
    void writeInt(int index, int value, SerialDescriptor supplier);

    void writeBoolean(SerialDescriptor supplier, int index, boolean value);

    void writeObject(SerialDescriptor supplier, int index, SerializationStrategy strategy, Object value);

    void writeDouble(SerialDescriptor supplier, int index, double value);

    void writeObjectWith(SerialDescriptor supplier, int index, SerializationStrategy strategy, Object value);

    void writeShort(SerialDescriptor descriptor, int index, short value);

    void writeFloat(SerialDescriptor supplier, int index, float value);

    ValueEncoder writeEncoder(SerialDescriptor descriptor, int index);

    void writeLong(SerialDescriptor supplier, int index, long value);

    /**
     * writeNull and isNull take only the descriptor, with no element index.
     */
    void writeNull(SerialDescriptor supplier);

    boolean isNull(SerialDescriptor supplier);

    void writeString(int i, String str, SerialDescriptor target);

}
