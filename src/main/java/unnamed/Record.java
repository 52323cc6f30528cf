package unnamed;

/**
 * Holds an int32 version at field 1 and bytes body and footer at fields 2 and 3.
 */
public final class Record extends NanoMessage<Record> {
    private Integer version = null;
    private byte[] body = null;
    private byte[] footer = null;

    public Record() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSize() {
        int size = super.computeSize();
        if (this.version != null) {
            size += CodedOutputStream.computeInt32Size(1, this.version.intValue());
        }
        if (this.body != null) {
            size += CodedOutputStream.computeBytesSize(2, this.body);
        }
        return this.footer != null ? size + CodedOutputStream.computeBytesSize(3, this.footer) : size;
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, and version is stored without a range check. A
                // negative value costs ten bytes, because int32 negatives are sign-extended to 64
                // bits on the wire.
                case 8:
                    this.version = Integer.valueOf(input.readInt32());
                    break;
                case 18:
                    this.body = input.readBytes();
                    break;
                case 26:
                    this.footer = input.readBytes();
                    break;
                default:
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws EncodingException {
        if (this.version != null) {
            output.writeInt32(1, this.version.intValue());
        }
        if (this.body != null) {
            output.writeBytes(2, this.body);
        }
        if (this.footer != null) {
            output.writeBytes(3, this.footer);
        }
        super.writeTo(output);
    }
}
