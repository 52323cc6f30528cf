/*
 * Stand-in for the protocol-buffer runtime's writer, over a byte array, and its size rules. Hands
 * the wire format on to protobuf-javanano; a record that does not fit raises EncodingException.
 * Outside code, replaced here; see README.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

public final class CodedOutputStream {
    private final CodedOutputByteBufferNano nano;

    public CodedOutputStream(byte[] bytes) {
        nano = CodedOutputByteBufferNano.newInstance(bytes);
    }

    public static int computeTagSize(int field) {
        return CodedOutputByteBufferNano.computeTagSize(field);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(field, value);
    }

    public static int computeInt64Size(int field, long value) {
        return CodedOutputByteBufferNano.computeInt64Size(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return CodedOutputByteBufferNano.computeStringSize(field, value);
    }

    public static int computeBytesSize(int field, byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSize(field, value);
    }

    public static int computeMessageSize(int field, NanoMessage<?> message) {
        int size = message.getSerializedSize();
        return computeTagSize(field) + CodedOutputByteBufferNano.computeRawVarint32Size(size) + size;
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeInt64SizeNoTag(long value) {
        return CodedOutputByteBufferNano.computeInt64SizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputByteBufferNano.computeStringSizeNoTag(value);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return CodedOutputByteBufferNano.computeBytesSizeNoTag(value);
    }

    private static EncodingException failed(IOException e) {
        return new EncodingException(e);
    }

    public void writeInt32(int field, int value) {
        try {
            nano.writeInt32(field, value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeInt64(int field, long value) {
        try {
            nano.writeInt64(field, value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeBool(int field, boolean value) {
        try {
            nano.writeBool(field, value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeString(int field, String value) {
        try {
            nano.writeString(field, value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeBytes(int field, byte[] value) {
        try {
            nano.writeBytes(field, value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    public void writeMessage(int field, NanoMessage<?> message) {
        try {
            nano.writeTag(field, 2); // length-delimited
            nano.writeRawVarint32(message.getSerializedSize());
        } catch (IOException e) {
            throw failed(e);
        }
        message.writeTo(this);
    }

    void writeRawVarint32(int value) {
        try {
            nano.writeRawVarint32(value);
        } catch (IOException e) {
            throw failed(e);
        }
    }

    void writeRawBytes(byte[] bytes) {
        try {
            nano.writeRawBytes(bytes);
        } catch (IOException e) {
            throw failed(e);
        }
    }
}
