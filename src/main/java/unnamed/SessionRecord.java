package unnamed;

/**
 * A message whose encoding is fixed by the field numbers used in computeSize, mergeFrom and
 * writeTo, not by declaration order here. Fields can be reordered or renamed in Java without
 * changing the bytes, but a number must never change or be reused, or data already encoded will
 * decode into the wrong field. Every field is boxed so that null means absent: a null field is
 * neither counted nor written, while 0, false or an empty string is still written.
 */
public final class SessionRecord extends NanoMessage<SessionRecord> {
   
    public String host = null;
   
    public String path = null;
   
    public Long startTime = null;
   
    private Long endTime = null;
   
    public Long duration = null;
    public Long size = null;
    private Long bytesIn = null;
    private Long bytesOut = null;
    private Long requests = null;
   
    private Long errors = null;
   
    private Long retries = null;
   
    public Long timestamp = null;
    private String label = null;
   
    public Long sequence = null;
    public Long offset = null;
    public Long limit = null;
    public Long total = null;
   
    private Long hits = null;
   
    private Long misses = null;
   
    public Long count = null;
   
    public Long first = null;
   
    public Long last = null;
   
    public String region = null;
   
    public String zone = null;
   
    public Long cpuTime = null;
  
    public Long memory = null;
   
    public Long disk = null;
   
    public String agent = null;
   
    public Long latency = null;
   
    public Long jitter = null;
   
    public Long loss = null;
   
    private Payload payload = null;
   
    public Long packets = null;
   
    public Long bitrate = null;
   
    public Long width = null;
   
    public Long height = null;
   
    public Long frames = null;
    public Long dropped = null;
    public String address = null;
    public String version = null;
   
    public Long ratio = null;
   
    public Long weight = null;
   
    private Long cost = null;
   
    private Long price = null;
   
    private Long fee = null;
    public EventEntry primaryEvent = null;
    /**
     * events starts as the shared zero-length array rather than null. mergeFrom always builds a
     * fresh array instead of writing into the current one, so the shared instance is never altered
     * and a caller holding the old array sees no change.
     */
    public EventEntry[] events = EventEntry.getEmptyArray();
  
    public CounterRecord summary = null;
   
    private Long checksum = null;
  
    private Long lastSeen = null;
  
    public String tag = null;
   
    public Boolean active = null;
    private String token = null;
   
    public Long rank = null;
    /**
     * stateA, stateB, stateC and mode have no initializer, but as reference fields they still
     * start null and count as absent.
     */
    public Integer stateA;
    public Integer stateB;
   
    public Integer stateC;
    public Extras extras = null;
    public Integer mode;

    public SessionRecord() {
        cachedSize = -1;
    }

    /**
     * Must stay in step with writeTo: each field added here has to be written there when non-null,
     * with the same number and encoding. Otherwise the length prefix an enclosing message writes
     * from this size won't match the bytes that follow it. Tags for fields 1 to 15 take one byte
     * and for 16 to 2047 two. For example, startTime = 300 adds 1 tag + 2 varint bytes = 3. A
     * negative Long adds a 10-byte varint. host = "abc" adds 1 tag + 1 length + 3 = 5, counting
     * UTF-8 bytes, not chars.
     */
    @Override
    protected final int computeSize() {
        // Both methods include the base class's share: it is counted here first and written by
        // super.writeTo at the end of writeTo.
        int computeSize = super.computeSize();
        if (this.host != null) {
            computeSize += CodedOutputStream.computeStringSize(1, this.host);
        }
        if (this.path != null) {
            computeSize += CodedOutputStream.computeStringSize(2, this.path);
        }
        if (this.startTime != null) {
            computeSize += CodedOutputStream.computeInt64Size(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            computeSize += CodedOutputStream.computeInt64Size(4, this.endTime.longValue());
        }
        if (this.duration != null) {
            computeSize += CodedOutputStream.computeInt64Size(5, this.duration.longValue());
        }
        if (this.size != null) {
            computeSize += CodedOutputStream.computeInt64Size(6, this.size.longValue());
        }
        if (this.bytesIn != null) {
            computeSize += CodedOutputStream.computeInt64Size(7, this.bytesIn.longValue());
        }
        if (this.bytesOut != null) {
            computeSize += CodedOutputStream.computeInt64Size(8, this.bytesOut.longValue());
        }
        if (this.requests != null) {
            computeSize += CodedOutputStream.computeInt64Size(9, this.requests.longValue());
        }
        if (this.errors != null) {
            computeSize += CodedOutputStream.computeInt64Size(10, this.errors.longValue());
        }
        if (this.retries != null) {
            computeSize += CodedOutputStream.computeInt64Size(11, this.retries.longValue());
        }
        if (this.timestamp != null) {
            computeSize += CodedOutputStream.computeInt64Size(12, this.timestamp.longValue());
        }
        if (this.label != null) {
            computeSize += CodedOutputStream.computeStringSize(13, this.label);
        }
        if (this.sequence != null) {
            computeSize += CodedOutputStream.computeInt64Size(14, this.sequence.longValue());
        }
        if (this.offset != null) {
            computeSize += CodedOutputStream.computeInt64Size(15, this.offset.longValue());
        }
        if (this.limit != null) {
            computeSize += CodedOutputStream.computeInt64Size(16, this.limit.longValue());
        }
        if (this.total != null) {
            computeSize += CodedOutputStream.computeInt64Size(17, this.total.longValue());
        }
        if (this.hits != null) {
            computeSize += CodedOutputStream.computeInt64Size(18, this.hits.longValue());
        }
        if (this.misses != null) {
            computeSize += CodedOutputStream.computeInt64Size(19, this.misses.longValue());
        }
        if (this.count != null) {
            computeSize += CodedOutputStream.computeInt64Size(20, this.count.longValue());
        }
        if (this.lastSeen != null) {
            computeSize += CodedOutputStream.computeInt64Size(21, this.lastSeen.longValue());
        }
        if (this.first != null) {
            computeSize += CodedOutputStream.computeInt64Size(22, this.first.longValue());
        }
        if (this.last != null) {
            computeSize += CodedOutputStream.computeInt64Size(23, this.last.longValue());
        }
        if (this.tag != null) {
            computeSize += CodedOutputStream.computeStringSize(24, this.tag);
        }
        if (this.rank != null) {
            computeSize += CodedOutputStream.computeInt64Size(25, this.rank.longValue());
        }
        if (this.mode != null) {
            computeSize += CodedOutputStream.computeInt32Size(26, this.mode.intValue());
        }
        if (this.region != null) {
            computeSize += CodedOutputStream.computeStringSize(27, this.region);
        }
        if (this.active != null) {
            this.active.booleanValue();
            // a bool always takes one byte after its tag
            computeSize += CodedOutputStream.computeTagSize(28) + 1;
        }
        if (this.zone != null) {
            computeSize += CodedOutputStream.computeStringSize(29, this.zone);
        }
        if (this.token != null) {
            computeSize += CodedOutputStream.computeStringSize(30, this.token);
        }
        if (this.cpuTime != null) {
            computeSize += CodedOutputStream.computeInt64Size(31, this.cpuTime.longValue());
        }
        if (this.memory != null) {
            computeSize += CodedOutputStream.computeInt64Size(32, this.memory.longValue());
        }
        if (this.disk != null) {
            computeSize += CodedOutputStream.computeInt64Size(33, this.disk.longValue());
        }
        if (this.agent != null) {
            computeSize += CodedOutputStream.computeStringSize(34, this.agent);
        }
        if (this.latency != null) {
            computeSize += CodedOutputStream.computeInt64Size(35, this.latency.longValue());
        }
        if (this.jitter != null) {
            computeSize += CodedOutputStream.computeInt64Size(36, this.jitter.longValue());
        }
        if (this.loss != null) {
            computeSize += CodedOutputStream.computeInt64Size(37, this.loss.longValue());
        }
        if (this.payload != null) {
            computeSize += CodedOutputStream.computeMessageSize(38, this.payload);
        }
        if (this.packets != null) {
            computeSize += CodedOutputStream.computeInt64Size(39, this.packets.longValue());
        }
        if (this.bitrate != null) {
            computeSize += CodedOutputStream.computeInt64Size(40, this.bitrate.longValue());
        }
        if (this.width != null) {
            computeSize += CodedOutputStream.computeInt64Size(41, this.width.longValue());
        }
        if (this.height != null) {
            computeSize += CodedOutputStream.computeInt64Size(42, this.height.longValue());
        }
        // Null slots are skipped here and in writeTo alike. Each entry is its own length-delimited
        // field 43, so n entries cost n tags.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                EventEntry eventEntry = this.events[i];
                if (eventEntry != null) {
                    computeSize += CodedOutputStream.computeMessageSize(43, eventEntry);
                }
            }
        }
        if (this.frames != null) {
            computeSize += CodedOutputStream.computeInt64Size(44, this.frames.longValue());
        }
        if (this.dropped != null) {
            computeSize += CodedOutputStream.computeInt64Size(45, this.dropped.longValue());
        }
        if (this.address != null) {
            computeSize += CodedOutputStream.computeStringSize(46, this.address);
        }
        if (this.version != null) {
            computeSize += CodedOutputStream.computeStringSize(47, this.version);
        }
        if (this.stateA != null) {
            computeSize += CodedOutputStream.computeInt32Size(48, this.stateA.intValue());
        }
        if (this.stateB != null) {
            computeSize += CodedOutputStream.computeInt32Size(49, this.stateB.intValue());
        }
        if (this.primaryEvent != null) {
            computeSize += CodedOutputStream.computeMessageSize(50, this.primaryEvent);
        }
        if (this.ratio != null) {
            computeSize += CodedOutputStream.computeInt64Size(51, this.ratio.longValue());
        }
        if (this.weight != null) {
            computeSize += CodedOutputStream.computeInt64Size(52, this.weight.longValue());
        }
        if (this.cost != null) {
            computeSize += CodedOutputStream.computeInt64Size(53, this.cost.longValue());
        }
        if (this.price != null) {
            computeSize += CodedOutputStream.computeInt64Size(54, this.price.longValue());
        }
        if (this.fee != null) {
            computeSize += CodedOutputStream.computeInt64Size(55, this.fee.longValue());
        }
        if (this.stateC != null) {
            computeSize += CodedOutputStream.computeInt32Size(56, this.stateC.intValue());
        }
        if (this.summary != null) {
            computeSize += CodedOutputStream.computeMessageSize(57, this.summary);
        }
        if (this.checksum != null) {
            computeSize += CodedOutputStream.computeInt64Size(58, this.checksum.longValue());
        }
        // Field 201 is counted last, matching writeTo, which writes it after field 58 and before
        // super.writeTo.
        return this.extras != null ? computeSize + CodedOutputStream.computeMessageSize(201, this.extras) : computeSize;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false; either way it then returns this. Each case value is the field number shifted left
     * three bits plus the wire type, 0 for varints and 2 for strings and messages. So host is 1 <<
     * 3 | 2 = 10, and startTime is 3 << 3 = 24. This merges rather than clears: fields absent from
     * the input keep their values. A scalar or string seen twice keeps the later value.
     */
    @Override
    public final MessageLite mergeFrom(CodedInputReader codedInputReader) {
        while (true) {
            int readTag = codedInputReader.readTag();
            switch (readTag) {
                case 0:
                    break;
                case 10:
                    this.host = codedInputReader.readString();
                    continue;
                case 18:
                    this.path = codedInputReader.readString();
                    continue;
                case 24:
                    this.startTime = codedInputReader.readInt64();
                    continue;
                case 32:
                    this.endTime = codedInputReader.readInt64();
                    continue;
                case 40:
                    this.duration = codedInputReader.readInt64();
                    continue;
                case 48:
                    this.size = codedInputReader.readInt64();
                    continue;
                case 56:
                    this.bytesIn = codedInputReader.readInt64();
                    continue;
                case 64:
                    this.bytesOut = codedInputReader.readInt64();
                    continue;
                case 72:
                    this.requests = codedInputReader.readInt64();
                    continue;
                case 80:
                    this.errors = codedInputReader.readInt64();
                    continue;
                case 88:
                    this.retries = codedInputReader.readInt64();
                    continue;
                case 96:
                    this.timestamp = codedInputReader.readInt64();
                    continue;
                case 106:
                    this.label = codedInputReader.readString();
                    continue;
                case 112:
                    this.sequence = codedInputReader.readInt64();
                    continue;
                case 120:
                    this.offset = codedInputReader.readInt64();
                    continue;
                case 128:
                    this.limit = codedInputReader.readInt64();
                    continue;
                case 136:
                    this.total = codedInputReader.readInt64();
                    continue;
                case 144:
                    this.hits = codedInputReader.readInt64();
                    continue;
                case 152:
                    this.misses = codedInputReader.readInt64();
                    continue;
                case 160:
                    this.count = codedInputReader.readInt64();
                    continue;
                case 168:
                    this.lastSeen = codedInputReader.readInt64();
                    continue;
                case 176:
                    this.first = codedInputReader.readInt64();
                    continue;
                case 184:
                    this.last = codedInputReader.readInt64();
                    continue;
                case 194:
                    this.tag = codedInputReader.readString();
                    continue;
                case 200:
                    this.rank = codedInputReader.readInt64();
                    continue;
                case 208: {
                    // unknown enum values are rewound and kept as unknown fields
                    int oldPosition = codedInputReader.readPosition();
                    int readInt32 = codedInputReader.readInt32();
                    // Only 0 to 6 are accepted for mode. Any other value leaves mode at whatever
                    // it held before.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.mode = readInt32;
                            continue;
                        default:
                            codedInputReader.rewindToPosition(oldPosition);
                            parseUnknownField(codedInputReader, readTag);
                            continue;
                    }
                }
                case 218:
                    this.region = codedInputReader.readString();
                    continue;
                case 224:
                    this.active = codedInputReader.readBool();
                    continue;
                case 234:
                    this.zone = codedInputReader.readString();
                    continue;
                case 242:
                    this.token = codedInputReader.readString();
                    continue;
                case 248:
                    this.cpuTime = codedInputReader.readInt64();
                    continue;
                case 256:
                    this.memory = codedInputReader.readInt64();
                    continue;
                case 264:
                    this.disk = codedInputReader.readInt64();
                    continue;
                case 274:
                    this.agent = codedInputReader.readString();
                    continue;
                case 280:
                    this.latency = codedInputReader.readInt64();
                    continue;
                case 288:
                    this.jitter = codedInputReader.readInt64();
                    continue;
                case 296:
                    this.loss = codedInputReader.readInt64();
                    continue;
                case 306:
                    // payload is reused if already set, so a second field 38 merges into the first
                    // instead of replacing it. primaryEvent, summary and extras behave the same
                    // way.
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    codedInputReader.readMessage(this.payload);
                    continue;
                case 312:
                    this.packets = codedInputReader.readInt64();
                    continue;
                case 320:
                    this.bitrate = codedInputReader.readInt64();
                    continue;
                case 328:
                    this.width = codedInputReader.readInt64();
                    continue;
                case 336:
                    this.height = codedInputReader.readInt64();
                    continue;
                case 346: {
                    // append all consecutive repeated entries to the existing array
                    int countRepeated = RepeatedFieldUtil.countRepeatedElements(codedInputReader, 346);
                    int length;
                    if (this.events == null) {
                        length = 0;
                    } else {
                        length = this.events.length;
                    }
                    EventEntry[] eventEntryArr = new EventEntry[countRepeated + length];
                    if (length != 0) {
                        System.arraycopy(this.events, 0, eventEntryArr, 0, length);
                    }
                    // After every entry but the last, readTag consumes the next field 43 tag so
                    // that readMessage starts on the entry body. The tag after the last entry is
                    // left for the readTag at the top of mergeFrom. Reading one more tag here
                    // would swallow the tag of whatever field follows.
                    for (; length < eventEntryArr.length - 1; length++) {
                        eventEntryArr[length] = new EventEntry();
                        codedInputReader.readMessage(eventEntryArr[length]);
                        codedInputReader.readTag();
                    }
                    eventEntryArr[length] = new EventEntry();
                    codedInputReader.readMessage(eventEntryArr[length]);
                    // events is replaced only after all entries are read. If a read throws
                    // partway, events still holds the previous array.
                    this.events = eventEntryArr;
                    continue;
                }
                case 352:
                    this.frames = codedInputReader.readInt64();
                    continue;
                case 360:
                    this.dropped = codedInputReader.readInt64();
                    continue;
                case 370:
                    this.address = codedInputReader.readString();
                    continue;
                case 378:
                    this.version = codedInputReader.readString();
                    continue;
                case 384: {
                    // stateA accepts 0, 1, 2 and 1000 only, a different set from mode's 0 to 6.
                    // Any other value is rewound and kept as an unknown field, and stateA keeps
                    // its previous value.
                    int oldPosition2 = codedInputReader.readPosition();
                    int readInt322 = codedInputReader.readInt32();
                    switch (readInt322) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.stateA = readInt322;
                            continue;
                        default:
                            codedInputReader.rewindToPosition(oldPosition2);
                            parseUnknownField(codedInputReader, readTag);
                            continue;
                    }
                }
                case 392: {
                    // Same accepted set and rewind path as stateA.
                    int oldPosition3 = codedInputReader.readPosition();
                    int readInt323 = codedInputReader.readInt32();
                    switch (readInt323) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.stateB = readInt323;
                            continue;
                        default:
                            codedInputReader.rewindToPosition(oldPosition3);
                            parseUnknownField(codedInputReader, readTag);
                            continue;
                    }
                }
                case 402:
                    // primaryEvent is the single field 50, separate from the events list. A second
                    // occurrence merges into it rather than being appended to events.
                    if (this.primaryEvent == null) {
                        this.primaryEvent = new EventEntry();
                    }
                    codedInputReader.readMessage(this.primaryEvent);
                    continue;
                case 408:
                    this.ratio = codedInputReader.readInt64();
                    continue;
                case 416:
                    this.weight = codedInputReader.readInt64();
                    continue;
                case 424:
                    this.cost = codedInputReader.readInt64();
                    continue;
                case 432:
                    this.price = codedInputReader.readInt64();
                    continue;
                case 440:
                    this.fee = codedInputReader.readInt64();
                    continue;
                case 448: {
                    // Same accepted set and rewind path as stateA.
                    int oldPosition4 = codedInputReader.readPosition();
                    int readInt324 = codedInputReader.readInt32();
                    switch (readInt324) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            this.stateC = readInt324;
                            continue;
                        default:
                            codedInputReader.rewindToPosition(oldPosition4);
                            parseUnknownField(codedInputReader, readTag);
                            continue;
                    }
                }
                case 458:
                    if (this.summary == null) {
                        this.summary = new CounterRecord();
                    }
                    codedInputReader.readMessage(this.summary);
                    continue;
                case 464:
                    this.checksum = codedInputReader.readInt64();
                    continue;
                // Field 201's tag is 201 << 3 | 2 = 1610, which takes two varint bytes.
                case 1610:
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    codedInputReader.readMessage(this.extras);
                    continue;
                default:
                    // Any tag not listed goes here, including a listed field number arriving with
                    // an unexpected wire type, for example field 1 as a varint (tag 8). A false
                    // return stops parsing the same way tag 0 does.
                    if (!parseUnknownField(codedInputReader, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    /**
     * Writes fields in ascending number order: lastSeen (21) falls between count (20) and first
     * (22), and field 201 comes after field 58. super.writeTo runs last.
     */
    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws InvalidProtocolBufferException {
        if (this.host != null) {
            codedOutputStream.writeString(1, this.host);
        }
        if (this.path != null) {
            codedOutputStream.writeString(2, this.path);
        }
        if (this.startTime != null) {
            codedOutputStream.writeInt64(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            codedOutputStream.writeInt64(4, this.endTime.longValue());
        }
        if (this.duration != null) {
            codedOutputStream.writeInt64(5, this.duration.longValue());
        }
        if (this.size != null) {
            codedOutputStream.writeInt64(6, this.size.longValue());
        }
        if (this.bytesIn != null) {
            codedOutputStream.writeInt64(7, this.bytesIn.longValue());
        }
        if (this.bytesOut != null) {
            codedOutputStream.writeInt64(8, this.bytesOut.longValue());
        }
        if (this.requests != null) {
            codedOutputStream.writeInt64(9, this.requests.longValue());
        }
        if (this.errors != null) {
            codedOutputStream.writeInt64(10, this.errors.longValue());
        }
        if (this.retries != null) {
            codedOutputStream.writeInt64(11, this.retries.longValue());
        }
        if (this.timestamp != null) {
            codedOutputStream.writeInt64(12, this.timestamp.longValue());
        }
        if (this.label != null) {
            codedOutputStream.writeString(13, this.label);
        }
        if (this.sequence != null) {
            codedOutputStream.writeInt64(14, this.sequence.longValue());
        }
        if (this.offset != null) {
            codedOutputStream.writeInt64(15, this.offset.longValue());
        }
        if (this.limit != null) {
            codedOutputStream.writeInt64(16, this.limit.longValue());
        }
        if (this.total != null) {
            codedOutputStream.writeInt64(17, this.total.longValue());
        }
        if (this.hits != null) {
            codedOutputStream.writeInt64(18, this.hits.longValue());
        }
        if (this.misses != null) {
            codedOutputStream.writeInt64(19, this.misses.longValue());
        }
        if (this.count != null) {
            codedOutputStream.writeInt64(20, this.count.longValue());
        }
        if (this.lastSeen != null) {
            codedOutputStream.writeInt64(21, this.lastSeen.longValue());
        }
        if (this.first != null) {
            codedOutputStream.writeInt64(22, this.first.longValue());
        }
        if (this.last != null) {
            codedOutputStream.writeInt64(23, this.last.longValue());
        }
        if (this.tag != null) {
            codedOutputStream.writeString(24, this.tag);
        }
        if (this.rank != null) {
            codedOutputStream.writeInt64(25, this.rank.longValue());
        }
        // mode is written as plain int32 without checking it against the 0 to 6 set mergeFrom
        // accepts. A value outside that set is still encoded and would end up as an unknown field
        // on the next parse.
        if (this.mode != null) {
            codedOutputStream.writeInt32(26, this.mode.intValue());
        }
        if (this.region != null) {
            codedOutputStream.writeString(27, this.region);
        }
        if (this.active != null) {
            codedOutputStream.writeBool(28, this.active.booleanValue());
        }
        if (this.zone != null) {
            codedOutputStream.writeString(29, this.zone);
        }
        if (this.token != null) {
            codedOutputStream.writeString(30, this.token);
        }
        if (this.cpuTime != null) {
            codedOutputStream.writeInt64(31, this.cpuTime.longValue());
        }
        if (this.memory != null) {
            codedOutputStream.writeInt64(32, this.memory.longValue());
        }
        if (this.disk != null) {
            codedOutputStream.writeInt64(33, this.disk.longValue());
        }
        if (this.agent != null) {
            codedOutputStream.writeString(34, this.agent);
        }
        if (this.latency != null) {
            codedOutputStream.writeInt64(35, this.latency.longValue());
        }
        if (this.jitter != null) {
            codedOutputStream.writeInt64(36, this.jitter.longValue());
        }
        if (this.loss != null) {
            codedOutputStream.writeInt64(37, this.loss.longValue());
        }
        if (this.payload != null) {
            codedOutputStream.writeMessage(38, this.payload);
        }
        if (this.packets != null) {
            codedOutputStream.writeInt64(39, this.packets.longValue());
        }
        if (this.bitrate != null) {
            codedOutputStream.writeInt64(40, this.bitrate.longValue());
        }
        if (this.width != null) {
            codedOutputStream.writeInt64(41, this.width.longValue());
        }
        if (this.height != null) {
            codedOutputStream.writeInt64(42, this.height.longValue());
        }
        // All events are written back to back, so a reader meets them as one consecutive run. The
        // repeated-field path in mergeFrom then takes them with a single array allocation.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                EventEntry eventEntry = this.events[i];
                if (eventEntry != null) {
                    codedOutputStream.writeMessage(43, eventEntry);
                }
            }
        }
        if (this.frames != null) {
            codedOutputStream.writeInt64(44, this.frames.longValue());
        }
        if (this.dropped != null) {
            codedOutputStream.writeInt64(45, this.dropped.longValue());
        }
        if (this.address != null) {
            codedOutputStream.writeString(46, this.address);
        }
        if (this.version != null) {
            codedOutputStream.writeString(47, this.version);
        }
        if (this.stateA != null) {
            codedOutputStream.writeInt32(48, this.stateA.intValue());
        }
        if (this.stateB != null) {
            codedOutputStream.writeInt32(49, this.stateB.intValue());
        }
        if (this.primaryEvent != null) {
            codedOutputStream.writeMessage(50, this.primaryEvent);
        }
        if (this.ratio != null) {
            codedOutputStream.writeInt64(51, this.ratio.longValue());
        }
        if (this.weight != null) {
            codedOutputStream.writeInt64(52, this.weight.longValue());
        }
        if (this.cost != null) {
            codedOutputStream.writeInt64(53, this.cost.longValue());
        }
        if (this.price != null) {
            codedOutputStream.writeInt64(54, this.price.longValue());
        }
        if (this.fee != null) {
            codedOutputStream.writeInt64(55, this.fee.longValue());
        }
        if (this.stateC != null) {
            codedOutputStream.writeInt32(56, this.stateC.intValue());
        }
        if (this.summary != null) {
            codedOutputStream.writeMessage(57, this.summary);
        }
        if (this.checksum != null) {
            codedOutputStream.writeInt64(58, this.checksum.longValue());
        }
        if (this.extras != null) {
            codedOutputStream.writeMessage(201, this.extras);
        }
        super.writeTo(codedOutputStream);
    }
}
