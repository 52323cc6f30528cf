/*
 * Defines a nano protobuf record with fifty-eight fields numbered 1 to 58 plus field 201. The
 * fields mix strings, int64 values, four int32 enums, one bool and nested messages. The nested
 * messages are a Payload (38), a single EventEntry as primaryEvent (50), a repeated list of
 * EventEntry (43), a CounterRecord summary (57) and Extras (201). computeSerializedSize totals the
 * bytes, writeTo emits them in ascending field order with unknown fields and extensions last, and
 * mergeFrom decodes them. All three must stay aligned field by field, and so must each nested
 * message, because a child's length prefix comes from that child's own computed size.
 */
package unnamed;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * A message whose encoding is fixed by the field numbers used in computeSerializedSize, mergeFrom and
 * writeTo, not by declaration order here. Fields can be reordered or renamed in Java without
 * changing the bytes, but a number must never change or be reused, or data already encoded will
 * decode into the wrong field. Every field is boxed so that null means absent: a null field is
 * neither counted nor written, while 0, false or an empty string is still written.
 */
public final class SessionRecord extends ExtendableMessageNano<SessionRecord> {
   
    /**
     * Field 1, a string, written as a tag, a length varint and UTF-8 bytes.
     */
    public String host = null;
   
    public String path = null;
   
    /**
     * Field 3, the first varint field; its tag is 3 << 3 = 24.
     */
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
   
    /**
     * Field 38, a nested Payload; mergeFrom creates it on first sight and merges any later
     * occurrences into the same instance.
     */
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
    /**
     * Field 50, one EventEntry kept apart from the list in field 43. A second field 50 in the
     * input merges into this instance instead of replacing it.
     */
    public EventEntry primaryEvent = null;
    /**
     * Field 43 starts as the shared zero-length array, so size and writeTo find nothing to emit.
     * mergeFrom replaces it with a new, longer array and never writes into the shared one.
     */
    public EventEntry[] events = EventEntry.emptyArray();
  
    /**
     * Field 57, a nested CounterRecord, created on first read and merged into after that.
     */
    public CounterRecord summary = null;
   
    private Long checksum = null;
  
    /**
     * Field 21: on the wire it sits between count (20) and first (22), although it is declared far
     * from them.
     */
    private Long lastSeen = null;
  
    public String tag = null;
   
    /**
     * Field 28, a bool, encoded as a one-byte varint after its tag.
     */
    public Boolean active = null;
    private String token = null;
   
    public Long rank = null;
    /**
     * stateA, stateB and stateC are fields 48, 49 and 56. On read each accepts only 0, 1, 2 or
     * 1000.
     */
    public Integer stateA;
    public Integer stateB;
   
    public Integer stateC;
    /**
     * Field 201, far above the rest, so its tag 201 << 3 | 2 = 1610 takes two varint bytes.
     */
    public Extras extras = null;
    /**
     * Field 26, declared last; on read it accepts only 0 through 6, a wider and different set than
     * the state fields.
     */
    public Integer mode;

    public SessionRecord() {
        // -1 marks the size as not yet computed, so computeSerializedSize runs before the size is
        // used, for example by a parent writing a length prefix.
        cachedSize = -1;
    }

    @Override
    protected final int computeSerializedSize() {
        // The count starts from the superclass's unknown fields and extensions, which writeTo
        // emits after every known field.
        int size = super.computeSerializedSize();
        if (this.host != null) {
            // A string costs its tag, a length varint and its UTF-8 bytes: host = "abc" gives 1 +
            // 1 + 3 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(1, this.host);
        }
        if (this.path != null) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.path);
        }
        if (this.startTime != null) {
            // An int64 costs its tag plus a varint that grows with magnitude, and any negative
            // value takes ten bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, this.endTime.longValue());
        }
        if (this.duration != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.duration.longValue());
        }
        if (this.size != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.size.longValue());
        }
        if (this.bytesIn != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(7, this.bytesIn.longValue());
        }
        if (this.bytesOut != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(8, this.bytesOut.longValue());
        }
        if (this.requests != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(9, this.requests.longValue());
        }
        if (this.errors != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(10, this.errors.longValue());
        }
        if (this.retries != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(11, this.retries.longValue());
        }
        if (this.timestamp != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(12, this.timestamp.longValue());
        }
        if (this.label != null) {
            size += CodedOutputByteBufferNano.computeStringSize(13, this.label);
        }
        if (this.sequence != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(14, this.sequence.longValue());
        }
        if (this.offset != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(15, this.offset.longValue());
        }
        if (this.limit != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(16, this.limit.longValue());
        }
        if (this.total != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(17, this.total.longValue());
        }
        if (this.hits != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(18, this.hits.longValue());
        }
        if (this.misses != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(19, this.misses.longValue());
        }
        if (this.count != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(20, this.count.longValue());
        }
        if (this.lastSeen != null) {
            // lastSeen is counted as field 21, with the same number writeTo uses for it, so the
            // total matches what is written.
            size += CodedOutputByteBufferNano.computeInt64Size(21, this.lastSeen.longValue());
        }
        if (this.first != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(22, this.first.longValue());
        }
        if (this.last != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(23, this.last.longValue());
        }
        if (this.tag != null) {
            // From field 16 on, each tag takes two bytes, so tag = "ab" costs 2 + 1 + 2 = 5.
            size += CodedOutputByteBufferNano.computeStringSize(24, this.tag);
        }
        if (this.rank != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(25, this.rank.longValue());
        }
        if (this.mode != null) {
            // An int32 is sign-extended, so a negative mode costs ten value bytes. A value from 0
            // to 6 costs one value byte after the two-byte tag.
            size += CodedOutputByteBufferNano.computeInt32Size(26, this.mode.intValue());
        }
        if (this.region != null) {
            size += CodedOutputByteBufferNano.computeStringSize(27, this.region);
        }
        if (this.active != null) {
            this.active.booleanValue();
            // a bool always takes one byte after its tag
            size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
        }
        if (this.zone != null) {
            size += CodedOutputByteBufferNano.computeStringSize(29, this.zone);
        }
        if (this.token != null) {
            size += CodedOutputByteBufferNano.computeStringSize(30, this.token);
        }
        if (this.cpuTime != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(31, this.cpuTime.longValue());
        }
        if (this.memory != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(32, this.memory.longValue());
        }
        if (this.disk != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(33, this.disk.longValue());
        }
        if (this.agent != null) {
            size += CodedOutputByteBufferNano.computeStringSize(34, this.agent);
        }
        if (this.latency != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(35, this.latency.longValue());
        }
        if (this.jitter != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(36, this.jitter.longValue());
        }
        if (this.loss != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(37, this.loss.longValue());
        }
        if (this.payload != null) {
            // computeMessageSize counts the tag, a length varint and the payload's own size, and
            // that nested size is computed here too.
            size += CodedOutputByteBufferNano.computeMessageSize(38, this.payload);
        }
        if (this.packets != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(39, this.packets.longValue());
        }
        if (this.bitrate != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(40, this.bitrate.longValue());
        }
        if (this.width != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(41, this.width.longValue());
        }
        if (this.height != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(42, this.height.longValue());
        }
        // Each non-null element adds a full field 43 entry of its own: a two-byte tag, a length
        // and the body. Null elements are skipped here and in writeTo alike, so the two still
        // agree.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                EventEntry eventEntry = this.events[i];
                if (eventEntry != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(43, eventEntry);
                }
            }
        }
        if (this.frames != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(44, this.frames.longValue());
        }
        if (this.dropped != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(45, this.dropped.longValue());
        }
        if (this.address != null) {
            size += CodedOutputByteBufferNano.computeStringSize(46, this.address);
        }
        if (this.version != null) {
            size += CodedOutputByteBufferNano.computeStringSize(47, this.version);
        }
        if (this.stateA != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(48, this.stateA.intValue());
        }
        if (this.stateB != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(49, this.stateB.intValue());
        }
        if (this.primaryEvent != null) {
            // primaryEvent uses field 50, apart from the list in field 43, and its two-byte tag
            // prefixes one length-delimited entry.
            size += CodedOutputByteBufferNano.computeMessageSize(50, this.primaryEvent);
        }
        if (this.ratio != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(51, this.ratio.longValue());
        }
        if (this.weight != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(52, this.weight.longValue());
        }
        if (this.cost != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(53, this.cost.longValue());
        }
        if (this.price != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(54, this.price.longValue());
        }
        if (this.fee != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(55, this.fee.longValue());
        }
        if (this.stateC != null) {
            size += CodedOutputByteBufferNano.computeInt32Size(56, this.stateC.intValue());
        }
        if (this.summary != null) {
            // The summary's body is CounterRecord's own computed size, so the two classes must
            // agree on that size.
            size += CodedOutputByteBufferNano.computeMessageSize(57, this.summary);
        }
        if (this.checksum != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(58, this.checksum.longValue());
        }
        // extras costs a two-byte tag, a length varint and its own size; the conditional return
        // folds in this last field.
        return this.extras != null ? size + CodedOutputByteBufferNano.computeMessageSize(201, this.extras) : size;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until storeUnknownField returns
     * false; either way it then returns this. Each case value is the field number shifted left
     * three bits plus the wire type, 0 for varints and 2 for strings and messages. So host is 1 <<
     * 3 | 2 = 10, and startTime is 3 << 3 = 24. This merges rather than clears: fields absent from
     * the input keep their values. A scalar or string seen twice keeps the later value.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            switch (readTag) {
                case 0:
                    // readTag returns 0 at end of input, and break leaves the switch to reach
                    // return this.
                    break;
                case 10:
                    // A later host in the same input replaces the earlier string, as the class's
                    // merge rule gives for scalars and strings.
                    this.host = input.readString();
                    continue;
                case 18:
                    this.path = input.readString();
                    continue;
                case 24:
                    this.startTime = input.readInt64();
                    continue;
                case 32:
                    this.endTime = input.readInt64();
                    continue;
                case 40:
                    this.duration = input.readInt64();
                    continue;
                case 48:
                    this.size = input.readInt64();
                    continue;
                case 56:
                    this.bytesIn = input.readInt64();
                    continue;
                case 64:
                    this.bytesOut = input.readInt64();
                    continue;
                case 72:
                    this.requests = input.readInt64();
                    continue;
                case 80:
                    this.errors = input.readInt64();
                    continue;
                case 88:
                    this.retries = input.readInt64();
                    continue;
                case 96:
                    this.timestamp = input.readInt64();
                    continue;
                case 106:
                    this.label = input.readString();
                    continue;
                case 112:
                    this.sequence = input.readInt64();
                    continue;
                case 120:
                    this.offset = input.readInt64();
                    continue;
                case 128:
                    this.limit = input.readInt64();
                    continue;
                case 136:
                    this.total = input.readInt64();
                    continue;
                case 144:
                    this.hits = input.readInt64();
                    continue;
                case 152:
                    this.misses = input.readInt64();
                    continue;
                case 160:
                    this.count = input.readInt64();
                    continue;
                case 168:
                    this.lastSeen = input.readInt64();
                    // Tag 168 is 21 << 3, so this case fills lastSeen and none of the fields
                    // declared beside it.
                    continue;
                case 176:
                    this.first = input.readInt64();
                    continue;
                case 184:
                    this.last = input.readInt64();
                    continue;
                case 194:
                    this.tag = input.readString();
                    continue;
                case 200:
                    this.rank = input.readInt64();
                    continue;
                case 208: {
                    // unknown enum values are rewound and kept as unknown fields
                    int oldPosition = input.getPosition();
                    int readInt32 = input.readInt32();
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // Any value from 0 through 6 is stored. A 7, for instance, is rewound,
                            // kept as an unknown field and emitted again by writeTo, while mode
                            // keeps its previous value.
                            this.mode = readInt32;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition);
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 218:
                    this.region = input.readString();
                    continue;
                case 224:
                    // readBool treats any nonzero varint as true, so an input value of 2 reads
                    // back as true and is written again as 1.
                    this.active = input.readBool();
                    continue;
                case 234:
                    this.zone = input.readString();
                    continue;
                case 242:
                    this.token = input.readString();
                    continue;
                case 248:
                    this.cpuTime = input.readInt64();
                    continue;
                case 256:
                    this.memory = input.readInt64();
                    continue;
                case 264:
                    this.disk = input.readInt64();
                    continue;
                case 274:
                    this.agent = input.readString();
                    continue;
                case 280:
                    this.latency = input.readInt64();
                    continue;
                case 288:
                    this.jitter = input.readInt64();
                    continue;
                case 296:
                    this.loss = input.readInt64();
                    continue;
                case 306:
                    // An existing payload is reused, so a second field 38 in the input merges its
                    // fields into it rather than replacing it.
                    if (this.payload == null) {
                        this.payload = new Payload();
                    }
                    input.readMessage(this.payload);
                    continue;
                case 312:
                    this.packets = input.readInt64();
                    continue;
                case 320:
                    this.bitrate = input.readInt64();
                    continue;
                case 328:
                    this.width = input.readInt64();
                    continue;
                case 336:
                    this.height = input.readInt64();
                    continue;
                case 346: {
                    // append all consecutive repeated entries to the existing array
                    int countRepeated = WireFormatNano.getRepeatedFieldArrayLength(input, 346);
                    int length;
                    if (this.events == null) {
                        length = 0;
                    } else {
                        length = this.events.length;
                    }
                    // With two events already held and three consecutive entries in the input, the
                    // new array has 5 slots. Slots 0 and 1 are copied, the loop fills 2 and 3, and
                    // the line after the loop fills 4.
                    EventEntry[] eventEntryArr = new EventEntry[countRepeated + length];
                    if (length != 0) {
                        System.arraycopy(this.events, 0, eventEntryArr, 0, length);
                    }
                    for (; length < eventEntryArr.length - 1; length++) {
                        eventEntryArr[length] = new EventEntry();
                        // Each slot gets a new EventEntry, so entries never share state with the
                        // copied ones.
                        input.readMessage(eventEntryArr[length]);
                        // This consumes the next entry's tag, which the count showed to be 346, so
                        // the stream is ready for its length.
                        input.readTag();
                    }
                    // The last entry of the run is read outside the loop, with no readTag after
                    // it, so the main loop reads whatever tag follows. A run separated from this
                    // one by other fields appends again in a later pass.
                    eventEntryArr[length] = new EventEntry();
                    input.readMessage(eventEntryArr[length]);
                    // The field is reassigned only after every read succeeds, so if a read throws,
                    // events still holds the old array.
                    this.events = eventEntryArr;
                    continue;
                }
                case 352:
                    this.frames = input.readInt64();
                    continue;
                case 360:
                    this.dropped = input.readInt64();
                    continue;
                case 370:
                    this.address = input.readString();
                    continue;
                case 378:
                    this.version = input.readString();
                    continue;
                case 384: {
                    int oldPosition2 = input.getPosition();
                    int readInt322 = input.readInt32();
                    switch (readInt322) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            // stateA takes 0, 1, 2 or 1000. Any other value follows the same
                            // rewind path as mode and leaves stateA unchanged.
                            this.stateA = readInt322;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition2);
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 392: {
                    int oldPosition3 = input.getPosition();
                    int readInt323 = input.readInt32();
                    switch (readInt323) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            // stateB uses the same four-value set and the same rewind path as
                            // stateA.
                            this.stateB = readInt323;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition3);
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 402:
                    if (this.primaryEvent == null) {
                        this.primaryEvent = new EventEntry();
                    }
                    // The existing primaryEvent is reused, so repeated field 50 entries merge into
                    // a single EventEntry.
                    input.readMessage(this.primaryEvent);
                    continue;
                case 408:
                    this.ratio = input.readInt64();
                    continue;
                case 416:
                    this.weight = input.readInt64();
                    continue;
                case 424:
                    this.cost = input.readInt64();
                    continue;
                case 432:
                    this.price = input.readInt64();
                    continue;
                case 440:
                    this.fee = input.readInt64();
                    continue;
                case 448: {
                    int oldPosition4 = input.getPosition();
                    int readInt324 = input.readInt32();
                    switch (readInt324) {
                        case 0:
                        case 1:
                        case 2:
                        case 1000:
                            // stateC, field 56, keeps the same four-value rule as stateA and
                            // stateB.
                            this.stateC = readInt324;
                            continue;
                        default:
                            input.rewindToPosition(oldPosition4);
                            storeUnknownField(input, readTag);
                            continue;
                    }
                }
                case 458:
                    if (this.summary == null) {
                        this.summary = new CounterRecord();
                    }
                    // The summary is merged in place, so a later field 57 adds to or overrides
                    // only the counters it carries.
                    input.readMessage(this.summary);
                    continue;
                case 464:
                    this.checksum = input.readInt64();
                    continue;
                // 1610 is 201 << 3 | 2, the length-delimited tag for extras.
                case 1610:
                    if (this.extras == null) {
                        this.extras = new Extras();
                    }
                    input.readMessage(this.extras);
                    continue;
                default:
                    // Unlisted tags, and listed numbers with an unexpected wire type, go here;
                    // parsing stops and returns this if storeUnknownField returns false.
                    if (!storeUnknownField(input, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Known fields are written in ascending number order with the same null checks as
        // computeSerializedSize, so the bytes written equal the size reported.
        if (this.host != null) {
            output.writeString(1, this.host);
        }
        if (this.path != null) {
            output.writeString(2, this.path);
        }
        if (this.startTime != null) {
            output.writeInt64(3, this.startTime.longValue());
        }
        if (this.endTime != null) {
            output.writeInt64(4, this.endTime.longValue());
        }
        if (this.duration != null) {
            output.writeInt64(5, this.duration.longValue());
        }
        if (this.size != null) {
            output.writeInt64(6, this.size.longValue());
        }
        if (this.bytesIn != null) {
            output.writeInt64(7, this.bytesIn.longValue());
        }
        if (this.bytesOut != null) {
            output.writeInt64(8, this.bytesOut.longValue());
        }
        if (this.requests != null) {
            output.writeInt64(9, this.requests.longValue());
        }
        if (this.errors != null) {
            output.writeInt64(10, this.errors.longValue());
        }
        if (this.retries != null) {
            output.writeInt64(11, this.retries.longValue());
        }
        if (this.timestamp != null) {
            output.writeInt64(12, this.timestamp.longValue());
        }
        if (this.label != null) {
            output.writeString(13, this.label);
        }
        if (this.sequence != null) {
            output.writeInt64(14, this.sequence.longValue());
        }
        if (this.offset != null) {
            output.writeInt64(15, this.offset.longValue());
        }
        if (this.limit != null) {
            output.writeInt64(16, this.limit.longValue());
        }
        if (this.total != null) {
            output.writeInt64(17, this.total.longValue());
        }
        if (this.hits != null) {
            output.writeInt64(18, this.hits.longValue());
        }
        if (this.misses != null) {
            output.writeInt64(19, this.misses.longValue());
        }
        if (this.count != null) {
            output.writeInt64(20, this.count.longValue());
        }
        if (this.lastSeen != null) {
            // lastSeen is written as field 21, between count and first, which keeps the output in
            // ascending field order.
            output.writeInt64(21, this.lastSeen.longValue());
        }
        if (this.first != null) {
            output.writeInt64(22, this.first.longValue());
        }
        if (this.last != null) {
            output.writeInt64(23, this.last.longValue());
        }
        if (this.tag != null) {
            output.writeString(24, this.tag);
        }
        if (this.rank != null) {
            output.writeInt64(25, this.rank.longValue());
        }
        if (this.mode != null) {
            // mode is written whatever its value; the 0 to 6 limit applies only when reading.
            output.writeInt32(26, this.mode.intValue());
        }
        if (this.region != null) {
            output.writeString(27, this.region);
        }
        if (this.active != null) {
            // writeBool emits one byte, 0 or 1, after the tag, the byte that computeSerializedSize
            // adds for this field.
            output.writeBool(28, this.active.booleanValue());
        }
        if (this.zone != null) {
            output.writeString(29, this.zone);
        }
        if (this.token != null) {
            output.writeString(30, this.token);
        }
        if (this.cpuTime != null) {
            output.writeInt64(31, this.cpuTime.longValue());
        }
        if (this.memory != null) {
            output.writeInt64(32, this.memory.longValue());
        }
        if (this.disk != null) {
            output.writeInt64(33, this.disk.longValue());
        }
        if (this.agent != null) {
            output.writeString(34, this.agent);
        }
        if (this.latency != null) {
            output.writeInt64(35, this.latency.longValue());
        }
        if (this.jitter != null) {
            output.writeInt64(36, this.jitter.longValue());
        }
        if (this.loss != null) {
            output.writeInt64(37, this.loss.longValue());
        }
        if (this.payload != null) {
            // writeMessage writes the tag, then the payload's computed size as a length, then its
            // body.
            output.writeMessage(38, this.payload);
        }
        if (this.packets != null) {
            output.writeInt64(39, this.packets.longValue());
        }
        if (this.bitrate != null) {
            output.writeInt64(40, this.bitrate.longValue());
        }
        if (this.width != null) {
            output.writeInt64(41, this.width.longValue());
        }
        if (this.height != null) {
            output.writeInt64(42, this.height.longValue());
        }
        // Each element goes out as its own field 43 entry, back to back, which is the run
        // mergeFrom reads in one pass.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; i++) {
                EventEntry eventEntry = this.events[i];
                if (eventEntry != null) {
                    output.writeMessage(43, eventEntry);
                }
            }
        }
        if (this.frames != null) {
            output.writeInt64(44, this.frames.longValue());
        }
        if (this.dropped != null) {
            output.writeInt64(45, this.dropped.longValue());
        }
        if (this.address != null) {
            output.writeString(46, this.address);
        }
        if (this.version != null) {
            output.writeString(47, this.version);
        }
        if (this.stateA != null) {
            // The state fields are written as given; only reading limits them to 0, 1, 2 or 1000.
            output.writeInt32(48, this.stateA.intValue());
        }
        if (this.stateB != null) {
            output.writeInt32(49, this.stateB.intValue());
        }
        if (this.primaryEvent != null) {
            output.writeMessage(50, this.primaryEvent);
        }
        if (this.ratio != null) {
            output.writeInt64(51, this.ratio.longValue());
        }
        if (this.weight != null) {
            output.writeInt64(52, this.weight.longValue());
        }
        if (this.cost != null) {
            output.writeInt64(53, this.cost.longValue());
        }
        if (this.price != null) {
            output.writeInt64(54, this.price.longValue());
        }
        if (this.fee != null) {
            output.writeInt64(55, this.fee.longValue());
        }
        if (this.stateC != null) {
            output.writeInt32(56, this.stateC.intValue());
        }
        if (this.summary != null) {
            output.writeMessage(57, this.summary);
        }
        if (this.checksum != null) {
            output.writeInt64(58, this.checksum.longValue());
        }
        if (this.extras != null) {
            // extras has the highest field number, so it is the last known field written.
            output.writeMessage(201, this.extras);
        }
        // Unknown fields and extensions follow all known fields, which matches the superclass
        // share of computeSerializedSize.
        super.writeTo(output);
    }
}
