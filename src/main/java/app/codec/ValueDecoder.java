package app.codec;

import app.schema.Supplier;

import app.strategy.ReadStrategy;

import serializers.SerializerRegistry;

/**
 * readerFor gives indexed field reads on a record. decoderFor returns another ValueDecoder for the
 * given supplier.
 */
public interface ValueDecoder {

    SerializerRegistry getCodec();

    String readString();

    boolean readBoolean();

    byte readByte();

    long readLong();

    int readSize();

    Object readObject(ReadStrategy context);

    double readDouble();

    void reset();

    boolean isEmpty();

    ValueDecoder decoderFor(Supplier supplier);

    short readShort();

    float readFloat();

    char readChar();

    ValueReader readerFor(Supplier record);

    int readCount(Supplier record);
}
