package app.codec;

import app.schema.Supplier;

import app.schema.element.ElementDescriptor;

import app.strategy.WriteStrategy;

/**
 * Fields are written by index. The char, byte, short and nested encoder writes take an
 * ElementDescriptor, and the rest take a Supplier.
 */
public interface ValueWriter {

    void writeChar(ElementDescriptor descriptor, int index, char value);

    void writeByte(ElementDescriptor descriptor, int index, byte value);

    /**
     * The argument order differs here: index and value come before the supplier.
     */
    void writeInt(int index, int value, Supplier supplier);

    void writeBoolean(Supplier supplier, int index, boolean value);

    void writeObject(Supplier supplier, int index, WriteStrategy strategy, Object value);

    void writeDouble(Supplier supplier, int index, double value);

    void writeObjectWith(Supplier supplier, int index, WriteStrategy strategy, Object value);

    void writeShort(ElementDescriptor descriptor, int index, short value);

    void writeFloat(Supplier supplier, int index, float value);

    ValueEncoder writeEncoder(ElementDescriptor descriptor, int index);

    void writeLong(Supplier supplier, int index, long value);

    void writeNull(Supplier supplier);

    boolean isNull(Supplier supplier);

    /**
     * The supplier comes last here, as in writeInt.
     */
    void writeString(int i, String str, Supplier target);

}
