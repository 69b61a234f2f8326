/*
 * Declares a decoder that reads one value at a time: primitives, strings, sizes, and objects
 * through a kotlinx DeserializationStrategy. readerFor returns a ValueReader that reads a
 * descriptor's fields by index.
 */
package app.codec;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.DeserializationStrategy;

import kotlinx.serialization.modules.SerializersModule;

public interface ValueDecoder {

    SerializersModule getCodec();

    String readString();

    boolean readBoolean();

    byte readByte();

    long readLong();

    int readSize();

    Object readObject(DeserializationStrategy context);

    double readDouble();

    void reset();

    boolean isEmpty();

    ValueDecoder decoderFor(SerialDescriptor supplier);

    short readShort();

    float readFloat();

    char readChar();

    ValueReader readerFor(SerialDescriptor record);

    int readCount(SerialDescriptor record);
}
