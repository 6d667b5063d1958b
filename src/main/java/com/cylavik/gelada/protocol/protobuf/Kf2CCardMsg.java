package com.cylavik.gelada.protocol.protobuf;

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

public final class Kf2CCardMsg {

    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String descriptorData = "\n\u0012kf2c_cardmsg.proto\u0012\u0011protocol.protobuf\"\u0099\u0002\n\u0012Kf2CCardMsgRequest\u0012\u0011\n\tfromAppId\u0018\u0001 \u0001(\t\u0012\f\n\u0004from\u0018\u0002 \u0001(\t\u0012\u0012\n\nfromDomain\u0018\u0003 \u0001(\u0005\u0012\u0010\n\bfromName\u0018\u0004 \u0001(\t\u0012\f\n\u0004guid\u0018\u0005 \u0001(\t\u0012\n\n\u0002to\u0018\u0006 \u0001(\t\u0012\u0010\n\btoDomain\u0018\u0007 \u0001(\u0005\u0012\u000f\n\u0007toAppId\u0018\b \u0001(\t\u0012\u000e\n\u0006chatId\u0018\t \u0001(\u0003\u0012\u000f\n\u0007sceneId\u0018\n \u0001(\t\u0012\u000f\n\u0007content\u0018\u000b \u0001(\t\u0012\f\n\u0004type\u0018\f \u0001(\u0005\u0012\u000e\n\u0006cardId\u0018\r \u0001(\u0005\u0012\u0012\n\ntrackingId\u0018\u000e \u0001(\t\u0012\u000e\n\u0006source\u0018\u000f \u0001(\u0005\u0012\u000b\n\u0003ext\u0018\u0010 \u0001(\t\"7\n\u0013Kf2CCardMsgResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0003B1\n\"com.guazi.gelada.protocol.protobufB\u000bKf2CCardMsgb\u0006proto3";
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{descriptorData}, new Descriptors.FileDescriptor[]{}, assigner);
        requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"FromAppId", "From", "FromDomain", "FromName", "Guid", "To", "ToDomain", "ToAppId", "ChatId", "SceneId", "Content", "Type", "CardId", "TrackingId", "Source", "Ext"});
        responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Msgid", "Timestamp"});
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public interface Kf2CCardMsgRequestOrBuilder extends MessageOrBuilder {
        String getFromAppId();

        ByteString getFromAppIdBytes();

        String getFrom();

        ByteString getFromBytes();

        int getFromDomain();

        String getFromName();

        ByteString getFromNameBytes();

        String getGuid();

        ByteString getGuidBytes();

        String getTo();

        ByteString getToBytes();

        int getToDomain();

        String getToAppId();

        ByteString getToAppIdBytes();

        long getChatId();

        String getSceneId();

        ByteString getSceneIdBytes();

        String getContent();

        ByteString getContentBytes();

        int getType();

        int getCardId();

        String getTrackingId();

        ByteString getTrackingIdBytes();

        int getSource();

        String getExt();

        ByteString getExtBytes();
    }

    public static final class Kf2CCardMsgRequest extends GeneratedMessageV3 implements Kf2CCardMsgRequestOrBuilder {
        public static final int FROMAPPID_FIELD_NUMBER = 1;
        public static final int FROM_FIELD_NUMBER = 2;
        public static final int FROMDOMAIN_FIELD_NUMBER = 3;
        public static final int FROMNAME_FIELD_NUMBER = 4;
        public static final int GUID_FIELD_NUMBER = 5;
        public static final int TO_FIELD_NUMBER = 6;
        public static final int TODOMAIN_FIELD_NUMBER = 7;
        public static final int TOAPPID_FIELD_NUMBER = 8;
        public static final int CHATID_FIELD_NUMBER = 9;
        public static final int SCENEID_FIELD_NUMBER = 10;
        public static final int CONTENT_FIELD_NUMBER = 11;
        public static final int TYPE_FIELD_NUMBER = 12;
        public static final int CARDID_FIELD_NUMBER = 13;
        public static final int TRACKINGID_FIELD_NUMBER = 14;
        public static final int SOURCE_FIELD_NUMBER = 15;
        public static final int EXT_FIELD_NUMBER = 16;
        private static final Kf2CCardMsgRequest DEFAULT_INSTANCE = new Kf2CCardMsgRequest();
        private static final Parser<Kf2CCardMsgRequest> PARSER = new AbstractParser<Kf2CCardMsgRequest>() {
            public Kf2CCardMsgRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Kf2CCardMsgRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private volatile Object fromAppId_;
        private volatile Object from_;
        private int fromDomain_;
        private volatile Object fromName_;
        private volatile Object guid_;
        private volatile Object to_;
        private int toDomain_;
        private volatile Object toAppId_;
        private long chatId_;
        private volatile Object sceneId_;
        private volatile Object content_;
        private int type_;
        private int cardId_;
        private volatile Object trackingId_;
        private int source_;
        private volatile Object ext_;
        private byte memoizedIsInitialized;

        private Kf2CCardMsgRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private Kf2CCardMsgRequest() {
            memoizedIsInitialized = -1;
            fromAppId_ = "";
            from_ = "";
            fromName_ = "";
            guid_ = "";
            to_ = "";
            toAppId_ = "";
            sceneId_ = "";
            content_ = "";
            trackingId_ = "";
            ext_ = "";
        }

        private Kf2CCardMsgRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            fromAppId_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            from_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            fromDomain_ = input.readInt32();
                            break;
                        case 34:
                            fromName_ = input.readStringRequireUtf8();
                            break;
                        case 42:
                            guid_ = input.readStringRequireUtf8();
                            break;
                        case 50:
                            to_ = input.readStringRequireUtf8();
                            break;
                        case 56:
                            toDomain_ = input.readInt32();
                            break;
                        case 66:
                            toAppId_ = input.readStringRequireUtf8();
                            break;
                        case 72:
                            chatId_ = input.readInt64();
                            break;
                        case 82:
                            sceneId_ = input.readStringRequireUtf8();
                            break;
                        case 90:
                            content_ = input.readStringRequireUtf8();
                            break;
                        case 96:
                            type_ = input.readInt32();
                            break;
                        case 104:
                            cardId_ = input.readInt32();
                            break;
                        case 114:
                            trackingId_ = input.readStringRequireUtf8();
                            break;
                        case 120:
                            source_ = input.readInt32();
                            break;
                        case 130:
                            ext_ = input.readStringRequireUtf8();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Kf2CCardMsg.requestDescriptor;
        }

        public static Kf2CCardMsgRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Kf2CCardMsgRequest> parser() {
            return PARSER;
        }

        public static Kf2CCardMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kf2CCardMsgRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kf2CCardMsgRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Kf2CCardMsgRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Kf2CCardMsg.requestFieldAccessorTable.ensureFieldAccessorsInitialized(Kf2CCardMsgRequest.class, Builder.class);
        }

        public String getFromAppId() {
            Object ref = fromAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fromAppId_ = s;
                return s;
            }
        }

        public ByteString getFromAppIdBytes() {
            Object ref = fromAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fromAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getFrom() {
            Object ref = from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                from_ = s;
                return s;
            }
        }

        public ByteString getFromBytes() {
            Object ref = from_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                from_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getFromDomain() {
            return fromDomain_;
        }

        public String getFromName() {
            Object ref = fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fromName_ = s;
                return s;
            }
        }

        public ByteString getFromNameBytes() {
            Object ref = fromName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                fromName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getGuid() {
            Object ref = guid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                guid_ = s;
                return s;
            }
        }

        public ByteString getGuidBytes() {
            Object ref = guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getTo() {
            Object ref = to_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                to_ = s;
                return s;
            }
        }

        public ByteString getToBytes() {
            Object ref = to_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                to_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getToDomain() {
            return toDomain_;
        }

        public String getToAppId() {
            Object ref = toAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                toAppId_ = s;
                return s;
            }
        }

        public ByteString getToAppIdBytes() {
            Object ref = toAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                toAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getChatId() {
            return chatId_;
        }

        public String getSceneId() {
            Object ref = sceneId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                sceneId_ = s;
                return s;
            }
        }

        public ByteString getSceneIdBytes() {
            Object ref = sceneId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                sceneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getContent() {
            Object ref = content_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            }
        }

        public ByteString getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getType() {
            return type_;
        }

        public int getCardId() {
            return cardId_;
        }

        public String getTrackingId() {
            Object ref = trackingId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                trackingId_ = s;
                return s;
            }
        }

        public ByteString getTrackingIdBytes() {
            Object ref = trackingId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                trackingId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getSource() {
            return source_;
        }

        public String getExt() {
            Object ref = ext_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                ext_ = s;
                return s;
            }
        }

        public ByteString getExtBytes() {
            Object ref = ext_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                ext_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getFromAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, fromAppId_);
            }
            if (!getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, from_);
            }
            if (fromDomain_ != 0) {
                output.writeInt32(3, fromDomain_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, fromName_);
            }
            if (!getGuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, guid_);
            }
            if (!getToBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, to_);
            }
            if (toDomain_ != 0) {
                output.writeInt32(7, toDomain_);
            }
            if (!getToAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, toAppId_);
            }
            if (chatId_ != 0L) {
                output.writeInt64(9, chatId_);
            }
            if (!getSceneIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, content_);
            }
            if (type_ != 0) {
                output.writeInt32(12, type_);
            }
            if (cardId_ != 0) {
                output.writeInt32(13, cardId_);
            }
            if (!getTrackingIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 14, trackingId_);
            }
            if (source_ != 0) {
                output.writeInt32(15, source_);
            }
            if (!getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, ext_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getFromAppIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, fromAppId_);
            }
            if (!getFromBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, from_);
            }
            if (fromDomain_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, fromDomain_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, fromName_);
            }
            if (!getGuidBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, guid_);
            }
            if (!getToBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, to_);
            }
            if (toDomain_ != 0) {
                size += CodedOutputStream.computeInt32Size(7, toDomain_);
            }
            if (!getToAppIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, toAppId_);
            }
            if (chatId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(9, chatId_);
            }
            if (!getSceneIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, sceneId_);
            }
            if (!getContentBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(11, content_);
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, type_);
            }
            if (cardId_ != 0) {
                size += CodedOutputStream.computeInt32Size(13, cardId_);
            }
            if (!getTrackingIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(14, trackingId_);
            }
            if (source_ != 0) {
                size += CodedOutputStream.computeInt32Size(15, source_);
            }
            if (!getExtBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(16, ext_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Kf2CCardMsgRequest)) {
                return super.equals(obj);
            }
            Kf2CCardMsgRequest other = (Kf2CCardMsgRequest) obj;

            if (!getFromAppId().equals(other.getFromAppId())) {
                return false;
            }
            if (!getFrom().equals(other.getFrom())) {
                return false;
            }
            if (getFromDomain() != other.getFromDomain()) {
                return false;
            }
            if (!getFromName().equals(other.getFromName())) {
                return false;
            }
            if (!getGuid().equals(other.getGuid())) {
                return false;
            }
            if (!getTo().equals(other.getTo())) {
                return false;
            }
            if (getToDomain() != other.getToDomain()) {
                return false;
            }
            if (!getToAppId().equals(other.getToAppId())) {
                return false;
            }
            if (getChatId() != other.getChatId()) {
                return false;
            }
            if (!getSceneId().equals(other.getSceneId())) {
                return false;
            }
            if (!getContent().equals(other.getContent())) {
                return false;
            }
            if (getType() != other.getType()) {
                return false;
            }
            if (getCardId() != other.getCardId()) {
                return false;
            }
            if (!getTrackingId().equals(other.getTrackingId())) {
                return false;
            }
            if (getSource() != other.getSource()) {
                return false;
            }
            if (!getExt().equals(other.getExt())) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + getFromAppId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + getFrom().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + getFromDomain();
            hash = 37 * hash + 4;
            hash = 53 * hash + getFromName().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + getGuid().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + getTo().hashCode();
            hash = 37 * hash + 7;
            hash = 53 * hash + getToDomain();
            hash = 37 * hash + 8;
            hash = 53 * hash + getToAppId().hashCode();
            hash = 37 * hash + 9;
            hash = 53 * hash + Internal.hashLong(getChatId());
            hash = 37 * hash + 10;
            hash = 53 * hash + getSceneId().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + getContent().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + getType();
            hash = 37 * hash + 13;
            hash = 53 * hash + getCardId();
            hash = 37 * hash + 14;
            hash = 53 * hash + getTrackingId().hashCode();
            hash = 37 * hash + 15;
            hash = 53 * hash + getSource();
            hash = 37 * hash + 16;
            hash = 53 * hash + getExt().hashCode();
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Kf2CCardMsgRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE)
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Kf2CCardMsgRequest> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Kf2CCardMsgRequestOrBuilder {
            private Object fromAppId_;
            private Object from_;
            private int fromDomain_;
            private Object fromName_;
            private Object guid_;
            private Object to_;
            private int toDomain_;
            private Object toAppId_;
            private long chatId_;
            private Object sceneId_;
            private Object content_;
            private int type_;
            private int cardId_;
            private Object trackingId_;
            private int source_;
            private Object ext_;

            private Builder() {
                maybeForceBuilderInitialization();
                fromAppId_ = "";
                from_ = "";
                fromName_ = "";
                guid_ = "";
                to_ = "";
                toAppId_ = "";
                sceneId_ = "";
                content_ = "";
                trackingId_ = "";
                ext_ = "";
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Kf2CCardMsg.requestFieldAccessorTable.ensureFieldAccessorsInitialized(Kf2CCardMsgRequest.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
                fromAppId_ = "";
                from_ = "";
                fromName_ = "";
                guid_ = "";
                to_ = "";
                toAppId_ = "";
                sceneId_ = "";
                content_ = "";
                trackingId_ = "";
                ext_ = "";
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Kf2CCardMsg.requestDescriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                fromAppId_ = "";
                from_ = "";
                fromDomain_ = 0;
                fromName_ = "";
                guid_ = "";
                to_ = "";
                toDomain_ = 0;
                toAppId_ = "";
                chatId_ = 0L;
                sceneId_ = "";
                content_ = "";
                type_ = 0;
                cardId_ = 0;
                trackingId_ = "";
                source_ = 0;
                ext_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Kf2CCardMsg.requestDescriptor;
            }

            public Kf2CCardMsgRequest getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Kf2CCardMsgRequest build() {
                Kf2CCardMsgRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Kf2CCardMsgRequest buildPartial() {
                Kf2CCardMsgRequest result = new Kf2CCardMsgRequest(this);
                result.fromAppId_ = fromAppId_;
                result.from_ = from_;
                result.fromDomain_ = fromDomain_;
                result.fromName_ = fromName_;
                result.guid_ = guid_;
                result.to_ = to_;
                result.toDomain_ = toDomain_;
                result.toAppId_ = toAppId_;
                result.chatId_ = chatId_;
                result.sceneId_ = sceneId_;
                result.content_ = content_;
                result.type_ = type_;
                result.cardId_ = cardId_;
                result.trackingId_ = trackingId_;
                result.source_ = source_;
                result.ext_ = ext_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Kf2CCardMsgRequest) {
                    return mergeFrom((Kf2CCardMsgRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Kf2CCardMsgRequest other) {
                if (other == Kf2CCardMsgRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getFromAppId().isEmpty()) {
                    fromAppId_ = other.fromAppId_;
                    onChanged();
                }
                if (!other.getFrom().isEmpty()) {
                    from_ = other.from_;
                    onChanged();
                }
                if (other.getFromDomain() != 0) {
                    setFromDomain(other.getFromDomain());
                }
                if (!other.getFromName().isEmpty()) {
                    fromName_ = other.fromName_;
                    onChanged();
                }
                if (!other.getGuid().isEmpty()) {
                    guid_ = other.guid_;
                    onChanged();
                }
                if (!other.getTo().isEmpty()) {
                    to_ = other.to_;
                    onChanged();
                }
                if (other.getToDomain() != 0) {
                    setToDomain(other.getToDomain());
                }
                if (!other.getToAppId().isEmpty()) {
                    toAppId_ = other.toAppId_;
                    onChanged();
                }
                if (other.getChatId() != 0L) {
                    setChatId(other.getChatId());
                }
                if (!other.getSceneId().isEmpty()) {
                    sceneId_ = other.sceneId_;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    content_ = other.content_;
                    onChanged();
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.getCardId() != 0) {
                    setCardId(other.getCardId());
                }
                if (!other.getTrackingId().isEmpty()) {
                    trackingId_ = other.trackingId_;
                    onChanged();
                }
                if (other.getSource() != 0) {
                    setSource(other.getSource());
                }
                if (!other.getExt().isEmpty()) {
                    ext_ = other.ext_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Kf2CCardMsgRequest parsedMessage = null;
                try {
                    parsedMessage = Kf2CCardMsgRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Kf2CCardMsgRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getFromAppId() {
                Object ref = fromAppId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromAppIdBytes() {
                Object ref = fromAppId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fromAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFromAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromAppId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromAppId() {
                fromAppId_ = getDefaultInstance().getFromAppId();
                onChanged();
                return this;
            }

            public Builder setFromAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                fromAppId_ = value;
                onChanged();
                return this;
            }

            public String getFrom() {
                Object ref = from_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromBytes() {
                Object ref = from_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    from_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFrom(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                from_ = value;
                onChanged();
                return this;
            }

            public Builder clearFrom() {
                from_ = getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            public Builder setFromBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                from_ = value;
                onChanged();
                return this;
            }

            public int getFromDomain() {
                return fromDomain_;
            }

            public Builder setFromDomain(int value) {
                fromDomain_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromDomain() {
                fromDomain_ = 0;
                onChanged();
                return this;
            }

            public String getFromName() {
                Object ref = fromName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    fromName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromNameBytes() {
                Object ref = fromName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    fromName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFromName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fromName_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromName() {
                fromName_ = getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            public Builder setFromNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                fromName_ = value;
                onChanged();
                return this;
            }

            public String getGuid() {
                Object ref = guid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    guid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGuidBytes() {
                Object ref = guid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    guid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                onChanged();
                return this;
            }

            public Builder clearGuid() {
                guid_ = getDefaultInstance().getGuid();
                onChanged();
                return this;
            }

            public Builder setGuidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                guid_ = value;
                onChanged();
                return this;
            }

            public String getTo() {
                Object ref = to_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    to_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getToBytes() {
                Object ref = to_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    to_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                to_ = value;
                onChanged();
                return this;
            }

            public Builder clearTo() {
                to_ = getDefaultInstance().getTo();
                onChanged();
                return this;
            }

            public Builder setToBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                to_ = value;
                onChanged();
                return this;
            }

            public int getToDomain() {
                return toDomain_;
            }

            public Builder setToDomain(int value) {
                toDomain_ = value;
                onChanged();
                return this;
            }

            public Builder clearToDomain() {
                toDomain_ = 0;
                onChanged();
                return this;
            }

            public String getToAppId() {
                Object ref = toAppId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    toAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getToAppIdBytes() {
                Object ref = toAppId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    toAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setToAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                toAppId_ = value;
                onChanged();
                return this;
            }

            public Builder clearToAppId() {
                toAppId_ = getDefaultInstance().getToAppId();
                onChanged();
                return this;
            }

            public Builder setToAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                toAppId_ = value;
                onChanged();
                return this;
            }

            public long getChatId() {
                return chatId_;
            }

            public Builder setChatId(long value) {
                chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                chatId_ = 0L;
                onChanged();
                return this;
            }

            public String getSceneId() {
                Object ref = sceneId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    sceneId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSceneIdBytes() {
                Object ref = sceneId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    sceneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSceneId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sceneId_ = value;
                onChanged();
                return this;
            }

            public Builder clearSceneId() {
                sceneId_ = getDefaultInstance().getSceneId();
                onChanged();
                return this;
            }

            public Builder setSceneIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                sceneId_ = value;
                onChanged();
                return this;
            }

            public String getContent() {
                Object ref = content_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    content_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = content_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    content_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                content_ = value;
                onChanged();
                return this;
            }

            public Builder clearContent() {
                content_ = getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                content_ = value;
                onChanged();
                return this;
            }

            public int getType() {
                return type_;
            }

            public Builder setType(int value) {
                type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                type_ = 0;
                onChanged();
                return this;
            }

            public int getCardId() {
                return cardId_;
            }

            public Builder setCardId(int value) {
                cardId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCardId() {
                cardId_ = 0;
                onChanged();
                return this;
            }

            public String getTrackingId() {
                Object ref = trackingId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    trackingId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getTrackingIdBytes() {
                Object ref = trackingId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    trackingId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setTrackingId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                trackingId_ = value;
                onChanged();
                return this;
            }

            public Builder clearTrackingId() {
                trackingId_ = getDefaultInstance().getTrackingId();
                onChanged();
                return this;
            }

            public Builder setTrackingIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                trackingId_ = value;
                onChanged();
                return this;
            }

            public int getSource() {
                return source_;
            }

            public Builder setSource(int value) {
                source_ = value;
                onChanged();
                return this;
            }

            public Builder clearSource() {
                source_ = 0;
                onChanged();
                return this;
            }

            public String getExt() {
                Object ref = ext_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    ext_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getExtBytes() {
                Object ref = ext_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    ext_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setExt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ext_ = value;
                onChanged();
                return this;
            }

            public Builder clearExt() {
                ext_ = getDefaultInstance().getExt();
                onChanged();
                return this;
            }

            public Builder setExtBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);
                ext_ = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface Kf2CCardMsgResponseOrBuilder extends MessageOrBuilder {
        long getMsgid();

        long getTimestamp();
    }

    public static final class Kf2CCardMsgResponse extends GeneratedMessageV3 implements Kf2CCardMsgResponseOrBuilder {
        public static final int MSGID_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private static final Kf2CCardMsgResponse DEFAULT_INSTANCE = new Kf2CCardMsgResponse();
        private static final Parser<Kf2CCardMsgResponse> PARSER = new AbstractParser<Kf2CCardMsgResponse>() {
            public Kf2CCardMsgResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Kf2CCardMsgResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private long msgid_;
        private long timestamp_;
        private byte memoizedIsInitialized;

        private Kf2CCardMsgResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
        }

        private Kf2CCardMsgResponse() {
            memoizedIsInitialized = -1;
        }

        private Kf2CCardMsgResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            msgid_ = input.readInt64();
                            break;
                        case 16:
                            timestamp_ = input.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Kf2CCardMsg.responseDescriptor;
        }

        public static Kf2CCardMsgResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Kf2CCardMsgResponse> parser() {
            return PARSER;
        }

        public static Kf2CCardMsgResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Kf2CCardMsgResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Kf2CCardMsgResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kf2CCardMsgResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Kf2CCardMsgResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static Kf2CCardMsgResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Kf2CCardMsgResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Kf2CCardMsg.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Kf2CCardMsgResponse.class, Builder.class);
        }

        public long getMsgid() {
            return msgid_;
        }

        public long getTimestamp() {
            return timestamp_;
        }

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

        public void writeTo(CodedOutputStream output) throws IOException {
            if (msgid_ != 0L) {
                output.writeInt64(1, msgid_);
            }
            if (timestamp_ != 0L) {
                output.writeInt64(2, timestamp_);
            }
            unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (msgid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, msgid_);
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, timestamp_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Kf2CCardMsgResponse)) {
                return super.equals(obj);
            }
            Kf2CCardMsgResponse other = (Kf2CCardMsgResponse) obj;

            if (getMsgid() != other.getMsgid()) {
                return false;
            }
            if (getTimestamp() != other.getTimestamp()) {
                return false;
            }
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + Internal.hashLong(getMsgid());
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(getTimestamp());
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Kf2CCardMsgResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE)
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        public Parser<Kf2CCardMsgResponse> getParserForType() {
            return PARSER;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Kf2CCardMsgResponseOrBuilder {
            private long msgid_;
            private long timestamp_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Kf2CCardMsg.responseFieldAccessorTable.ensureFieldAccessorsInitialized(Kf2CCardMsgResponse.class, Builder.class);
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return Kf2CCardMsg.responseDescriptor;
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                msgid_ = 0L;
                timestamp_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Kf2CCardMsg.responseDescriptor;
            }

            public Kf2CCardMsgResponse getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Kf2CCardMsgResponse build() {
                Kf2CCardMsgResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Kf2CCardMsgResponse buildPartial() {
                Kf2CCardMsgResponse result = new Kf2CCardMsgResponse(this);
                result.msgid_ = msgid_;
                result.timestamp_ = timestamp_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof Kf2CCardMsgResponse) {
                    return mergeFrom((Kf2CCardMsgResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Kf2CCardMsgResponse other) {
                if (other == Kf2CCardMsgResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getMsgid() != 0L) {
                    setMsgid(other.getMsgid());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Kf2CCardMsgResponse parsedMessage = null;
                try {
                    parsedMessage = Kf2CCardMsgResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Kf2CCardMsgResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getMsgid() {
                return msgid_;
            }

            public Builder setMsgid(long value) {
                msgid_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                msgid_ = 0L;
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return timestamp_;
            }

            public Builder setTimestamp(long value) {
                timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
