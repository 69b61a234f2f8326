/*
 * Declares the writing side to match ValueDecoder: single primitives, strings, and objects through
 * a kotlinx SerializationStrategy, plus flush and clear. Structured values go through a
 * ValueWriter from openWriter or writerFor, and writeSize takes the descriptor together with the
 * size.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

public interface ValueEncoder {

    SerializersModule getCodec();

    void writeChar(char value);

    void writeByte(byte value);

    void writeInt(int value);

    void flush();

    void writeObject(SerializationStrategy strategy, Object value);

    void writeString(String str);

    void writeDouble(double value);

    void clear();

    void writeShort(short value);

    ValueEncoder encoderFor(SerialDescriptor supplier);

    void writeFloat(float value);

    ValueWriter openWriter(SerialDescriptor supplier);

    void writeLong(long value);

    void writeSize(SerialDescriptor supplier, int size);

    void writeBoolean(boolean value);

    ValueWriter writerFor(SerialDescriptor record);

}
