/*
 * Defines protocol-buffer messages in the nano runtime style that are written to and read from the
 * wire format. MaintenanceEvent holds an optional int id and optional nested SetupEvent and
 * OtaEvent messages; SetupEvent holds a range-checked type, a repeated list of ScanResult entries
 * and a string; OtaEvent holds a range-checked type, a float and a string. MaintenanceRequest
 * holds optional nested Setup and FirmwareUpdate messages, each carrying one range-checked int.
 * Every message follows the same cycle: the constructor calls clear, setters raise presence bits,
 * writeTo and computeSerializedSize emit only present fields in field-number order, and mergeFrom
 * dispatches on wire tags and keeps tags it does not recognise. The only shared state is each
 * class's lazily built static empty array, guarded by InternalNano.LAZY_INIT_LOCK.
 */
package com.google.vr.vrcore.controller.api.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Holds no state of its own; it only groups the nested message classes so they share one outer
 * name.
 */
public class Maintenance {

    /**
     * Top-level event message whose three fields are numbered 1 (int id), 2 (setupEvent) and 3
     * (otaEvent); a nested message counts as present whenever its reference is non-null, so only
     * the int field needs a presence bit.
     */
    public static final class MaintenanceEvent extends ExtendableMessageNano<MaintenanceEvent> implements Cloneable {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so a thread that sees it
         * non-null also sees a fully built array.
         */
        private static volatile MaintenanceEvent[] _emptyArray;
        /**
         * Presence bits for scalar fields; only bit value 1 is used here, for controllerId_, so an
         * explicitly set 0 can be told apart from an unset field.
         */
        private int bitField0_;
        private int controllerId_;
        /**
         * Field 3; null means absent, and mergeFrom merges into an existing instance instead of
         * replacing it.
         */
        public OtaEvent otaEvent;
        /**
         * Field 2; null means absent, and clone gives the copy its own instance so edits to one do
         * not reach the other.
         */
        public SetupEvent setupEvent;

        /**
         * Double-checked lazy creation: the first null test avoids taking the lock once the array
         * exists, and the second test inside the lock stops two racing threads from each building
         * one.
         */
        public static MaintenanceEvent[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MaintenanceEvent[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Returns 0 when the field was never set or was cleared, so callers that must tell 0 from
         * unset should ask hasControllerId first.
         */
        public final int getControllerId() {
            return controllerId_;
        }

        public final boolean hasControllerId() {
            return (bitField0_ & 1) != 0;
        }

        /**
         * Resets both the value and its presence bit, so writeTo will leave field 1 out entirely.
         */
        public final MaintenanceEvent clearControllerId() {
            controllerId_ = 0;
            bitField0_ &= ~1;
            return this;
        }

        /**
         * Accepts any int, including 0 and negatives; because the bit is raised, a value of 0 is
         * still written by writeTo.
         */
        public final MaintenanceEvent setControllerId(int value) {
            bitField0_ |= 1;
            controllerId_ = value;
            return this;
        }

        /**
         * Routes construction through clear so a new message and a reused one start from identical
         * defaults.
         */
        public MaintenanceEvent() {
            clear();
        }

        /**
         * Besides resetting fields, drops any unknown-field data kept from earlier parses, so a
         * cleared message writes nothing.
         */
        public final MaintenanceEvent clear() {
            bitField0_ = 0;
            controllerId_ = 0;
            setupEvent = null;
            otaEvent = null;
            unknownFieldData = null;
            // -1 marks the cached size as stale so the next size query recomputes it instead of
            // reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public final MaintenanceEvent clone() {
            try {
                // super.clone copies fields shallowly, including the presence bits, so the nested
                // messages are cloned separately below to keep the copy independent.
                MaintenanceEvent clone = (MaintenanceEvent) super.clone();
                if (setupEvent != null) {
                    clone.setupEvent = setupEvent.clone();
                }
                if (otaEvent != null) {
                    clone.otaEvent = otaEvent.clone();
                }
                return clone;
            } catch (CloneNotSupportedException e) {
                // Cannot be reached in practice because the class implements Cloneable; the
                // checked exception is turned into an error rather than declared.
                throw new AssertionError(e);
            }
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are emitted in ascending field number and only when present; for example, an
            // id of 5 becomes the tag byte 8 followed by the varint byte 5.
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, controllerId_);
            }
            if (setupEvent != null) {
                output.writeMessage(2, setupEvent);
            }
            if (otaEvent != null) {
                output.writeMessage(3, otaEvent);
            }
            // Unknown fields kept by mergeFrom are written last, so data this class does not model
            // survives a parse and rewrite.
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            // Starts from the size of the retained unknown fields and must add exactly what
            // writeTo emits, since nested messages are length-prefixed from these sizes.
            int totalSerialized = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                // For example, id 5 costs 2 bytes (one tag byte plus one varint byte), while a
                // negative id such as -1 costs 11 because negative int32 values are sign-extended
                // to a 10-byte varint.
                totalSerialized += CodedOutputByteBufferNano.computeInt32Size(1, controllerId_);
            }
            if (setupEvent != null) {
                totalSerialized += CodedOutputByteBufferNano.computeMessageSize(2, setupEvent);
            }
            if (otaEvent != null) {
                // Returning here instead of adding and falling through gives the same total; the
                // last present field simply ends the sum.
                return totalSerialized + CodedOutputByteBufferNano.computeMessageSize(3, otaEvent);
            }
            return totalSerialized;
        }

        @Override
        public final MaintenanceEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs the field number shifted left by three with the wire type in the low
                // three bits, so each case below matches one field and one encoding.
                int tag = input.readTag();
                // Zero means the input (or the current nested-message limit) is exhausted, which
                // ends this message.
                if (tag == 0) {
                    return this;
                }
                // Field 1 with varint wire type (1 << 3 | 0 = 8).
                if (tag == 8) {
                    controllerId_ = input.readInt32();
                    bitField0_ |= 1;
                } else if (tag == 18) {
                    // Field 2, length-delimited (2 << 3 | 2 = 18); an existing instance is reused
                    // so repeated occurrences merge into one message, as protobuf merge rules
                    // require.
                    if (setupEvent == null) {
                        setupEvent = new SetupEvent();
                    }
                    input.readMessage(setupEvent);
                } else if (tag == 26) {
                    if (otaEvent == null) {
                        otaEvent = new OtaEvent();
                    }
                    input.readMessage(otaEvent);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a whole byte array into a fresh message; malformed data is reported as
         * InvalidProtocolBufferNanoException by MessageNano.mergeFrom.
         */
        public static MaintenanceEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MaintenanceEvent) MessageNano.mergeFrom(new MaintenanceEvent(), data);
        }

        /**
         * Reads from the stream's current position until a zero tag, so the caller controls where
         * the message ends through the stream's limit.
         */
        public static MaintenanceEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MaintenanceEvent().mergeFrom(input);
        }

        /**
         * Message with field 1 (range-checked type), field 2 (repeated ScanResult) and field 3
         * (string); bit 1 marks the type and bit 2 the string as present.
         */
        public static final class SetupEvent extends ExtendableMessageNano<SetupEvent> implements Cloneable {
            private static volatile SetupEvent[] _emptyArray;
            private int bitField0_;
            private String debugMessage_;
            /**
             * Repeated field 2; clear sets it to the shared empty array rather than null, but as a
             * public field it may still be set to null or contain null slots, and every method
             * here skips both.
             */
            public ScanResult[] scanResults;
            private int type_;

            /**
             * Carries no members; the allowed numeric range of the type is enforced by
             * checkEventTypeOrThrow instead.
             */
            public interface EventType {
            }

            public static SetupEvent[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SetupEvent[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Accepts only 0 through 3 inclusive and returns the value unchanged so it can be used
             * inline in an assignment; anything else throws IllegalArgumentException.
             */
            public static int checkEventTypeOrThrow(int value) {
                if (value >= 0) {
                    if (value <= 3) {
                        return value;
                    }
                }
                // 41 covers the longest int text, "-2147483648" at 11 characters, plus the
                // 30-character suffix, so the builder never has to grow.
                StringBuilder sb = new StringBuilder(41);
                sb.append(value);
                sb.append(" is not a valid enum EventType");
                throw new IllegalArgumentException(sb.toString());
            }

            /**
             * Validates a copy rather than the caller's array, so later changes to the argument
             * cannot affect the returned result; the first invalid element throws and nothing is
             * returned.
             */
            public static int[] checkEventTypeOrThrow(int[] values) {
                int[] copy = (int[]) values.clone();
                int len = copy.length;
                for (int i = 0; i < len; i++) {
                    checkEventTypeOrThrow(copy[i]);
                }
                return copy;
            }

            public final int getType() {
                return type_;
            }

            /**
             * Does not range-check the value; only mergeFrom applies checkEventTypeOrThrow, so
             * callers who want validation must call it themselves.
             */
            public final SetupEvent setType(int value) {
                type_ = value;
                bitField0_ |= 1;
                return this;
            }

            public final boolean hasType() {
                return (bitField0_ & 1) != 0;
            }

            public final SetupEvent clearType() {
                bitField0_ &= ~1;
                type_ = 0;
                return this;
            }

            /**
             * Returns the empty string, not null, when unset, because clear and clearDebugMessage
             * store "".
             */
            public final String getDebugMessage() {
                return debugMessage_;
            }

            public final boolean hasDebugMessage() {
                return (bitField0_ & 2) != 0;
            }

            public final SetupEvent clearDebugMessage() {
                debugMessage_ = "";
                bitField0_ &= ~2;
                return this;
            }

            /**
             * Rejects null with NullPointerException so the field can never hold null and writeTo
             * never has to guard the string.
             */
            public final SetupEvent setDebugMessage(String value) {
                if (value != null) {
                    bitField0_ |= 2;
                    debugMessage_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Leaf message with four scalar fields numbered 1 to 4; presence bits 1, 2, 4 and 8
             * match those fields in order.
             */
            public static final class ScanResult extends ExtendableMessageNano<ScanResult> implements Cloneable {
                private static volatile ScanResult[] _emptyArray;
                /**
                 * Bit 1 scannerId_, bit 2 controllerName_, bit 4 deviceIdentifier_, bit 8
                 * quality_.
                 */
                private int bitField0_;
                private String controllerName_;
                private String deviceIdentifier_;
                private int quality_;
                private int scannerId_;

                /**
                 * Same double-checked lazy creation as the outer class, with its own
                 * lock-protected static.
                 */
                public static ScanResult[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new ScanResult[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public final int getScannerId() {
                    return scannerId_;
                }

                public final boolean hasScannerId() {
                    return (bitField0_ & 1) != 0;
                }

                public final ScanResult clearScannerId() {
                    scannerId_ = 0;
                    bitField0_ &= ~1;
                    return this;
                }

                /**
                 * Any int is stored and marked present, so 0 is still written out.
                 */
                public final ScanResult setScannerId(int value) {
                    bitField0_ |= 1;
                    scannerId_ = value;
                    return this;
                }

                public final String getControllerName() {
                    return controllerName_;
                }

                public final boolean hasControllerName() {
                    return (bitField0_ & 2) != 0;
                }

                public final ScanResult clearControllerName() {
                    controllerName_ = "";
                    bitField0_ &= ~2;
                    return this;
                }

                /**
                 * Null is refused with NullPointerException before the presence bit is touched,
                 * leaving the message unchanged on failure.
                 */
                public final ScanResult setControllerName(String value) {
                    if (value != null) {
                        bitField0_ |= 2;
                        controllerName_ = value;
                        return this;
                    }
                    throw new NullPointerException();
                }

                public final String getDeviceIdentifier() {
                    return deviceIdentifier_;
                }

                public final boolean hasDeviceIdentifier() {
                    return (bitField0_ & 4) != 0;
                }

                public final ScanResult clearDeviceIdentifier() {
                    deviceIdentifier_ = "";
                    bitField0_ &= ~4;
                    return this;
                }

                /**
                 * Same null rule as setControllerName; the presence bit is raised only for a
                 * non-null value.
                 */
                public final ScanResult setDeviceIdentifier(String value) {
                    if (value != null) {
                        bitField0_ |= 4;
                        deviceIdentifier_ = value;
                        return this;
                    }
                    throw new NullPointerException();
                }

                public final int getQuality() {
                    return quality_;
                }

                public final boolean hasQuality() {
                    return (bitField0_ & 8) != 0;
                }

                public final ScanResult clearQuality() {
                    quality_ = 0;
                    bitField0_ &= ~8;
                    return this;
                }

                /**
                 * Any int is stored; negative values still serialize, at the 10-byte varint cost
                 * noted for int32 fields.
                 */
                public final ScanResult setQuality(int value) {
                    bitField0_ |= 8;
                    quality_ = value;
                    return this;
                }

                public ScanResult() {
                    clear();
                }

                /**
                 * Strings reset to "" rather than null so getters always return a usable string
                 * after construction.
                 */
                public final ScanResult clear() {
                    bitField0_ = 0;
                    scannerId_ = 0;
                    controllerName_ = "";
                    deviceIdentifier_ = "";
                    quality_ = 0;
                    unknownFieldData = null;
                    cachedSize = -1;
                    return this;
                }

                @Override
                public final ScanResult clone() {
                    try {
                        // A shallow copy is enough here because every field is either a primitive
                        // or an immutable String.
                        return (ScanResult) super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                }

                @Override
                public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Writes only flagged fields, in field-number order 1 to 4, then any retained
                    // unknown fields.
                    if ((bitField0_ & 1) != 0) {
                        output.writeInt32(1, scannerId_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        // For example, a name "abc" is written as tag 18, a length byte 3, then
                        // three UTF-8 bytes, five bytes in all.
                        output.writeString(2, controllerName_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        output.writeString(3, deviceIdentifier_);
                    }
                    if ((bitField0_ & 8) != 0) {
                        output.writeInt32(4, quality_);
                    }
                    super.writeTo(output);
                }

                @Override
                protected final int computeSerializedSize() {
                    // Must stay in step with writeTo; a present name "abc" adds 5 bytes by the
                    // same breakdown as the write.
                    int totalSerialized = super.computeSerializedSize();
                    if ((bitField0_ & 1) != 0) {
                        totalSerialized += CodedOutputByteBufferNano.computeInt32Size(1, scannerId_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        totalSerialized += CodedOutputByteBufferNano.computeStringSize(2, controllerName_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        totalSerialized += CodedOutputByteBufferNano.computeStringSize(3, deviceIdentifier_);
                    }
                    if ((bitField0_ & 8) != 0) {
                        return totalSerialized + CodedOutputByteBufferNano.computeInt32Size(4, quality_);
                    }
                    return totalSerialized;
                }

                @Override
                public final ScanResult mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        // Tags 8, 18, 26 and 32 correspond to fields 1 to 4 with their varint or
                        // length-delimited wire types; a field seen twice keeps its last value.
                        int tag = input.readTag();
                        if (tag == 0) {
                            return this;
                        }
                        if (tag == 8) {
                            scannerId_ = input.readInt32();
                            bitField0_ |= 1;
                        } else if (tag == 18) {
                            controllerName_ = input.readString();
                            bitField0_ |= 2;
                        } else if (tag == 26) {
                            deviceIdentifier_ = input.readString();
                            bitField0_ |= 4;
                        } else if (tag == 32) {
                            quality_ = input.readInt32();
                            bitField0_ |= 8;
                        } else if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                    }
                }

                /**
                 * Convenience entry point for a standalone encoded ScanResult.
                 */
                public static ScanResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return (ScanResult) MessageNano.mergeFrom(new ScanResult(), data);
                }

                public static ScanResult parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new ScanResult().mergeFrom(input);
                }
            }

            public SetupEvent() {
                clear();
            }

            /**
             * Points scanResults at the shared zero-length array, avoiding a fresh allocation on
             * every clear while still giving loops a non-null array.
             */
            public final SetupEvent clear() {
                bitField0_ = 0;
                type_ = 0;
                scanResults = ScanResult.emptyArray();
                debugMessage_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final SetupEvent clone() {
                try {
                    // Starts shallow, so the copy briefly shares the scanResults array; the block
                    // below replaces it with a new array of cloned entries.
                    SetupEvent clone = (SetupEvent) super.clone();
                    ScanResult[] results = scanResults;
                    // A null or empty array is left shared, since a zero-length array holds
                    // nothing the copy could change.
                    if (results != null && results.length > 0) {
                        clone.scanResults = new ScanResult[results.length];
                        int i = 0;
                        while (true) {
                            ScanResult[] currentResults = scanResults;
                            if (i >= currentResults.length) {
                                break;
                            }
                            // Null slots stay null in the copy rather than being filled with new
                            // empty messages.
                            if (currentResults[i] != null) {
                                clone.scanResults[i] = currentResults[i].clone();
                            }
                            i++;
                        }
                    }
                    return clone;
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Field 1 first, then each scan result as its own field-2 entry, then field 3,
                // matching the order mergeFrom expects but does not require.
                if ((bitField0_ & 1) != 0) {
                    output.writeInt32(1, type_);
                }
                ScanResult[] results = scanResults;
                if (results != null && results.length > 0) {
                    int i = 0;
                    while (true) {
                        // The array is re-read from the field on each pass; the local copy above
                        // only serves the emptiness test.
                        ScanResult[] currentResults = scanResults;
                        if (i >= currentResults.length) {
                            break;
                        }
                        ScanResult element = currentResults[i];
                        if (element != null) {
                            // Each element is written as a separate tag-18 record, so three
                            // results produce three length-prefixed entries in a row.
                            output.writeMessage(2, element);
                        }
                        i++;
                    }
                }
                if ((bitField0_ & 2) != 0) {
                    output.writeString(3, debugMessage_);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                // Adds one computeMessageSize per non-null result; for example, a result whose own
                // size is 4 adds 6 bytes (tag, length byte, body).
                int totalSerialized = super.computeSerializedSize();
                if ((bitField0_ & 1) != 0) {
                    totalSerialized += CodedOutputByteBufferNano.computeInt32Size(1, type_);
                }
                ScanResult[] results = scanResults;
                if (results != null && results.length > 0) {
                    int i = 0;
                    while (true) {
                        ScanResult[] currentResults = scanResults;
                        if (i >= currentResults.length) {
                            break;
                        }
                        ScanResult element = currentResults[i];
                        if (element != null) {
                            totalSerialized += CodedOutputByteBufferNano.computeMessageSize(2, element);
                        }
                        i++;
                    }
                }
                if ((bitField0_ & 2) != 0) {
                    // As in writeTo, the debug string is the last field, so its size ends the sum
                    // directly.
                    return totalSerialized + CodedOutputByteBufferNano.computeStringSize(3, debugMessage_);
                }
                return totalSerialized;
            }

            @Override
            public final SetupEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Field 1, varint; the value must pass checkEventTypeOrThrow to be stored in
                    // type_.
                    if (tag == 8) {
                        bitField0_ |= 1;
                        // Saved before reading the varint so an out-of-range value can be re-read
                        // as raw data.
                        int position = input.getPosition();
                        try {
                            type_ = checkEventTypeOrThrow(input.readInt32());
                            bitField0_ |= 1;
                        } catch (IllegalArgumentException e) {
                            // Rewinding and passing the original tag to storeUnknownField keeps
                            // the unrecognised number as unknown-field data, so writeTo emits it
                            // again unchanged instead of losing it.
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        }
                    } else if (tag == 18) {
                        // Counts how many field-2 records follow back to back, the current one
                        // included, without moving the read position, so the array can be sized
                        // once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New results are appended after any already held, so repeated parses into
                        // one message accumulate entries rather than replace them.
                        int i = scanResults == null ? 0 : scanResults.length;
                        ScanResult[] newResults = new ScanResult[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(scanResults, 0, newResults, 0, i);
                        }
                        // Example: with 2 existing results and 3 incoming records, the new array
                        // has length 5, this loop fills slots 2 and 3, and the last record goes
                        // into slot 4 below.
                        while (true) {
                            int length = newResults.length;
                            if (i >= length - 1) {
                                break;
                            }
                            newResults[i] = new ScanResult();
                            input.readMessage(newResults[i]);
                            // Consumes the tag-18 in front of the next record; the count above
                            // guarantees that tag is there.
                            input.readTag();
                            i++;
                        }
                        // The last record is read without a following readTag so the next tag is
                        // left for the outer loop to dispatch.
                        ScanResult scanResult = new ScanResult();
                        newResults[i] = scanResult;
                        input.readMessage(scanResult);
                        // The field is replaced only after all records are read, but a read
                        // failure part way still leaves the earlier array in place.
                        scanResults = newResults;
                    } else if (tag == 26) {
                        // Field 3, length-delimited; a repeated occurrence overwrites the earlier
                        // string.
                        debugMessage_ = input.readString();
                        bitField0_ |= 2;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public static SetupEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (SetupEvent) MessageNano.mergeFrom(new SetupEvent(), data);
            }

            public static SetupEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new SetupEvent().mergeFrom(input);
            }
        }

        /**
         * Message with field 1 (range-checked type), field 2 (float) and field 3 (string); bits 1,
         * 2 and 4 mark them present.
         */
        public static final class OtaEvent extends ExtendableMessageNano<OtaEvent> implements Cloneable {
            private static volatile OtaEvent[] _emptyArray;
            /**
             * Bit 1 type_, bit 2 progress_, bit 4 debugMessage_.
             */
            private int bitField0_;
            private String debugMessage_;
            private float progress_;
            private int type_;

            /**
             * Carries no members; the allowed range for this type is enforced by
             * checkEventTypeOrThrow below.
             */
            public interface EventType {
            }

            public static OtaEvent[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new OtaEvent[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Accepts 0 through 4 inclusive, one more value than the SetupEvent check; the message
             * capacity follows the same 11 plus 30 character sum.
             */
            public static int checkEventTypeOrThrow(int value) {
                if (value >= 0) {
                    if (value <= 4) {
                        return value;
                    }
                }
                StringBuilder sb = new StringBuilder(41);
                sb.append(value);
                sb.append(" is not a valid enum EventType");
                throw new IllegalArgumentException(sb.toString());
            }

            /**
             * Same copy-then-validate behaviour as the SetupEvent version, using this class's
             * wider range.
             */
            public static int[] checkEventTypeOrThrow(int[] values) {
                int[] copy = (int[]) values.clone();
                int len = copy.length;
                for (int i = 0; i < len; i++) {
                    checkEventTypeOrThrow(copy[i]);
                }
                return copy;
            }

            public final int getType() {
                return type_;
            }

            /**
             * Not range-checked; only values read by mergeFrom go through checkEventTypeOrThrow.
             */
            public final OtaEvent setType(int value) {
                type_ = value;
                bitField0_ |= 1;
                return this;
            }

            public final boolean hasType() {
                return (bitField0_ & 1) != 0;
            }

            public final OtaEvent clearType() {
                bitField0_ &= ~1;
                type_ = 0;
                return this;
            }

            public final float getProgress() {
                return progress_;
            }

            public final boolean hasProgress() {
                return (bitField0_ & 2) != 0;
            }

            public final OtaEvent clearProgress() {
                progress_ = 0.0f;
                bitField0_ &= ~2;
                return this;
            }

            /**
             * Any float is accepted, including negatives, infinities and NaN, and is written bit
             * for bit.
             */
            public final OtaEvent setProgress(float value) {
                bitField0_ |= 2;
                progress_ = value;
                return this;
            }

            public final String getDebugMessage() {
                return debugMessage_;
            }

            public final boolean hasDebugMessage() {
                return (bitField0_ & 4) != 0;
            }

            /**
             * Resets to "" with its presence bit cleared, so field 3 is omitted on the next write.
             */
            public final OtaEvent clearDebugMessage() {
                debugMessage_ = "";
                bitField0_ &= ~4;
                return this;
            }

            public final OtaEvent setDebugMessage(String value) {
                if (value != null) {
                    bitField0_ |= 4;
                    debugMessage_ = value;
                    return this;
                }
                throw new NullPointerException();
            }

            public OtaEvent() {
                clear();
            }

            public final OtaEvent clear() {
                bitField0_ = 0;
                type_ = 0;
                progress_ = 0.0f;
                debugMessage_ = "";
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final OtaEvent clone() {
                try {
                    // Shallow copy suffices since all fields are primitives or an immutable
                    // String.
                    return (OtaEvent) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Only flagged fields are written, in order 1, 2, 3, followed by unknown fields.
                if ((bitField0_ & 1) != 0) {
                    output.writeInt32(1, type_);
                }
                if ((bitField0_ & 2) != 0) {
                    // A float is written as a fixed 4-byte little-endian value, so its size never
                    // depends on the number.
                    output.writeFloat(2, progress_);
                }
                if ((bitField0_ & 4) != 0) {
                    output.writeString(3, debugMessage_);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int totalSerialized = super.computeSerializedSize();
                if ((bitField0_ & 1) != 0) {
                    totalSerialized += CodedOutputByteBufferNano.computeInt32Size(1, type_);
                }
                if ((bitField0_ & 2) != 0) {
                    // Always 5 bytes when present: one tag byte plus four value bytes, whatever
                    // the float.
                    totalSerialized += CodedOutputByteBufferNano.computeFloatSize(2, progress_);
                }
                if ((bitField0_ & 4) != 0) {
                    return totalSerialized + CodedOutputByteBufferNano.computeStringSize(3, debugMessage_);
                }
                return totalSerialized;
            }

            @Override
            public final OtaEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Field 1, varint; same rewind-and-keep path as SetupEvent for values outside
                    // 0 through 4.
                    if (tag == 8) {
                        bitField0_ |= 1;
                        int position = input.getPosition();
                        try {
                            type_ = checkEventTypeOrThrow(input.readInt32());
                            bitField0_ |= 1;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(position);
                            // Stores the raw value under the original tag so an out-of-range type
                            // survives a rewrite.
                            storeUnknownField(input, tag);
                        }
                    } else if (tag == 21) {
                        progress_ = input.readFloat();
                        bitField0_ |= 2;
                    } else if (tag == 26) {
                        debugMessage_ = input.readString();
                        bitField0_ |= 4;
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            /**
             * Parses one standalone OtaEvent from a complete byte array.
             */
            public static OtaEvent parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (OtaEvent) MessageNano.mergeFrom(new OtaEvent(), data);
            }

            public static OtaEvent parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new OtaEvent().mergeFrom(input);
            }
        }
    }

    /**
     * Request message with field 1 (setup) and field 2 (firmwareUpdate); both are nested messages
     * whose presence is a non-null reference, so no bit field is needed.
     */
    public static final class MaintenanceRequest extends ExtendableMessageNano<MaintenanceRequest> implements Cloneable {
        private static volatile MaintenanceRequest[] _emptyArray;
        /**
         * Field 2; null means absent and mergeFrom merges into an existing instance.
         */
        public FirmwareUpdate firmwareUpdate;
        /**
         * Field 1; null means absent and clone gives the copy its own instance.
         */
        public Setup setup;

        /**
         * Single-field message: field 1 is an int checked against 0 through 2 on parse, with
         * presence bit 1.
         */
        public static final class FirmwareUpdate extends ExtendableMessageNano<FirmwareUpdate> implements Cloneable {
            private static volatile FirmwareUpdate[] _emptyArray;
            private int action_;
            private int bitField0_;

            /**
             * Carries no members; the numeric range is enforced by checkActionOrThrow.
             */
            public interface Action {
            }

            public static FirmwareUpdate[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FirmwareUpdate[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Accepts 0 through 2 inclusive and returns the value unchanged for inline use; others
             * throw IllegalArgumentException.
             */
            public static int checkActionOrThrow(int value) {
                if (value >= 0) {
                    if (value <= 2) {
                        return value;
                    }
                }
                // 38 is 11 characters for the longest int plus the 27-character suffix, so the
                // builder does not grow.
                StringBuilder sb = new StringBuilder(38);
                sb.append(value);
                sb.append(" is not a valid enum Action");
                throw new IllegalArgumentException(sb.toString());
            }

            /**
             * Validates and returns a copy, leaving the caller's array untouched; throws at the
             * first invalid element.
             */
            public static int[] checkActionOrThrow(int[] values) {
                int[] copy = (int[]) values.clone();
                int len = copy.length;
                for (int i = 0; i < len; i++) {
                    checkActionOrThrow(copy[i]);
                }
                return copy;
            }

            public final int getAction() {
                return action_;
            }

            /**
             * Stores without range checking; the check runs only when reading from the wire.
             */
            public final FirmwareUpdate setAction(int value) {
                action_ = value;
                bitField0_ |= 1;
                return this;
            }

            public final boolean hasAction() {
                return (bitField0_ & 1) != 0;
            }

            public final FirmwareUpdate clearAction() {
                bitField0_ &= ~1;
                action_ = 0;
                return this;
            }

            public FirmwareUpdate() {
                clear();
            }

            public final FirmwareUpdate clear() {
                bitField0_ = 0;
                action_ = 0;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final FirmwareUpdate clone() {
                try {
                    return (FirmwareUpdate) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes the action only when flagged, then any unknown fields carried over from
                // parsing.
                if ((bitField0_ & 1) != 0) {
                    output.writeInt32(1, action_);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                // An action of 2 adds 2 bytes (tag plus one varint byte) on top of the
                // unknown-field size.
                int totalSerialized = super.computeSerializedSize();
                if ((bitField0_ & 1) != 0) {
                    return totalSerialized + CodedOutputByteBufferNano.computeInt32Size(1, action_);
                }
                return totalSerialized;
            }

            @Override
            public final FirmwareUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        // Field 1, varint; an out-of-range action is rewound and kept as unknown
                        // data instead of being stored in action_.
                        bitField0_ |= 1;
                        int position = input.getPosition();
                        try {
                            action_ = checkActionOrThrow(input.readInt32());
                            bitField0_ |= 1;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        }
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public static FirmwareUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (FirmwareUpdate) MessageNano.mergeFrom(new FirmwareUpdate(), data);
            }

            public static FirmwareUpdate parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new FirmwareUpdate().mergeFrom(input);
            }
        }

        /**
         * Same shape as FirmwareUpdate: one int field 1, range 0 through 2 on parse, presence bit
         * 1.
         */
        public static final class Setup extends ExtendableMessageNano<Setup> implements Cloneable {
            private static volatile Setup[] _emptyArray;
            private int action_;
            private int bitField0_;

            public interface Action {
            }

            public static Setup[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Setup[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Same 0 through 2 range and 38-character capacity as
             * FirmwareUpdate.checkActionOrThrow.
             */
            public static int checkActionOrThrow(int value) {
                if (value >= 0) {
                    if (value <= 2) {
                        return value;
                    }
                }
                StringBuilder sb = new StringBuilder(38);
                sb.append(value);
                sb.append(" is not a valid enum Action");
                throw new IllegalArgumentException(sb.toString());
            }

            /**
             * Copies the array before validating, so the returned array is independent of the
             * argument.
             */
            public static int[] checkActionOrThrow(int[] values) {
                int[] copy = (int[]) values.clone();
                int len = copy.length;
                for (int i = 0; i < len; i++) {
                    checkActionOrThrow(copy[i]);
                }
                return copy;
            }

            public final int getAction() {
                return action_;
            }

            /**
             * No range check here; mergeFrom alone applies checkActionOrThrow.
             */
            public final Setup setAction(int value) {
                action_ = value;
                bitField0_ |= 1;
                return this;
            }

            public final boolean hasAction() {
                return (bitField0_ & 1) != 0;
            }

            public final Setup clearAction() {
                bitField0_ &= ~1;
                action_ = 0;
                return this;
            }

            public Setup() {
                clear();
            }

            public final Setup clear() {
                bitField0_ = 0;
                action_ = 0;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public final Setup clone() {
                try {
                    return (Setup) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Field 1 is written only when its bit is set, followed by retained unknown
                // fields.
                if ((bitField0_ & 1) != 0) {
                    output.writeInt32(1, action_);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int totalSerialized = super.computeSerializedSize();
                if ((bitField0_ & 1) != 0) {
                    return totalSerialized + CodedOutputByteBufferNano.computeInt32Size(1, action_);
                }
                return totalSerialized;
            }

            @Override
            public final Setup mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        // Field 1, varint; invalid actions are rewound and retained as unknown
                        // data so a rewrite keeps them.
                        bitField0_ |= 1;
                        int position = input.getPosition();
                        try {
                            action_ = checkActionOrThrow(input.readInt32());
                            bitField0_ |= 1;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        }
                    } else if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }

            public static Setup parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return (Setup) MessageNano.mergeFrom(new Setup(), data);
            }

            public static Setup parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Setup().mergeFrom(input);
            }
        }

        /**
         * Same lazy double-checked creation as the other emptyArray methods, under the shared nano
         * lock.
         */
        public static MaintenanceRequest[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MaintenanceRequest[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MaintenanceRequest() {
            clear();
        }

        /**
         * Nulls both nested messages, which marks them absent, and discards unknown data and the
         * cached size.
         */
        public final MaintenanceRequest clear() {
            setup = null;
            firmwareUpdate = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public final MaintenanceRequest clone() {
            try {
                // Deep-copies each non-null nested message so the clone and original can be
                // changed separately.
                MaintenanceRequest clone = (MaintenanceRequest) super.clone();
                if (setup != null) {
                    clone.setup = setup.clone();
                }
                if (firmwareUpdate != null) {
                    clone.firmwareUpdate = firmwareUpdate.clone();
                }
                return clone;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Setup goes out as field 1 and firmwareUpdate as field 2, each as a length-prefixed
            // nested message.
            if (setup != null) {
                output.writeMessage(1, setup);
            }
            if (firmwareUpdate != null) {
                output.writeMessage(2, firmwareUpdate);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int totalSerialized = super.computeSerializedSize();
            if (setup != null) {
                // computeMessageSize includes the tag, the length prefix and the nested size, e.g.
                // a Setup whose body is 2 bytes adds 4.
                totalSerialized += CodedOutputByteBufferNano.computeMessageSize(1, setup);
            }
            if (firmwareUpdate != null) {
                return totalSerialized + CodedOutputByteBufferNano.computeMessageSize(2, firmwareUpdate);
            }
            return totalSerialized;
        }

        @Override
        public final MaintenanceRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // Field 1, length-delimited (1 << 3 | 2 = 10); an existing Setup is reused so
                // repeated records merge.
                if (tag == 10) {
                    if (setup == null) {
                        setup = new Setup();
                    }
                    input.readMessage(setup);
                } else if (tag == 18) {
                    if (firmwareUpdate == null) {
                        firmwareUpdate = new FirmwareUpdate();
                    }
                    input.readMessage(firmwareUpdate);
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        /**
         * Parses a complete byte array into a new request; malformed input raises
         * InvalidProtocolBufferNanoException.
         */
        public static MaintenanceRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return (MaintenanceRequest) MessageNano.mergeFrom(new MaintenanceRequest(), data);
        }

        /**
         * Reads until a zero tag from the stream's current position, building a new request each
         * call.
         */
        public static MaintenanceRequest parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MaintenanceRequest().mergeFrom(input);
        }
    }
}
