/*
 * Defines two serializable message types: a push request carrying sender strings, a scene id,
 * content, a type code, a message id, a timestamp and an extra string, and a response carrying
 * only a message id. The outer static initializer builds a file descriptor from embedded schema
 * data and derives, for each message, a descriptor and a reflection accessor table that the
 * message classes and their builders read. Each message is read-only apart from lazy caching and
 * is built through a mutable Builder whose buildPartial copies fields across. Parsing runs through
 * a static PARSER that calls a private stream-reading constructor. Serialization writes fields in
 * ascending field number and leaves out any field equal to zero or the empty string.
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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the shared schema state that both message classes reach through static fields. The static
 * block must finish before any message class calls getDescriptor or internalGetFieldAccessorTable,
 * because both read these fields.
 */
public final class LivePush {
    /**
     * Schema descriptor for the request message, taken as entry 0 of the file's message types;
     * both the request class and its builder return it from their descriptor methods.
     */
    private static final Descriptors.Descriptor
            internal_static_protocol_protobuf_LivePushRequest_descriptor;
    /**
     * Maps each request field to the getter and setter methods that reflective access such as
     * setField, clearField and mergeFrom(Message) uses; those methods are looked up lazily on
     * first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_protocol_protobuf_LivePushRequest_fieldAccessorTable;

    /**
     * Schema descriptor for the response message, taken as entry 1 of the file's message types.
     */
    private static final Descriptors.Descriptor
            internal_static_protocol_protobuf_LivePushResponse_descriptor;
    /**
     * Reflection accessor table for the response, pairing its single field with its accessor
     * methods.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_protocol_protobuf_LivePushResponse_fieldAccessorTable;

    static {
        // Serialized schema split into string chunks that are joined and parsed by
        // internalBuildGeneratedFileFrom. Any edit must keep it a valid encoded descriptor whose
        // field numbers and types match the tags in the parsing switches and the writeTo methods
        // below, or parsing and serialization will disagree with reflection.
        String[] descriptorData = {
                "\n\016livepush.proto\022\021protocol.protobuf\"\245\001\n\017"
                        + "LivePushRequest\022\014\n\004from\030\001 \001(\t\022\020\n\010fromName"
                        + "\030\002 \001(\t\022\022\n\nfromAvatar\030\003 \001(\t\022\017\n\007sceneId\030\004 \001"
                        + "(\003\022\017\n\007content\030\005 \001(\t\022\014\n\004type\030\006 \001(\005\022\r\n\005msgi"
                        + "d\030\007 \001(\003\022\021\n\ttimestamp\030\010 \001(\003\022\014\n\004ext2\030\t \001(\t\""
                        + "!\n\020LivePushResponse\022\r\n\005msgid\030\001 \001(\003B*\n\036com"
                        + ".pelridex.im.live.protobufB\010LivePushb\006pr"
                        + "oto3"
        };
        // Callback that receives the built file descriptor. Returning null tells the library that
        // no extension registry has to be filled for this schema.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
                fileDescriptor = descriptor;
                return null;
            }
        };
        // Builds the descriptor with an empty dependency array, so the schema may not import types
        // from other schema files; adding such a dependency would require listing it here.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{}, assigner
        );
        // Message-type order in the schema fixes these indexes: 0 is the request and 1 is the
        // response. Reordering messages in the schema data would swap the descriptors.
        internal_static_protocol_protobuf_LivePushRequest_descriptor = getFileDescriptor().getMessageTypes().get(0);
        // Each name X is resolved by reflection to methods such as getX, setX, clearX and hasX on
        // the message and builder. The list order must follow the schema's field order, so
        // renaming an accessor without updating this list breaks reflective access.
        internal_static_protocol_protobuf_LivePushRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_LivePushRequest_descriptor,
                new String[]{"From", "FromName", "FromAvatar", "SceneId", "Content", "Type", "Msgid", "Timestamp", "Ext2",});

        // Second message type in the file, used by the response class.
        internal_static_protocol_protobuf_LivePushResponse_descriptor = getFileDescriptor().getMessageTypes().get(1);
        internal_static_protocol_protobuf_LivePushResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_LivePushResponse_descriptor,
                new String[]{"Msgid",});
    }

    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Returns the schema built in the static block; the two message descriptors above are derived
     * from it.
     */
    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-only view shared by LivePushRequest and its Builder, so callers can read fields without
     * caring whether they hold a finished message or one still being built. Each string field has
     * a String getter and a raw UTF-8 ByteString getter.
     */
    public interface LivePushRequestOrBuilder extends MessageOrBuilder {

        String getFrom();

        ByteString getFromBytes();

        String getFromName();

        ByteString getFromNameBytes();

        String getFromAvatar();

        ByteString getFromAvatarBytes();

        long getSceneId();

        String getContent();

        ByteString getContentBytes();

        int getType();

        long getMsgid();

        long getTimestamp();

        String getExt2();

        ByteString getExt2Bytes();
    }

    /**
     * Read-only push request message. String fields are kept as either String or ByteString and
     * switched lazily between the two; numeric fields are plain primitives. Instances come from
     * the Builder, the parsing constructor, or the shared DEFAULT_INSTANCE.
     */
    public static final class LivePushRequest extends GeneratedMessageV3 implements LivePushRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers used on the wire; the parse switch tags below equal (number << 3) | wire
         * type, so these must stay in step with the case labels and the writeTo calls.
         */
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int FROMNAME_FIELD_NUMBER = 2;
        public static final int FROMAVATAR_FIELD_NUMBER = 3;
        public static final int SCENEID_FIELD_NUMBER = 4;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int TYPE_FIELD_NUMBER = 6;
        public static final int MSGID_FIELD_NUMBER = 7;
        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        public static final int EXT2_FIELD_NUMBER = 9;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the builder's field values are assigned to the new object right
         * after this returns.
         */
        private LivePushRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Gives every string field the empty string; numeric fields keep Java's zero defaults.
         * Both DEFAULT_INSTANCE and the parsing constructor start from this state, so a field
         * absent from the input reads as "" or 0.
         */
        private LivePushRequest() {
            from_ = "";
            fromName_ = "";
            fromAvatar_ = "";
            content_ = "";
            ext2_ = "";
        }

        /**
         * Fields whose tags this class does not know are kept here so they survive a parse and
         * re-serialize round trip, and they take part in equals and hashCode.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads one request from the stream, tag by tag, until end of input or an end-group tag.
         * When the same field appears more than once, the last value read wins.
         */
        private LivePushRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Rejects a null registry before reading, since parseUnknownField passes it on.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Unknown fields are gathered in a local builder and committed in the finally block,
            // so they are set even when parsing fails.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag combines field number and wire type as (number << 3) | type. For
                    // example, field 1 as length-delimited (type 2) gives 8 + 2 = 10, and field 4
                    // as varint (type 0) gives 32 + 0 = 32.
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the input, which ends the loop normally.
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // Throws InvalidProtocolBufferException when the bytes are not valid
                            // UTF-8, so a string field never holds undecodable text after a
                            // successful parse.
                            String s = input.readStringRequireUtf8();

                            from_ = s;
                            break;
                        }
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            fromName_ = s;
                            break;
                        }
                        case 26: {
                            String s = input.readStringRequireUtf8();

                            fromAvatar_ = s;
                            break;
                        }
                        case 32: {

                            // Varint int64: negative values occupy ten bytes on the wire but
                            // decode back to the same long.
                            sceneId_ = input.readInt64();
                            break;
                        }
                        case 42: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        case 48: {

                            // Varint int32, field 6 (tag 48 = 6 << 3).
                            type_ = input.readInt32();
                            break;
                        }
                        case 56: {

                            msgid_ = input.readInt64();
                            break;
                        }
                        case 64: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 74: {
                            String s = input.readStringRequireUtf8();

                            ext2_ = s;
                            break;
                        }
                        // parseUnknownField stores any unrecognized tag in unknownFields and
                        // returns false only for an end-group tag, which ends this message's part
                        // of the stream.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so Builder.mergeFrom can
                // recover the fields read before the failure through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps any other I/O failure in the protobuf exception type, still carrying the
                // partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message holds a built
                // unknown-field set rather than the field's previous value.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static access to the request descriptor, also used by hashCode to seed the hash.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return LivePush.internal_static_protocol_protobuf_LivePushRequest_descriptor;
        }

        /**
         * ensureFieldAccessorsInitialized looks up the reflective getters and setters on first
         * call, using the message and Builder classes given here.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LivePush.internal_static_protocol_protobuf_LivePushRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LivePushRequest.class, Builder.class);
        }

        /**
         * Holds either a String or a ByteString with the same UTF-8 text. The getters below swap
         * it for whichever form was last asked for and cache that form. It is volatile so a cached
         * value written by one thread is seen by others; a race only repeats the conversion.
         */
        private volatile Object from_;

        @Override
        public String getFrom() {
            // Reads the field once into a local so the type check and the cast act on the same
            // object, even if another thread swaps the cached form in between.
            Object ref = from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                // Decodes the parsed bytes and caches the String, so the next getFrom call returns
                // it without decoding again.
                String s = bs.toStringUtf8();
                from_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFromBytes() {
            Object ref = from_;
            // Encodes and caches the ByteString form. writeTo and getSerializedSize call this
            // method, so after serialization the field holds bytes until getFrom next asks for the
            // String.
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
         * Sender display name, cached as String or ByteString in the same way as from_.
         */
        private volatile Object fromName_;

        @Override
        public String getFromName() {
            // Same decode-and-cache step as getFrom: a ByteString is converted once and then
            // replaced by the String.
            Object ref = fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fromName_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFromNameBytes() {
            Object ref = fromName_;
            // Encodes and caches the bytes form; serialization uses this to decide whether field 2
            // is empty.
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
         * Avatar value held in either form, following the from_ caching pattern.
         */
        private volatile Object fromAvatar_;

        @Override
        public String getFromAvatar() {
            Object ref = fromAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                fromAvatar_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getFromAvatarBytes() {
            Object ref = fromAvatar_;
            // Encodes the String to UTF-8 on first call and keeps the result for serialization.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                fromAvatar_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Scene id, written as field 4; a value of 0 is treated as absent and never written.
         */
        private long sceneId_;

        @Override
        public long getSceneId() {
            return sceneId_;
        }

        /**
         * Content text held as String or ByteString, cached like from_.
         */
        private volatile Object content_;

        @Override
        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getContentBytes() {
            Object ref = content_;
            // Caching the encoded form here avoids re-encoding content on both getSerializedSize
            // and writeTo.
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
         * Type code, written as field 6 only when non-zero.
         */
        private int type_;

        @Override
        public int getType() {
            return type_;
        }

        /**
         * Message id, written as field 7 only when non-zero.
         */
        private long msgid_;

        @Override
        public long getMsgid() {
            return msgid_;
        }

        /**
         * Timestamp, written as field 8 only when non-zero.
         */
        private long timestamp_;

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Extra string field 9, held in either form like the other string fields.
         */
        private volatile Object ext2_;

        @Override
        public String getExt2() {
            Object ref = ext2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                ext2_ = s;
                return s;
            }
        }

        @Override
        public ByteString
        getExt2Bytes() {
            Object ref = ext2_;
            // Encodes and caches ext2_ as bytes, the form that writeTo then passes to writeString.
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                ext2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * The message declares no required fields, so the first call stores 1 and later calls
         * return true from the cache; the 0 branch is never reached.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in ascending field number and skips any string that is empty or number
         * that is zero, so a field set to "" or 0 cannot be told apart from an unset one after a
         * round trip. Unknown fields go last.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Calling getFromBytes both tests emptiness and caches the bytes, so writeString below
            // receives the ByteString without encoding it again.
            if (!getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, fromName_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, fromAvatar_);
            }
            if (sceneId_ != 0L) {
                output.writeInt64(4, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, content_);
            }
            if (type_ != 0) {
                output.writeInt32(6, type_);
            }
            if (msgid_ != 0L) {
                output.writeInt64(7, msgid_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(8, timestamp_);
            }
            if (!getExt2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, ext2_);
            }
            // Re-emits the unknown fields kept from parsing, after all known fields.
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached in memoizedSize, which starts at -1; caching is valid because a built
         * message's values never change. Example: from_ = "ab" costs 1 tag byte + 1 length byte +
         * 2 data bytes = 4, and sceneId_ = 1 costs 1 tag byte + 1 varint byte = 2.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getFromBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, fromName_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, fromAvatar_);
            }
            if (sceneId_ != 0L) {
                // Varint size: a negative scene id always costs 1 tag byte + 10 value bytes = 11.
                size += CodedOutputStream.computeInt64Size(4, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, content_);
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, type_);
            }
            if (msgid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, msgid_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(8, timestamp_);
            }
            if (!getExt2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, ext2_);
            }
            // Unknown fields add their own encoded length, matching the bytes writeTo appends.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded string values, so a message caching ByteString equals one caching
         * String for the same text. Unknown fields must also match. A non-request argument falls
         * to the superclass, which compares by descriptor and field values.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LivePushRequest)) {
                return super.equals(obj);
            }
            LivePushRequest other = (LivePushRequest) obj;

            if (!getFrom()
                    .equals(other.getFrom())) {
                return false;
            }
            if (!getFromName()
                    .equals(other.getFromName())) {
                return false;
            }
            if (!getFromAvatar()
                    .equals(other.getFromAvatar())) {
                return false;
            }
            if (getSceneId()
                    != other.getSceneId()) {
                return false;
            }
            if (!getContent()
                    .equals(other.getContent())) {
                return false;
            }
            if (getType()
                    != other.getType()) {
                return false;
            }
            if (getMsgid()
                    != other.getMsgid()) {
                return false;
            }
            if (getTimestamp()
                    != other.getTimestamp()) {
                return false;
            }
            if (!getExt2()
                    .equals(other.getExt2())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * memoizedHashCode of 0 means not yet computed, so a hash that happens to come out as 0 is
         * recomputed on every call. Each field mixes in its field number and then its value with
         * fixed primes, seeded by the descriptor hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + FROM_FIELD_NUMBER;
            hash = (53 * hash) + getFrom().hashCode();
            hash = (37 * hash) + FROMNAME_FIELD_NUMBER;
            hash = (53 * hash) + getFromName().hashCode();
            hash = (37 * hash) + FROMAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getFromAvatar().hashCode();
            hash = (37 * hash) + SCENEID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int, the same way Long.hashCode
            // does.
            hash = (53 * hash) + Internal.hashLong(
                    getSceneId());
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMsgid());
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + EXT2_FIELD_NUMBER;
            hash = (53 * hash) + getExt2().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each parseFrom overload hands the input to PARSER, which runs the parsing constructor
         * and then checks isInitialized; malformed input throws InvalidProtocolBufferException.
         */
        public static LivePushRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePushRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePushRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException unwraps a protobuf exception that carries an underlying I/O failure
         * and rethrows it as a plain IOException.
         */
        public static LivePushRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LivePushRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow each other in one stream; it returns null when the stream is already at its end
         * before the prefix.
         */
        public static LivePushRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LivePushRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses straight from a CodedInputStream, using the same unwrapping of I/O failures as
         * the InputStream overload.
         */
        public static LivePushRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LivePushRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LivePushRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the empty default message, so every field begins at "" or 0.
         */
        public static LivePushRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-empty and non-zero fields and its unknown fields into a
         * fresh builder (see mergeFrom).
         */
        public static LivePushRequest.Builder newBuilder(LivePushRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, since an empty builder already matches it.
         */
        @Override
        public LivePushRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LivePushRequest.Builder() : new LivePushRequest.Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent builder, which is notified through onChanged when this one
         * changes.
         */
        @Override
        protected LivePushRequest.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            LivePushRequest.Builder builder = new LivePushRequest.Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of LivePushRequest. Setters return this so calls can be chained, and
         * each change calls onChanged. build or buildPartial copies the current values into a new
         * message and leaves the builder usable.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LivePushRequest.Builder> implements
                LivePushRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LivePush.internal_static_protocol_protobuf_LivePushRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LivePush.internal_static_protocol_protobuf_LivePushRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LivePushRequest.class, LivePushRequest.Builder.class);
            }

            /**
             * Creates a builder with no parent; fields start at their declared defaults.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * The message has no nested message fields, so there are no field builders to create
             * whatever the flag says.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * super.clear resets the unknown fields; the lines below put every known field back to
             * its default value.
             */
            @Override
            public LivePushRequest.Builder clear() {
                super.clear();
                from_ = "";

                fromName_ = "";

                fromAvatar_ = "";

                sceneId_ = 0L;

                content_ = "";

                type_ = 0;

                msgid_ = 0L;

                timestamp_ = 0L;

                ext2_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LivePush.internal_static_protocol_protobuf_LivePushRequest_descriptor;
            }

            @Override
            public LivePushRequest getDefaultInstanceForType() {
                return LivePushRequest.getDefaultInstance();
            }

            /**
             * Throws only when isInitialized is false, which never happens for this message, so
             * build and buildPartial give the same result here.
             */
            @Override
            public LivePushRequest
            build() {
                LivePushRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies field references straight across; String and ByteString values cannot be
             * changed, so sharing them between builder and message is harmless, and later builder
             * changes do not reach the built message.
             */
            @Override
            public LivePushRequest buildPartial() {
                LivePushRequest result = new LivePushRequest(this);
                result.from_ = from_;
                result.fromName_ = fromName_;
                result.fromAvatar_ = fromAvatar_;
                result.sceneId_ = sceneId_;
                result.content_ = content_;
                result.type_ = type_;
                result.msgid_ = msgid_;
                result.timestamp_ = timestamp_;
                result.ext2_ = ext2_;
                onBuilt();
                return result;
            }

            @Override
            public LivePushRequest.Builder clone() {
                return super.clone();
            }

            @Override
            public LivePushRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public LivePushRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public LivePushRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public LivePushRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public LivePushRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Takes the typed fast path when the argument is a LivePushRequest; any other message
             * is merged field by field through reflection on its descriptor.
             */
            @Override
            public LivePushRequest.Builder mergeFrom(Message other) {
                if (other instanceof LivePushRequest) {
                    return mergeFrom((LivePushRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only fields that are non-empty or non-zero in other, so merging cannot
             * clear a value. For example, if this builder has sceneId 5 and other has 0, sceneId
             * stays 5. String fields copy other's raw stored form, String or ByteString, without
             * converting it.
             */
            public LivePushRequest.Builder mergeFrom(LivePushRequest other) {
                if (other == LivePushRequest.getDefaultInstance()) {
                    return this;
                }
                // The emptiness check goes through getFrom, which may decode and cache other's
                // value as a String before it is copied.
                if (!other.getFrom().isEmpty()) {
                    from_ = other.from_;
                    onChanged();
                }
                if (!other.getFromName().isEmpty()) {
                    fromName_ = other.fromName_;
                    onChanged();
                }
                if (!other.getFromAvatar().isEmpty()) {
                    fromAvatar_ = other.fromAvatar_;
                    onChanged();
                }
                if (other.getSceneId() != 0L) {
                    setSceneId(other.getSceneId());
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getMsgid() != 0L) {
                    setMsgid(other.getMsgid());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (!other.getExt2().isEmpty()) {
                    ext2_ = other.ext2_;
                    onChanged();
                }
                // Unknown fields are combined with this builder's, not replaced; the final
                // onChanged runs even when no known field changed.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The partial message is merged in the finally block even when parsing fails, so the
             * builder keeps whatever fields were read before the error. unwrapIOException then
             * rethrows the underlying I/O exception when there is one.
             */
            @Override
            public LivePushRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LivePushRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LivePushRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Plain field, not volatile like the message's, holding either String or ByteString.
             */
            private Object from_ = "";

            @Override
            public String getFrom() {
                // Converts the stored bytes to a String once and caches it, mirroring the message
                // getter.
                Object ref = from_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFromBytes() {
                // Encodes and caches the bytes form, like the message's getFromBytes.
                Object ref = from_;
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
             * Rejects null with NullPointerException; to reset the field use clearFrom or pass "".
             */
            public LivePushRequest.Builder setFrom(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                from_ = value;
                onChanged();
                return this;
            }

            /**
             * Takes the default instance's value, which is the empty string.
             */
            public LivePushRequest.Builder clearFrom() {

                from_ = getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            /**
             * checkByteStringIsUtf8 throws IllegalArgumentException for invalid UTF-8, so getFrom
             * can always decode the stored bytes.
             */
            public LivePushRequest.Builder setFromBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                from_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the sender display name.
             */
            private Object fromName_ = "";

            @Override
            public String getFromName() {
                Object ref = fromName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fromName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFromNameBytes() {
                Object ref = fromName_;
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
             * Null is rejected; "" is accepted but is then not serialized.
             */
            public LivePushRequest.Builder setFromName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                fromName_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearFromName() {

                fromName_ = getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            /**
             * Rejects bytes that are not valid UTF-8 before storing them.
             */
            public LivePushRequest.Builder setFromNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the avatar field.
             */
            private Object fromAvatar_ = "";

            @Override
            public String getFromAvatar() {
                Object ref = fromAvatar_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    fromAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getFromAvatarBytes() {
                Object ref = fromAvatar_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    fromAvatar_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public LivePushRequest.Builder setFromAvatar(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                fromAvatar_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearFromAvatar() {

                fromAvatar_ = getDefaultInstance().getFromAvatar();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 first, so invalid bytes never reach the built message.
             */
            public LivePushRequest.Builder setFromAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                fromAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder scene id; 0 means unset on the wire.
             */
            private long sceneId_;

            @Override
            public long getSceneId() {
                return sceneId_;
            }

            /**
             * Accepts any long. Setting 0 looks the same as clearSceneId once serialized or
             * merged, since both writeTo and mergeFrom skip zero.
             */
            public LivePushRequest.Builder setSceneId(long value) {

                sceneId_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearSceneId() {

                sceneId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the content text.
             */
            private Object content_ = "";

            @Override
            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getContentBytes() {
                Object ref = content_;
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

            public LivePushRequest.Builder setContent(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearContent() {

                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * Same UTF-8 check as setFromBytes, applied to content.
             */
            public LivePushRequest.Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder type code.
             */
            private int type_;

            @Override
            public int getType() {
                return type_;
            }

            /**
             * Any int is accepted; negative values still round-trip but take ten varint bytes.
             */
            public LivePushRequest.Builder setType(int value) {

                type_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearType() {

                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder message id.
             */
            private long msgid_;

            @Override
            public long getMsgid() {
                return msgid_;
            }

            public LivePushRequest.Builder setMsgid(long value) {

                msgid_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearMsgid() {

                msgid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder timestamp, with the same zero-means-absent rule as the other numbers.
             */
            private long timestamp_;

            @Override
            public long getTimestamp() {
                return timestamp_;
            }

            public LivePushRequest.Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of the extra string field.
             */
            private Object ext2_ = "";

            @Override
            public String getExt2() {
                Object ref = ext2_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    ext2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString
            getExt2Bytes() {
                Object ref = ext2_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    ext2_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public LivePushRequest.Builder setExt2(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                ext2_ = value;
                onChanged();
                return this;
            }

            public LivePushRequest.Builder clearExt2() {

                ext2_ = getDefaultInstance().getExt2();
                onChanged();
                return this;
            }

            /**
             * Validates UTF-8 before storing the bytes.
             */
            public LivePushRequest.Builder setExt2Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                ext2_ = value;
                onChanged();
                return this;
            }

            /**
             * Replaces, rather than combines, the unknown fields carried into the next built
             * message.
             */
            @Override
            public final LivePushRequest.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Combines the given unknown fields with those already held;
             * mergeFrom(LivePushRequest) calls this.
             */
            @Override
            public final LivePushRequest.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Shared empty request: every string is "" and every number 0. newBuilder and toBuilder
         * compare against it by identity.
         */
        private static final LivePushRequest DEFAULT_INSTANCE;

        static {
            // Uses the no-argument constructor, so the default holds empty strings rather than
            // null.
            DEFAULT_INSTANCE = new LivePushRequest();
        }

        public static LivePushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared stateless parser. Each parsePartialFrom call builds a new message through the
         * stream-reading constructor; the parseFrom wrappers add the initialization check.
         */
        private static final Parser<LivePushRequest>
                PARSER = new AbstractParser<LivePushRequest>() {
            @Override
            public LivePushRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LivePushRequest(input, extensionRegistry);
            }
        };

        /**
         * Exposes the shared parser, for example for reading a stream of delimited messages.
         */
        public static Parser<LivePushRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<LivePushRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public LivePushRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by the response message and its builder.
     */
    public interface LivePushResponseOrBuilder extends MessageOrBuilder {


        long getMsgid();
    }

    /**
     * Read-only response carrying a single message id as field 1, with the same caching, parsing
     * and builder structure as the request.
     */
    public static final class LivePushResponse extends GeneratedMessageV3 implements LivePushResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Wire field number for msgid; the parse switch uses tag 8 = (1 << 3) | 0.
         */
        public static final int MSGID_FIELD_NUMBER = 1;
        private byte memoizedIsInitialized = -1;

        private LivePushResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * msgid_ keeps its Java default of 0, which is also the value of an absent field.
         */
        private LivePushResponse() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Reads tags until end of input; a repeated msgid tag overwrites the earlier value, and
         * any other tag goes to unknownFields.
         */
        private LivePushResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 with varint wire type.
                        case 8: {

                            msgid_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial response, as the request parser does, so Builder.mergeFrom
                // can recover it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Commits the collected unknown fields whether or not parsing succeeded.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return LivePush.internal_static_protocol_protobuf_LivePushResponse_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return LivePush.internal_static_protocol_protobuf_LivePushResponse_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LivePushResponse.class, Builder.class);
        }

        private long msgid_;

        @Override
        public long getMsgid() {
            return msgid_;
        }

        /**
         * No required fields, so this caches and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * With msgid_ 0 and no unknown fields, nothing is written and the encoded message is zero
         * bytes long.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (msgid_ != 0L) {
                output.writeInt64(1, msgid_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after the first call. Example: msgid_ = 300 needs 9 bits, so 2 varint bytes plus
         * 1 tag byte gives 3.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (msgid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, msgid_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal when the msgid and the unknown fields match; another message type is handed to the
         * superclass.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LivePushResponse)) {
                return super.equals(obj);
            }
            LivePushResponse other = (LivePushResponse) obj;

            if (getMsgid()
                    != other.getMsgid()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Cached like the request's hash, with the same recompute-on-zero behavior.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getMsgid());
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-source overloads parse through PARSER and throw InvalidProtocolBufferException
         * on malformed input.
         */
        public static LivePushResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePushResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePushResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LivePushResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LivePushResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LivePushResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and returns null when the stream is already at its
         * end.
         */
        public static LivePushResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static LivePushResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LivePushResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static LivePushResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LivePushResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default response, whose msgid is 0.
         */
        public static LivePushResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LivePushResponse.Builder newBuilder(LivePushResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a fresh empty builder for the default instance and a populated copy for any
         * other.
         */
        @Override
        public LivePushResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new LivePushResponse.Builder() : new LivePushResponse.Builder().mergeFrom(this);
        }

        @Override
        protected LivePushResponse.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            LivePushResponse.Builder builder = new LivePushResponse.Builder(parent);
            return builder;
        }

        /**
         * Mutable builder for the response; setters chain and call onChanged.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LivePushResponse.Builder> implements
                LivePushResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return LivePush.internal_static_protocol_protobuf_LivePushResponse_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return LivePush.internal_static_protocol_protobuf_LivePushResponse_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LivePushResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the unknown fields through super.clear and msgid to 0.
             */
            @Override
            public LivePushResponse.Builder clear() {
                super.clear();
                msgid_ = 0L;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return LivePush.internal_static_protocol_protobuf_LivePushResponse_descriptor;
            }

            @Override
            public LivePushResponse getDefaultInstanceForType() {
                return LivePushResponse.getDefaultInstance();
            }

            @Override
            public LivePushResponse
            build() {
                LivePushResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the msgid into a new response; the builder remains usable afterwards.
             */
            @Override
            public LivePushResponse buildPartial() {
                LivePushResponse result = new LivePushResponse(this);
                result.msgid_ = msgid_;
                onBuilt();
                return result;
            }

            @Override
            public LivePushResponse.Builder clone() {
                return super.clone();
            }

            @Override
            public LivePushResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public LivePushResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public LivePushResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public LivePushResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public LivePushResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Typed fast path for responses; other message types are merged reflectively.
             */
            @Override
            public LivePushResponse.Builder mergeFrom(Message other) {
                if (other instanceof LivePushResponse) {
                    return mergeFrom((LivePushResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A zero msgid in other does not overwrite this builder's value, because zero is
             * treated as unset.
             */
            public LivePushResponse.Builder mergeFrom(LivePushResponse other) {
                if (other == LivePushResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getMsgid() != 0L) {
                    setMsgid(other.getMsgid());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed before a failure, then rethrows the exception.
             */
            @Override
            public LivePushResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LivePushResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LivePushResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private long msgid_;

            @Override
            public long getMsgid() {
                return msgid_;
            }

            /**
             * Any long is accepted; 0 is dropped on serialization.
             */
            public LivePushResponse.Builder setMsgid(long value) {

                msgid_ = value;
                onChanged();
                return this;
            }

            public LivePushResponse.Builder clearMsgid() {

                msgid_ = 0L;
                onChanged();
                return this;
            }

            @Override
            public final LivePushResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final LivePushResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


        }

        /**
         * Shared empty response with msgid 0, compared by identity in toBuilder and mergeFrom.
         */
        private static final LivePushResponse DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LivePushResponse();
        }

        public static LivePushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared parser that builds each response through the stream-reading constructor.
         */
        private static final Parser<LivePushResponse>
                PARSER = new AbstractParser<LivePushResponse>() {
            @Override
            public LivePushResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LivePushResponse(input, extensionRegistry);
            }
        };

        public static Parser<LivePushResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<LivePushResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public LivePushResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
