package app.codec;

import app.schema.Supplier;

import app.schema.element.ElementDescriptor;

import app.strategy.ReadStrategy;
import app.strategy.WriteStrategy;

import serializers.SerializerRegistry;

/**
 * Fields are read by index. The char, short, byte and nested decoder reads take an
 * ElementDescriptor, and the rest take a Supplier.
 */
public interface ValueReader {

    SerializerRegistry getCodec();

    void finish();

    char readChar(ElementDescriptor descriptor, int index);

    short readShort(ElementDescriptor descriptor, int index);

    float readFloat(Supplier supplier, int index);

    boolean readBoolean(Supplier supplier, int index);

    long readLong(Supplier supplier, int index);

    byte readByte(ElementDescriptor descriptor, int index);

    ValueDecoder readDecoder(ElementDescriptor descriptor, int index);

    String readString(Supplier supplier, int index);

    double readDouble(Supplier supplier, int index);

    int readInt(Supplier supplier, int index);

    void skip(Supplier supplier);

    int readLength(Supplier supplier);

    /**
     * Unlike readObject, this takes a WriteStrategy and a previous value instead of a ReadStrategy
     * and a default.
     */
    Object readObjectWith(Supplier supplier, int index, WriteStrategy strategy, Object previous);

    Object readObject(Supplier supplier, int index, ReadStrategy context, Object defaultValue);
}
