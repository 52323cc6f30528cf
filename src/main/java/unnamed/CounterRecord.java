package unnamed;

/**
 * Five varint fields, numbered 1 to 5; null means absent. Example: sum = 300 adds 1 tag + 2 varint
 * bytes = 3, while a negative average adds 1 + 10 = 11.
 */
public final class CounterRecord extends NanoMessage<CounterRecord> {
    private Long minCount = null;
    private Long maxCount = null;
    public Long sum = null;
    public Long average = null;
    public Long spread = null;

    public CounterRecord() {
        cachedSize = -1;
    }

    /**
     * Must cover the same five fields as writeTo, or an enclosing SessionRecord's length prefix
     * for field 57 will be wrong.
     */
    @Override
    protected final int computeSize() {
        int computeSize = super.computeSize();
        if (this.minCount != null) {
            computeSize += CodedOutputStream.computeInt64Size(1, this.minCount.longValue());
        }
        if (this.maxCount != null) {
            computeSize += CodedOutputStream.computeInt64Size(2, this.maxCount.longValue());
        }
        if (this.sum != null) {
            computeSize += CodedOutputStream.computeInt64Size(3, this.sum.longValue());
        }
        if (this.average != null) {
            computeSize += CodedOutputStream.computeInt64Size(4, this.average.longValue());
        }
        return this.spread != null ? computeSize + CodedOutputStream.computeInt64Size(5, this.spread.longValue()) : computeSize;
    }

    /**
     * Tags 8 to 40 are field number << 3. A field seen twice keeps the later value, and fields not
     * in the input keep what they held.
     */
    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 8:
                    this.minCount = codedInputReader.readInt64();
                    continue;
                case 16:
                    this.maxCount = codedInputReader.readInt64();
                    continue;
                case 24:
                    this.sum = codedInputReader.readInt64();
                    continue;
                case 32:
                    this.average = codedInputReader.readInt64();
                    continue;
                case 40:
                    this.spread = codedInputReader.readInt64();
                    continue;
                default:
                    if (!parseUnknownField(codedInputReader, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws InvalidProtocolBufferException {
        if (this.minCount != null) {
            codedOutputStream.writeInt64(1, this.minCount.longValue());
        }
        if (this.maxCount != null) {
            codedOutputStream.writeInt64(2, this.maxCount.longValue());
        }
        if (this.sum != null) {
            codedOutputStream.writeInt64(3, this.sum.longValue());
        }
        if (this.average != null) {
            codedOutputStream.writeInt64(4, this.average.longValue());
        }
        if (this.spread != null) {
            codedOutputStream.writeInt64(5, this.spread.longValue());
        }
        super.writeTo(codedOutputStream);
    }
}
