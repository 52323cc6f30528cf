package unnamed;

/**
 * Two optional fields. Null means absent, and an absent field is neither sized nor written. Tag 10
 * is field 1 length-delimited and 16 is field 2 as a varint.
 */
public final
class LabelValue extends NanoMessage<LabelValue> {
    public String label = null;
    public Long timestamp = null;

    public
    LabelValue() {
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final
    int computeSize() {
        int result = super.computeSize();
        if (this.label != null) {
            result += CodedOutputStream.computeStringSize(1, this.label);
        }
        if (this.timestamp != null) {
            result += CodedOutputStream.computeInt64Size(2, this.timestamp.longValue());
        }
        return result;
    }

    @Override
    public final
    MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.label = input.readString();
                    break;
                case 16:
                    // A repeated field 2 overwrites the earlier value, so the last one read wins.
                    this.timestamp = input.readInt64();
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
    public final
    void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException {
        if (this.label != null) {
            output.writeString(1, this.label);
        }
        if (this.timestamp != null) {
            output.writeInt64(2, this.timestamp.longValue());
        }
        super.writeTo(output);
    }
}
