package app.codec;

import app.schema.Supplier;

import app.strategy.WriteStrategy;

import serializers.SerializerRegistry;

/**
 * Counterpart of ValueDecoder. openWriter and writerFor both return a ValueWriter for a supplier,
 * and writeSize records a size against one.
 */
public interface ValueEncoder {

    SerializerRegistry getCodec();

    void writeChar(char value);

    void writeByte(byte value);

    void writeInt(int value);

    void flush();

    void writeObject(WriteStrategy strategy, Object value);

    void writeString(String str);

    void writeDouble(double value);

    void clear();

    void writeShort(short value);

    ValueEncoder encoderFor(Supplier supplier);

    void writeFloat(float value);

    ValueWriter openWriter(Supplier supplier);

    void writeLong(long value);

    void writeSize(Supplier supplier, int size);

    void writeBoolean(boolean value);

    ValueWriter writerFor(Supplier record);

}
