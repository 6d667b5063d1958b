/*
 * Defines two immutable message types, each with a builder and a binary codec: a request carrying
 * five UTF-8 text fields, one 64-bit number and one 32-bit number, and a reply carrying two 64-bit
 * numbers, one 32-bit number and one text field. Values are set on a Builder and frozen into a
 * message by build(). writeTo then emits them in field-number order and leaves out fields still at
 * empty or zero. Bytes come back through each type's PARSER, whose partial parse runs a private
 * constructor that reads the input one tag at a time. Text fields hold either a String or a UTF-8
 * ByteString and convert lazily between the two, caching the form last asked for. The outer
 * class's static initializer builds the shared descriptors and accessor tables that reflective
 * access and hashCode rely on; it runs on first access to those static fields.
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
 * Groups both message types and owns the static descriptor state they read; its static block at
 * the bottom assigns that state once, and every getDescriptor and accessor-table lookup in the
 * nested classes goes through it.
 */
public final class LiveSend {

    /**
     * Read-only view implemented by both the immutable message and its Builder, so code that only
     * reads fields can accept either one; for each text field the String getter and the ByteString
     * getter return the same content, one decoded and one as UTF-8 bytes.
     */
    public interface LiveSendRequestOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol.protobuf.LiveSendRequest)
            MessageOrBuilder {

        /**
         * <code>string from = 1;</code>
         */
        String getFrom();

        /**
         * <code>string from = 1;</code>
         */
        ByteString getFromBytes();

        /**
         * <code>string fromName = 2;</code>
         */
        String getFromName();

        /**
         * <code>string fromName = 2;</code>
         */
        ByteString getFromNameBytes();

        /**
         * <code>int64 sceneId = 3;</code>
         */
        long getSceneId();

        /**
         * <code>string content = 4;</code>
         */
        String getContent();

        /**
         * <code>string content = 4;</code>
         */
        ByteString getContentBytes();

        /**
         * <code>int32 type = 5;</code>
         */
        int getType();

        /**
         * <code>string fromAvatar = 6;</code>
         */
        String getFromAvatar();

        /**
         * <code>string fromAvatar = 6;</code>
         */
        ByteString getFromAvatarBytes();

        /**
         * <code>string ext2 = 7;</code>
         */
        String getExt2();

        /**
         * <code>string ext2 = 7;</code>
         */
        ByteString getExt2Bytes();
    }

    /**
     * Protobuf type {@code protocol.protobuf.LiveSendRequest}
     */
    public static final class LiveSendRequest extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:protocol.protobuf.LiveSendRequest)
            LiveSendRequestOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use LiveSendRequest.newBuilder() to construct.
        private LiveSendRequest(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial; the base constructor takes over the builder's
            // unknown fields, and buildPartial copies the known field values in right after this
            // returns.
            super(builder);
        }

        /**
         * Every text field starts as the empty string so no getter can ever return null; the
         * numeric fields keep Java's default of 0. DEFAULT_INSTANCE is made this way, and the
         * parsing constructor calls this first so that absent fields stay at these defaults.
         */
        private LiveSendRequest() {
            from_ = "";
            fromName_ = "";
            content_ = "";
            fromAvatar_ = "";
            ext2_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Holds tags read by the parsing constructor that matched no known field; writeTo
            // re-emits them after the known fields, so unrecognized data survives a
            // parse-then-write round trip.
            return this.unknownFields;
        }

        /**
         * Reads tags until the input ends and assigns each recognized field in the order it
         * arrives. A field that appears twice is overwritten by its later copy, e.g. field 1 as
         * "a" and then "b" leaves from_ as "b"; a field that never appears keeps the default set
         * by this().
         */
        private LiveSendRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and the wire type as (number << 3) | type;
                    // readTag returns 0 once the input is exhausted, which ends the loop in the
                    // case below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any other tag lands here, including a known field number sent with
                            // an unexpected wire type, because its tag value differs. It is kept
                            // in unknownFields, and a false return, given for an end-group tag,
                            // stops reading.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, length-delimited: (1 << 3) | 2 = 10.
                        case 10: {
                            // readStringRequireUtf8 fails the whole parse on malformed UTF-8
                            // instead of substituting characters, so a parsed text field always
                            // holds valid text as a String.
                            String s = input.readStringRequireUtf8();

                            from_ = s;
                            break;
                        }
                        // Field 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            fromName_ = s;
                            break;
                        }
                        // Field 3, varint: (3 << 3) | 0 = 24; all 64 bits are kept, so negative
                        // values round-trip.
                        case 24: {

                            sceneId_ = input.readInt64();
                            break;
                        }
                        // Field 4, length-delimited: (4 << 3) | 2 = 34.
                        case 34: {
                            String s = input.readStringRequireUtf8();

                            content_ = s;
                            break;
                        }
                        // Field 5, varint: (5 << 3) | 0 = 40; readInt32 keeps the low 32 bits of
                        // the varint.
                        case 40: {

                            type_ = input.readInt32();
                            break;
                        }
                        // Field 6, length-delimited: (6 << 3) | 2 = 50.
                        case 50: {
                            String s = input.readStringRequireUtf8();

                            fromAvatar_ = s;
                            break;
                        }
                        // Field 7, length-delimited: (7 << 3) | 2 = 58.
                        case 58: {
                            String s = input.readStringRequireUtf8();

                            ext2_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets callers such as
                // Builder.mergeFrom(CodedInputStream) keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain stream I/O errors are wrapped so the constructor throws a single checked
                // exception type that still carries the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the unfinished message attached to an
                // exception also has its unknown fields in place.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Served from the outer class's static field, which its static block fills in before
            // first use.
            return LiveSend.liveSendRequestDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table's field names to this class and its
            // Builder on first call; reflective get, set and clear through the base class depend
            // on that binding.
            return LiveSend.liveSendRequestFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveSendRequest.class, LiveSendRequest.Builder.class);
        }

        public static final int FROM_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString. The two getters below convert on demand and write
         * the converted form back; volatile makes that cached reference visible whole to other
         * threads, and a race between readers only repeats an equal conversion.
         */
        private volatile Object from_;

        /**
         * <code>string from = 1;</code>
         */
        public String getFrom() {
            // Returns a String as is; otherwise decodes the UTF-8 bytes once and stores the String
            // so that later calls skip decoding. Parsed values arrive as String, so decoding
            // happens only after getFromBytes cached bytes or the builder set a ByteString.
            Object ref = from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                from_ = s;
                return s;
            }
        }

        /**
         * <code>string from = 1;</code>
         */
        public ByteString
        getFromBytes() {
            // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this first,
            // so after serialization the field holds a ByteString and the next getFrom decodes
            // again.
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

        public static final int FROMNAME_FIELD_NUMBER = 2;
        /**
         * Same String-or-ByteString holder and caching scheme as from_.
         */
        private volatile Object fromName_;

        /**
         * <code>string fromName = 2;</code>
         */
        public String getFromName() {
            // Decodes and caches lazily, as getFrom does.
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

        /**
         * <code>string fromName = 2;</code>
         */
        public ByteString
        getFromNameBytes() {
            // Encodes and caches lazily; serialization calls this and leaves the ByteString in
            // place.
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

        public static final int SCENEID_FIELD_NUMBER = 3;
        /**
         * A value of 0 means unset on the wire, since writeTo omits it; a parsed message cannot
         * tell an explicit 0 from an absent field.
         */
        private long sceneId_;

        /**
         * <code>int64 sceneId = 3;</code>
         */
        public long getSceneId() {
            return sceneId_;
        }

        public static final int CONTENT_FIELD_NUMBER = 4;
        /**
         * Same String-or-ByteString holder as the other text fields.
         */
        private volatile Object content_;

        /**
         * <code>string content = 4;</code>
         */
        public String getContent() {
            // Decodes once and caches the String.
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

        /**
         * <code>string content = 4;</code>
         */
        public ByteString
        getContentBytes() {
            // Encodes once and caches the bytes; an empty result makes writeTo skip the field.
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

        public static final int TYPE_FIELD_NUMBER = 5;
        /**
         * Written as an int32 varint, so a negative value is sign-extended and costs ten bytes on
         * the wire.
         */
        private int type_;

        /**
         * <code>int32 type = 5;</code>
         */
        public int getType() {
            return type_;
        }

        public static final int FROMAVATAR_FIELD_NUMBER = 6;
        /**
         * Same String-or-ByteString holder as the other text fields.
         */
        private volatile Object fromAvatar_;

        /**
         * <code>string fromAvatar = 6;</code>
         */
        public String getFromAvatar() {
            // Lazily decodes and caches.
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

        /**
         * <code>string fromAvatar = 6;</code>
         */
        public ByteString
        getFromAvatarBytes() {
            // Lazily encodes and caches.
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

        public static final int EXT2_FIELD_NUMBER = 7;
        /**
         * Same String-or-ByteString holder as the other text fields.
         */
        private volatile Object ext2_;

        /**
         * <code>string ext2 = 7;</code>
         */
        public String getExt2() {
            // Lazily decodes and caches.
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

        /**
         * <code>string ext2 = 7;</code>
         */
        public ByteString
        getExt2Bytes() {
            // Lazily encodes and caches.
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

        /**
         * Tri-state cache: -1 means not yet checked, 1 initialized, 0 not initialized; no field
         * here is required, so the only value ever stored is 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Every field has a usable default and none is required, so the first call simply
            // records success.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields are written in ascending number order and skipped when they equal their
            // default, so a message with all defaults and no unknown fields writes zero bytes.
            // getFromBytes() caches the UTF-8 form, and writeString then reuses it instead of
            // encoding again.
            if (!getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, fromName_);
            }
            // 0 is skipped, as for every numeric field here.
            if (sceneId_ != 0L) {
                output.writeInt64(3, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, content_);
            }
            if (type_ != 0) {
                output.writeInt32(5, type_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, fromAvatar_);
            }
            if (!getExt2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, ext2_);
            }
            // Unknown fields are written last, after all known fields, in the form they were read.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; since the message never changes after construction, the
            // first computed size is cached for good.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getFromBytes().isEmpty()) {
                // Tag plus length prefix plus bytes: from = "ab" costs 1 + 1 + 2 = 4 bytes.
                size += GeneratedMessageV3.computeStringSize(1, from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, fromName_);
            }
            if (sceneId_ != 0L) {
                // Tag plus varint: sceneId = 300 costs 1 + 2 = 3 bytes, and any negative value
                // costs 1 + 10 = 11.
                size += CodedOutputStream
                        .computeInt64Size(3, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, content_);
            }
            if (type_ != 0) {
                // Same rule for type: 1 costs 2 bytes, and a negative value costs 11 because int32
                // is sign-extended.
                size += CodedOutputStream
                        .computeInt32Size(5, type_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, fromAvatar_);
            }
            if (!getExt2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, ext2_);
            }
            // The unknown-field bytes are counted too, matching what writeTo emits, so the size
            // always equals the byte count written.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Identity short-circuit before any field is compared.
            if (obj == this) {
                return true;
            }
            // Other Message types fall back to the base comparison by descriptor and field values.
            if (!(obj instanceof LiveSendRequest)) {
                return super.equals(obj);
            }
            LiveSendRequest other = (LiveSendRequest) obj;

            // Comparing through the String getters makes equality independent of whether either
            // side currently caches a String or a ByteString; as a side effect each side may
            // switch to its String form.
            if (!getFrom()
                    .equals(other.getFrom())) {
                return false;
            }
            if (!getFromName()
                    .equals(other.getFromName())) {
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
            if (!getFromAvatar()
                    .equals(other.getFromAvatar())) {
                return false;
            }
            if (!getExt2()
                    .equals(other.getExt2())) {
                return false;
            }
            // Unknown fields count, so two messages with equal known fields but different
            // unrecognized data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 doubles as not yet computed; a message whose hash really is 0 recomputes it on
            // every call, which is slower but still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Starts from the descriptor, then for each field in number order mixes in its number
            // (multiplier 37) and its value (multiplier 53); equal messages feed identical values,
            // so hashCode stays consistent with equals.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + FROM_FIELD_NUMBER;
            hash = (53 * hash) + getFrom().hashCode();
            hash = (37 * hash) + FROMNAME_FIELD_NUMBER;
            hash = (53 * hash) + getFromName().hashCode();
            hash = (37 * hash) + SCENEID_FIELD_NUMBER;
            // Internal.hashLong folds the 64-bit value into an int by XOR-ing its high and low 32
            // bits.
            hash = (53 * hash) + Internal.hashLong(
                    getSceneId());
            hash = (37 * hash) + CONTENT_FIELD_NUMBER;
            hash = (53 * hash) + getContent().hashCode();
            hash = (37 * hash) + TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getType();
            hash = (37 * hash) + FROMAVATAR_FIELD_NUMBER;
            hash = (53 * hash) + getFromAvatar().hashCode();
            hash = (37 * hash) + EXT2_FIELD_NUMBER;
            hash = (53 * hash) + getExt2().hashCode();
            // Unknown fields are mixed in last, matching equals, which also compares them.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses the whole buffer as one message; malformed input raises
         * InvalidProtocolBufferException, and empty input gives a message equal to the default
         * instance.
         */
        public static LiveSendRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The registry must not be null, since the parsing constructor rejects it.
         */
        public static LiveSendRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same whole-input parse, from a ByteString.
         */
        public static LiveSendRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same parse with an explicit registry.
         */
        public static LiveSendRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Same whole-input parse, from a byte array.
         */
        public static LiveSendRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same parse with an explicit registry.
         */
        public static LiveSendRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; parseWithIOException rethrows an underlying
         * IOException as itself instead of wrapped.
         */
        public static LiveSendRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Stream parse with an explicit registry; the same exception unwrapping applies.
         */
        public static LiveSendRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Expects a varint byte-length prefix and reads only that many bytes, so several messages
         * can share one stream; returns null if the stream is already at its end.
         */
        public static LiveSendRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Length-prefixed read with an explicit registry.
         */
        public static LiveSendRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until tag 0, that is, until the stream ends.
         */
        public static LiveSendRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Same, with an explicit registry.
         */
        public static LiveSendRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LiveSendRequest.Builder newBuilderForType() {
            // Returns an empty builder, as newBuilder does.
            return newBuilder();
        }

        public static LiveSendRequest.Builder newBuilder() {
            // On the default instance toBuilder makes a fresh builder without merging, so this is
            // the cheap path to an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveSendRequest.Builder newBuilder(LiveSendRequest prototype) {
            // Starts empty and merges the prototype; fields the prototype leaves at default stay
            // at default here too, because the builder starts empty.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveSendRequest.Builder toBuilder() {
            // Skips the merge for the default instance, since mergeFrom would copy nothing from it
            // anyway.
            return this == DEFAULT_INSTANCE
                    ? new LiveSendRequest.Builder() : new LiveSendRequest.Builder().mergeFrom(this);
        }

        @Override
        protected LiveSendRequest.Builder newBuilderForType(
                BuilderParent parent) {
            // A builder with a parent notifies that parent through onChanged when its fields
            // change.
            LiveSendRequest.Builder builder = new LiveSendRequest.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protocol.protobuf.LiveSendRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LiveSendRequest.Builder> implements
                // @@protoc_insertion_point(builder_implements:protocol.protobuf.LiveSendRequest)
                LiveSendRequestOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor the message class returns.
                return LiveSend.liveSendRequestDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Same accessor table the message uses; the builder's reflective setters go
                // through it.
                return LiveSend.liveSendRequestFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveSendRequest.class, LiveSendRequest.Builder.class);
            }

            /**
             * Mutable counterpart of the message: its fields use the same String-or-ByteString
             * storage but without volatile, so one builder must not be shared across threads
             * without outside locking.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public LiveSendRequest.Builder clear() {
                // super.clear resets the unknown fields; each known field then goes back to its
                // default, just as the single-field clear methods do.
                super.clear();
                from_ = "";

                fromName_ = "";

                sceneId_ = 0L;

                content_ = "";

                type_ = 0;

                fromAvatar_ = "";

                ext2_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // Same descriptor as the message type.
                return LiveSend.liveSendRequestDescriptor;
            }

            @Override
            public LiveSendRequest getDefaultInstanceForType() {
                // Shared default instance; the builder does not copy from it.
                return LiveSendRequest.getDefaultInstance();
            }

            @Override
            public LiveSendRequest build() {
                // buildPartial plus the initialization check; the check always passes here, so
                // build and buildPartial give the same result.
                LiveSendRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveSendRequest buildPartial() {
                // Copies each field's current reference into the new message, so whichever form,
                // String or ByteString, the builder holds carries over. The builder stays usable
                // afterward: later setters replace its references without touching the built
                // message, because both forms are immutable.
                LiveSendRequest result = new LiveSendRequest(this);
                result.from_ = from_;
                result.fromName_ = fromName_;
                result.sceneId_ = sceneId_;
                result.content_ = content_;
                result.type_ = type_;
                result.fromAvatar_ = fromAvatar_;
                result.ext2_ = ext2_;
                onBuilt();
                return result;
            }

            @Override
            public LiveSendRequest.Builder clone() {
                // The base clone copies the builder state; the cast only narrows the type for
                // chaining.
                return (LiveSendRequest.Builder) super.clone();
            }

            @Override
            public LiveSendRequest.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters route through the accessor table; these overrides only narrow
                // the return type so calls can be chained.
                return (LiveSendRequest.Builder) super.setField(field, value);
            }

            @Override
            public LiveSendRequest.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                // Reflective clear; same narrowing of the return type.
                return (LiveSendRequest.Builder) super.clearField(field);
            }

            @Override
            public LiveSendRequest.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                // No oneof is declared, so this only narrows the return type.
                return (LiveSendRequest.Builder) super.clearOneof(oneof);
            }

            @Override
            public LiveSendRequest.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                // No repeated fields are declared; only the return type changes.
                return (LiveSendRequest.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public LiveSendRequest.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Same, for adding to a repeated field.
                return (LiveSendRequest.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public LiveSendRequest.Builder mergeFrom(Message other) {
                // Same-type messages take the typed fast path; any other message goes through the
                // base class's descriptor-driven merge.
                if (other instanceof LiveSendRequest) {
                    return mergeFrom((LiveSendRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveSendRequest.Builder mergeFrom(LiveSendRequest other) {
                // Identity check against the default instance: there is nothing to copy, so even
                // onChanged is skipped.
                if (other == LiveSendRequest.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite, so a merge can set a field but never clear
                // it: merging from "x" into a builder holding "y" gives "x", while merging from ""
                // leaves "y".
                if (!other.getFrom().isEmpty()) {
                    // Copies the raw reference, keeping whatever form other holds and avoiding a
                    // second conversion.
                    from_ = other.from_;
                    onChanged();
                }
                if (!other.getFromName().isEmpty()) {
                    fromName_ = other.fromName_;
                    onChanged();
                }
                // Numeric fields follow the same rule: 0 in other never overwrites a value already
                // set.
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
                if (!other.getFromAvatar().isEmpty()) {
                    fromAvatar_ = other.fromAvatar_;
                    onChanged();
                }
                if (!other.getExt2().isEmpty()) {
                    ext2_ = other.ext2_;
                    onChanged();
                }
                // Unknown fields from both sides are combined rather than replaced.
                this.mergeUnknownFields(other.unknownFields);
                // Called even when only unknown fields changed, so a parent builder is always told
                // about the merge.
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always ready to build.
                return true;
            }

            @Override
            public LiveSendRequest.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Parses a complete message first and merges it in the finally block, so on a
                // parse failure the fields read before the error are still merged in before the
                // exception propagates.
                LiveSendRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LiveSendRequest) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the original IOException when the parse error
                    // wrapped one, and otherwise the parse exception itself.
                    throw e.unwrapIOException();
                } finally {
                    // Null only when the failure carried no partial message, in which case the
                    // builder is left unchanged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder-side String-or-ByteString holder; it starts as the empty string.
             */
            private Object from_ = "";

            /**
             * <code>string from = 1;</code>
             */
            public String getFrom() {
                // Decodes a ByteString set by setFromBytes on first read and caches the String.
                Object ref = from_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string from = 1;</code>
             */
            public ByteString
            getFromBytes() {
                // Encodes and caches, so repeated byte reads do not re-encode.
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
             * <code>string from = 1;</code>
             */
            public LiveSendRequest.Builder setFrom(
                    String value) {
                // Null is rejected; an empty string is accepted and behaves as unset, since
                // writeTo skips it.
                if (value == null) {
                    throw new NullPointerException();
                }

                from_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string from = 1;</code>
             */
            public LiveSendRequest.Builder clearFrom() {

                // Resets to the default instance's value, the empty string.
                from_ = getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            /**
             * <code>string from = 1;</code>
             */
            public LiveSendRequest.Builder setFromBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, so the field can always be decoded into
                // a String later.
                checkByteStringIsUtf8(value);

                // Stored as given; decoding is deferred until a String getter is called.
                from_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder-side holder for field 2, starting empty.
             */
            private Object fromName_ = "";

            /**
             * <code>string fromName = 2;</code>
             */
            public String getFromName() {
                // Lazily decodes and caches.
                Object ref = fromName_;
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
             * <code>string fromName = 2;</code>
             */
            public ByteString
            getFromNameBytes() {
                // Lazily encodes and caches.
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
             * <code>string fromName = 2;</code>
             */
            public LiveSendRequest.Builder setFromName(
                    String value) {
                // Null is rejected; empty means unset on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string fromName = 2;</code>
             */
            public LiveSendRequest.Builder clearFromName() {

                // Back to the empty default.
                fromName_ = getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            /**
             * <code>string fromName = 2;</code>
             */
            public LiveSendRequest.Builder setFromNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Same UTF-8 validation as setFromBytes.
                checkByteStringIsUtf8(value);

                fromName_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at 0.
             */
            private long sceneId_;

            /**
             * <code>int64 sceneId = 3;</code>
             */
            public long getSceneId() {
                return sceneId_;
            }

            /**
             * <code>int64 sceneId = 3;</code>
             */
            public LiveSendRequest.Builder setSceneId(long value) {

                // Any long is accepted, 0 included; setting 0 is indistinguishable on the wire
                // from never setting the field.
                sceneId_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 sceneId = 3;</code>
             */
            public LiveSendRequest.Builder clearSceneId() {

                // 0 is the default, so this field is omitted from output.
                sceneId_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder-side holder for field 4, starting empty.
             */
            private Object content_ = "";

            /**
             * <code>string content = 4;</code>
             */
            public String getContent() {
                // Lazily decodes and caches.
                Object ref = content_;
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
             * <code>string content = 4;</code>
             */
            public ByteString
            getContentBytes() {
                // Lazily encodes and caches.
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

            /**
             * <code>string content = 4;</code>
             */
            public LiveSendRequest.Builder setContent(
                    String value) {
                // Null is rejected; empty means unset on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string content = 4;</code>
             */
            public LiveSendRequest.Builder clearContent() {

                // Back to the empty default.
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            /**
             * <code>string content = 4;</code>
             */
            public LiveSendRequest.Builder setContentBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the field changes.
                checkByteStringIsUtf8(value);

                content_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 5, starting at 0.
             */
            private int type_;

            /**
             * <code>int32 type = 5;</code>
             */
            public int getType() {
                return type_;
            }

            /**
             * <code>int32 type = 5;</code>
             */
            public LiveSendRequest.Builder setType(int value) {

                // Any int is accepted; negative values are legal but take ten bytes once written.
                type_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 type = 5;</code>
             */
            public LiveSendRequest.Builder clearType() {

                // Back to 0, which writeTo omits.
                type_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder-side holder for field 6, starting empty.
             */
            private Object fromAvatar_ = "";

            /**
             * <code>string fromAvatar = 6;</code>
             */
            public String getFromAvatar() {
                // Lazily decodes and caches.
                Object ref = fromAvatar_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromAvatar_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string fromAvatar = 6;</code>
             */
            public ByteString
            getFromAvatarBytes() {
                // Lazily encodes and caches.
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

            /**
             * <code>string fromAvatar = 6;</code>
             */
            public LiveSendRequest.Builder setFromAvatar(
                    String value) {
                // Null is rejected; empty means unset on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                fromAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string fromAvatar = 6;</code>
             */
            public LiveSendRequest.Builder clearFromAvatar() {

                // Back to the empty default.
                fromAvatar_ = getDefaultInstance().getFromAvatar();
                onChanged();
                return this;
            }

            /**
             * <code>string fromAvatar = 6;</code>
             */
            public LiveSendRequest.Builder setFromAvatarBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the field changes.
                checkByteStringIsUtf8(value);

                fromAvatar_ = value;
                onChanged();
                return this;
            }

            /**
             * Builder-side holder for field 7, starting empty.
             */
            private Object ext2_ = "";

            /**
             * <code>string ext2 = 7;</code>
             */
            public String getExt2() {
                // Lazily decodes and caches.
                Object ref = ext2_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ext2_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string ext2 = 7;</code>
             */
            public ByteString
            getExt2Bytes() {
                // Lazily encodes and caches.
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

            /**
             * <code>string ext2 = 7;</code>
             */
            public LiveSendRequest.Builder setExt2(
                    String value) {
                // Null is rejected; empty means unset on the wire.
                if (value == null) {
                    throw new NullPointerException();
                }

                ext2_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string ext2 = 7;</code>
             */
            public LiveSendRequest.Builder clearExt2() {

                // Back to the empty default.
                ext2_ = getDefaultInstance().getExt2();
                onChanged();
                return this;
            }

            /**
             * <code>string ext2 = 7;</code>
             */
            public LiveSendRequest.Builder setExt2Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the field changes.
                checkByteStringIsUtf8(value);

                ext2_ = value;
                onChanged();
                return this;
            }

            @Override
            public final LiveSendRequest.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the whole unknown-field set instead of merging; final keeps the
                // narrowed return type fixed.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final LiveSendRequest.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Adds to the existing unknown fields; a field number present on both sides keeps
                // the values from both.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:protocol.protobuf.LiveSendRequest)
        }

        // @@protoc_insertion_point(class_scope:protocol.protobuf.LiveSendRequest)
        private static final LiveSendRequest DEFAULT_INSTANCE;

        static {
            // Built with the no-arg constructor, so every field is empty or 0; mergeFrom and
            // toBuilder compare against this exact instance by identity.
            DEFAULT_INSTANCE = new LiveSendRequest();
        }

        /**
         * Shared, immutable and all-default; also what getDefaultInstanceForType returns.
         */
        public static LiveSendRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<LiveSendRequest>
                PARSER = new AbstractParser<LiveSendRequest>() {
            @Override
            public LiveSendRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A partial parse just runs the parsing constructor; the parser's public parseFrom
                // methods add the isInitialized check, which always passes here.
                return new LiveSendRequest(input, extensionRegistry);
            }
        };

        public static Parser<LiveSendRequest> parser() {
            // The single shared parser that every static parseFrom overload above uses.
            return PARSER;
        }

        @Override
        public Parser<LiveSendRequest> getParserForType() {
            // Same parser as parser(), reached through an instance.
            return PARSER;
        }

        @Override
        public LiveSendRequest getDefaultInstanceForType() {
            // The shared all-default instance.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by the reply message and its Builder; the text field has both a String
     * and a UTF-8 ByteString getter.
     */
    public interface LiveSendResponseOrBuilder extends
            // @@protoc_insertion_point(interface_extends:protocol.protobuf.LiveSendResponse)
            MessageOrBuilder {

        /**
         * <code>int64 msgid = 1;</code>
         */
        long getMsgid();

        /**
         * <code>int64 timestamp = 2;</code>
         */
        long getTimestamp();

        /**
         * <code>int32 code = 3;</code>
         */
        int getCode();

        /**
         * <code>string message = 4;</code>
         */
        String getMessage();

        /**
         * <code>string message = 4;</code>
         */
        ByteString
        getMessageBytes();
    }

    /**
     * Protobuf type {@code protocol.protobuf.LiveSendResponse}
     */
    public static final class LiveSendResponse extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:protocol.protobuf.LiveSendResponse)
            LiveSendResponseOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use LiveSendResponse.newBuilder() to construct.
        private LiveSendResponse(GeneratedMessageV3.Builder<?> builder) {
            // Used only by Builder.buildPartial, which copies field values in afterward.
            super(builder);
        }

        private LiveSendResponse() {
            // Only the text field needs an explicit empty default; the three numbers start at
            // Java's 0.
            message_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            // Unrecognized tags kept by the parsing constructor and re-emitted by writeTo.
            return this.unknownFields;
        }

        /**
         * Same tag-by-tag loop as the request's parsing constructor: later duplicates overwrite,
         * absent fields stay at default, and unmatched tags go to unknown fields.
         */
        private LiveSendResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                // A null registry is rejected before reading.
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // 0 means end of input; any other value is (number << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unlisted tags, or known numbers with the wrong wire type, are kept
                            // as unknown fields; false stops the loop.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, varint: (1 << 3) | 0 = 8.
                        case 8: {

                            msgid_ = input.readInt64();
                            break;
                        }
                        // Field 2, varint: (2 << 3) | 0 = 16.
                        case 16: {

                            timestamp_ = input.readInt64();
                            break;
                        }
                        // Field 3, varint: (3 << 3) | 0 = 24; the low 32 bits are kept.
                        case 24: {

                            code_ = input.readInt32();
                            break;
                        }
                        // Field 4, length-delimited: (4 << 3) | 2 = 34.
                        case 34: {
                            // Malformed UTF-8 fails the whole parse.
                            String s = input.readStringRequireUtf8();

                            message_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Hands the partly read message to the caller along with the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Wraps stream I/O errors, keeping the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure, so partial results carry their unknown fields too.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Served from the outer class's static state.
            return LiveSend.liveSendResponseDescriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds reflective accessors to this class and its Builder on first call.
            return LiveSend.liveSendResponseFieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            LiveSendResponse.class, LiveSendResponse.Builder.class);
        }

        public static final int MSGID_FIELD_NUMBER = 1;
        /**
         * 0 doubles as unset, so it is never written.
         */
        private long msgid_;

        /**
         * <code>int64 msgid = 1;</code>
         */
        public long getMsgid() {
            return msgid_;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        /**
         * Same rule: a zero value is omitted from output.
         */
        private long timestamp_;

        /**
         * <code>int64 timestamp = 2;</code>
         */
        public long getTimestamp() {
            return timestamp_;
        }

        public static final int CODE_FIELD_NUMBER = 3;
        /**
         * int32 on the wire, so a negative value is sign-extended to ten bytes.
         */
        private int code_;

        /**
         * <code>int32 code = 3;</code>
         */
        public int getCode() {
            return code_;
        }

        public static final int MESSAGE_FIELD_NUMBER = 4;
        /**
         * String-or-ByteString holder; volatile publishes the cached form across threads.
         */
        private volatile Object message_;

        /**
         * <code>string message = 4;</code>
         */
        public String getMessage() {
            // Decodes a cached ByteString once and stores the String.
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            }
        }

        /**
         * <code>string message = 4;</code>
         */
        public ByteString
        getMessageBytes() {
            // Encodes once and stores the bytes; writeTo and getSerializedSize call this.
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * -1 means not yet checked; only 1 is ever stored, since nothing is required.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // No required fields, so the first check records success.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Ascending field order; zero and empty values are skipped, so an all-default reply
            // with no unknown fields writes nothing.
            if (msgid_ != 0L) {
                output.writeInt64(1, msgid_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
            if (code_ != 0) {
                output.writeInt32(3, code_);
            }
            if (!getMessageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, message_);
            }
            // Unknown fields go last, as read.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the message is immutable, so the first result stays
            // valid.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (msgid_ != 0L) {
                // Tag plus varint: msgid = 1 costs 1 + 1 = 2 bytes.
                size += CodedOutputStream
                        .computeInt64Size(1, msgid_);
            }
            if (timestamp_ != 0L) {
                // A value such as 1,000,000,000,000 needs 40 bits, hence 6 varint bytes plus the
                // tag, 7 in total.
                size += CodedOutputStream
                        .computeInt64Size(2, timestamp_);
            }
            if (code_ != 0) {
                // code = -1 costs 1 + 10 = 11 bytes because of sign extension.
                size += CodedOutputStream
                        .computeInt32Size(3, code_);
            }
            if (!getMessageBytes().isEmpty()) {
                // Tag plus length prefix plus UTF-8 bytes.
                size += GeneratedMessageV3.computeStringSize(4, message_);
            }
            // Unknown-field bytes are included so the total matches writeTo exactly.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Other Message types use the base class's descriptor-driven comparison.
            if (!(obj instanceof LiveSendResponse)) {
                return super.equals(obj);
            }
            LiveSendResponse other = (LiveSendResponse) obj;

            // Numbers are compared directly; the text field is compared through its String getter,
            // whatever form it caches.
            if (getMsgid()
                    != other.getMsgid()) {
                return false;
            }
            if (getTimestamp()
                    != other.getTimestamp()) {
                return false;
            }
            if (getCode()
                    != other.getCode()) {
                return false;
            }
            if (!getMessage()
                    .equals(other.getMessage())) {
                return false;
            }
            // Differing unknown fields make otherwise equal replies unequal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 doubles as not yet computed, so a true hash of 0 is recomputed on every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + MSGID_FIELD_NUMBER;
            // Each field mixes in its number, then its value; hashLong XORs the high and low
            // halves of the long.
            hash = (53 * hash) + Internal.hashLong(
                    getMsgid());
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + CODE_FIELD_NUMBER;
            hash = (53 * hash) + getCode();
            hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getMessage().hashCode();
            // Unknown fields are mixed in last, consistent with equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Whole-buffer parse; empty input gives a reply equal to the default instance.
         */
        public static LiveSendResponse parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same parse with an explicit, non-null registry.
         */
        public static LiveSendResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Whole-input parse from a ByteString.
         */
        public static LiveSendResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same parse with an explicit registry.
         */
        public static LiveSendResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Whole-input parse from a byte array.
         */
        public static LiveSendResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Same parse with an explicit registry.
         */
        public static LiveSendResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the stream to its end; an underlying IOException is rethrown unwrapped.
         */
        public static LiveSendResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Stream parse with an explicit registry.
         */
        public static LiveSendResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads one varint length prefix and then exactly that many bytes; returns null at end of
         * stream.
         */
        public static LiveSendResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        /**
         * Length-prefixed read with an explicit registry.
         */
        public static LiveSendResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads from the current position until tag 0.
         */
        public static LiveSendResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        /**
         * Same, with an explicit registry.
         */
        public static LiveSendResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public LiveSendResponse.Builder newBuilderForType() {
            // Returns an empty builder, as newBuilder does.
            return newBuilder();
        }

        public static LiveSendResponse.Builder newBuilder() {
            // A fresh empty builder, with no merge step.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static LiveSendResponse.Builder newBuilder(LiveSendResponse prototype) {
            // Fields the prototype leaves at 0 or empty stay at default in the new builder.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public LiveSendResponse.Builder toBuilder() {
            // The default instance gets a fresh builder without the no-op merge.
            return this == DEFAULT_INSTANCE
                    ? new LiveSendResponse.Builder() : new LiveSendResponse.Builder().mergeFrom(this);
        }

        @Override
        protected LiveSendResponse.Builder newBuilderForType(
                BuilderParent parent) {
            // With a parent, field changes are reported upward through onChanged.
            LiveSendResponse.Builder builder = new LiveSendResponse.Builder(parent);
            return builder;
        }

        /**
         * Protobuf type {@code protocol.protobuf.LiveSendResponse}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<LiveSendResponse.Builder> implements
                // @@protoc_insertion_point(builder_implements:protocol.protobuf.LiveSendResponse)
                LiveSendResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message class.
                return LiveSend.liveSendResponseDescriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Shared accessor table used by the reflective setters.
                return LiveSend.liveSendResponseFieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                LiveSendResponse.class, LiveSendResponse.Builder.class);
            }

            private Builder() {
                // Builder fields are non-volatile; one builder must not be shared across threads
                // without outside locking.
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }

            @Override
            public LiveSendResponse.Builder clear() {
                // Resets unknown fields through the base class, then each field to its default.
                super.clear();
                msgid_ = 0L;

                timestamp_ = 0L;

                code_ = 0;

                message_ = "";

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                // Same descriptor as the message type.
                return LiveSend.liveSendResponseDescriptor;
            }

            @Override
            public LiveSendResponse getDefaultInstanceForType() {
                // Shared default instance.
                return LiveSendResponse.getDefaultInstance();
            }

            @Override
            public LiveSendResponse build() {
                // The initialization check always passes, so this equals buildPartial.
                LiveSendResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public LiveSendResponse buildPartial() {
                // Copies the current references, String or ByteString form alike, into a new
                // immutable reply; the builder remains usable.
                LiveSendResponse result = new LiveSendResponse(this);
                result.msgid_ = msgid_;
                result.timestamp_ = timestamp_;
                result.code_ = code_;
                result.message_ = message_;
                onBuilt();
                return result;
            }

            @Override
            public LiveSendResponse.Builder clone() {
                // Base-class clone with the return type narrowed.
                return (LiveSendResponse.Builder) super.clone();
            }

            @Override
            public LiveSendResponse.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // Reflective setters only narrow the return type for chaining.
                return (LiveSendResponse.Builder) super.setField(field, value);
            }

            @Override
            public LiveSendResponse.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                // Reflective clear, narrowed for chaining.
                return (LiveSendResponse.Builder) super.clearField(field);
            }

            @Override
            public LiveSendResponse.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                // No oneof is declared; only the type is narrowed.
                return (LiveSendResponse.Builder) super.clearOneof(oneof);
            }

            @Override
            public LiveSendResponse.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index,
                    Object value) {
                // No repeated fields; only the type is narrowed.
                return (LiveSendResponse.Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public LiveSendResponse.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                // No repeated fields; only the type is narrowed.
                return (LiveSendResponse.Builder) super.addRepeatedField(field, value);
            }

            @Override
            public LiveSendResponse.Builder mergeFrom(Message other) {
                // Same-type replies take the typed path; other messages use the base descriptor
                // merge.
                if (other instanceof LiveSendResponse) {
                    return mergeFrom((LiveSendResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LiveSendResponse.Builder mergeFrom(LiveSendResponse other) {
                // Nothing to copy from the default instance, so no change is reported.
                if (other == LiveSendResponse.getDefaultInstance()) {
                    return this;
                }
                // Only non-zero and non-empty values overwrite, so a merge never resets a field
                // already set.
                if (other.getMsgid() != 0L) {
                    setMsgid(other.getMsgid());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getCode() != 0) {
                    setCode(other.getCode());
                }
                if (!other.getMessage().isEmpty()) {
                    // Takes the raw reference to avoid converting between forms.
                    message_ = other.message_;
                    onChanged();
                }
                // Unknown fields are combined, and the change is always reported.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so the builder is always ready.
                return true;
            }

            @Override
            public LiveSendResponse.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // On a parse failure the partial reply is still merged in the finally block before
                // the error propagates.
                LiveSendResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps whatever the parse read before it failed.
                    parsedMessage = (LiveSendResponse) e.getUnfinishedMessage();
                    // Rethrows the wrapped IOException if there is one, otherwise the parse error
                    // itself.
                    throw e.unwrapIOException();
                } finally {
                    // Null means no partial data, so the builder is left untouched.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder copy of field 1, starting at 0.
             */
            private long msgid_;

            /**
             * <code>int64 msgid = 1;</code>
             */
            public long getMsgid() {
                return msgid_;
            }

            /**
             * <code>int64 msgid = 1;</code>
             */
            public LiveSendResponse.Builder setMsgid(long value) {

                // Any long is accepted; 0 is not written on output.
                msgid_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 msgid = 1;</code>
             */
            public LiveSendResponse.Builder clearMsgid() {

                // Back to 0, the omitted default.
                msgid_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 2, starting at 0.
             */
            private long timestamp_;

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public LiveSendResponse.Builder setTimestamp(long value) {

                // Any long is accepted; 0 is not written on output.
                timestamp_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int64 timestamp = 2;</code>
             */
            public LiveSendResponse.Builder clearTimestamp() {

                // Back to 0, the omitted default.
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            /**
             * Builder copy of field 3, starting at 0.
             */
            private int code_;

            /**
             * <code>int32 code = 3;</code>
             */
            public int getCode() {
                return code_;
            }

            /**
             * <code>int32 code = 3;</code>
             */
            public LiveSendResponse.Builder setCode(int value) {

                // Any int is accepted; negatives cost ten bytes when written.
                code_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>int32 code = 3;</code>
             */
            public LiveSendResponse.Builder clearCode() {

                // Back to 0, the omitted default.
                code_ = 0;
                onChanged();
                return this;
            }

            /**
             * Builder-side String-or-ByteString holder, starting empty.
             */
            private Object message_ = "";

            /**
             * <code>string message = 4;</code>
             */
            public String getMessage() {
                // Decodes a ByteString set via setMessageBytes once and caches the String.
                Object ref = message_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    message_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * <code>string message = 4;</code>
             */
            public ByteString
            getMessageBytes() {
                // Encodes and caches the UTF-8 form.
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <code>string message = 4;</code>
             */
            public LiveSendResponse.Builder setMessage(
                    String value) {
                // Null is rejected; an empty string is treated as unset when written.
                if (value == null) {
                    throw new NullPointerException();
                }

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * <code>string message = 4;</code>
             */
            public LiveSendResponse.Builder clearMessage() {

                // Back to the empty default.
                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * <code>string message = 4;</code>
             */
            public LiveSendResponse.Builder setMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Invalid UTF-8 is rejected before the field changes.
                checkByteStringIsUtf8(value);

                // Stored as bytes; decoding waits for the first String read.
                message_ = value;
                onChanged();
                return this;
            }

            @Override
            public final LiveSendResponse.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown-field set wholesale.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final LiveSendResponse.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the existing unknown fields, keeping values from both sides.
                return super.mergeUnknownFields(unknownFields);
            }


            // @@protoc_insertion_point(builder_scope:protocol.protobuf.LiveSendResponse)
        }

        // @@protoc_insertion_point(class_scope:protocol.protobuf.LiveSendResponse)
        private static final LiveSendResponse DEFAULT_INSTANCE;

        static {
            // All-default instance; builders and merges compare against it by identity.
            DEFAULT_INSTANCE = new LiveSendResponse();
        }

        public static LiveSendResponse getDefaultInstance() {
            // Shared and immutable; safe to hand out repeatedly.
            return DEFAULT_INSTANCE;
        }

        private static final Parser<LiveSendResponse>
                PARSER = new AbstractParser<LiveSendResponse>() {
            @Override
            public LiveSendResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // A partial parse runs the parsing constructor; the public parse methods add an
                // initialization check that always passes.
                return new LiveSendResponse(input, extensionRegistry);
            }
        };

        public static Parser<LiveSendResponse> parser() {
            // The single parser behind every static parse overload.
            return PARSER;
        }

        @Override
        public Parser<LiveSendResponse> getParserForType() {
            // Same parser, reached through an instance.
            return PARSER;
        }

        @Override
        public LiveSendResponse getDefaultInstanceForType() {
            // The shared all-default reply.
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor for the request type; assigned once in the static block below and read by its
     * getDescriptor methods.
     */
    private static final Descriptors.Descriptor
            liveSendRequestDescriptor;
    /**
     * Reflection accessor table for the request, bound to its classes lazily on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            liveSendRequestFieldAccessorTable;
    /**
     * Descriptor for the reply type, assigned in the same static block.
     */
    private static final Descriptors.Descriptor
            liveSendResponseDescriptor;
    /**
     * Reflection accessor table for the reply, bound lazily like the request's.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            liveSendResponseFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        // Valid only after the static block below has run its assigner callback.
        return descriptor;
    }

    /**
     * Not final because it is assigned from inside the assigner callback rather than directly in
     * the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema handed to the library as is; this code never reads its contents.
        String[] descriptorData = {"\n\016livesend.proto\022\021protocol.protobuf\"\203\001\n\017Li" + "veSendRequest\022\014\n\004from\030\001 \001(\t\022\020\n\010fromName\030\002" + " \001(\t\022\017\n\007sceneId\030\003 \001(\003\022\017\n\007content\030\004 \001(\t\022\014" + "\n\004type\030\005 \001(\005\022\022\n\nfromAvatar\030\006 \001(\t\022\014\n\004ext2\030\007" + " \001(\t\"S\n\020LiveSendResponse\022\r\n\005msgid\030\001 \001(\003\022\021" + "\n\ttimestamp\030\002 \001(\003\022\014\n\004code\030\003 \001(\005\022\017\n\007messag" + "e\030\004 \001(\tB*\n\036com.pelridex.im.live.protobuf" + "B\010LiveSendb\006proto3"};
        // Builds the file descriptor from the serialized data with no dependency files; the
        // callback stores it before getDescriptor is used below, and returning null means no
        // extension registry is filled.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{},
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                });
        // Message types are indexed in declaration order; the accessor table resolves names
        // against this descriptor, so a wrong index would surface as a failure on first reflective
        // use.
        liveSendRequestDescriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field names in number order, camel-cased; ensureFieldAccessorsInitialized later finds
        // methods such as getFrom and setFrom from them, so renaming a field means changing this
        // list too.
        liveSendRequestFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                liveSendRequestDescriptor,
                new String[]{"From", "FromName", "SceneId", "Content", "Type", "FromAvatar", "Ext2",});
        // Second declared message type, the reply.
        liveSendResponseDescriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names must line up with the reply's getters and setters, such as getMsgid and setMsgid,
        // for reflective access to bind.
        liveSendResponseFieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                liveSendResponseDescriptor,
                new String[]{"Msgid", "Timestamp", "Code", "Message",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
