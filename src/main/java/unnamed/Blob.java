package unnamed;

public final class Blob extends NanoMessage<Blob> {
    /**
     * Volatile so the double-checked lazy init below publishes the array fully to other threads.
     * Every caller shares one zero-length array.
     */
    private static volatile Blob[] cachedEmptyArray;
    public byte[] data;
    public byte[] extra;

    public static Blob[] emptyArray() {
        if (cachedEmptyArray == null) {
            synchronized (InternalUtil.LAZY_INIT_LOCK) {
                if (cachedEmptyArray == null) {
                    cachedEmptyArray = new Blob[0];
                }
            }
        }
        return cachedEmptyArray;
    }

    public Blob() {
        this.data = RepeatedFieldUtil.EMPTY_BYTES;
        this.extra = null;
        this.unknownFields = null;
        this.cachedSize = -1;
    }

    @Override
    protected final int computeSize() {
        // Field 1 is counted without a null check, unlike field 2, and data starts empty. writeTo
        // follows the same rule, so the two stay in step.
        int size = super.computeSize() + CodedOutputStream.computeBytesSize(1, this.data);
        return this.extra != null ? size + CodedOutputStream.computeBytesSize(2, this.extra) : size;
    }

    @Override
    public final MessageLite mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.data = input.readBytes();
                    break;
                case 18:
                    this.extra = input.readBytes();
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
        // Written unconditionally to match computeSize.
        output.writeBytes(1, this.data);
        if (this.extra != null) {
            output.writeBytes(2, this.extra);
        }
        super.writeTo(output);
    }
}
