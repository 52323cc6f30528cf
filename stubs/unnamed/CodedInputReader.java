/*
 * Stand-in for the protocol-buffer runtime's reader, over a byte array. Hands the wire format on to
 * protobuf-javanano; its read errors come out as InvalidProtocolBufferException. Outside code,
 * replaced here; see README.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;

public final class CodedInputReader {
    final CodedInputByteBufferNano nano;

    public CodedInputReader(byte[] bytes) {
        nano = CodedInputByteBufferNano.newInstance(bytes);
    }

    private static InvalidProtocolBufferException invalid(IOException e) {
        return new InvalidProtocolBufferException(e);
    }

    public int readTag() {
        try {
            return nano.readTag();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public String readString() {
        try {
            return nano.readString();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public byte[] readBytes() {
        try {
            return nano.readBytes();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public int readInt32() {
        try {
            return nano.readInt32();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public long readInt64() {
        try {
            return nano.readInt64();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public boolean readBool() {
        try {
            return nano.readBool();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public int readRawVarint32() {
        try {
            return nano.readRawVarint32();
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    /** Reads a length-delimited message into the given one, merging with what it holds. */
    public void readMessage(NanoMessage<?> message) {
        int oldLimit = pushLimit(readRawVarint32());
        message.mergeFrom(this);
        try {
            nano.checkLastTagWas(0);
        } catch (IOException e) {
            throw invalid(e);
        }
        popLimit(oldLimit);
    }

    public int pushLimit(int length) {
        try {
            return nano.pushLimit(length);
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    public void popLimit(int oldLimit) {
        nano.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return nano.getBytesUntilLimit();
    }

    public int readPosition() {
        return nano.getPosition();
    }

    public void rewindToPosition(int position) {
        nano.rewindToPosition(position);
    }

    /** Skips the field whose tag was just read; false for an end-group tag. */
    boolean skipField(int tag) {
        try {
            return nano.skipField(tag);
        } catch (IOException e) {
            throw invalid(e);
        }
    }

    byte[] getData(int offset, int length) {
        return nano.getData(offset, length);
    }
}
