/*
 * Defines two protocol buffer message types, VideoCallRequest and VideoCallResponse. Each has an
 * immutable message class, a mutable Builder, a shared parser and a nested enum that maps wire
 * numbers to constants. Incoming bytes go through PARSER to a private stream constructor that
 * reads one tag at a time into fields. Outgoing data goes through writeTo and getSerializedSize,
 * which skip every field still at its default of zero or the empty string. Builders collect values
 * through setters or merges, and buildPartial copies them into a new message. The outer static
 * initializer builds the file descriptor, both message descriptors and both accessor tables, and
 * reflection, enum lookup and Builder field access all need it to have run first.
 */
package com.pelridex.im.live.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Holds both message types and the descriptor state they share. It is final and has no instance
 * members, so callers use it only through its static nested types and getFileDescriptor.
 */
public final class C2XSCall {

    /**
     * Read-only view implemented by both VideoCallRequest and its Builder, so code that only reads
     * fields can accept either one. Each string field has a String getter and a ByteString getter
     * for the same text, and the ByteString form holds its UTF-8 encoding.
     */
    public interface VideoCallRequestOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional string from = 1;</code>
         */
        String getFrom();

        /**
         * <code>optional string from = 1;</code>
         */
        ByteString
        getFromBytes();

        /**
         * <code>optional string fromName = 2;</code>
         */
        String getFromName();

        /**
         * <code>optional string fromName = 2;</code>
         */
        ByteString
        getFromNameBytes();

        /**
         * <code>optional int32 type = 3;</code>
         */
        int getType();

        /**
         * <code>optional int32 optType = 4;</code>
         */
        int getOptType();

        /**
         * <code>optional string callerId = 5;</code>
         */
        String getCallerId();

        /**
         * <code>optional string callerId = 5;</code>
         */
        ByteString
        getCallerIdBytes();

        /**
         * <code>optional string content = 6;</code>
         */
        String getContent();

        /**
         * <code>optional string content = 6;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <code>optional int64 msgId = 7;</code>
         */
        long getMsgId();

        /**
         * <code>optional int64 timestamp = 8;</code>
         */
        long getTimestamp();

        /**
         * <code>optional int32 roomId = 9;</code>
         */
        int getRoomId();

        /**
         * <code>optional string to = 10;</code>
         */
        String getTo();

        /**
         * <code>optional string to = 10;</code>
         */
        ByteString
        getToBytes();

        /**
         * <code>optional int32 business = 11;</code>
         */
        int getBusiness();

        /**
         * <code>optional string roomIdStr = 12;</code>
         */
        String getRoomIdStr();

        /**
         * <code>optional string roomIdStr = 12;</code>
         */
        ByteString
        getRoomIdStrBytes();

        /**
         * <code>optional string callGuid = 13;</code>
         */
        String getCallGuid();

        /**
         * <code>optional string callGuid = 13;</code>
         */
        ByteString
        getCallGuidBytes();

        /**
         * <code>optional string extra = 14;</code>
         */
        String getExtra();

        /**
         * <code>optional string extra = 14;</code>
         */
        ByteString
        getExtraBytes();
    }

    /**
     * Protobuf type {@code protocol.protobuf.VideoCallRequest}
     */
    public static final class VideoCallRequest extends
            GeneratedMessageV3 implements
            VideoCallRequestOrBuilder {
        /**
         * Fixed so that Java serialization does not fall back to an identifier computed from the
         * class's structure. That computed identifier would change whenever members are added or
         * reordered.
         */
        private static final long serialVersionUID = 0L;

        // Use VideoCallRequest.newBuilder() to construct.
        private VideoCallRequest(GeneratedMessageV3.Builder<?> builder) {
            // The base class keeps the builder's unknown fields. buildPartial, the caller of this
            // constructor, then copies every declared field by hand.
            super(builder);
        }

        /**
         * Sets every string field to "" so a new message, including DEFAULT_INSTANCE, never holds
         * null in these Object-typed fields. The getters cast those fields and would fail on null.
         * Numeric fields keep Java's zero default, which is also their protocol default.
         */
        private VideoCallRequest() {
            from_ = "";
            fromName_ = "";
            callerId_ = "";
            content_ = "";
            to_ = "";
            roomIdStr_ = "";
            callGuid_ = "";
            extra_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unknown fields are tags that this schema does not declare. They are kept so that
            // writeTo emits them again, which lets data from a wider schema survive a
            // parse-then-write round trip unchanged.
            return unknownFields;
        }

        /**
         * Reads a complete message from the stream. Each declared tag sets one field, and anything
         * else is collected into unknownFields. PARSER is the only caller shown.
         */
        private VideoCallRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Running the no-arg constructor first means a field missing from the input keeps its
            // "" default instead of null. An empty input therefore produces a message equal to
            // DEFAULT_INSTANCE.
            this();
            // The registry is rejected if null even though this class declares no extensions,
            // because it is passed on to parseUnknownField for each unrecognised tag.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects every unrecognised tag with its value. The finally block turns it into this
            // message's unknownFields whether parsing succeeds or fails.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                // Loops until the end of input, or until parseUnknownField reports an end-group
                // tag. Fields may arrive in any order and each case handles one field
                // independently.
                while (!done) {
                    // readTag returns 0 at end of input. Otherwise the tag packs the field number
                    // and wire type as (number << 3) | wireType. For example, 10 is field 1 with
                    // wire type 2 (length-delimited), and 24 is field 3 with wire type 0 (varint).
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 means the stream is exhausted, which is how a top-level message
                        // normally ends.
                        case 0:

                            done = true;
                            break;
                        // Any tag not matched below lands here. That includes a declared field
                        // number sent with a different wire type, such as field 3 as
                        // length-delimited (tag 26). Its value is kept in unknownFields.
                        // parseUnknownField returns false on an end-group tag, which stops the
                        // loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, from, sent length-delimited.
                        case 10: {
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, so one bad string aborts the whole parse.
                            // The catch below attaches the partial message.
                            String s = input.readStringRequireUtf8();

                            // If field 1 appears more than once, each occurrence overwrites the
                            // last, so the final value in the stream wins. Every other scalar case
                            // in this switch behaves the same way.
                            from_ = s;
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, fromName, length-delimited UTF-8 text.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            fromName_ = s;
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, type, sent as a varint.
                        case 24: {

                            // readInt32 reads a varint and keeps its low 32 bits. A negative value
                            // arrives as a ten-byte varint and still reads back as the same
                            // negative int.
                            type_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, optType, varint.
                        case 32: {

                            optType_ = input.readInt32();
                            break;
                        }
                        // 42 = (5 << 3) | 2: field 5, callerId, length-delimited text.
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            callerId_ = s;
                            break;
                        }
                        // 50 = (6 << 3) | 2: field 6, content, length-delimited text.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        // 56 = (7 << 3) | 0: field 7, msgId, a 64-bit varint.
                        case 56: {

                            // readInt64 keeps the full 64 bits, so values beyond the int range
                            // survive unchanged.
                            msgId_ = input.readInt64();
                            break;
                        }
                        // 64 = (8 << 3) | 0: field 8, timestamp, 64-bit varint.
                        case 64: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // 72 = (9 << 3) | 0: field 9, roomId, 32-bit varint. The text form of the
                        // room arrives separately as field 12.
                        case 72: {

                            roomId_ = input.readInt32();
                            break;
                        }
                        // 82 = (10 << 3) | 2: field 10, to, length-delimited text.
                        case 82: {
                            String s = input.readStringRequireUtf8();

                            to_ = s;
                            break;
                        }
                        // 88 = (11 << 3) | 0: field 11, business, varint.
                        case 88: {

                            business_ = input.readInt32();
                            break;
                        }
                        // 98 = (12 << 3) | 2: field 12, roomIdStr, length-delimited text.
                        case 98: {
                            String s = input.readStringRequireUtf8();

                            roomIdStr_ = s;
                            break;
                        }
                        // 106 = (13 << 3) | 2: field 13, callGuid, length-delimited text.
                        case 106: {
                            String s = input.readStringRequireUtf8();

                            callGuid_ = s;
                            break;
                        }
                        // 114 = (14 << 3) | 2: field 14, extra, the highest field number in this
                        // message. All 14 numbers stay below 16, so each tag fits in one byte.
                        case 114: {
                            String s = input.readStringRequireUtf8();

                            extra_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so
                // Builder.mergeFrom(CodedInputStream, ...) can still recover the fields read
                // before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so that the constructor's only checked
                // exception stays InvalidProtocolBufferException, again carrying the partial
                // message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even a partial message has a non-null
                // unknownFields holding the unknown tags read so far.
                this.unknownFields = unknownFields.build();
                // Base-class finishing step. This class extends GeneratedMessageV3 directly rather
                // than an extendable message type, so there are no extension fields to freeze.
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reading this static field of C2XSCall triggers that class's static initializer,
            // which assigns the field before the value is returned.
            return C2XSCall.videoCallRequestDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The outer static initializer creates the table from the descriptor and the property
            // names. ensureFieldAccessorsInitialized binds those names to this class's and the
            // Builder's methods on first use, and later calls return the same bound table.
            return C2XSCall.videoCallRequestAccessorTable
                    .ensureFieldAccessorsInitialized(
                            C2XSCall.VideoCallRequest.class, C2XSCall.VideoCallRequest.Builder.class);
        }

        /**
         * Protobuf enum {@code protocol.protobuf.VideoCallRequest.actionType}
         */
        public enum actionType
                implements ProtocolMessageEnum {
            /**
             * <code>CALL = 0;</code>
             */
            CALL(0),
            /**
             * <code>CANCEL = 1;</code>
             */
            CANCEL(1),
            /**
             * <code>TIMEOUT_CANCEL = 2;</code>
             */
            TIMEOUT_CANCEL(2),
            /**
             * <code>REJECT = 3;</code>
             */
            REJECT(3),
            /**
             * <code>ANSWER = 4;</code>
             */
            ANSWER(4),
            /**
             * <code>HANG_UP = 5;</code>
             */
            HANG_UP(5),
            /**
             * <code>BUSY = 6;</code>
             */
            BUSY(6),
            /**
             * <code>ON_CALLING = 7;</code>
             */
            ON_CALLING(7),
            /**
             * <code>ANTHOR_DOWN_USER = 8;</code>
             */
            ANTHOR_DOWN_USER(8),
            /**
             * <code>KEEPALIVE = 9;</code>
             */
            KEEPALIVE(9),
            /**
             * <code>APPLY_VOICE = 10;</code>
             */
            APPLY_VOICE(10),
            /**
             * <code>CANCLE_APPLY_VOICE = 11;</code>
             */
            CANCLE_APPLY_VOICE(11),
            /**
             * <code>USER_REJECT = 12;</code>
             */
            USER_REJECT(12),
            /**
             * <code>USER_ANSWER = 13;</code>
             */
            USER_ANSWER(13),
            /**
             * <code>START_LIVE = 14;</code>
             */
            START_LIVE(14),
            /**
             * <code>STOP_LIVE = 15;</code>
             */
            STOP_LIVE(15),
            /**
             * <code>ANTHOR_UP_USER = 16;</code>
             */
            ANTHOR_UP_USER(16),
            /**
             * <code>ENTER_LIVE = 17;</code>
             */
            ENTER_LIVE(17),
            /**
             * <code>LEAVE_LIVE = 18;</code>
             */
            LEAVE_LIVE(18),
            /**
             * <code>TOP_CAR = 19;</code>
             */
            TOP_CAR(19),
            /**
             * <code>ONLINE_USER_NUM = 20;</code>
             */
            ONLINE_USER_NUM(20),
            /**
             * <code>WHEAT_USER = 21;</code>
             */
            WHEAT_USER(21),
            /**
             * <code>CLOSE_CAMERA = 22;</code>
             */
            CLOSE_CAMERA(22),
            /**
             * <code>OPEN_CAMERA = 23;</code>
             */
            OPEN_CAMERA(23),
            /**
             * <code>CLOSE_MICROPHONE = 24;</code>
             */
            CLOSE_MICROPHONE(24),
            /**
             * <code>OPEN_MICROPHONE = 25;</code>
             */
            OPEN_MICROPHONE(25),
            /**
             * <code>ANTHOR_DOWN_USER_SUCCESS = 26;</code>
             */
            ANTHOR_DOWN_USER_SUCCESS(26),
            /**
             * <code>ANTHOR_DOWN_USER_FAILD = 27;</code>
             */
            ANTHOR_DOWN_USER_FAILD(27),
            /**
             * <code>ANTHOR_DOWN_USER_BY_SWITCH_MIC = 28;</code>
             */
            ANTHOR_DOWN_USER_BY_SWITCH_MIC(28),
            /**
             * <code>ANTHOR_DOWN_USER_SUCCESS_BY_SWITCH_MIC = 29;</code>
             */
            ANTHOR_DOWN_USER_SUCCESS_BY_SWITCH_MIC(29),
            /**
             * <code>ANTHOR_DOWN_USER_FAILD_BY_SWITCH_MIC = 30;</code>
             */
            ANTHOR_DOWN_USER_FAILD_BY_SWITCH_MIC(30),
            /**
             * <code>SUSPEND_LIVE = 31;</code>
             */
            SUSPEND_LIVE(31),
            /**
             * <code>RECOVER_LIVE = 32;</code>
             */
            RECOVER_LIVE(32),
            /**
             * <code>USER_INTO_BACKGROUND = 33;</code>
             */
            USER_INTO_BACKGROUND(33),
            /**
             * <code>USER_RECOVER = 34;</code>
             */
            USER_RECOVER(34),
            /**
             * <code>RESERVE_REMIND_START_LIVE = 35;</code>
             */
            RESERVE_REMIND_START_LIVE(35),
            /**
             * <code>NEW_ANCHOR_UP_USER = 36;</code>
             */
            NEW_ANCHOR_UP_USER(36),
            /**
             * <code>NEW_ANCHOR_REFUSE_USER = 37;</code>
             */
            NEW_ANCHOR_REFUSE_USER(37),
            /**
             * <code>CLIENT_CONTROL = 38;</code>
             */
            CLIENT_CONTROL(38),
            /**
             * <code>RESERVE_CALL = 39;</code>
             */
            RESERVE_CALL(39),
            /**
             * <code>USER_CLIENT_CONTROL = 40;</code>
             */
            USER_CLIENT_CONTROL(40),
            /**
             * <code>CLIENT_ANCHOR_POINT = 41;</code>
             */
            CLIENT_ANCHOR_POINT(41),
            /**
             * <code>VALIDATE_HAND_SHAKING_SOP = 42;</code>
             */
            VALIDATE_HAND_SHAKING_SOP(42),
            /**
             * <code>LIVE_APP_STATUS_INSPECT = 43;</code>
             */
            LIVE_APP_STATUS_INSPECT(43),
            /**
             * <code>CLIENT_APP_REVERT_STATUS = 44;</code>
             */
            CLIENT_APP_REVERT_STATUS(44),
            /**
             * <code>OPEN_PLATFORM_LIVE_MSG = 45;</code>
             */
            OPEN_PLATFORM_LIVE_MSG(45),
            /**
             * <code>MALL_LIVE_MSG = 46;</code>
             */
            MALL_LIVE_MSG(46),
            /**
             * <code>OPEN_PLATFORM_LIVE_OTHER_MSG = 47;</code>
             */
            OPEN_PLATFORM_LIVE_OTHER_MSG(47),
            /**
             * <code>BIZ_CUSTOM = 100;</code>
             */
            BIZ_CUSTOM(100),
            /**
             * <code>BIZ_MESSAGE = 101;</code>
             */
            BIZ_MESSAGE(101),
            /**
             * Stands for any wire number without a named constant. It has no number of its own, so
             * getNumber throws for it, and forNumber never returns it. Because it is declared
             * last, every named constant keeps its place in the ordinal order.
             */
            UNRECOGNIZED(-1),;

            /**
             * <code>CALL = 0;</code>
             */
            public static final int CALL_VALUE = 0;
            /**
             * <code>CANCEL = 1;</code>
             */
            public static final int CANCEL_VALUE = 1;
            /**
             * <code>TIMEOUT_CANCEL = 2;</code>
             */
            public static final int TIMEOUT_CANCEL_VALUE = 2;
            /**
             * <code>REJECT = 3;</code>
             */
            public static final int REJECT_VALUE = 3;
            /**
             * <code>ANSWER = 4;</code>
             */
            public static final int ANSWER_VALUE = 4;
            /**
             * <code>HANG_UP = 5;</code>
             */
            public static final int HANG_UP_VALUE = 5;
            /**
             * <code>BUSY = 6;</code>
             */
            public static final int BUSY_VALUE = 6;
            /**
             * <code>ON_CALLING = 7;</code>
             */
            public static final int ON_CALLING_VALUE = 7;
            /**
             * <code>ANTHOR_DOWN_USER = 8;</code>
             */
            public static final int ANTHOR_DOWN_USER_VALUE = 8;
            /**
             * <code>KEEPALIVE = 9;</code>
             */
            public static final int KEEPALIVE_VALUE = 9;
            /**
             * <code>APPLY_VOICE = 10;</code>
             */
            public static final int APPLY_VOICE_VALUE = 10;
            /**
             * <code>CANCLE_APPLY_VOICE = 11;</code>
             */
            public static final int CANCLE_APPLY_VOICE_VALUE = 11;
            /**
             * <code>USER_REJECT = 12;</code>
             */
            public static final int USER_REJECT_VALUE = 12;
            /**
             * <code>USER_ANSWER = 13;</code>
             */
            public static final int USER_ANSWER_VALUE = 13;
            /**
             * <code>START_LIVE = 14;</code>
             */
            public static final int START_LIVE_VALUE = 14;
            /**
             * <code>STOP_LIVE = 15;</code>
             */
            public static final int STOP_LIVE_VALUE = 15;
            /**
             * <code>ANTHOR_UP_USER = 16;</code>
             */
            public static final int ANTHOR_UP_USER_VALUE = 16;
            /**
             * <code>ENTER_LIVE = 17;</code>
             */
            public static final int ENTER_LIVE_VALUE = 17;
            /**
             * <code>LEAVE_LIVE = 18;</code>
             */
            public static final int LEAVE_LIVE_VALUE = 18;
            /**
             * <code>TOP_CAR = 19;</code>
             */
            public static final int TOP_CAR_VALUE = 19;
            /**
             * <code>ONLINE_USER_NUM = 20;</code>
             */
            public static final int ONLINE_USER_NUM_VALUE = 20;
            /**
             * <code>WHEAT_USER = 21;</code>
             */
            public static final int WHEAT_USER_VALUE = 21;
            /**
             * <code>CLOSE_CAMERA = 22;</code>
             */
            public static final int CLOSE_CAMERA_VALUE = 22;
            /**
             * <code>OPEN_CAMERA = 23;</code>
             */
            public static final int OPEN_CAMERA_VALUE = 23;
            /**
             * <code>CLOSE_MICROPHONE = 24;</code>
             */
            public static final int CLOSE_MICROPHONE_VALUE = 24;
            /**
             * <code>OPEN_MICROPHONE = 25;</code>
             */
            public static final int OPEN_MICROPHONE_VALUE = 25;
            /**
             * <code>ANTHOR_DOWN_USER_SUCCESS = 26;</code>
             */
            public static final int ANTHOR_DOWN_USER_SUCCESS_VALUE = 26;
            /**
             * <code>ANTHOR_DOWN_USER_FAILD = 27;</code>
             */
            public static final int ANTHOR_DOWN_USER_FAILD_VALUE = 27;
            /**
             * <code>ANTHOR_DOWN_USER_BY_SWITCH_MIC = 28;</code>
             */
            public static final int ANTHOR_DOWN_USER_BY_SWITCH_MIC_VALUE = 28;
            /**
             * <code>ANTHOR_DOWN_USER_SUCCESS_BY_SWITCH_MIC = 29;</code>
             */
            public static final int ANTHOR_DOWN_USER_SUCCESS_BY_SWITCH_MIC_VALUE = 29;
            /**
             * <code>ANTHOR_DOWN_USER_FAILD_BY_SWITCH_MIC = 30;</code>
             */
            public static final int ANTHOR_DOWN_USER_FAILD_BY_SWITCH_MIC_VALUE = 30;
            /**
             * <code>SUSPEND_LIVE = 31;</code>
             */
            public static final int SUSPEND_LIVE_VALUE = 31;
            /**
             * <code>RECOVER_LIVE = 32;</code>
             */
            public static final int RECOVER_LIVE_VALUE = 32;
            /**
             * <code>USER_INTO_BACKGROUND = 33;</code>
             */
            public static final int USER_INTO_BACKGROUND_VALUE = 33;
            /**
             * <code>USER_RECOVER = 34;</code>
             */
            public static final int USER_RECOVER_VALUE = 34;
            /**
             * <code>RESERVE_REMIND_START_LIVE = 35;</code>
             */
            public static final int RESERVE_REMIND_START_LIVE_VALUE = 35;
            /**
             * <code>NEW_ANCHOR_UP_USER = 36;</code>
             */
            public static final int NEW_ANCHOR_UP_USER_VALUE = 36;
            /**
             * <code>NEW_ANCHOR_REFUSE_USER = 37;</code>
             */
            public static final int NEW_ANCHOR_REFUSE_USER_VALUE = 37;
            /**
             * <code>CLIENT_CONTROL = 38;</code>
             */
            public static final int CLIENT_CONTROL_VALUE = 38;
            /**
             * <code>RESERVE_CALL = 39;</code>
             */
            public static final int RESERVE_CALL_VALUE = 39;
            /**
             * <code>USER_CLIENT_CONTROL = 40;</code>
             */
            public static final int USER_CLIENT_CONTROL_VALUE = 40;
            /**
             * <code>CLIENT_ANCHOR_POINT = 41;</code>
             */
            public static final int CLIENT_ANCHOR_POINT_VALUE = 41;
            /**
             * <code>VALIDATE_HAND_SHAKING_SOP = 42;</code>
             */
            public static final int VALIDATE_HAND_SHAKING_SOP_VALUE = 42;
            /**
             * <code>LIVE_APP_STATUS_INSPECT = 43;</code>
             */
            public static final int LIVE_APP_STATUS_INSPECT_VALUE = 43;
            /**
             * <code>CLIENT_APP_REVERT_STATUS = 44;</code>
             */
            public static final int CLIENT_APP_REVERT_STATUS_VALUE = 44;
            /**
             * <code>OPEN_PLATFORM_LIVE_MSG = 45;</code>
             */
            public static final int OPEN_PLATFORM_LIVE_MSG_VALUE = 45;
            /**
             * <code>MALL_LIVE_MSG = 46;</code>
             */
            public static final int MALL_LIVE_MSG_VALUE = 46;
            /**
             * <code>OPEN_PLATFORM_LIVE_OTHER_MSG = 47;</code>
             */
            public static final int OPEN_PLATFORM_LIVE_OTHER_MSG_VALUE = 47;
            /**
             * <code>BIZ_CUSTOM = 100;</code>
             */
            public static final int BIZ_CUSTOM_VALUE = 100;
            /**
             * <code>BIZ_MESSAGE = 101;</code>
             */
            public static final int BIZ_MESSAGE_VALUE = 101;


            /**
             * Returns the wire number given to the constant, which is not always its ordinal. Both
             * match up to OPEN_PLATFORM_LIVE_OTHER_MSG at 47, but BIZ_CUSTOM has ordinal 48 and
             * number 100, and BIZ_MESSAGE has ordinal 49 and number 101.
             */
            public final int getNumber() {
                // UNRECOGNIZED has no real number. Throwing here keeps its placeholder -1 from
                // being sent as though it were a value.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static actionType valueOf(int value) {
                // Kept only as an alias for forNumber, with the same null result for unknown
                // numbers.
                return forNumber(value);
            }

            /**
             * Maps a wire number to its constant with an explicit switch rather than an array
             * index, because the numbers jump from 47 to 100. For example, 46 gives MALL_LIVE_MSG
             * and 101 gives BIZ_MESSAGE.
             */
            public static actionType forNumber(int value) {
                switch (value) {
                    case 0:
                        return CALL;
                    case 1:
                        return CANCEL;
                    case 2:
                        return TIMEOUT_CANCEL;
                    case 3:
                        return REJECT;
                    case 4:
                        return ANSWER;
                    case 5:
                        return HANG_UP;
                    case 6:
                        return BUSY;
                    case 7:
                        return ON_CALLING;
                    case 8:
                        return ANTHOR_DOWN_USER;
                    case 9:
                        return KEEPALIVE;
                    case 10:
                        return APPLY_VOICE;
                    case 11:
                        return CANCLE_APPLY_VOICE;
                    case 12:
                        return USER_REJECT;
                    case 13:
                        return USER_ANSWER;
                    case 14:
                        return START_LIVE;
                    case 15:
                        return STOP_LIVE;
                    case 16:
                        return ANTHOR_UP_USER;
                    case 17:
                        return ENTER_LIVE;
                    case 18:
                        return LEAVE_LIVE;
                    case 19:
                        return TOP_CAR;
                    case 20:
                        return ONLINE_USER_NUM;
                    case 21:
                        return WHEAT_USER;
                    case 22:
                        return CLOSE_CAMERA;
                    case 23:
                        return OPEN_CAMERA;
                    case 24:
                        return CLOSE_MICROPHONE;
                    case 25:
                        return OPEN_MICROPHONE;
                    case 26:
                        return ANTHOR_DOWN_USER_SUCCESS;
                    case 27:
                        return ANTHOR_DOWN_USER_FAILD;
                    case 28:
                        return ANTHOR_DOWN_USER_BY_SWITCH_MIC;
                    case 29:
                        return ANTHOR_DOWN_USER_SUCCESS_BY_SWITCH_MIC;
                    case 30:
                        return ANTHOR_DOWN_USER_FAILD_BY_SWITCH_MIC;
                    case 31:
                        return SUSPEND_LIVE;
                    case 32:
                        return RECOVER_LIVE;
                    case 33:
                        return USER_INTO_BACKGROUND;
                    case 34:
                        return USER_RECOVER;
                    case 35:
                        return RESERVE_REMIND_START_LIVE;
                    case 36:
                        return NEW_ANCHOR_UP_USER;
                    case 37:
                        return NEW_ANCHOR_REFUSE_USER;
                    case 38:
                        return CLIENT_CONTROL;
                    case 39:
                        return RESERVE_CALL;
                    case 40:
                        return USER_CLIENT_CONTROL;
                    case 41:
                        return CLIENT_ANCHOR_POINT;
                    case 42:
                        return VALIDATE_HAND_SHAKING_SOP;
                    case 43:
                        return LIVE_APP_STATUS_INSPECT;
                    case 44:
                        return CLIENT_APP_REVERT_STATUS;
                    case 45:
                        return OPEN_PLATFORM_LIVE_MSG;
                    case 46:
                        return MALL_LIVE_MSG;
                    case 47:
                        return OPEN_PLATFORM_LIVE_OTHER_MSG;
                    case 100:
                        return BIZ_CUSTOM;
                    case 101:
                        return BIZ_MESSAGE;
                    default:
                        // Every number without a case returns null rather than UNRECOGNIZED, for
                        // example 48, 99, 102 or -1, so callers must check the result for null.
                        return null;
                }
            }

            public static Internal.EnumLiteMap<actionType>
            internalGetValueMap() {
                // Exposes the number-to-constant adapter for protobuf runtime code that looks
                // constants up by number.
                return internalValueMap;
            }

            /**
             * Delegates to forNumber, so lookups through this map also return null for numbers
             * outside 0–47, 100 and 101.
             */
            private static final Internal.EnumLiteMap<
                    actionType> internalValueMap =
                    new Internal.EnumLiteMap<actionType>() {
                        public actionType findValueByNumber(int number) {
                            return actionType.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Looks up the value descriptor by ordinal, which relies on the Java constants
                // being declared in the same order as the values in the enum's descriptor.
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                // Every constant shares the single descriptor of the enum type.
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Relies on this enum being the first enum type, at index 0, nested in
                // VideoCallRequest's descriptor.
                return C2XSCall.VideoCallRequest.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached copy of values(), because each values() call returns a new array.
             * valueOf(EnumValueDescriptor) indexes into it. It has 51 entries: 50 named constants
             * plus UNRECOGNIZED.
             */
            private static final actionType[] VALUES = values();

            public static actionType valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Value descriptors from any other enum type are rejected. The comparison is by
                // identity against this enum's descriptor.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // An index of -1 marks a value the descriptor does not know, which maps to
                // UNRECOGNIZED.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                // Relies on the descriptor index matching declaration order. For example, the
                // descriptor for BIZ_CUSTOM has index 48, and VALUES[48] is BIZ_CUSTOM.
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number passed to the constructor. It is -1 only for UNRECOGNIZED, which
             * getNumber guards against.
             */
            private final int value;

            private actionType(int value) {
                this.value = value;
            }
        }

        /**
         * Field number 1. hashCode also mixes it in just before the field's value.
         */
        public static final int FROM_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString with the same text. The getters below switch it to
         * whichever form was last requested, and volatile makes that switch visible to other
         * threads reading the same message.
         */
        private volatile Object from_;

        /**
         * <code>optional string from = 1;</code>
         */
        public String getFrom() {
            // Reads the field once into a local so that the type check and the cast see the same
            // object, even if another thread switches the stored form in between.
            Object ref = from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Writes the decoded String back so later getFrom calls skip decoding. Only the
                // stored form changes, not the text.
                from_ = s;
                return s;
            }
        }

        /**
         * <code>optional string from = 1;</code>
         */
        public ByteString
        getFromBytes() {
            // Encodes the text to UTF-8 once and stores the ByteString. writeTo and
            // getSerializedSize use this getter, so after the first serialization from_ is held as
            // bytes until getFrom switches it back.
            Object ref = from_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Switching forms is not a change to the message. Equality and the hash compare
                // through the String getters, so they stay the same.
                from_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 2. It is sent under tag 18 because the field is length-delimited.
         */
        public static final int FROMNAME_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString scheme as from_. It starts as "" from the no-arg constructor,
         * or holds whatever the parser or buildPartial put there.
         */
        private volatile Object fromName_;

        /**
         * <code>optional string fromName = 2;</code>
         */
        public String getFromName() {
            // Returns at once when the field already holds a String, which is the form the parser
            // stores.
            Object ref = fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Decodes once and keeps the result, so repeated reads after serialization cost
                // nothing extra.
                fromName_ = s;
                return s;
            }
        }

        /**
         * <code>optional string fromName = 2;</code>
         */
        public ByteString
        getFromNameBytes() {
            // Used by writeTo and getSerializedSize to test for emptiness and to get the bytes to
            // write.
            Object ref = fromName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the encoded form so a second serialization of the same message skips
                // re-encoding.
                fromName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 3, written under tag 24.
         */
        public static final int TYPE_FIELD_NUMBER = 3;
        /**
         * Plain int32 with default 0. On the wire, 0 is the same as not set: writeTo omits it and
         * the parser leaves 0 in place.
         */
        private int type_;

        /**
         * <code>optional int32 type = 3;</code>
         */
        public int getType() {
            return type_;
        }

        /**
         * Field number 4, written under tag 32.
         */
        public static final int OPTTYPE_FIELD_NUMBER = 4;
        /**
         * int32 like type_, with 0 as both its default and its not-set value.
         */
        private int optType_;

        /**
         * <code>optional int32 optType = 4;</code>
         */
        public int getOptType() {
            return optType_;
        }

        /**
         * Field number 5, sent under tag 42.
         */
        public static final int CALLERID_FIELD_NUMBER = 5;
        /**
         * String-or-ByteString holder like the other text fields. "" marks no value, and such a
         * value is never written.
         */
        private volatile Object callerId_;

        /**
         * <code>optional string callerId = 5;</code>
         */
        public String getCallerId() {
            // The String form is returned directly, so reads right after parsing cost no decoding.
            Object ref = callerId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Later calls return this cached String until getCallerIdBytes switches the field
                // back to bytes.
                callerId_ = s;
                return s;
            }
        }

        /**
         * <code>optional string callerId = 5;</code>
         */
        public ByteString
        getCallerIdBytes() {
            // Reading bytes after a String read re-encodes the text each time the two getters
            // alternate.
            Object ref = callerId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Keeps the encoded form for writeTo, which calls this getter and then passes
                // callerId_ to writeString.
                callerId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 6 in this message. VideoCallResponse numbers its own content field 2,
         * because field numbers are per message.
         */
        public static final int CONTENT_FIELD_NUMBER = 6;
        /**
         * Text field with "" as its unset value, kept as a String or a ByteString.
         */
        private volatile Object content_;

        /**
         * <code>optional string content = 6;</code>
         */
        public String getContent() {
            // Fast path when content_ already holds a String.
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded text for later getContent calls.
                content_ = s;
                return s;
            }
        }

        /**
         * <code>optional string content = 6;</code>
         */
        public ByteString
        getContentBytes() {
            // Serialization reads this field through here, which leaves it in ByteString form.
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the bytes so getSerializedSize and writeTo do not both encode the text.
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 7, tag 56.
         */
        public static final int MSGID_FIELD_NUMBER = 7;
        /**
         * Signed 64-bit value. 0 is both its default and its not-set value, so a msgId of 0 is
         * never written.
         */
        private long msgId_;

        /**
         * <code>optional int64 msgId = 7;</code>
         */
        public long getMsgId() {
            return msgId_;
        }

        /**
         * Field number 8, tag 64.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        /**
         * int64 with default 0. Any nonzero value is written, including negative ones, which take
         * ten varint bytes.
         */
        private long timestamp_;

        /**
         * <code>optional int64 timestamp = 8;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Field number 9, tag 72.
         */
        public static final int ROOMID_FIELD_NUMBER = 9;
        /**
         * int32 room number. 0 means unset and is not written.
         */
        private int roomId_;

        /**
         * <code>optional int32 roomId = 9;</code>
         */
        public int getRoomId() {
            return roomId_;
        }

        /**
         * Field number 10, tag 82.
         */
        public static final int TO_FIELD_NUMBER = 10;
        /**
         * Text holder following the same String-or-ByteString scheme.
         */
        private volatile Object to_;

        /**
         * <code>optional string to = 10;</code>
         */
        public String getTo() {
            // Returns the String form without conversion when that is what is stored.
            Object ref = to_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String for later reads.
                to_ = s;
                return s;
            }
        }

        /**
         * <code>optional string to = 10;</code>
         */
        public ByteString
        getToBytes() {
            // Used by serialization and for the emptiness test in writeTo.
            Object ref = to_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the UTF-8 bytes for reuse by the next serialization.
                to_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 11, tag 88.
         */
        public static final int BUSINESS_FIELD_NUMBER = 11;
        /**
         * int32 with default 0, skipped on the wire when 0.
         */
        private int business_;

        /**
         * <code>optional int32 business = 11;</code>
         */
        public int getBusiness() {
            return business_;
        }

        /**
         * Field number 12 in this message, written under tag 98.
         */
        public static final int ROOMIDSTR_FIELD_NUMBER = 12;
        /**
         * Text form of the room, held separately from the int32 roomId_. The two are read and
         * written independently, and neither is derived from the other.
         */
        private volatile Object roomIdStr_;

        /**
         * <code>optional string roomIdStr = 12;</code>
         */
        public String getRoomIdStr() {
            // Fast path when roomIdStr_ already holds a String.
            Object ref = roomIdStr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded text.
                roomIdStr_ = s;
                return s;
            }
        }

        /**
         * <code>optional string roomIdStr = 12;</code>
         */
        public ByteString
        getRoomIdStrBytes() {
            // Called from writeTo and getSerializedSize.
            Object ref = roomIdStr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Keeps the bytes so re-serialization skips encoding.
                roomIdStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 13, tag 106.
         */
        public static final int CALLGUID_FIELD_NUMBER = 13;
        /**
         * Text field kept as a String or a ByteString, with "" meaning unset.
         */
        private volatile Object callGuid_;

        /**
         * <code>optional string callGuid = 13;</code>
         */
        public String getCallGuid() {
            // Returns the String form directly when stored.
            Object ref = callGuid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String.
                callGuid_ = s;
                return s;
            }
        }

        /**
         * <code>optional string callGuid = 13;</code>
         */
        public ByteString
        getCallGuidBytes() {
            // Used by serialization.
            Object ref = callGuid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the encoded bytes for reuse.
                callGuid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 14, tag 114, the last field in this message.
         */
        public static final int EXTRA_FIELD_NUMBER = 14;
        /**
         * Text field kept as a String or a ByteString, with "" meaning unset.
         */
        private volatile Object extra_;

        /**
         * <code>optional string extra = 14;</code>
         */
        public String getExtra() {
            // Returns the String form directly when stored.
            Object ref = extra_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String.
                extra_ = s;
                return s;
            }
        }

        /**
         * <code>optional string extra = 14;</code>
         */
        public ByteString
        getExtraBytes() {
            // Used by serialization.
            Object ref = extra_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the encoded bytes for reuse.
                extra_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked and 1 means initialized. The message has no required fields, so
         * the first check stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            // The cached byte is read into a local once, so the two tests below agree with each
            // other.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing needs checking because every field is optional with a default, so the result
            // is always true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calls getFromBytes rather than inspecting from_ so the emptiness test works
            // whichever form the field holds. It also leaves from_ as bytes for the write that
            // follows.
            if (!getFromBytes().isEmpty()) {
                // writeString accepts either a String or a ByteString, so the raw field is passed
                // in. After the getter call above it is a ByteString.
                GeneratedMessageV3.writeString(output, 1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, fromName_);
            }
            // Zero is the proto3 default and is skipped. A message whose declared fields are all
            // default writes only its unknown fields, which may be zero bytes.
            if (type_ != 0) {
                output.writeInt32(3, type_);
            }
            if (optType_ != 0) {
                output.writeInt32(4, optType_);
            }
            // Fields are written in ascending number order (1, 2, 3 …), the same order
            // getSerializedSize counts them.
            if (!getCallerIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, callerId_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, content_);
            }
            // 64-bit fields use the same skip-on-zero rule as the int32 fields, with an explicit
            // 0L comparison.
            if (msgId_ != 0L) {
                output.writeInt64(7, msgId_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(8, timestamp_);
            }
            if (roomId_ != 0) {
                output.writeInt32(9, roomId_);
            }
            if (!getToBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, to_);
            }
            if (business_ != 0) {
                output.writeInt32(11, business_);
            }
            if (!getRoomIdStrBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, roomIdStr_);
            }
            if (!getCallGuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, callGuid_);
            }
            if (!getExtraBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, extra_);
            }
            // Unknown fields go last, after all declared fields. A message parsed from a wider
            // schema therefore writes those extra fields back out.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1 in the base class. A built message never changes, so the
            // first computed size is reused by every later call, including the ones writeTo's
            // callers make.
            int size = memoizedSize;
            if (size != -1) return size;

            // The size is built from the same conditions writeTo uses, so the count matches the
            // bytes written.
            size = 0;
            if (!getFromBytes().isEmpty()) {
                // computeStringSize counts the one-byte tag, the varint length and the UTF-8
                // bytes. For example, from = "abc" costs 1 + 1 + 3 = 5 bytes.
                size += GeneratedMessageV3.computeStringSize(1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, fromName_);
            }
            if (type_ != 0) {
                // computeInt32Size counts the tag plus the varint. For example, type = 5 costs 2
                // bytes, while type = -1 costs 1 + 10 = 11 bytes because negative int32 values are
                // written as ten-byte varints.
                size += CodedOutputStream
                        .computeInt32Size(3, type_);
            }
            if (optType_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, optType_);
            }
            if (!getCallerIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, callerId_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, content_);
            }
            if (msgId_ != 0L) {
                // For example, msgId = 300 encodes as the two-byte varint AC 02, so with its tag
                // it costs 3 bytes.
                size += CodedOutputStream
                        .computeInt64Size(7, msgId_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(8, timestamp_);
            }
            if (roomId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(9, roomId_);
            }
            if (!getToBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, to_);
            }
            if (business_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(11, business_);
            }
            if (!getRoomIdStrBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(12, roomIdStr_);
            }
            if (!getCallGuidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(13, callGuid_);
            }
            if (!getExtraBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, extra_);
            }
            // Adds the bytes that unknownFields.writeTo will emit, so the total matches writeTo
            // exactly.
            size += unknownFields.getSerializedSize();
            // Cached only after the full sum, so a half-computed value is never stored.
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut. This also covers comparing DEFAULT_INSTANCE with itself.
            if (obj == this) {
                return true;
            }
            // Anything that is not a VideoCallRequest is handed to the base-class equals instead
            // of being rejected here.
            if (!(obj instanceof C2XSCall.VideoCallRequest)) {
                return super.equals(obj);
            }
            VideoCallRequest other = (VideoCallRequest) obj;

            // Compares through the String getters, so two messages are equal even when one holds a
            // field as a ByteString and the other as a String. These calls may also cache the
            // decoded String in both messages.
            if (!getFrom()
                    .equals(other.getFrom())) return false;
            if (!getFromName()
                    .equals(other.getFromName())) return false;
            // Numeric fields compare by value, and the checks run in field-number order, stopping
            // at the first difference.
            if (getType()
                    != other.getType()) return false;
            if (getOptType()
                    != other.getOptType()) return false;
            if (!getCallerId()
                    .equals(other.getCallerId())) return false;
            if (!getContent()
                    .equals(other.getContent())) return false;
            if (getMsgId()
                    != other.getMsgId()) return false;
            if (getTimestamp()
                    != other.getTimestamp()) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (!getTo()
                    .equals(other.getTo())) return false;
            if (getBusiness()
                    != other.getBusiness()) return false;
            if (!getRoomIdStr()
                    .equals(other.getRoomIdStr())) return false;
            if (!getCallGuid()
                    .equals(other.getCallGuid())) return false;
            if (!getExtra()
                    .equals(other.getExtra())) return false;
            // Unknown fields count toward equality. Two messages with the same declared fields but
            // different unknown tags are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 also means not computed. A hash that happens to come out as 0 is therefore
            // recomputed on every call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Mixes in the descriptor, then for each field its number times 37 and its value times
            // 53, in field-number order. For example, the first step gives 19 * 41 +
            // descriptorHash = 779 + descriptorHash.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + FROM_FIELD_NUMBER;
            // Uses String.hashCode of the decoded text, so a field stored as bytes hashes the same
            // as one stored as a String.
            hash = (53 * hash) + getFrom().hashCode();
            hash = (37 * hash) + FROMNAME_FIELD_NUMBER;
            hash = (53 * hash) + getFromName().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            // int fields are added as they are, so type = 3 adds 53 * hash + 3.
            hash = (53 * hash) + getType();
            hash = (37 * hash) + OPTTYPE_FIELD_NUMBER;
            hash = (53 * hash) + getOptType();
            hash = (37 * hash) + CALLERID_FIELD_NUMBER;
            hash = (53 * hash) + getCallerId().hashCode();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            // Internal.hashLong folds 64 bits into an int as (int) (v ^ (v >>> 32)), the same as
            // Long.hashCode.
            hash = (53 * hash) + Internal.hashLong(
                    getMsgId());
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + getRoomId();
            hash = (37 * hash) + TO_FIELD_NUMBER;
            hash = (53 * hash) + getTo().hashCode();
            hash = (37 * hash) + BUSINESS_FIELD_NUMBER;
            hash = (53 * hash) + getBusiness();
            hash = (37 * hash) + ROOMIDSTR_FIELD_NUMBER;
            hash = (53 * hash) + getRoomIdStr().hashCode();
            hash = (37 * hash) + CALLGUID_FIELD_NUMBER;
            hash = (53 * hash) + getCallGuid().hashCode();
            hash = (37 * hash) + EXTRA_FIELD_NUMBER;
            hash = (53 * hash) + getExtra().hashCode();
            // The unknown fields are mixed in last with their own multiplier, matching their place
            // in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            // Cached for later calls. This is sound because the message's fields do not change
            // after it is built.
            memoizedHashCode = hash;
            return hash;
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Every parseFrom overload goes through PARSER. Its parsePartialFrom runs the stream
            // constructor, and the non-partial parseFrom then checks isInitialized, which always
            // passes here.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Same path with the registry passed through. The stream constructor throws
            // NullPointerException if the registry is null.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // ByteString input. A truncated or malformed payload throws
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Byte-array input. An empty array gives a message equal to the default instance.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallRequest parseFrom(java.io.InputStream input)
                throws IOException {
            // parseWithIOException unwraps an InvalidProtocolBufferException that wraps a stream
            // IOException and rethrows the original IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Stream variant with a registry, with the same unwrapping of the underlying
            // IOException.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2XSCall.VideoCallRequest parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can share one stream. It returns null if the stream ends before the prefix.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delimited read with a registry, using the same length-prefix framing.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from an already-open CodedInputStream until its end or current limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // CodedInputStream variant with a registry.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public C2XSCall.VideoCallRequest.Builder newBuilderForType() {
            // Same as the static newBuilder(), so instance and static paths give identical empty
            // builders.
            return newBuilder();
        }

        public static C2XSCall.VideoCallRequest.Builder newBuilder() {
            // Because toBuilder skips the merge for the default instance, this returns a plain new
            // Builder with all defaults.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static C2XSCall.VideoCallRequest.Builder newBuilder(C2XSCall.VideoCallRequest prototype) {
            // Starts from defaults and merges the prototype. That copies only the prototype's
            // non-default fields plus its unknown fields, which gives a builder equal to the
            // prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public C2XSCall.VideoCallRequest.Builder toBuilder() {
            // Merging the default instance would copy nothing, so that case is skipped. Any other
            // message is merged into a new Builder and the message itself stays unchanged.
            return this == DEFAULT_INSTANCE
                    ? new C2XSCall.VideoCallRequest.Builder() : new C2XSCall.VideoCallRequest.Builder().mergeFrom(this);
        }

        @Override
        protected C2XSCall.VideoCallRequest.Builder newBuilderForType(
                BuilderParent parent) {
            // Builds a Builder linked to a parent builder, which the base class notifies through
            // onChanged when fields change.
            C2XSCall.VideoCallRequest.Builder builder = new C2XSCall.VideoCallRequest.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protocol.protobuf.VideoCallRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                C2XSCall.VideoCallRequestOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor the message class returns, read from the outer class's static
                // state.
                return C2XSCall.videoCallRequestDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table, which binds both this Builder's and the
                // message's methods.
                return C2XSCall.videoCallRequestAccessorTable
                        .ensureFieldAccessorsInitialized(
                                C2XSCall.VideoCallRequest.class, C2XSCall.VideoCallRequest.Builder.class);
            }

            // Construct using C2XSCall.VideoCallRequest.newBuilder()
            private Builder() {
                // Runs the shared initialization hook. The hook does nothing for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Records the parent so that changes made through this builder are reported
                // upward.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // The body is empty because this message has no nested message fields that would
                // need field builders.
                if (C2XSCall.VideoCallRequest.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // The base class clears unknown fields. Each declared field is then reset to its
                // default, so the Builder ends up equal to a new one.
                super.clear();
                // "" is the default for every text field. These Object fields must never be null.
                from_ = "";

                fromName_ = "";

                // 0 and 0L are the numeric defaults, the same values writeTo skips.
                type_ = 0;

                optType_ = 0;

                callerId_ = "";

                content_ = "";

                msgId_ = 0L;

                timestamp_ = 0L;

                roomId_ = 0;

                to_ = "";

                business_ = 0;

                roomIdStr_ = "";

                callGuid_ = "";

                extra_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Returns the same descriptor as the static getDescriptor above.
                return C2XSCall.videoCallRequestDescriptor;
            }

            @Override
            public C2XSCall.VideoCallRequest getDefaultInstanceForType() {
                // Reached through the outer class's DEFAULT_INSTANCE, which the static block
                // creates on class load.
                return C2XSCall.VideoCallRequest.getDefaultInstance();
            }

            @Override
            public C2XSCall.VideoCallRequest build() {
                // isInitialized always returns true for this type, so build and buildPartial give
                // the same result and the exception branch is never taken.
                C2XSCall.VideoCallRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public C2XSCall.VideoCallRequest buildPartial() {
                // The constructor takes only the builder's unknown fields. Every declared field is
                // then copied by hand, with text fields passed in their raw String or ByteString
                // form.
                VideoCallRequest result = new VideoCallRequest(this);
                result.from_ = from_;
                result.fromName_ = fromName_;
                result.type_ = type_;
                result.optType_ = optType_;
                result.callerId_ = callerId_;
                result.content_ = content_;
                result.msgId_ = msgId_;
                result.timestamp_ = timestamp_;
                result.roomId_ = roomId_;
                result.to_ = to_;
                result.business_ = business_;
                result.roomIdStr_ = roomIdStr_;
                result.callGuid_ = callGuid_;
                result.extra_ = extra_;
                // Tells the base class the builder's state has been captured. This matters only
                // for a builder attached to a parent.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Goes through the base class and returns a Builder with the same field values as
                // this one.
                return super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters delegate to the base class, which uses the accessor table.
                // The camel-case names in the static initializer must therefore match this
                // Builder's methods.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflective clear for one field, routed through the same accessor table.
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // The schema declares no oneof groups, so this only forwards to the base class.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                // No field here is repeated. The call is forwarded to the base class, which
                // handles it through the accessor table.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Forwarded to the base class like the other reflective mutators.
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A VideoCallRequest takes the typed path below. Any other Message goes to the
                // base class, which merges through descriptors and rejects a message of a
                // different type.
                if (other instanceof C2XSCall.VideoCallRequest) {
                    return mergeFrom((C2XSCall.VideoCallRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(C2XSCall.VideoCallRequest other) {
                // Merging the default instance changes nothing, so the method returns at once and
                // skips even the final onChanged call.
                if (other == C2XSCall.VideoCallRequest.getDefaultInstance()) return this;
                // Only a non-empty string overwrites, so a merge can set a field but never clear
                // it. If this builder has from "a" and other has from "", from stays "a". The raw
                // Object is copied, keeping other's current form.
                if (!other.getFrom().isEmpty()) {
                    from_ = other.from_;
                    onChanged();
                }
                if (!other.getFromName().isEmpty()) {
                    fromName_ = other.fromName_;
                    onChanged();
                }
                // Numeric fields follow the same rule. A builder with type 5 keeps 5 when merged
                // with a message whose type is 0, while type 7 replaces it. setType also calls
                // onChanged.
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getOptType() != 0) {
                    setOptType(other.getOptType());
                }
                // Same non-empty rule for callerId. The getter call may switch other's stored form
                // to String.
                if (!other.getCallerId().isEmpty()) {
                    callerId_ = other.callerId_;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                // msgId overwrites only when nonzero, so a merged message cannot reset it to 0.
                if (other.getMsgId() != 0L) {
                    setMsgId(other.getMsgId());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                // Copies to only when it is non-empty, using the raw stored object.
                if (!other.getTo().isEmpty()) {
                    to_ = other.to_;
                    onChanged();
                }
                if (other.getBusiness() != 0) {
                    setBusiness(other.getBusiness());
                }
                // roomIdStr is merged independently of roomId, so one can change without the
                // other.
                if (!other.getRoomIdStr().isEmpty()) {
                    roomIdStr_ = other.roomIdStr_;
                    onChanged();
                }
                if (!other.getCallGuid().isEmpty()) {
                    callGuid_ = other.callGuid_;
                    onChanged();
                }
                if (!other.getExtra().isEmpty()) {
                    extra_ = other.extra_;
                    onChanged();
                }
                // Unknown fields are combined with this builder's unknown fields rather than
                // replacing them.
                this.mergeUnknownFields(other.unknownFields);
                // Called even when no field above changed, so a parent builder is notified after
                // every non-default merge.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields exist, so a Builder is always buildable.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message first and merges it afterwards, so this builder's
                // fields are overwritten only by parsed values that are not defaults.
                C2XSCall.VideoCallRequest parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, which would always pass for
                    // this type anyway.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message stored in the exception is recovered.
                    // The finally block then merges the fields read before the failure, and the
                    // caller sees the underlying IOException if there was one.
                    parsedMessage = (C2XSCall.VideoCallRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // parsedMessage is null only when the exception carried no partial message. In
                    // that case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts as "" so a new Builder reads as empty. Like the message field it holds a
             * String or a ByteString, but it is not volatile because builders are not thread-safe.
             */
            private Object from_ = "";

            /**
             * <code>optional string from = 1;</code>
             */
            public String getFrom() {
                Object ref = from_;
                // Tests for the non-String form first, the mirror image of the message getter,
                // with the same result.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    // Caches the decoded String so later reads and buildPartial pass the String
                    // along.
                    from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string from = 1;</code>
             */
            public ByteString
            getFromBytes() {
                Object ref = from_;
                // Returns bytes, encoding once and caching them when the field holds a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    from_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string from = 1;</code>
             */
            public Builder setFrom(
                    String value) {
                // Null is rejected because the field must always hold a String or a ByteString.
                // The empty string is how a caller stores no value.
                if (value == null) {
                    throw new NullPointerException();
                }

                // The String is stored as is. Encoding to bytes waits until something asks for
                // bytes.
                from_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string from = 1;</code>
             */
            public Builder clearFrom() {

                // getDefaultInstance().getFrom() is always "", because the default instance sets
                // it in its constructor. This is equivalent to setFrom("").
                from_ = getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            /**
             * <code>optional string from = 1;</code>
             */
            public Builder setFromBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8. That keeps the field decodable by getFrom and writable as a proto3
                // string.
                checkByteStringIsUtf8(value);

                // ByteString is immutable, so the caller's instance is stored without a copy.
                from_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder-side holder for field 2, starting at "".
             */
            private Object fromName_ = "";

            /**
             * <code>optional string fromName = 2;</code>
             */
            public String getFromName() {
                Object ref = fromName_;
                // Converts bytes to a String on first read and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string fromName = 2;</code>
             */
            public ByteString
            getFromNameBytes() {
                Object ref = fromName_;
                // Encodes on demand and caches the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fromName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string fromName = 2;</code>
             */
            public Builder setFromName(
                    String value) {
                // Null is refused, and "" stands for no value.
                if (value == null) {
                    throw new NullPointerException();
                }

                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string fromName = 2;</code>
             */
            public Builder clearFromName() {

                // Resets to the default instance's value, which is "".
                fromName_ = getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            /**
             * <code>optional string fromName = 2;</code>
             */
            public Builder setFromNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is refused here, so it never reaches a built message.
                checkByteStringIsUtf8(value);

                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of type, starting at 0.
             */
            private int type_;

            /**
             * <code>optional int32 type = 3;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>optional int32 type = 3;</code>
             */
            public Builder setType(int value) {
                // Any int is accepted, including negative numbers and 0. A value of 0 reads as
                // unset on the wire.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 type = 3;</code>
             */
            public Builder clearType() {

                // Same effect as setType(0), including the onChanged notification.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of optType, starting at 0.
             */
            private int optType_;

            /**
             * <code>optional int32 optType = 4;</code>
             */
            public int getOptType() {
                return optType_;
            }

            /**
             * <code>optional int32 optType = 4;</code>
             */
            public Builder setOptType(int value) {
                // Stores any int. 0 means it will not be written.
                optType_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 optType = 4;</code>
             */
            public Builder clearOptType() {

                // Back to the default 0.
                optType_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 5, starting at "".
             */
            private Object callerId_ = "";

            /**
             * <code>optional string callerId = 5;</code>
             */
            public String getCallerId() {
                Object ref = callerId_;
                // Decodes and caches when the field holds bytes.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    callerId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string callerId = 5;</code>
             */
            public ByteString
            getCallerIdBytes() {
                Object ref = callerId_;
                // Encodes and caches when the field holds a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    callerId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string callerId = 5;</code>
             */
            public Builder setCallerId(
                    String value) {
                // Null is refused so the field always holds a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                callerId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string callerId = 5;</code>
             */
            public Builder clearCallerId() {

                // Default instance value, always "".
                callerId_ = getDefaultInstance().getCallerId();
                onChanged();
                return this;
            }

            /**
             * <code>optional string callerId = 5;</code>
             */
            public Builder setCallerIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Byte input must be valid UTF-8 or IllegalArgumentException is thrown.
                checkByteStringIsUtf8(value);

                callerId_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 6, content, starting at "".
             */
            private Object content_ = "";

            /**
             * <code>optional string content = 6;</code>
             */
            public String getContent() {
                Object ref = content_;
                // Bytes are decoded once and then cached as a String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string content = 6;</code>
             */
            public ByteString
            getContentBytes() {
                Object ref = content_;
                // A String is encoded once and then cached as bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string content = 6;</code>
             */
            public Builder setContent(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string content = 6;</code>
             */
            public Builder clearContent() {

                // Resets to "".
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * <code>optional string content = 6;</code>
             */
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8.
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of msgId, starting at 0L.
             */
            private long msgId_;

            /**
             * <code>optional int64 msgId = 7;</code>
             */
            public long getMsgId() {
                return msgId_;
            }

            /**
             * <code>optional int64 msgId = 7;</code>
             */
            public Builder setMsgId(long value) {
                // Accepts the full long range. 0L is not written on serialization.
                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 msgId = 7;</code>
             */
            public Builder clearMsgId() {

                // Back to 0L.
                msgId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of timestamp, starting at 0L.
             */
            private long timestamp_;

            /**
             * <code>optional int64 timestamp = 8;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>optional int64 timestamp = 8;</code>
             */
            public Builder setTimestamp(long value) {
                // Any long is accepted as is, with no range check.
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 timestamp = 8;</code>
             */
            public Builder clearTimestamp() {

                // Back to 0L.
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of roomId, starting at 0.
             */
            private int roomId_;

            /**
             * <code>optional int32 roomId = 9;</code>
             */
            public int getRoomId() {
                return roomId_;
            }

            /**
             * <code>optional int32 roomId = 9;</code>
             */
            public Builder setRoomId(int value) {
                // Any int is accepted. 0 reads as unset.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 roomId = 9;</code>
             */
            public Builder clearRoomId() {

                // Back to 0.
                roomId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 10, to, starting at "".
             */
            private Object to_ = "";

            /**
             * <code>optional string to = 10;</code>
             */
            public String getTo() {
                Object ref = to_;
                // Decodes stored bytes and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    to_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string to = 10;</code>
             */
            public ByteString
            getToBytes() {
                Object ref = to_;
                // Encodes a stored String and caches the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    to_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string to = 10;</code>
             */
            public Builder setTo(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                to_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string to = 10;</code>
             */
            public Builder clearTo() {

                // Resets to "".
                to_ = getDefaultInstance().getTo();
                onChanged();
                return this;
            }

            /**
             * <code>optional string to = 10;</code>
             */
            public Builder setToBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8 before storing.
                checkByteStringIsUtf8(value);

                to_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of business, starting at 0.
             */
            private int business_;

            /**
             * <code>optional int32 business = 11;</code>
             */
            public int getBusiness() {
                return business_;
            }

            /**
             * <code>optional int32 business = 11;</code>
             */
            public Builder setBusiness(int value) {
                // Any int is accepted.
                business_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 business = 11;</code>
             */
            public Builder clearBusiness() {

                // Back to 0.
                business_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 12, starting at "".
             */
            private Object roomIdStr_ = "";

            /**
             * <code>optional string roomIdStr = 12;</code>
             */
            public String getRoomIdStr() {
                Object ref = roomIdStr_;
                // Decodes stored bytes and caches them as a String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomIdStr_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string roomIdStr = 12;</code>
             */
            public ByteString
            getRoomIdStrBytes() {
                Object ref = roomIdStr_;
                // Encodes a stored String and caches the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomIdStr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string roomIdStr = 12;</code>
             */
            public Builder setRoomIdStr(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                roomIdStr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string roomIdStr = 12;</code>
             */
            public Builder clearRoomIdStr() {

                // Resets to "".
                roomIdStr_ = getDefaultInstance().getRoomIdStr();
                onChanged();
                return this;
            }

            /**
             * <code>optional string roomIdStr = 12;</code>
             */
            public Builder setRoomIdStrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8 before storing.
                checkByteStringIsUtf8(value);

                roomIdStr_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 13, starting at "".
             */
            private Object callGuid_ = "";

            /**
             * <code>optional string callGuid = 13;</code>
             */
            public String getCallGuid() {
                Object ref = callGuid_;
                // Decodes and caches when holding bytes.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    callGuid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string callGuid = 13;</code>
             */
            public ByteString
            getCallGuidBytes() {
                Object ref = callGuid_;
                // Encodes and caches when holding a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    callGuid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string callGuid = 13;</code>
             */
            public Builder setCallGuid(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                callGuid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string callGuid = 13;</code>
             */
            public Builder clearCallGuid() {

                // Resets to "".
                callGuid_ = getDefaultInstance().getCallGuid();
                onChanged();
                return this;
            }

            /**
             * <code>optional string callGuid = 13;</code>
             */
            public Builder setCallGuidBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8.
                checkByteStringIsUtf8(value);

                callGuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 14, starting at "".
             */
            private Object extra_ = "";

            /**
             * <code>optional string extra = 14;</code>
             */
            public String getExtra() {
                Object ref = extra_;
                // Decodes and caches when holding bytes.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    extra_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string extra = 14;</code>
             */
            public ByteString
            getExtraBytes() {
                Object ref = extra_;
                // Encodes and caches when holding a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    extra_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string extra = 14;</code>
             */
            public Builder setExtra(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                extra_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string extra = 14;</code>
             */
            public Builder clearExtra() {

                // Resets to "".
                extra_ = getDefaultInstance().getExtra();
                onChanged();
                return this;
            }

            /**
             * <code>optional string extra = 14;</code>
             */
            public Builder setExtraBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8.
                checkByteStringIsUtf8(value);

                extra_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set, unlike mergeUnknownFields, which combines
                // the two.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Combines the given unknown fields with those already held.
                // mergeFrom(VideoCallRequest) relies on this.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-default message. newBuilder, toBuilder, the typed mergeFrom and the clear
         * methods compare against it or read from it.
         */
        private static final C2XSCall.VideoCallRequest DEFAULT_INSTANCE;

        static {
            // Created with the no-arg constructor, so every text field is "" and every number is
            // 0.
            DEFAULT_INSTANCE = new C2XSCall.VideoCallRequest();
        }

        public static C2XSCall.VideoCallRequest getDefaultInstance() {
            // Always returns the same instance, so identity comparisons against it, as in
            // mergeFrom and toBuilder, are reliable.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser shared by every parse entry point. AbstractParser supplies the
         * byte-array, ByteString, ByteBuffer and delimited variants on top of this one method.
         */
        private static final Parser<VideoCallRequest>
                PARSER = new AbstractParser<VideoCallRequest>() {
            @Override
            public C2XSCall.VideoCallRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Builds the message directly from the stream. No builder is involved, and a
                // failure carries the partial message in the exception.
                return new C2XSCall.VideoCallRequest(input, extensionRegistry);
            }
        };

        public static Parser<VideoCallRequest> parser() {
            // Static access to the shared parser, for code that needs a Parser instance rather
            // than the parseFrom helpers.
            return PARSER;
        }

        @Override
        public Parser<VideoCallRequest> getParserForType() {
            // Instance access to the same parser.
            return PARSER;
        }

        @Override
        public C2XSCall.VideoCallRequest getDefaultInstanceForType() {
            // Same shared default instance as getDefaultInstance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by VideoCallResponse and its Builder. It declares seven fields, three
     * of them text fields with both String and ByteString getters.
     */
    public interface VideoCallResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * <code>optional int32 status = 1;</code>
         */
        int getStatus();

        /**
         * <code>optional string content = 2;</code>
         */
        String getContent();

        /**
         * <code>optional string content = 2;</code>
         */
        ByteString
        getContentBytes();

        /**
         * <code>optional int32 roomId = 3;</code>
         */
        int getRoomId();

        /**
         * <code>optional int64 msgId = 4;</code>
         */
        long getMsgId();

        /**
         * <code>optional int64 timestamp = 5;</code>
         */
        long getTimestamp();

        /**
         * <code>optional string errorMessage = 6;</code>
         */
        String getErrorMessage();

        /**
         * <code>optional string errorMessage = 6;</code>
         */
        ByteString
        getErrorMessageBytes();

        /**
         * <code>optional string roomIdStr = 7;</code>
         */
        String getRoomIdStr();

        /**
         * <code>optional string roomIdStr = 7;</code>
         */
        ByteString
        getRoomIdStrBytes();
    }

    /**
     * Protobuf type {@code protocol.protobuf.VideoCallResponse}
     */
    public static final class VideoCallResponse extends
            GeneratedMessageV3 implements
            VideoCallResponseOrBuilder {
        /**
         * Fixed so that the serialization identifier does not depend on the class's computed
         * structure.
         */
        private static final long serialVersionUID = 0L;

        // Use VideoCallResponse.newBuilder() to construct.
        private VideoCallResponse(GeneratedMessageV3.Builder<?> builder) {
            // The base class keeps the builder's unknown fields, and buildPartial copies the seven
            // declared fields afterwards.
            super(builder);
        }

        /**
         * Sets only the three text fields, since the int and long fields default to 0 on their
         * own. No Object field is ever left null.
         */
        private VideoCallResponse() {
            content_ = "";
            errorMessage_ = "";
            roomIdStr_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Tags not declared in this message's schema, kept so writeTo emits them again.
            return unknownFields;
        }

        /**
         * Stream parser for the response. It follows the same loop, error handling and
         * unknown-field rules as the request's parsing constructor, with this message's own tags.
         */
        private VideoCallResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starts from all defaults so absent fields read as "" or 0.
            this();
            // A null registry fails at once with NullPointerException.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects unrecognised tags for unknownFields.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Tags here are specific to this message. For example, 24 means roomId (field
                    // 3) here but type in VideoCallRequest.
                    int tag = input.readTag();
                    switch (tag) {
                        // End of input ends the message.
                        case 0:

                            done = true;
                            break;
                        // Unmatched tags, or a declared field with the wrong wire type, are kept
                        // as unknown fields. An end-group tag stops the loop.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1, status, varint.
                        case 8: {

                            status_ = input.readInt32();
                            break;
                        }
                        // 18 = (2 << 3) | 2: field 2, content, length-delimited UTF-8 text.
                        case 18: {
                            // Invalid UTF-8 makes the whole parse fail with
                            // InvalidProtocolBufferException.
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3, roomId.
                        case 24: {

                            roomId_ = input.readInt32();
                            break;
                        }
                        // 32 = (4 << 3) | 0: field 4, msgId, read as a 64-bit varint.
                        case 32: {

                            msgId_ = input.readInt64();
                            break;
                        }
                        // 40 = (5 << 3) | 0: field 5, timestamp.
                        case 40: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // 50 = (6 << 3) | 2: field 6, errorMessage.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            errorMessage_ = s;
                            break;
                        }
                        // 58 = (7 << 3) | 2: field 7, roomIdStr, the last field of the response.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            roomIdStr_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Passes the partial message along with the exception so a Builder merge can keep
                // what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped so only InvalidProtocolBufferException escapes,
                // still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so unknownFields is never left unset.
                this.unknownFields = unknownFields.build();
                // Base-class finishing step. This class is not an extendable message.
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            // Reading the outer class's static field triggers its static initializer first, so the
            // descriptor is set.
            return C2XSCall.videoCallResponseDescriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the response's accessor table to this class and its Builder on first use.
            return C2XSCall.videoCallResponseAccessorTable
                    .ensureFieldAccessorsInitialized(
                            C2XSCall.VideoCallResponse.class, C2XSCall.VideoCallResponse.Builder.class);
        }

        /**
         * Protobuf enum {@code protocol.protobuf.VideoCallResponse.Status}
         */
        public enum Status
                implements ProtocolMessageEnum {
            /**
             * <code>OK = 0;</code>
             */
            OK(0),
            /**
             * <code>ERR = 1;</code>
             */
            ERR(1),
            /**
             * Placeholder for numbers other than 0 and 1. It has no wire number and forNumber
             * never returns it.
             */
            UNRECOGNIZED(-1),;

            /**
             * <code>OK = 0;</code>
             */
            public static final int OK_VALUE = 0;
            /**
             * <code>ERR = 1;</code>
             */
            public static final int ERR_VALUE = 1;


            /**
             * Returns 0 for OK and 1 for ERR. Those numbers equal the ordinals because the values
             * start at 0 with no gaps.
             */
            public final int getNumber() {
                // Refuses UNRECOGNIZED, whose -1 is not a real number.
                if (this == UNRECOGNIZED) {
                    throw new IllegalArgumentException(
                            "Can't get the number of an unknown enum value.");
                }
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static Status valueOf(int value) {
                // Alias for forNumber, with the same null result.
                return forNumber(value);
            }

            /**
             * 0 gives OK, 1 gives ERR, and any other number, such as 2 or -1, gives null, so
             * callers must handle null.
             */
            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return OK;
                    case 1:
                        return ERR;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Status>
            internalGetValueMap() {
                // Number-lookup adapter used by protobuf runtime code.
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<
                    Status> internalValueMap =
                    new Internal.EnumLiteMap<Status>() {
                        // Delegates to forNumber, so it returns null for unknown numbers.
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Relies on the constants being declared in the same order as the descriptor's
                // values.
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor
            getDescriptorForType() {
                // Both constants share the enum's single descriptor.
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                // Relies on Status being the first enum, at index 0, nested in VideoCallResponse's
                // descriptor.
                return C2XSCall.VideoCallResponse.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached values() with three entries: OK, ERR and UNRECOGNIZED.
             */
            private static final Status[] VALUES = values();

            public static Status valueOf(
                    Descriptors.EnumValueDescriptor desc) {
                // Value descriptors from another enum are rejected, compared by identity.
                if (desc.getType() != getDescriptor()) {
                    throw new IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                }
                // Index -1 marks an unknown value and maps to UNRECOGNIZED.
                if (desc.getIndex() == -1) {
                    return UNRECOGNIZED;
                }
                // Index 0 gives OK and index 1 gives ERR, matching declaration order.
                return VALUES[desc.getIndex()];
            }

            /**
             * Wire number from the constructor, with -1 only for UNRECOGNIZED.
             */
            private final int value;

            private Status(int value) {
                this.value = value;
            }
        }

        /**
         * Field number 1, tag 8.
         */
        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * int32 with default 0. A status of 0 is not written, so it is the same as an absent
         * status.
         */
        private int status_;

        /**
         * <code>optional int32 status = 1;</code>
         */
        public int getStatus() {
            return status_;
        }

        /**
         * Field number 2 in the response, tag 18.
         */
        public static final int CONTENT_FIELD_NUMBER = 2;
        /**
         * Holds a String or a ByteString with the same text. volatile makes switches between forms
         * visible across threads.
         */
        private volatile Object content_;

        /**
         * <code>optional string content = 2;</code>
         */
        public String getContent() {
            // Returns the String directly when that is the stored form, as right after parsing.
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String for later reads. The content itself does not change.
                content_ = s;
                return s;
            }
        }

        /**
         * <code>optional string content = 2;</code>
         */
        public ByteString
        getContentBytes() {
            // Used by writeTo and getSerializedSize, which leaves the field as bytes.
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Stores the bytes so the size pass and the write pass encode only once.
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 3, tag 24.
         */
        public static final int ROOMID_FIELD_NUMBER = 3;
        /**
         * int32 room number with 0 as its unset value.
         */
        private int roomId_;

        /**
         * <code>optional int32 roomId = 3;</code>
         */
        public int getRoomId() {
            return roomId_;
        }

        /**
         * Field number 4, tag 32.
         */
        public static final int MSGID_FIELD_NUMBER = 4;
        /**
         * 64-bit value with 0L as its unset value.
         */
        private long msgId_;

        /**
         * <code>optional int64 msgId = 4;</code>
         */
        public long getMsgId() {
            return msgId_;
        }

        /**
         * Field number 5, tag 40.
         */
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        /**
         * 64-bit value. Any nonzero value is written, negative values included.
         */
        private long timestamp_;

        /**
         * <code>optional int64 timestamp = 5;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Field number 6, tag 50.
         */
        public static final int ERRORMESSAGE_FIELD_NUMBER = 6;
        /**
         * Text holder with "" meaning unset, kept as a String or a ByteString.
         */
        private volatile Object errorMessage_;

        /**
         * <code>optional string errorMessage = 6;</code>
         */
        public String getErrorMessage() {
            // Fast path for the String form.
            Object ref = errorMessage_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String.
                errorMessage_ = s;
                return s;
            }
        }

        /**
         * <code>optional string errorMessage = 6;</code>
         */
        public ByteString
        getErrorMessageBytes() {
            // Used by serialization.
            Object ref = errorMessage_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes.
                errorMessage_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field number 7, tag 58.
         */
        public static final int ROOMIDSTR_FIELD_NUMBER = 7;
        /**
         * Text form of the room, independent of roomId_.
         */
        private volatile Object roomIdStr_;

        /**
         * <code>optional string roomIdStr = 7;</code>
         */
        public String getRoomIdStr() {
            // Fast path for the String form.
            Object ref = roomIdStr_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Caches the decoded String.
                roomIdStr_ = s;
                return s;
            }
        }

        /**
         * <code>optional string roomIdStr = 7;</code>
         */
        public ByteString
        getRoomIdStrBytes() {
            // Used by serialization.
            Object ref = roomIdStr_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded bytes.
                roomIdStr_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked. With no required fields, the first check stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Always true, because every field has a usable default.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Written in field-number order. Each field at its default of 0 or "" is skipped.
            if (status_ != 0) {
                output.writeInt32(1, status_);
            }
            // The bytes getter handles both stored forms and leaves content_ as bytes for
            // writeString.
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, content_);
            }
            if (roomId_ != 0) {
                output.writeInt32(3, roomId_);
            }
            if (msgId_ != 0L) {
                output.writeInt64(4, msgId_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (!getErrorMessageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, errorMessage_);
            }
            if (!getRoomIdStrBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, roomIdStr_);
            }
            // Unknown fields are appended after the declared ones, so they survive a round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Computed once and cached in memoizedSize, since the message never changes.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Uses the same conditions as writeTo. For example, status = 1 costs 2 bytes: one for
            // tag 8 and one for the value.
            if (status_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, status_);
            }
            // For example, content = "ok" costs 1 tag + 1 length + 2 bytes = 4.
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, content_);
            }
            if (roomId_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, roomId_);
            }
            if (msgId_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, msgId_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (!getErrorMessageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, errorMessage_);
            }
            if (!getRoomIdStrBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, roomIdStr_);
            }
            // Adds the unknown fields' bytes, matching what writeTo emits last.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity shortcut.
            if (obj == this) {
                return true;
            }
            // Other types go to the base-class equals.
            if (!(obj instanceof C2XSCall.VideoCallResponse)) {
                return super.equals(obj);
            }
            VideoCallResponse other = (VideoCallResponse) obj;

            // Compares fields in number order and stops at the first difference. Text is compared
            // through the String getters, so the stored form does not matter.
            if (getStatus()
                    != other.getStatus()) return false;
            if (!getContent()
                    .equals(other.getContent())) return false;
            if (getRoomId()
                    != other.getRoomId()) return false;
            if (getMsgId()
                    != other.getMsgId()) return false;
            if (getTimestamp()
                    != other.getTimestamp()) return false;
            if (!getErrorMessage()
                    .equals(other.getErrorMessage())) return false;
            if (!getRoomIdStr()
                    .equals(other.getRoomIdStr())) return false;
            // Unknown fields are part of equality.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 also means not yet computed, so a real hash of 0 is recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Same mixing scheme as the request: 41 as the seed, then 19 times the running value
            // for the descriptor, 37 for each field number and 53 for each value.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getStatus();
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + ROOMID_FIELD_NUMBER;
            hash = (53 * hash) + getRoomId();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            // Folds the 64-bit value into an int, as Long.hashCode does.
            hash = (53 * hash) + Internal.hashLong(
                    getMsgId());
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + ERRORMESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getErrorMessage().hashCode();
            hash = (37 * hash) + ROOMIDSTR_FIELD_NUMBER;
            hash = (53 * hash) + getRoomIdStr().hashCode();
            // Unknown fields are mixed in last.
            hash = (29 * hash) + unknownFields.hashCode();
            // Safe to cache because the fields do not change after the message is built.
            memoizedHashCode = hash;
            return hash;
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Every overload uses PARSER, whose partial parse is followed by an initialization
            // check that always passes.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The registry is passed through, and a null registry fails in the stream constructor.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // ByteString input. Malformed data throws InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            // Byte-array input. An empty array gives a message equal to the default instance.
            return PARSER.parseFrom(data);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Byte-array input with a registry.
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2XSCall.VideoCallResponse parseFrom(java.io.InputStream input)
                throws IOException {
            // Rethrows the underlying IOException rather than its wrapper.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Stream variant with a registry, with the same unwrapping.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2XSCall.VideoCallResponse parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            // Reads a varint length prefix and then that many bytes. It returns null if the stream
            // ends before the prefix.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delimited read with a registry.
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            // Reads from an open CodedInputStream up to its end or current limit.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static C2XSCall.VideoCallResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // CodedInputStream variant with a registry.
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public C2XSCall.VideoCallResponse.Builder newBuilderForType() {
            // Same as the static newBuilder().
            return newBuilder();
        }

        public static C2XSCall.VideoCallResponse.Builder newBuilder() {
            // toBuilder on the default instance skips the merge, so the result is a new
            // all-default Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static C2XSCall.VideoCallResponse.Builder newBuilder(C2XSCall.VideoCallResponse prototype) {
            // Copies the prototype's non-default fields and unknown fields into a new Builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public C2XSCall.VideoCallResponse.Builder toBuilder() {
            // The default instance gets a plain new Builder. Any other message is merged into one
            // and stays unchanged itself.
            return this == DEFAULT_INSTANCE
                    ? new C2XSCall.VideoCallResponse.Builder() : new C2XSCall.VideoCallResponse.Builder().mergeFrom(this);
        }

        @Override
        protected C2XSCall.VideoCallResponse.Builder newBuilderForType(
                BuilderParent parent) {
            // Builder linked to a parent builder for change notification.
            C2XSCall.VideoCallResponse.Builder builder = new C2XSCall.VideoCallResponse.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protocol.protobuf.VideoCallResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                C2XSCall.VideoCallResponseOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class returns.
                return C2XSCall.videoCallResponseDescriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shares the message's accessor table.
                return C2XSCall.videoCallResponseAccessorTable
                        .ensureFieldAccessorsInitialized(
                                C2XSCall.VideoCallResponse.class, C2XSCall.VideoCallResponse.Builder.class);
            }

            // Construct using C2XSCall.VideoCallResponse.newBuilder()
            private Builder() {
                // The shared initialization hook does nothing for this type.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                // Records the parent for change reporting.
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // Empty body because the response has no nested message fields.
                if (C2XSCall.VideoCallResponse.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Clears unknown fields in the base class, then each declared field, leaving the
                // Builder equal to a new one.
                super.clear();
                status_ = 0;

                content_ = "";

                roomId_ = 0;

                msgId_ = 0L;

                timestamp_ = 0L;

                errorMessage_ = "";

                roomIdStr_ = "";

                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                // Same descriptor as the static getDescriptor.
                return C2XSCall.videoCallResponseDescriptor;
            }

            @Override
            public C2XSCall.VideoCallResponse getDefaultInstanceForType() {
                // The shared default instance from the static block.
                return C2XSCall.VideoCallResponse.getDefaultInstance();
            }

            @Override
            public C2XSCall.VideoCallResponse build() {
                // isInitialized is always true, so the exception branch is never taken.
                C2XSCall.VideoCallResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public C2XSCall.VideoCallResponse buildPartial() {
                // Only the unknown fields go through the constructor. The seven declared fields
                // are copied by hand, text fields in their raw stored form.
                VideoCallResponse result = new VideoCallResponse(this);
                result.status_ = status_;
                result.content_ = content_;
                result.roomId_ = roomId_;
                result.msgId_ = msgId_;
                result.timestamp_ = timestamp_;
                result.errorMessage_ = errorMessage_;
                result.roomIdStr_ = roomIdStr_;
                // Marks the builder's state as captured, which matters for a parent-linked
                // builder.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // Returns a Builder with the same values through the base class.
                return super.clone();
            }

            @Override
            public Builder setField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective set through the accessor table, which depends on the property names
                // in the static initializer.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    com.google.protobuf.Descriptors.FieldDescriptor field) {
                // Reflective clear for one field.
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    com.google.protobuf.Descriptors.OneofDescriptor oneof) {
                // No oneof groups exist, so this only forwards to the base class.
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    int index, Object value) {
                // No repeated fields exist. The call is forwarded to the base class.
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    com.google.protobuf.Descriptors.FieldDescriptor field,
                    Object value) {
                // Forwarded to the base class like the other reflective mutators.
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
                // A VideoCallResponse takes the typed path. Other messages go to the base class,
                // which rejects a different type.
                if (other instanceof C2XSCall.VideoCallResponse) {
                    return mergeFrom((C2XSCall.VideoCallResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(C2XSCall.VideoCallResponse other) {
                // Merging the default instance is a no-op and returns at once.
                if (other == C2XSCall.VideoCallResponse.getDefaultInstance()) return this;
                // A merge sets a field only from a non-default value. A builder with status 1
                // merged with status 0 keeps 1.
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                // Non-empty content replaces the current value. Empty content leaves it unchanged.
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getRoomId() != 0) {
                    setRoomId(other.getRoomId());
                }
                if (other.getMsgId() != 0L) {
                    setMsgId(other.getMsgId());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                // errorMessage is copied only when non-empty, so a merge cannot clear an existing
                // message.
                if (!other.getErrorMessage().isEmpty()) {
                    errorMessage_ = other.errorMessage_;
                    onChanged();
                }
                // roomIdStr is merged independently of roomId.
                if (!other.getRoomIdStr().isEmpty()) {
                    roomIdStr_ = other.roomIdStr_;
                    onChanged();
                }
                // Unknown fields are combined, not replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent after every non-default merge, whether or not a field changed.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always buildable, since no field is required.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses into a separate message and merges it, so only non-default parsed values
                // change the builder.
                C2XSCall.VideoCallResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message from the exception so the finally block still
                    // merges what was read before the error.
                    parsedMessage = (C2XSCall.VideoCallResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when the failure carried no partial message, in which case nothing
                    // is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of status, starting at 0.
             */
            private int status_;

            /**
             * <code>optional int32 status = 1;</code>
             */
            public int getStatus() {
                return status_;
            }

            /**
             * <code>optional int32 status = 1;</code>
             */
            public Builder setStatus(int value) {
                // Any int is accepted. 0 is not written on serialization.
                status_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 status = 1;</code>
             */
            public Builder clearStatus() {

                // Back to 0.
                status_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 2, starting at "". It is not volatile because builders are
             * not thread-safe.
             */
            private Object content_ = "";

            /**
             * <code>optional string content = 2;</code>
             */
            public String getContent() {
                Object ref = content_;
                // Decodes stored bytes and caches the String.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string content = 2;</code>
             */
            public ByteString
            getContentBytes() {
                Object ref = content_;
                // Encodes a stored String and caches the bytes.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string content = 2;</code>
             */
            public Builder setContent(
                    String value) {
                // Null is refused, so the field always holds a String or a ByteString.
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string content = 2;</code>
             */
            public Builder clearContent() {

                // The default instance's content is always "".
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * <code>optional string content = 2;</code>
             */
            public Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 cause IllegalArgumentException.
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of roomId, starting at 0.
             */
            private int roomId_;

            /**
             * <code>optional int32 roomId = 3;</code>
             */
            public int getRoomId() {
                return roomId_;
            }

            /**
             * <code>optional int32 roomId = 3;</code>
             */
            public Builder setRoomId(int value) {
                // Any int is accepted.
                roomId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int32 roomId = 3;</code>
             */
            public Builder clearRoomId() {

                // Back to 0.
                roomId_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder copy of msgId, starting at 0L.
             */
            private long msgId_;

            /**
             * <code>optional int64 msgId = 4;</code>
             */
            public long getMsgId() {
                return msgId_;
            }

            /**
             * <code>optional int64 msgId = 4;</code>
             */
            public Builder setMsgId(long value) {
                // Accepts the full long range.
                msgId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 msgId = 4;</code>
             */
            public Builder clearMsgId() {

                // Back to 0L.
                msgId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of timestamp, starting at 0L.
             */
            private long timestamp_;

            /**
             * <code>optional int64 timestamp = 5;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>optional int64 timestamp = 5;</code>
             */
            public Builder setTimestamp(long value) {
                // Any long is accepted, with no range check.
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional int64 timestamp = 5;</code>
             */
            public Builder clearTimestamp() {

                // Back to 0L.
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 6, starting at "".
             */
            private Object errorMessage_ = "";

            /**
             * <code>optional string errorMessage = 6;</code>
             */
            public String getErrorMessage() {
                Object ref = errorMessage_;
                // Decodes and caches when holding bytes.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    errorMessage_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string errorMessage = 6;</code>
             */
            public ByteString
            getErrorMessageBytes() {
                Object ref = errorMessage_;
                // Encodes and caches when holding a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    errorMessage_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string errorMessage = 6;</code>
             */
            public Builder setErrorMessage(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                errorMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string errorMessage = 6;</code>
             */
            public Builder clearErrorMessage() {

                // Resets to "".
                errorMessage_ = getDefaultInstance().getErrorMessage();
                onChanged();
                return this;
            }

            /**
             * <code>optional string errorMessage = 6;</code>
             */
            public Builder setErrorMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8.
                checkByteStringIsUtf8(value);

                errorMessage_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder holder for field 7, starting at "".
             */
            private Object roomIdStr_ = "";

            /**
             * <code>optional string roomIdStr = 7;</code>
             */
            public String getRoomIdStr() {
                Object ref = roomIdStr_;
                // Decodes and caches when holding bytes.
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    roomIdStr_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>optional string roomIdStr = 7;</code>
             */
            public ByteString
            getRoomIdStrBytes() {
                Object ref = roomIdStr_;
                // Encodes and caches when holding a String.
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    roomIdStr_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>optional string roomIdStr = 7;</code>
             */
            public Builder setRoomIdStr(
                    String value) {
                // Null is refused.
                if (value == null) {
                    throw new NullPointerException();
                }

                roomIdStr_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>optional string roomIdStr = 7;</code>
             */
            public Builder clearRoomIdStr() {

                // Resets to "".
                roomIdStr_ = getDefaultInstance().getRoomIdStr();
                onChanged();
                return this;
            }

            /**
             * <code>optional string roomIdStr = 7;</code>
             */
            public Builder setRoomIdStrBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects invalid UTF-8.
                checkByteStringIsUtf8(value);

                roomIdStr_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Combines unknown fields with those already held. mergeFrom(VideoCallResponse)
                // relies on this.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-default response, used for identity checks and as the source for new
         * builders.
         */
        private static final C2XSCall.VideoCallResponse DEFAULT_INSTANCE;

        static {
            // Every text field is "" and every number is 0.
            DEFAULT_INSTANCE = new C2XSCall.VideoCallResponse();
        }

        public static C2XSCall.VideoCallResponse getDefaultInstance() {
            // Always the same instance, so identity comparisons against it work.
            return DEFAULT_INSTANCE;
        }

        /**
         * Stateless parser for the response. AbstractParser builds every input variant on top of
         * parsePartialFrom.
         */
        private static final Parser<VideoCallResponse>
                PARSER = new AbstractParser<VideoCallResponse>() {
            @Override
            public C2XSCall.VideoCallResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Parses straight from the stream into a new message, with no builder involved.
                return new C2XSCall.VideoCallResponse(input, extensionRegistry);
            }
        };

        public static Parser<VideoCallResponse> parser() {
            // Static access to the shared parser.
            return PARSER;
        }

        @Override
        public Parser<VideoCallResponse> getParserForType() {
            // Instance access to the same parser.
            return PARSER;
        }

        @Override
        public C2XSCall.VideoCallResponse getDefaultInstanceForType() {
            // Same shared default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * The static block below sets this once. Both the message and its Builder read it through
     * their getDescriptor and getDescriptorForType methods.
     */
    private static Descriptors.Descriptor
            videoCallRequestDescriptor;
    /**
     * The static block creates this table. The first internalGetFieldAccessorTable call binds it
     * to the request and its Builder.
     */
    private static GeneratedMessageV3.FieldAccessorTable
            videoCallRequestAccessorTable;
    /**
     * Descriptor of the response type, set by the static block from index 1 of the file's message
     * types.
     */
    private static
    Descriptors.Descriptor
            videoCallResponseDescriptor;
    /**
     * Accessor table for the response, created in the static block and bound on first use.
     */
    private static GeneratedMessageV3.FieldAccessorTable
            videoCallResponseAccessorTable;

    public static com.google.protobuf.Descriptors.FileDescriptor
    getFileDescriptor() {
        // Returns the root descriptor of the schema. The assigner callback in the static block
        // sets it.
        return fileDescriptor;
    }

    /**
     * Set once by the assigner callback during static initialization.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            fileDescriptor;

    static {
        // The schema for both messages and both enums in serialized form, split into string
        // pieces. The runtime parses it into the file descriptor. Field numbers, names and types
        // in it must match the parsing, writing and accessor code throughout this class.
        String[] descriptorData = {
                "\n\016c2xscall.proto\022\021protocol.protobuf\"\256\n\n" +
                        "\020VideoCallRequest\022\014\n\004from\030\001 \001(\t\022\020\n\010fromNa" +
                        "me\030\002 \001(\t\022\014\n\004type\030\003 \001(\005\022\017\n\007optType\030\004 \001(\005" +
                        "\022\020\n\010callerId\030\005 \001(\t\022\017\n\007content\030\006 \001(\t\022\r\n\005m" +
                        "sgId\030\007 \001(\003\022\021\n\ttimestamp\030\010 \001(\003\022\016\n\006roomId\030" +
                        "\t \001(\005\022\n\n\002to\030\n \001(\t\022\020\n\010business\030\013 \001(\005\022\021\n\tro" +
                        "omIdStr\030\014 \001(\t\022\020\n\010callGuid\030\r \001(\t\022\r\n\005extra" +
                        "\030\016 \001(\t\"\263\010\n\nactionType\022\010\n\004CALL\020\000\022\n\n\006CANCE" +
                        "L\020\001\022\022\n\016TIMEOUT_CANCEL\020\002\022\n\n\006REJECT\020\003\022\n\n\006" +
                        "ANSWER\020\004\022\013\n\007HANG_UP\020\005\022\010\n\004BUSY\020\006\022\016\n\nON_C" +
                        "ALLING\020\007\022\024\n\020ANTHOR_DOWN_USER\020\010\022\r\n\tKEEPAL" +
                        "IVE\020\t\022\017\n\013APPLY_VOICE\020\n\022\026\n\022CANCLE_APPLY_V" +
                        "OICE\020\013\022\017\n\013USER_REJECT\020\014\022\017\n\013USER_ANSWER\020\r" +
                        "\022\016\n\nSTART_LIVE\020\016\022\r\n\tSTOP_LIVE\020\017\022\022\n\016ANTHOR" +
                        "_UP_USER\020\020\022\016\n\nENTER_LIVE\020\021\022\016\n\nLEAVE_LIVE" +
                        "\020\022\022\013\n\007TOP_CAR\020\023\022\023\n\017ONLINE_USER_NUM\020\024\022\016\n\n" +
                        "WHEAT_USER\020\025\022\020\n\014CLOSE_CAMERA\020\026\022\017\n\013OPEN_C" +
                        "AMERA\020\027\022\024\n\020CLOSE_MICROPHONE\020\030\022\023\n\017OPEN_MI" +
                        "CROPHONE\020\031\022\034\n\030ANTHOR_DOWN_USER_SUCCESS\020\032" +
                        "\022\032\n\026ANTHOR_DOWN_USER_FAILD\020\033\022\"\n\036ANTHOR_DO" +
                        "WN_USER_BY_SWITCH_MIC\020\034\022*\n&ANTHOR_DOWN_U" +
                        "SER_SUCCESS_BY_SWITCH_MIC\020\035\022(\n$ANTHOR_DO" +
                        "WN_USER_FAILD_BY_SWITCH_MIC\020\036\022\020\n\014SUSPEND" +
                        "_LIVE\020\037\022\020\n\014RECOVER_LIVE\020 \022\030\n\024USER_INTO_BA" +
                        "CKGROUND\020!\022\020\n\014USER_RECOVER\020\"\022\035\n\031RESERVE_" +
                        "REMIND_START_LIVE\020#\022\026\n\022NEW_ANCHOR_UP_US" +
                        "ER\020$\022\032\n\026NEW_ANCHOR_REFUSE_USER\020%\022\022\n\016CLIEN" +
                        "T_CONTROL\020&\022\020\n\014RESERVE_CALL\020\'\022\027\n\023USER_CL" +
                        "IENT_CONTROL\020(\022\027\n\023CLIENT_ANCHOR_POINT\020)\022" +
                        "\035\n\031VALIDATE_HAND_SHAKING_SOP\020*\022\033\n\027LIVE_AP" +
                        "P_STATUS_INSPECT\020+\022\034\n\030CLIENT_APP_REVERT_" +
                        "STATUS\020,\022\032\n\026OPEN_PLATFORM_LIVE_MSG\020-\022\021\n\rM" +
                        "ALL_LIVE_MSG\020.\022 \n\034OPEN_PLATFORM_LIVE_OTH" +
                        "ER_MSG\020/\022\016\n\nBIZ_CUSTOM\020d\022\017\n\013BIZ_MESSAGE\020e" +
                        "\"\252\001\n\021VideoCallResponse\022\016\n\006status\030\001 \001(\005\022\017\n" +
                        "\007content\030\002 \001(\t\022\016\n\006roomId\030\003 \001(\005\022\r\n\005msgId\030" +
                        "\004 \001(\003\022\021\n\ttimestamp\030\005 \001(\003\022\024\n\ferrorMessage\030" +
                        "\006 \001(\t\022\021\n\troomIdStr\030\007 \001(\t\"\031\n\006Status\022\006\n\002OK" +
                        "\020\000\022\007\n\003ERR\020\001B*\n\036com.pelridex.im.live.prot" +
                        "obufB\010C2XSCallb\006proto3"
        };
        // The runtime calls this back with the built root descriptor. The callback stores it in
        // fileDescriptor and returns null, meaning no extension registry is needed.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        fileDescriptor = root;
                        return null;
                    }
                };
        // The empty dependency array means the schema is built without any other file descriptors.
        // The assigner runs as part of this call, before the lookups below.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Message types are looked up by position, with index 0 the request. This depends on
        // getFileDescriptor() having been set by the assigner in the previous step.
        videoCallRequestDescriptor =
                getFileDescriptor().getMessageTypes().get(0);
        // Camel-case property names in field-number order. The table pairs each name with the
        // descriptor field at the same position and finds methods such as getFrom and setFrom by
        // reflection, so a missing or misordered name breaks reflective access.
        videoCallRequestAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                videoCallRequestDescriptor,
                new String[]{"From", "FromName", "Type", "OptType", "CallerId", "Content", "MsgId", "Timestamp", "RoomId", "To", "Business", "RoomIdStr", "CallGuid", "Extra",});
        // Index 1 of the file's message types is the response.
        videoCallResponseDescriptor =
                getFileDescriptor().getMessageTypes().get(1);
        // Seven names for the response's seven fields, paired by position with its descriptor
        // fields in the same way.
        videoCallResponseAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                videoCallResponseDescriptor,
                new String[]{"Status", "Content", "RoomId", "MsgId", "Timestamp", "ErrorMessage", "RoomIdStr",});
    }
}
