package com.cylavik.pigeon.protocol.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class C2GCall {
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_protocol_protobuf_C2GCallRequest_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_protobuf_C2GCallRequest_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_protobuf_C2GCallRequest_CallContent_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_fieldAccessorTable;
    private static final com.google.protobuf.Descriptors.Descriptor internal_static_protocol_protobuf_C2GCallResponse_descriptor;

    private static final GeneratedMessageV3.FieldAccessorTable internal_static_protocol_protobuf_C2GCallResponse_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\rc2gcall.proto\u0012\u0011protocol.protobuf\"\u00ac\u0006\n\u000eC2GCallRequest\u0012\f\n\u0004from\u0018\u0001 \u0001(\t\u0012\u0010\n\bfromName\u0018\u0002 \u0001(\t\u0012\u000f\n\u0007groupId\u0018\u0003 \u0001(\u0003\u0012\f\n\u0004type\u0018\u0004 \u0001(\u0005\u0012>\n\u0007content\u0018\u0005 \u0001(\u000b2-.protocol.protobuf.C2GCallRequest.CallContent\u0012\r\n\u0005msgId\u0018\u0006 \u0001(\u0003\u0012\u0011\n\tserverSeq\u0018\u0007 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\b \u0001(\u0003\u001a\u00e5\u0004\n\u000bCallContent\u0012\u0013\n\u000bcallTraceId\u0018\u0001 \u0001(\t\u0012\u0015\n\rcallChannelId\u0018\u0002 \u0001(\t\u0012H\n\u0006action\u0018\u0003 \u0001(\u000e28.protocol.protobuf.C2GCallRequest.CallContent.ActionType\u0012\u0010\n\bcallFrom\u0018\u0004 \u0001(\t\u0012\u0013\n\u000baffectUsers\u0018\u0005 \u0003(\t\u0012O\n\fchannelUsers\u0018\u0006 \u0003(\u000b29.protocol.protobuf.C2GCallRequest.CallContent.ChannelUser\u001a\u00c7\u0001\n\u000bChannelUser\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\t\u0012\r\n\u0005token\u0018\u0002 \u0001(\t\u0012[\n\u0006status\u0018\u0003 \u0001(\u000e2K.protocol.protobuf.C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus\"<\n\u0011ChannelUserStatus\u0012\u0012\n\u000eSHOW_WAIT_JOIN\u0010\0\u0012\u0013\n\u000fSHOW_IN_CHANNEL\u0010\u0001\"\u009d\u0001\n\nActionType\u0012\b\n\u0004CALL\u0010\0\u0012\n\n\u0006CANCEL\u0010\u0001\u0012\u0012\n\u000eTIMEOUT_CANCEL\u0010\u0002\u0012\n\n\u0006REJECT\u0010\u0003\u0012\n\n\u0006ANSWER\u0010\u0004\u0012\u000b\n\u0007HANG_UP\u0010\u0005\u0012\b\n\u0004BUSY\u0010\u0006\u0012\n\n\u0006INVITE\u0010\u0007\u0012\b\n\u0004JOIN\u0010\b\u0012\r\n\tNO_ANSWER\u0010\t\u0012\b\n\u0004SYNC\u0010\n\u0012\u0007\n\u0003END\u0010\u000b\"\u009c\u0001\n\u000fC2GCallResponse\u0012\r\n\u0005msgId\u0018\u0001 \u0001(\u0003\u0012\u0013\n\u000bcallTraceId\u0018\u0002 \u0001(\t\u0012\r\n\u0005token\u0018\u0003 \u0001(\t\u0012\u000e\n\u0006status\u0018\u0004 \u0001(\u0005\"F\n\u0006Status\u0012\u0006\n\u0002OK\u0010\0\u0012\u0007\n\u0003ERR\u0010\u0001\u0012\b\n\u0004FULL\u0010\u0002\u0012\u0010\n\fCHANNEL_FULL\u0010\u0003\u0012\u000f\n\u000bCHANNEL_END\u0010\u0004B-\n\"com.guazi.pigeon.protocol.protobufB\u0007C2GCallb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                C2GCall.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{}, assigner);
        internal_static_protocol_protobuf_C2GCallRequest_descriptor =
                C2GCall.getDescriptor().getMessageTypes().get(0);
        internal_static_protocol_protobuf_C2GCallRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_C2GCallRequest_descriptor,
                new String[]{"From", "FromName", "GroupId", "Type", "Content", "MsgId", "ServerSeq", "Timestamp"});
        internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor =
                internal_static_protocol_protobuf_C2GCallRequest_descriptor.getNestedTypes().get(0);
        internal_static_protocol_protobuf_C2GCallRequest_CallContent_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor, new String[]
                {"CallTraceId", "CallChannelId", "Action", "CallFrom", "AffectUsers", "ChannelUsers"});
        internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor =
                internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor.getNestedTypes().get(0);
        internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor,
                new String[]{"UserId", "Token", "Status"});
        internal_static_protocol_protobuf_C2GCallResponse_descriptor =
                C2GCall.getDescriptor().getMessageTypes().get(1);
        internal_static_protocol_protobuf_C2GCallResponse_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_protocol_protobuf_C2GCallResponse_descriptor,
                new String[]{"MsgId", "CallTraceId", "Token", "Status"});
    }

    public static final class C2GCallRequest extends GeneratedMessageV3 implements C2GCallRequestOrBuilder {
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int FROMNAME_FIELD_NUMBER = 2;
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int GROUPID_FIELD_NUMBER = 3;
        public static final int MSGID_FIELD_NUMBER = 6;
        public static final int SERVERSEQ_FIELD_NUMBER = 7;
        public static final int TIMESTAMP_FIELD_NUMBER = 8;
        public static final int TYPE_FIELD_NUMBER = 4;
        private static final C2GCallRequest DEFAULT_INSTANCE =
                new C2GCallRequest();
        private static final long serialVersionUID = 0;
        private static final Parser<C2GCallRequest> PARSER =
                new AbstractParser<C2GCallRequest>() {
                    public C2GCallRequest parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new C2GCallRequest(input, extensionRegistry);
                    }
                };
        private byte memoizedIsInitialized = -1;
        private C2GCallRequest.CallContent content_;
        private volatile Object from_;
        private volatile Object fromName_;
        private long groupId_;
        private long msgId_;
        private long serverSeq_;
        private long timestamp_;
        private int type_;

        private C2GCallRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private C2GCallRequest() {
            this.from_ = "";
            this.fromName_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private C2GCallRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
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
                        case 10:
                            this.from_ = input.readStringRequireUtf8();
                            break;
                        case 18:
                            this.fromName_ = input.readStringRequireUtf8();
                            break;
                        case 24:
                            this.groupId_ = input.readInt64();
                            break;
                        case 32:
                            this.type_ = input.readInt32();
                            break;
                        case 42:
                            C2GCallRequest.CallContent.Builder subBuilder = null;
                            if (this.content_ != null) {
                                subBuilder = this.content_.toBuilder();
                            }
                            this.content_ = input.readMessage(C2GCallRequest.CallContent.parser(), extensionRegistry);
                            if (subBuilder == null) {
                                break;
                            }
                            subBuilder.mergeFrom(this.content_);
                            this.content_ = subBuilder.buildPartial();
                            break;
                        case 48:
                            this.msgId_ = input.readInt64();
                            break;
                        case 56:
                            this.serverSeq_ = input.readInt64();
                            break;
                        case 64:
                            this.timestamp_ = input.readInt64();
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallRequest.class, C2GCallRequest.Builder.class);
        }

        public static C2GCallRequest.Builder newBuilder(C2GCallRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static C2GCallRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<C2GCallRequest> parser() {
            return PARSER;
        }

        public static C2GCallRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static C2GCallRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2GCallRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static C2GCallRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2GCallRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static C2GCallRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2GCallRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public C2GCallRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        protected C2GCallRequest.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new C2GCallRequest.Builder(parent);
        }

        public C2GCallRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new C2GCallRequest.Builder() : new C2GCallRequest.Builder().mergeFrom(this);
        }

        public C2GCallRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<C2GCallRequest> getParserForType() {
            return PARSER;
        }

        public String getFrom() {
            Object ref = this.from_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.from_ = s;
            return s;
        }

        public ByteString getFromBytes() {
            Object ref = this.from_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.from_ = b;
            return b;
        }

        public String getFromName() {
            Object ref = this.fromName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fromName_ = s;
            return s;
        }

        public ByteString getFromNameBytes() {
            Object ref = this.fromName_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.fromName_ = b;
            return b;
        }

        public long getGroupId() {
            return this.groupId_;
        }

        public int getType() {
            return this.type_;
        }

        public boolean hasContent() {
            return this.content_ != null;
        }

        public C2GCallRequest.CallContent getContent() {
            return this.content_ == null ? C2GCallRequest.CallContent.getDefaultInstance() : this.content_;
        }

        public C2GCallRequest.CallContentOrBuilder getContentOrBuilder() {
            return getContent();
        }

        public long getMsgId() {
            return this.msgId_;
        }

        public long getServerSeq() {
            return this.serverSeq_;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.fromName_);
            }
            if (this.groupId_ != 0) {
                output.writeInt64(3, this.groupId_);
            }
            if (this.type_ != 0) {
                output.writeInt32(4, this.type_);
            }
            if (this.content_ != null) {
                output.writeMessage(5, getContent());
            }
            if (this.msgId_ != 0) {
                output.writeInt64(6, this.msgId_);
            }
            if (this.serverSeq_ != 0) {
                output.writeInt64(7, this.serverSeq_);
            }
            if (this.timestamp_ != 0) {
                output.writeInt64(8, this.timestamp_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if (!getFromBytes().isEmpty()) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.from_);
            }
            if (!getFromNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.fromName_);
            }
            if (this.groupId_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(3, this.groupId_);
            }
            if (this.type_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, this.type_);
            }
            if (this.content_ != null) {
                size2 += CodedOutputStream.computeMessageSize(5, getContent());
            }
            if (this.msgId_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(6, this.msgId_);
            }
            if (this.serverSeq_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(7, this.serverSeq_);
            }
            if (this.timestamp_ != 0) {
                size2 += CodedOutputStream.computeInt64Size(8, this.timestamp_);
            }
            size = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof C2GCallRequest)) {
                return super.equals(obj);
            }
            C2GCallRequest other = (C2GCallRequest) obj;
            if (getFrom().equals(other.getFrom()) && getFromName().equals(other.getFromName()) && getGroupId() == other.getGroupId() && getType() == other.getType() && hasContent() == other.hasContent()) {
                if ((!hasContent() || getContent().equals(other.getContent())) && getMsgId() == other.getMsgId() && getServerSeq() == other.getServerSeq() && getTimestamp() == other.getTimestamp() && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getFrom().hashCode()) * 37) + 2) * 53) + getFromName().hashCode()) * 37) + 3) * 53) + Internal.hashLong(getGroupId())) * 37) + 4) * 53) + getType();
            if (hasContent()) {
                hash = (((hash * 37) + 5) * 53) + getContent().hashCode();
            }
            hash = (((((((hash * 37) + 6) * 53) + Internal.hashLong(getMsgId())) * 37) + 7) * 53) + Internal.hashLong(getServerSeq());
            int hash2 = (((((hash * 37) + 8) * 53) + Internal.hashLong(getTimestamp())) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<C2GCallRequest.Builder> implements C2GCallRequestOrBuilder {
            private SingleFieldBuilderV3<C2GCallRequest.CallContent, C2GCallRequest.CallContent.Builder,
                    C2GCallRequest.CallContentOrBuilder> contentBuilder_;
            private C2GCallRequest.CallContent content_;
            private Object from_;
            private Object fromName_;
            private long groupId_;
            private long msgId_;
            private long serverSeq_;
            private long timestamp_;
            private int type_;

            private Builder() {
                this.from_ = "";
                this.fromName_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.from_ = "";
                this.fromName_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallRequest.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                boolean z = C2GCallRequest.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.from_ = "";
                this.fromName_ = "";
                this.groupId_ = 0;
                this.type_ = 0;
                if (this.contentBuilder_ == null) {
                    this.content_ = null;
                } else {
                    this.content_ = null;
                    this.contentBuilder_ = null;
                }
                this.msgId_ = 0;
                this.serverSeq_ = 0;
                this.timestamp_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_descriptor;
            }

            public C2GCallRequest getDefaultInstanceForType() {
                return C2GCallRequest.getDefaultInstance();
            }

            public C2GCallRequest build() {
                C2GCallRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public C2GCallRequest buildPartial() {
                C2GCallRequest result = new C2GCallRequest(this);
                result.from_ = this.from_;
                result.fromName_ = this.fromName_;
                result.groupId_ = this.groupId_;
                result.type_ = this.type_;
                if (this.contentBuilder_ == null) {
                    result.content_ = this.content_;
                } else {
                    result.content_ = this.contentBuilder_.build();
                }
                result.msgId_ = this.msgId_;
                result.serverSeq_ = this.serverSeq_;
                result.timestamp_ = this.timestamp_;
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
                if (other instanceof C2GCallRequest) {
                    return mergeFrom((C2GCallRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(C2GCallRequest other) {
                if (other == C2GCallRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getFrom().isEmpty()) {
                    this.from_ = other.from_;
                    onChanged();
                }
                if (!other.getFromName().isEmpty()) {
                    this.fromName_ = other.fromName_;
                    onChanged();
                }
                if (other.getGroupId() != 0) {
                    setGroupId(other.getGroupId());
                }
                if (other.getType() != 0) {
                    setType(other.getType());
                }
                if (other.hasContent()) {
                    mergeContent(other.getContent());
                }
                if (other.getMsgId() != 0) {
                    setMsgId(other.getMsgId());
                }
                if (other.getServerSeq() != 0) {
                    setServerSeq(other.getServerSeq());
                }
                if (other.getTimestamp() != 0) {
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
                C2GCallRequest parsedMessage = null;
                try {
                    parsedMessage = (C2GCallRequest) C2GCallRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (C2GCallRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public String getFrom() {
                Object ref = this.from_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.from_ = s;
                return s;
            }

            public ByteString getFromBytes() {
                Object ref = this.from_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.from_ = b;
                return b;
            }

            public Builder setFrom(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.from_ = value;
                onChanged();
                return this;
            }

            public Builder clearFrom() {
                this.from_ = C2GCallRequest.getDefaultInstance().getFrom();
                onChanged();
                return this;
            }

            public Builder setFromBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                C2GCallRequest.checkByteStringIsUtf8(value);
                this.from_ = value;
                onChanged();
                return this;
            }

            public String getFromName() {
                Object ref = this.fromName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.fromName_ = s;
                return s;
            }

            public ByteString getFromNameBytes() {
                Object ref = this.fromName_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromName_ = b;
                return b;
            }

            public Builder setFromName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.fromName_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromName() {
                this.fromName_ = C2GCallRequest.getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            public Builder setFromNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                C2GCallRequest.checkByteStringIsUtf8(value);
                this.fromName_ = value;
                onChanged();
                return this;
            }

            public long getGroupId() {
                return this.groupId_;
            }

            public Builder setGroupId(long value) {
                this.groupId_ = value;
                onChanged();
                return this;
            }

            public Builder clearGroupId() {
                this.groupId_ = 0;
                onChanged();
                return this;
            }

            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = 0;
                onChanged();
                return this;
            }

            public boolean hasContent() {
                return (this.contentBuilder_ == null && this.content_ == null) ? false : true;
            }

            public C2GCallRequest.CallContent getContent() {
                if (this.contentBuilder_ == null) {
                    return this.content_ == null ? C2GCallRequest.CallContent.getDefaultInstance() : this.content_;
                } else {
                    return (C2GCallRequest.CallContent) this.contentBuilder_.getMessage();
                }
            }

            public Builder setContent(C2GCallRequest.CallContent value) {
                if (this.contentBuilder_ != null) {
                    this.contentBuilder_.setMessage(value);
                } else if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    onChanged();
                }
                return this;
            }

            public Builder setContent(C2GCallRequest.CallContent.Builder builderForValue) {
                if (this.contentBuilder_ == null) {
                    this.content_ = builderForValue.build();
                    onChanged();
                } else {
                    this.contentBuilder_.setMessage(builderForValue.build());
                }
                return this;
            }

            public Builder mergeContent(C2GCallRequest.CallContent value) {
                if (this.contentBuilder_ == null) {
                    if (this.content_ != null) {
                        this.content_ = C2GCallRequest.CallContent.newBuilder(this.content_).mergeFrom(value).buildPartial();
                    } else {
                        this.content_ = value;
                    }
                    onChanged();
                } else {
                    this.contentBuilder_.mergeFrom(value);
                }
                return this;
            }

            public Builder clearContent() {
                if (this.contentBuilder_ == null) {
                    this.content_ = null;
                    onChanged();
                } else {
                    this.content_ = null;
                    this.contentBuilder_ = null;
                }
                return this;
            }

            public C2GCallRequest.CallContent.Builder getContentBuilder() {
                onChanged();
                return (C2GCallRequest.CallContent.Builder) getContentFieldBuilder().getBuilder();
            }

            public C2GCallRequest.CallContentOrBuilder getContentOrBuilder() {
                if (this.contentBuilder_ != null) {
                    return (C2GCallRequest.CallContentOrBuilder) this.contentBuilder_.getMessageOrBuilder();
                }
                return this.content_ == null ? C2GCallRequest.CallContent.getDefaultInstance() : this.content_;
            }

            private SingleFieldBuilderV3<C2GCallRequest.CallContent, C2GCallRequest.CallContent.Builder,
                    C2GCallRequest.CallContentOrBuilder> getContentFieldBuilder() {
                if (this.contentBuilder_ == null) {
                    this.contentBuilder_ =
                            new SingleFieldBuilderV3<>(getContent(), getParentForChildren(), isClean());
                    this.content_ = null;
                }
                return this.contentBuilder_;
            }

            public long getMsgId() {
                return this.msgId_;
            }

            public Builder setMsgId(long value) {
                this.msgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                this.msgId_ = 0;
                onChanged();
                return this;
            }

            public long getServerSeq() {
                return this.serverSeq_;
            }

            public Builder setServerSeq(long value) {
                this.serverSeq_ = value;
                onChanged();
                return this;
            }

            public Builder clearServerSeq() {
                this.serverSeq_ = 0;
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public Builder setTimestamp(long value) {
                this.timestamp_ = value;
                onChanged();
                return this;
            }

            public Builder clearTimestamp() {
                this.timestamp_ = 0;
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

        public static final class CallContent extends GeneratedMessageV3 implements CallContentOrBuilder {
            public static final int ACTION_FIELD_NUMBER = 3;
            public static final int AFFECTUSERS_FIELD_NUMBER = 5;
            public static final int CALLCHANNELID_FIELD_NUMBER = 2;
            public static final int CALLFROM_FIELD_NUMBER = 4;
            public static final int CALLTRACEID_FIELD_NUMBER = 1;
            public static final int CHANNELUSERS_FIELD_NUMBER = 6;
            private static final CallContent DEFAULT_INSTANCE =
                    new CallContent();
            private static final long serialVersionUID = 0;
            private static final Parser<CallContent> PARSER =
                    new AbstractParser<CallContent>() {
                        public CallContent parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new CallContent(input, extensionRegistry);
                        }
                    };
            private int bitField0_;
            private int action_;
            private LazyStringList affectUsers_;
            private volatile Object callChannelId_;
            private volatile Object callFrom_;
            private volatile Object callTraceId_;
            private List<C2GCallRequest.CallContent.ChannelUser> channelUsers_;
            private byte memoizedIsInitialized = -1;

            private CallContent(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private CallContent() {
                this.callTraceId_ = "";
                this.callChannelId_ = "";
                this.action_ = 0;
                this.callFrom_ = "";
                this.affectUsers_ = LazyStringArrayList.EMPTY;
                this.channelUsers_ = Collections.emptyList();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            private CallContent(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.callTraceId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.callChannelId_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.action_ = input.readEnum();
                                break;
                            case 34:
                                this.callFrom_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                String s = input.readStringRequireUtf8();
                                if ((mutable_bitField0_ & 16) != 16) {
                                    this.affectUsers_ = new LazyStringArrayList();
                                    mutable_bitField0_ |= 16;
                                }
                                this.affectUsers_.add(s);
                                break;
                            case 50:
                                if ((mutable_bitField0_ & 32) != 32) {
                                    this.channelUsers_ = new ArrayList<>();
                                    mutable_bitField0_ |= 32;
                                }
                                this.channelUsers_.add(
                                        input.readMessage(C2GCallRequest.CallContent.ChannelUser.parser(),
                                        extensionRegistry));
                                break;
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                continue;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 16) == 16) {
                        this.affectUsers_ = this.affectUsers_.getUnmodifiableView();
                    }
                    if ((mutable_bitField0_ & 32) == 32) {
                        this.channelUsers_ = Collections.unmodifiableList(this.channelUsers_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_fieldAccessorTable.ensureFieldAccessorsInitialized(CallContent.class, Builder.class);
            }

            public static C2GCallRequest.CallContent.Builder newBuilder(C2GCallRequest.CallContent prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static C2GCallRequest.CallContent getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<C2GCallRequest.CallContent> parser() {
                return PARSER;
            }

            public static CallContent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static CallContent parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static CallContent parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static CallContent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static CallContent parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static CallContent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                    InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static CallContent parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static CallContent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static CallContent parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static CallContent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static CallContent parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static CallContent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                    IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static C2GCallRequest.CallContent.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public C2GCallRequest.CallContent.Builder newBuilderForType() {
                return newBuilder();
            }

            protected C2GCallRequest.CallContent.Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                return new C2GCallRequest.CallContent.Builder(parent);
            }

            public C2GCallRequest.CallContent.Builder toBuilder() {
                return this == DEFAULT_INSTANCE ? new C2GCallRequest.CallContent.Builder() : new C2GCallRequest.CallContent.Builder().mergeFrom(this);
            }

            public C2GCallRequest.CallContent getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Parser<C2GCallRequest.CallContent> getParserForType() {
                return PARSER;
            }

            public String getCallTraceId() {
                Object ref = this.callTraceId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.callTraceId_ = s;
                return s;
            }

            public ByteString getCallTraceIdBytes() {
                Object ref = this.callTraceId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.callTraceId_ = b;
                return b;
            }

            public String getCallChannelId() {
                Object ref = this.callChannelId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.callChannelId_ = s;
                return s;
            }

            public ByteString getCallChannelIdBytes() {
                Object ref = this.callChannelId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.callChannelId_ = b;
                return b;
            }

            public int getActionValue() {
                return this.action_;
            }

            public C2GCallRequest.CallContent.ActionType getAction() {
                ActionType result = C2GCallRequest.CallContent.ActionType.valueOf(this.action_);
                return result == null ? C2GCallRequest.CallContent.ActionType.UNRECOGNIZED : result;
            }

            public String getCallFrom() {
                Object ref = this.callFrom_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.callFrom_ = s;
                return s;
            }

            public ByteString getCallFromBytes() {
                Object ref = this.callFrom_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.callFrom_ = b;
                return b;
            }

            public ProtocolStringList getAffectUsersList() {
                return this.affectUsers_;
            }

            public int getAffectUsersCount() {
                return this.affectUsers_.size();
            }

            public String getAffectUsers(int index) {
                return this.affectUsers_.get(index);
            }

            public ByteString getAffectUsersBytes(int index) {
                return this.affectUsers_.getByteString(index);
            }

            public List<C2GCallRequest.CallContent.ChannelUser> getChannelUsersList() {
                return this.channelUsers_;
            }

            public List<? extends C2GCallRequest.CallContent.ChannelUserOrBuilder> getChannelUsersOrBuilderList() {
                return this.channelUsers_;
            }

            public int getChannelUsersCount() {
                return this.channelUsers_.size();
            }

            public C2GCallRequest.CallContent.ChannelUser getChannelUsers(int index) {
                return (C2GCallRequest.CallContent.ChannelUser) this.channelUsers_.get(index);
            }

            public C2GCallRequest.CallContent.ChannelUserOrBuilder getChannelUsersOrBuilder(int index) {
                return this.channelUsers_.get(index);
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }

            public void writeTo(CodedOutputStream output) throws IOException {
                if (!getCallTraceIdBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.callTraceId_);
                }
                if (!getCallChannelIdBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.callChannelId_);
                }
                if (this.action_ != C2GCallRequest.CallContent.ActionType.CALL.getNumber()) {
                    output.writeEnum(3, this.action_);
                }
                if (!getCallFromBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 4, this.callFrom_);
                }
                for (int i = 0; i < this.affectUsers_.size(); i++) {
                    GeneratedMessageV3.writeString(output, 5, this.affectUsers_.getRaw(i));
                }
                for (int i2 = 0; i2 < this.channelUsers_.size(); i2++) {
                    output.writeMessage(6, this.channelUsers_.get(i2));
                }
                this.unknownFields.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (!getCallTraceIdBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.callTraceId_);
                }
                if (!getCallChannelIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.callChannelId_);
                }
                if (this.action_ != C2GCallRequest.CallContent.ActionType.CALL.getNumber()) {
                    size += CodedOutputStream.computeEnumSize(3, this.action_);
                }
                if (!getCallFromBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.callFrom_);
                }
                int dataSize = 0;
                for (int i = 0; i < this.affectUsers_.size(); i++) {
                    dataSize += computeStringSizeNoTag(this.affectUsers_.getRaw(i));
                }
                size = (size + dataSize) + (getAffectUsersList().size() * 1);
                for (int i2 = 0; i2 < this.channelUsers_.size(); i2++) {
                    size += CodedOutputStream.computeMessageSize(6, this.channelUsers_.get(i2));
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CallContent)) {
                    return super.equals(obj);
                }
                CallContent other = (CallContent) obj;
                if (getCallTraceId().equals(other.getCallTraceId()) && getCallChannelId().equals(other.getCallChannelId()) && this.action_ == other.action_ && getCallFrom().equals(other.getCallFrom()) && getAffectUsersList().equals(other.getAffectUsersList()) && getChannelUsersList().equals(other.getChannelUsersList()) && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCallTraceId().hashCode()) * 37) + 2) * 53) + getCallChannelId().hashCode()) * 37) + 3) * 53) + this.action_) * 37) + 4) * 53) + getCallFrom().hashCode();
                if (getAffectUsersCount() > 0) {
                    hash = (((hash * 37) + 5) * 53) + getAffectUsersList().hashCode();
                }
                if (getChannelUsersCount() > 0) {
                    hash = (((hash * 37) + 6) * 53) + getChannelUsersList().hashCode();
                }
                hash = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public static enum ActionType
                    implements ProtocolMessageEnum {
                CALL(0),
                CANCEL(1),
                TIMEOUT_CANCEL(2),
                REJECT(3),
                ANSWER(4),
                HANG_UP(5),
                BUSY(6),
                INVITE(7),
                JOIN(8),
                NO_ANSWER(9),
                SYNC(10),
                END(11),
                UNRECOGNIZED(-1);
                public static final int ANSWER_VALUE = 4;
                public static final int BUSY_VALUE = 6;
                public static final int CALL_VALUE = 0;
                public static final int CANCEL_VALUE = 1;
                public static final int END_VALUE = 11;
                public static final int HANG_UP_VALUE = 5;
                public static final int INVITE_VALUE = 7;
                public static final int JOIN_VALUE = 8;
                public static final int NO_ANSWER_VALUE = 9;
                public static final int REJECT_VALUE = 3;
                public static final int SYNC_VALUE = 10;
                public static final int TIMEOUT_CANCEL_VALUE = 2;
                private static final ActionType[] VALUES = values();
                private static final Internal.EnumLiteMap<ActionType>
                        internalValueMap = new Internal.EnumLiteMap<ActionType>() {
                    public ActionType findValueByNumber(int number) {
                        return ActionType.forNumber(number);
                    }
                };
                private final int value;

                private ActionType(int value) {
                    this.value = value;
                }

                public final int getNumber() {
                    if (this != UNRECOGNIZED) {
                        return this.value;
                    }
                    throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                }

                @Deprecated
                public static ActionType valueOf(int value) {
                    return forNumber(value);
                }

                public static ActionType forNumber(int value) {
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
                            return INVITE;
                        case 8:
                            return JOIN;
                        case 9:
                            return NO_ANSWER;
                        case 10:
                            return SYNC;
                        case 11:
                            return END;
                        default:
                            return null;
                    }
                }

                public static Internal.EnumLiteMap<ActionType> internalGetValueMap() {
                    return internalValueMap;
                }

                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptor().getValues().get(ordinal());
                }

                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return C2GCallRequest.CallContent.getDescriptor().getEnumTypes().get(0);
                }

                public static ActionType valueOf(Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() == getDescriptor()) {
                        return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                    } else {
                        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                    }
                }
            }

            public static final class ChannelUser extends GeneratedMessageV3 implements ChannelUserOrBuilder {
                public static final int STATUS_FIELD_NUMBER = 3;
                public static final int TOKEN_FIELD_NUMBER = 2;
                public static final int USERID_FIELD_NUMBER = 1;
                private static final ChannelUser DEFAULT_INSTANCE =
                        new ChannelUser();
                private static final long serialVersionUID = 0;
                private static final Parser<ChannelUser> PARSER =
                        new AbstractParser<ChannelUser>() {
                            public C2GCallRequest.CallContent.ChannelUser parsePartialFrom(
                                    CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
                                    throws InvalidProtocolBufferException {
                                return new C2GCallRequest.CallContent.ChannelUser(input,
                                        extensionRegistry);
                            }
                        };
                private byte memoizedIsInitialized = -1;
                private int status_;
                private volatile Object token_;
                private volatile Object userId_;

                private ChannelUser(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private ChannelUser() {
                    this.userId_ = "";
                    this.token_ = "";
                    this.status_ = 0;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                private ChannelUser(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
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
                                case 10:
                                    this.userId_ = input.readStringRequireUtf8();
                                    break;
                                case 18:
                                    this.token_ = input.readStringRequireUtf8();
                                    break;
                                case 24:
                                    this.status_ = input.readEnum();
                                    break;
                                default:
                                    if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        break;
                                    }
                                    done = true;
                                    continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    } finally {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                    }
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallRequest.CallContent.ChannelUser.class, C2GCallRequest.CallContent.ChannelUser.Builder.class);
                }

                public static C2GCallRequest.CallContent.ChannelUser.Builder newBuilder(C2GCallRequest.CallContent.ChannelUser prototype) {
                    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
                }

                public static C2GCallRequest.CallContent.ChannelUser getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<C2GCallRequest.CallContent.ChannelUser> parser() {
                    return PARSER;
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(ByteBuffer data) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(ByteBuffer data,
                                                                               ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(ByteString data) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(ByteString data,
                                                                               ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(byte[] data) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(byte[] data,
                                                                               ExtensionRegistryLite extensionRegistry) throws
                        InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(InputStream input) throws
                        IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(InputStream input,
                                                                               ExtensionRegistryLite extensionRegistry) throws
                        IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseDelimitedFrom(InputStream input) throws
                        IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseDelimitedFrom(InputStream input,
                                                                                        ExtensionRegistryLite extensionRegistry) throws
                        IOException {
                    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(CodedInputStream input) throws
                        IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input);
                }

                public static C2GCallRequest.CallContent.ChannelUser parseFrom(CodedInputStream input,
                                                                               ExtensionRegistryLite extensionRegistry) throws
                        IOException {
                    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
                }

                public static C2GCallRequest.CallContent.ChannelUser.Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                public C2GCallRequest.CallContent.ChannelUser.Builder newBuilderForType() {
                    return newBuilder();
                }

                protected C2GCallRequest.CallContent.ChannelUser.Builder newBuilderForType(
                        GeneratedMessageV3.BuilderParent parent) {
                    return new C2GCallRequest.CallContent.ChannelUser.Builder(parent);
                }

                public C2GCallRequest.CallContent.ChannelUser.Builder toBuilder() {
                    return this == DEFAULT_INSTANCE ? new C2GCallRequest.CallContent.ChannelUser.Builder() : new C2GCallRequest.CallContent.ChannelUser.Builder().mergeFrom(this);
                }

                public C2GCallRequest.CallContent.ChannelUser getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public Parser<C2GCallRequest.CallContent.ChannelUser> getParserForType() {
                    return PARSER;
                }

                public String getUserId() {
                    Object ref = this.userId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.userId_ = s;
                    return s;
                }

                public ByteString getUserIdBytes() {
                    Object ref = this.userId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.userId_ = b;
                    return b;
                }

                public String getToken() {
                    Object ref = this.token_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.token_ = s;
                    return s;
                }

                public ByteString getTokenBytes() {
                    Object ref = this.token_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.token_ = b;
                    return b;
                }

                public int getStatusValue() {
                    return this.status_;
                }

                public C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus getStatus() {
                    ChannelUserStatus result = C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.valueOf(this.status_);
                    return result == null ? C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.UNRECOGNIZED : result;
                }

                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    }
                    if (isInitialized == 0) {
                        return false;
                    }
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                public void writeTo(CodedOutputStream output) throws IOException {
                    if (!getUserIdBytes().isEmpty()) {
                        GeneratedMessageV3.writeString(output, 1, this.userId_);
                    }
                    if (!getTokenBytes().isEmpty()) {
                        GeneratedMessageV3.writeString(output, 2, this.token_);
                    }
                    if (this.status_ != C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.SHOW_WAIT_JOIN.getNumber()) {
                        output.writeEnum(3, this.status_);
                    }
                    this.unknownFields.writeTo(output);
                }

                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    }
                    size = 0;
                    if (!getUserIdBytes().isEmpty()) {
                        size = 0 + GeneratedMessageV3.computeStringSize(1, this.userId_);
                    }
                    if (!getTokenBytes().isEmpty()) {
                        size += GeneratedMessageV3.computeStringSize(2, this.token_);
                    }
                    if (this.status_ != C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.SHOW_WAIT_JOIN.getNumber()) {
                        size += CodedOutputStream.computeEnumSize(3, this.status_);
                    }
                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }

                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof ChannelUser)) {
                        return super.equals(obj);
                    }
                    ChannelUser other = (ChannelUser) obj;
                    if (getUserId().equals(other.getUserId()) && getToken().equals(other.getToken()) && this.status_ == other.status_ && this.unknownFields.equals(other.unknownFields)) {
                        return true;
                    }
                    return false;
                }

                public int hashCode() {
                    if (this.memoizedHashCode != 0) {
                        return this.memoizedHashCode;
                    }
                    int hash = ((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getUserId().hashCode()) * 37) + 2) * 53) + getToken().hashCode()) * 37) + 3) * 53) + this.status_;
                    hash = (hash * 29) + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }

                public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<C2GCallRequest.CallContent.ChannelUser.Builder>
                        implements C2GCallRequest.CallContent.ChannelUserOrBuilder {
                    private int status_;
                    private Object token_;
                    private Object userId_;

                    private Builder() {
                        this.userId_ = "";
                        this.token_ = "";
                        this.status_ = 0;
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        this.userId_ = "";
                        this.token_ = "";
                        this.status_ = 0;
                        maybeForceBuilderInitialization();
                    }

                    public static final Descriptors.Descriptor getDescriptor() {
                        return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor;
                    }

                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallRequest.CallContent.ChannelUser.class, C2GCallRequest.CallContent.ChannelUser.Builder.class);
                    }

                    private void maybeForceBuilderInitialization() {
                        boolean z = C2GCallRequest.CallContent.ChannelUser.alwaysUseFieldBuilders;
                    }

                    public Builder clear() {
                        super.clear();
                        this.userId_ = "";
                        this.token_ = "";
                        this.status_ = 0;
                        return this;
                    }

                    public Descriptors.Descriptor getDescriptorForType() {
                        return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_ChannelUser_descriptor;
                    }

                    public C2GCallRequest.CallContent.ChannelUser getDefaultInstanceForType() {
                        return C2GCallRequest.CallContent.ChannelUser.getDefaultInstance();
                    }

                    public C2GCallRequest.CallContent.ChannelUser build() {
                        C2GCallRequest.CallContent.ChannelUser result = buildPartial();
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw newUninitializedMessageException(result);
                    }

                    public C2GCallRequest.CallContent.ChannelUser buildPartial() {
                        C2GCallRequest.CallContent.ChannelUser result = new C2GCallRequest.CallContent.ChannelUser(this);
                        result.userId_ = this.userId_;
                        result.token_ = this.token_;
                        result.status_ = this.status_;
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
                        if (other instanceof C2GCallRequest.CallContent.ChannelUser) {
                            return mergeFrom((C2GCallRequest.CallContent.ChannelUser) other);
                        }
                        super.mergeFrom(other);
                        return this;
                    }

                    public Builder mergeFrom(C2GCallRequest.CallContent.ChannelUser other) {
                        if (other == C2GCallRequest.CallContent.ChannelUser.getDefaultInstance()) {
                            return this;
                        }
                        if (!other.getUserId().isEmpty()) {
                            this.userId_ = other.userId_;
                            onChanged();
                        }
                        if (!other.getToken().isEmpty()) {
                            this.token_ = other.token_;
                            onChanged();
                        }
                        if (other.status_ != 0) {
                            setStatusValue(other.getStatusValue());
                        }
                        mergeUnknownFields(other.unknownFields);
                        onChanged();
                        return this;
                    }

                    public final boolean isInitialized() {
                        return true;
                    }

                    public Builder mergeFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
                        C2GCallRequest.CallContent.ChannelUser parsedMessage = null;
                        try {
                            parsedMessage = (C2GCallRequest.CallContent.ChannelUser) C2GCallRequest.CallContent.ChannelUser.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (C2GCallRequest.CallContent.ChannelUser) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }

                    public String getUserId() {
                        Object ref = this.userId_;
                        if (ref instanceof String) {
                            return (String) ref;
                        }
                        String s = ((ByteString) ref).toStringUtf8();
                        this.userId_ = s;
                        return s;
                    }

                    public ByteString getUserIdBytes() {
                        Object ref = this.userId_;
                        if (!(ref instanceof String)) {
                            return (ByteString) ref;
                        }
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.userId_ = b;
                        return b;
                    }

                    public Builder setUserId(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.userId_ = value;
                        onChanged();
                        return this;
                    }

                    public Builder clearUserId() {
                        this.userId_ = C2GCallRequest.CallContent.ChannelUser.getDefaultInstance().getUserId();
                        onChanged();
                        return this;
                    }

                    public Builder setUserIdBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        C2GCallRequest.CallContent.ChannelUser.checkByteStringIsUtf8(value);
                        this.userId_ = value;
                        onChanged();
                        return this;
                    }

                    public String getToken() {
                        Object ref = this.token_;
                        if (ref instanceof String) {
                            return (String) ref;
                        }
                        String s = ((ByteString) ref).toStringUtf8();
                        this.token_ = s;
                        return s;
                    }

                    public ByteString getTokenBytes() {
                        Object ref = this.token_;
                        if (!(ref instanceof String)) {
                            return (ByteString) ref;
                        }
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.token_ = b;
                        return b;
                    }

                    public Builder setToken(String value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.token_ = value;
                        onChanged();
                        return this;
                    }

                    public Builder clearToken() {
                        this.token_ = C2GCallRequest.CallContent.ChannelUser.getDefaultInstance().getToken();
                        onChanged();
                        return this;
                    }

                    public Builder setTokenBytes(ByteString value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        C2GCallRequest.CallContent.ChannelUser.checkByteStringIsUtf8(value);
                        this.token_ = value;
                        onChanged();
                        return this;
                    }

                    public int getStatusValue() {
                        return this.status_;
                    }

                    public Builder setStatusValue(int value) {
                        this.status_ = value;
                        onChanged();
                        return this;
                    }

                    public C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus getStatus() {
                        ChannelUserStatus result = C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.valueOf(this.status_);
                        return result == null ? C2GCallRequest.CallContent.ChannelUser.ChannelUserStatus.UNRECOGNIZED : result;
                    }

                    public Builder setStatus(ChannelUserStatus value) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.status_ = value.getNumber();
                        onChanged();
                        return this;
                    }

                    public Builder clearStatus() {
                        this.status_ = 0;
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

                public static enum ChannelUserStatus
                        implements ProtocolMessageEnum {
                    SHOW_WAIT_JOIN(0),
                    SHOW_IN_CHANNEL(1),
                    UNRECOGNIZED(-1);
                    public static final int SHOW_IN_CHANNEL_VALUE = 1;
                    public static final int SHOW_WAIT_JOIN_VALUE = 0;
                    private static final ChannelUserStatus[] VALUES =
                            values();
                    private static final Internal.EnumLiteMap<ChannelUserStatus> internalValueMap =
                            new Internal.EnumLiteMap<ChannelUserStatus>() {
                                public ChannelUserStatus findValueByNumber(int number) {
                                    return ChannelUserStatus.forNumber(number);
                                }
                            };

                    private final int value;

                    private ChannelUserStatus(int value) {
                        this.value = value;
                    }

                    public final int getNumber() {
                        if (this != UNRECOGNIZED) {
                            return this.value;
                        }
                        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
                    }

                    @Deprecated
                    public static ChannelUserStatus valueOf(int value) {
                        return forNumber(value);
                    }

                    public static ChannelUserStatus forNumber(int value) {
                        switch (value) {
                            case 0:
                                return SHOW_WAIT_JOIN;
                            case 1:
                                return SHOW_IN_CHANNEL;
                            default:
                                return null;
                        }
                    }

                    public static Internal.EnumLiteMap<ChannelUserStatus> internalGetValueMap() {
                        return internalValueMap;
                    }

                    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                        return getDescriptor().getValues().get(ordinal());
                    }

                    public final Descriptors.EnumDescriptor getDescriptorForType() {
                        return getDescriptor();
                    }

                    public static final Descriptors.EnumDescriptor getDescriptor() {
                        return C2GCallRequest.CallContent.ChannelUser.getDescriptor().getEnumTypes().get(0);
                    }

                    public static ChannelUserStatus valueOf(Descriptors.EnumValueDescriptor desc) {
                        if (desc.getType() == getDescriptor()) {
                            return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                        } else {
                            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                        }
                    }
                }
            }

            public interface ChannelUserOrBuilder
                    extends MessageOrBuilder {
                ChannelUser.ChannelUserStatus getStatus();

                int getStatusValue();

                String getToken();

                ByteString getTokenBytes();

                String getUserId();

                ByteString getUserIdBytes();
            }

            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<C2GCallRequest.CallContent.Builder> implements C2GCallRequest.CallContentOrBuilder {
                private int bitField0_;
                private int action_;
                private LazyStringList affectUsers_;
                private Object callChannelId_;
                private Object callFrom_;
                private Object callTraceId_;
                private RepeatedFieldBuilderV3<C2GCallRequest.CallContent.ChannelUser,
                        C2GCallRequest.CallContent.ChannelUser.Builder, C2GCallRequest.CallContent.ChannelUserOrBuilder> channelUsersBuilder_;
                private List<C2GCallRequest.CallContent.ChannelUser> channelUsers_;

                private Builder() {
                    this.callTraceId_ = "";
                    this.callChannelId_ = "";
                    this.action_ = 0;
                    this.callFrom_ = "";
                    this.affectUsers_ = LazyStringArrayList.EMPTY;
                    this.channelUsers_ = Collections.emptyList();
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.callTraceId_ = "";
                    this.callChannelId_ = "";
                    this.action_ = 0;
                    this.callFrom_ = "";
                    this.affectUsers_ = LazyStringArrayList.EMPTY;
                    this.channelUsers_ = Collections.emptyList();
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallRequest.CallContent.class, C2GCallRequest.CallContent.Builder.class);
                }

                private void maybeForceBuilderInitialization() {
                    if (C2GCallRequest.CallContent.alwaysUseFieldBuilders) {
                        getChannelUsersFieldBuilder();
                    }
                }

                public Builder clear() {
                    super.clear();
                    this.callTraceId_ = "";
                    this.callChannelId_ = "";
                    this.action_ = 0;
                    this.callFrom_ = "";
                    this.affectUsers_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -17;
                    if (this.channelUsersBuilder_ == null) {
                        this.channelUsers_ = Collections.emptyList();
                        this.bitField0_ &= -33;
                    } else {
                        this.channelUsersBuilder_.clear();
                    }
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return C2GCall.internal_static_protocol_protobuf_C2GCallRequest_CallContent_descriptor;
                }

                public C2GCallRequest.CallContent getDefaultInstanceForType() {
                    return C2GCallRequest.CallContent.getDefaultInstance();
                }

                public C2GCallRequest.CallContent build() {
                    C2GCallRequest.CallContent result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw newUninitializedMessageException(result);
                }

                public C2GCallRequest.CallContent buildPartial() {
                    C2GCallRequest.CallContent result = new C2GCallRequest.CallContent(this);
                    int from_bitField0_ = this.bitField0_;
                    result.callTraceId_ = this.callTraceId_;
                    result.callChannelId_ = this.callChannelId_;
                    result.action_ = this.action_;
                    result.callFrom_ = this.callFrom_;
                    if ((this.bitField0_ & 16) == 16) {
                        this.affectUsers_ = this.affectUsers_.getUnmodifiableView();
                        this.bitField0_ &= -17;
                    }
                    result.affectUsers_ = this.affectUsers_;
                    if (this.channelUsersBuilder_ == null) {
                        if ((this.bitField0_ & 32) == 32) {
                            this.channelUsers_ = Collections.unmodifiableList(this.channelUsers_);
                            this.bitField0_ &= -33;
                        }
                        result.channelUsers_ = this.channelUsers_;
                    } else {
                        result.channelUsers_ = this.channelUsersBuilder_.build();
                    }
                    result.bitField0_ = 0;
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
                    if (other instanceof C2GCallRequest.CallContent) {
                        return mergeFrom((C2GCallRequest.CallContent) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(C2GCallRequest.CallContent other) {
                    if (other == C2GCallRequest.CallContent.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getCallTraceId().isEmpty()) {
                        this.callTraceId_ = other.callTraceId_;
                        onChanged();
                    }
                    if (!other.getCallChannelId().isEmpty()) {
                        this.callChannelId_ = other.callChannelId_;
                        onChanged();
                    }
                    if (other.action_ != 0) {
                        setActionValue(other.getActionValue());
                    }
                    if (!other.getCallFrom().isEmpty()) {
                        this.callFrom_ = other.callFrom_;
                        onChanged();
                    }
                    if (!other.affectUsers_.isEmpty()) {
                        if (this.affectUsers_.isEmpty()) {
                            this.affectUsers_ = other.affectUsers_;
                            this.bitField0_ &= -17;
                        } else {
                            ensureAffectUsersIsMutable();
                            this.affectUsers_.addAll(other.affectUsers_);
                        }
                        onChanged();
                    }
                    if (this.channelUsersBuilder_ == null) {
                        if (!other.channelUsers_.isEmpty()) {
                            if (this.channelUsers_.isEmpty()) {
                                this.channelUsers_ = other.channelUsers_;
                                this.bitField0_ &= -33;
                            } else {
                                ensureChannelUsersIsMutable();
                                this.channelUsers_.addAll(other.channelUsers_);
                            }
                            onChanged();
                        }
                    } else if (!other.channelUsers_.isEmpty()) {
                        if (this.channelUsersBuilder_.isEmpty()) {
                            this.channelUsersBuilder_.dispose();
                            this.channelUsersBuilder_ = null;
                            this.channelUsers_ = other.channelUsers_;
                            this.bitField0_ &= -33;
                            this.channelUsersBuilder_ = C2GCallRequest.CallContent.alwaysUseFieldBuilders ? getChannelUsersFieldBuilder() : null;
                        } else {
                            this.channelUsersBuilder_.addAllMessages(other.channelUsers_);
                        }
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                public Builder mergeFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry) throws IOException {
                    C2GCallRequest.CallContent parsedMessage = null;
                    try {
                        parsedMessage = (C2GCallRequest.CallContent) C2GCallRequest.CallContent.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (C2GCallRequest.CallContent) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public String getCallTraceId() {
                    Object ref = this.callTraceId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.callTraceId_ = s;
                    return s;
                }

                public ByteString getCallTraceIdBytes() {
                    Object ref = this.callTraceId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.callTraceId_ = b;
                    return b;
                }

                public Builder setCallTraceId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.callTraceId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCallTraceId() {
                    this.callTraceId_ = C2GCallRequest.CallContent.getDefaultInstance().getCallTraceId();
                    onChanged();
                    return this;
                }

                public Builder setCallTraceIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    C2GCallRequest.CallContent.checkByteStringIsUtf8(value);
                    this.callTraceId_ = value;
                    onChanged();
                    return this;
                }

                public String getCallChannelId() {
                    Object ref = this.callChannelId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.callChannelId_ = s;
                    return s;
                }

                public ByteString getCallChannelIdBytes() {
                    Object ref = this.callChannelId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.callChannelId_ = b;
                    return b;
                }

                public Builder setCallChannelId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.callChannelId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCallChannelId() {
                    this.callChannelId_ = C2GCallRequest.CallContent.getDefaultInstance().getCallChannelId();
                    onChanged();
                    return this;
                }

                public Builder setCallChannelIdBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    C2GCallRequest.CallContent.checkByteStringIsUtf8(value);
                    this.callChannelId_ = value;
                    onChanged();
                    return this;
                }

                public int getActionValue() {
                    return this.action_;
                }

                public Builder setActionValue(int value) {
                    this.action_ = value;
                    onChanged();
                    return this;
                }

                public C2GCallRequest.CallContent.ActionType getAction() {
                    ActionType result = C2GCallRequest.CallContent.ActionType.valueOf(this.action_);
                    return result == null ? C2GCallRequest.CallContent.ActionType.UNRECOGNIZED : result;
                }

                public Builder setAction(ActionType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.action_ = value.getNumber();
                    onChanged();
                    return this;
                }

                public Builder clearAction() {
                    this.action_ = 0;
                    onChanged();
                    return this;
                }

                public String getCallFrom() {
                    Object ref = this.callFrom_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.callFrom_ = s;
                    return s;
                }

                public ByteString getCallFromBytes() {
                    Object ref = this.callFrom_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.callFrom_ = b;
                    return b;
                }

                public Builder setCallFrom(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.callFrom_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCallFrom() {
                    this.callFrom_ = C2GCallRequest.CallContent.getDefaultInstance().getCallFrom();
                    onChanged();
                    return this;
                }

                public Builder setCallFromBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    C2GCallRequest.CallContent.checkByteStringIsUtf8(value);
                    this.callFrom_ = value;
                    onChanged();
                    return this;
                }

                private void ensureAffectUsersIsMutable() {
                    if ((this.bitField0_ & 16) != 16) {
                        this.affectUsers_ = new LazyStringArrayList(this.affectUsers_);
                        this.bitField0_ |= 16;
                    }
                }

                public ProtocolStringList getAffectUsersList() {
                    return this.affectUsers_.getUnmodifiableView();
                }

                public int getAffectUsersCount() {
                    return this.affectUsers_.size();
                }

                public String getAffectUsers(int index) {
                    return this.affectUsers_.get(index);
                }

                public ByteString getAffectUsersBytes(int index) {
                    return this.affectUsers_.getByteString(index);
                }

                public Builder setAffectUsers(int index, String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAffectUsersIsMutable();
                    this.affectUsers_.set(index, value);
                    onChanged();
                    return this;
                }

                public Builder addAffectUsers(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureAffectUsersIsMutable();
                    this.affectUsers_.add(value);
                    onChanged();
                    return this;
                }

                public Builder addAllAffectUsers(Iterable<String> values) {
                    ensureAffectUsersIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.affectUsers_);
                    onChanged();
                    return this;
                }

                public Builder clearAffectUsers() {
                    this.affectUsers_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -17;
                    onChanged();
                    return this;
                }

                public Builder addAffectUsersBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    C2GCallRequest.CallContent.checkByteStringIsUtf8(value);
                    ensureAffectUsersIsMutable();
                    this.affectUsers_.add(value);
                    onChanged();
                    return this;
                }

                private void ensureChannelUsersIsMutable() {
                    if ((this.bitField0_ & 32) != 32) {
                        this.channelUsers_ = new ArrayList<>(this.channelUsers_);
                        this.bitField0_ |= 32;
                    }
                }

                public List<C2GCallRequest.CallContent.ChannelUser> getChannelUsersList() {
                    if (this.channelUsersBuilder_ == null) {
                        return Collections.unmodifiableList(this.channelUsers_);
                    }
                    return this.channelUsersBuilder_.getMessageList();
                }

                public int getChannelUsersCount() {
                    if (this.channelUsersBuilder_ == null) {
                        return this.channelUsers_.size();
                    }
                    return this.channelUsersBuilder_.getCount();
                }

                public C2GCallRequest.CallContent.ChannelUser getChannelUsers(int index) {
                    if (this.channelUsersBuilder_ == null) {
                        return (C2GCallRequest.CallContent.ChannelUser) this.channelUsers_.get(index);
                    }
                    return (C2GCallRequest.CallContent.ChannelUser) this.channelUsersBuilder_.getMessage(index);
                }

                public Builder setChannelUsers(int index,
                                               C2GCallRequest.CallContent.ChannelUser value) {
                    if (this.channelUsersBuilder_ != null) {
                        this.channelUsersBuilder_.setMessage(index, value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.set(index, value);
                        onChanged();
                    }
                    return this;
                }

                public Builder setChannelUsers(int index,
                                               C2GCallRequest.CallContent.ChannelUser.Builder builderForValue) {
                    if (this.channelUsersBuilder_ == null) {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addChannelUsers(
                        C2GCallRequest.CallContent.ChannelUser value) {
                    if (this.channelUsersBuilder_ != null) {
                        this.channelUsersBuilder_.addMessage(value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.add(value);
                        onChanged();
                    }
                    return this;
                }

                public Builder addChannelUsers(int index,
                                               C2GCallRequest.CallContent.ChannelUser value) {
                    if (this.channelUsersBuilder_ != null) {
                        this.channelUsersBuilder_.addMessage(index, value);
                    } else if (value == null) {
                        throw new NullPointerException();
                    } else {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.add(index, value);
                        onChanged();
                    }
                    return this;
                }

                public Builder addChannelUsers(
                        C2GCallRequest.CallContent.ChannelUser.Builder builderForValue) {
                    if (this.channelUsersBuilder_ == null) {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.add(builderForValue.build());
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public Builder addChannelUsers(int index,
                                               C2GCallRequest.CallContent.ChannelUser.Builder builderForValue) {
                    if (this.channelUsersBuilder_ == null) {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                public Builder addAllChannelUsers(
                        Iterable<? extends C2GCallRequest.CallContent.ChannelUser> values) {
                    if (this.channelUsersBuilder_ == null) {
                        ensureChannelUsersIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.channelUsers_);
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                public Builder clearChannelUsers() {
                    if (this.channelUsersBuilder_ == null) {
                        this.channelUsers_ = Collections.emptyList();
                        this.bitField0_ &= -33;
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.clear();
                    }
                    return this;
                }

                public Builder removeChannelUsers(int index) {
                    if (this.channelUsersBuilder_ == null) {
                        ensureChannelUsersIsMutable();
                        this.channelUsers_.remove(index);
                        onChanged();
                    } else {
                        this.channelUsersBuilder_.remove(index);
                    }
                    return this;
                }

                public C2GCallRequest.CallContent.ChannelUser.Builder getChannelUsersBuilder(int index) {
                    return (C2GCallRequest.CallContent.ChannelUser.Builder) getChannelUsersFieldBuilder().getBuilder(index);
                }

                public C2GCallRequest.CallContent.ChannelUserOrBuilder getChannelUsersOrBuilder(int index) {
                    if (this.channelUsersBuilder_ == null) {
                        return (C2GCallRequest.CallContent.ChannelUserOrBuilder) this.channelUsers_.get(index);
                    }
                    return (C2GCallRequest.CallContent.ChannelUserOrBuilder)
                            this.channelUsersBuilder_.getMessageOrBuilder(
                            index);
                }

                public List<? extends C2GCallRequest.CallContent.ChannelUserOrBuilder> getChannelUsersOrBuilderList() {
                    if (this.channelUsersBuilder_ != null) {
                        return this.channelUsersBuilder_.getMessageOrBuilderList();
                    }
                    return Collections.unmodifiableList(this.channelUsers_);
                }

                public C2GCallRequest.CallContent.ChannelUser.Builder addChannelUsersBuilder() {
                    return (C2GCallRequest.CallContent.ChannelUser.Builder) getChannelUsersFieldBuilder().addBuilder(C2GCallRequest.CallContent.ChannelUser.getDefaultInstance());
                }

                public C2GCallRequest.CallContent.ChannelUser.Builder addChannelUsersBuilder(int index) {
                    return (C2GCallRequest.CallContent.ChannelUser.Builder) getChannelUsersFieldBuilder().addBuilder(index, C2GCallRequest.CallContent.ChannelUser.getDefaultInstance());
                }

                public List<C2GCallRequest.CallContent.ChannelUser.Builder> getChannelUsersBuilderList() {
                    return getChannelUsersFieldBuilder().getBuilderList();
                }

                private RepeatedFieldBuilderV3<C2GCallRequest.CallContent.ChannelUser,
                        C2GCallRequest.CallContent.ChannelUser.Builder, C2GCallRequest.CallContent.ChannelUserOrBuilder> getChannelUsersFieldBuilder() {
                    if (this.channelUsersBuilder_ == null) {
                        this.channelUsersBuilder_ =
                                new RepeatedFieldBuilderV3<>(this.channelUsers_,
                                        (this.bitField0_ & 32) == 32, getParentForChildren(), isClean());
                        this.channelUsers_ = null;
                    }
                    return this.channelUsersBuilder_;
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.setUnknownFields(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        public interface CallContentOrBuilder
                extends MessageOrBuilder {
            CallContent.ActionType getAction();

            int getActionValue();

            String getAffectUsers(int index);

            ByteString getAffectUsersBytes(int index);

            int getAffectUsersCount();

            List<String> getAffectUsersList();

            String getCallChannelId();

            ByteString getCallChannelIdBytes();

            String getCallFrom();

            ByteString getCallFromBytes();

            String getCallTraceId();

            ByteString getCallTraceIdBytes();

            CallContent.ChannelUser getChannelUsers(int index);

            int getChannelUsersCount();

            List<CallContent.ChannelUser> getChannelUsersList();

            CallContent.ChannelUserOrBuilder getChannelUsersOrBuilder(int index);

            List<? extends CallContent.ChannelUserOrBuilder> getChannelUsersOrBuilderList();
        }
    }

    public interface C2GCallRequestOrBuilder
            extends MessageOrBuilder {
        C2GCallRequest.CallContent getContent();

        C2GCallRequest.CallContentOrBuilder getContentOrBuilder();

        String getFrom();

        ByteString getFromBytes();

        String getFromName();

        ByteString getFromNameBytes();

        long getGroupId();

        long getMsgId();

        long getServerSeq();

        long getTimestamp();

        int getType();

        boolean hasContent();
    }

    public static final class C2GCallResponse extends GeneratedMessageV3 implements C2GCallResponseOrBuilder {
        public static final int CALLTRACEID_FIELD_NUMBER = 2;
        public static final int MSGID_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 4;
        public static final int TOKEN_FIELD_NUMBER = 3;
        private static final C2GCallResponse DEFAULT_INSTANCE =
                new C2GCallResponse();
        private static final long serialVersionUID = 0;
        private static final Parser<C2GCallResponse> PARSER =
                new AbstractParser<C2GCallResponse>() {
                    public C2GCallResponse parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new C2GCallResponse(input, extensionRegistry);
                    }
                };
        private volatile Object callTraceId_;
        private byte memoizedIsInitialized = -1;
        private long msgId_;
        private int status_;
        private volatile Object token_;

        private C2GCallResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private C2GCallResponse() {
            this.callTraceId_ = "";
            this.token_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private C2GCallResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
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
                        case 8:
                            this.msgId_ = input.readInt64();
                            break;
                        case 18:
                            this.callTraceId_ = input.readStringRequireUtf8();
                            break;
                        case 26:
                            this.token_ = input.readStringRequireUtf8();
                            break;
                        case 32:
                            this.status_ = input.readInt32();
                            break;
                        default:
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                break;
                            }
                            done = true;
                            continue;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return C2GCall.internal_static_protocol_protobuf_C2GCallResponse_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return C2GCall.internal_static_protocol_protobuf_C2GCallResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallResponse.class, Builder.class);
        }

        public static Builder newBuilder(C2GCallResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static C2GCallResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<C2GCallResponse> parser() {
            return PARSER;
        }

        public static C2GCallResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static C2GCallResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
                InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static C2GCallResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static C2GCallResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws
                IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2GCallResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static C2GCallResponse parseDelimitedFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static C2GCallResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static C2GCallResponse parseFrom(CodedInputStream input,
                                                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        public C2GCallResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<C2GCallResponse> getParserForType() {
            return PARSER;
        }

        public long getMsgId() {
            return this.msgId_;
        }

        public String getCallTraceId() {
            Object ref = this.callTraceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.callTraceId_ = s;
            return s;
        }

        public ByteString getCallTraceIdBytes() {
            Object ref = this.callTraceId_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.callTraceId_ = b;
            return b;
        }

        public String getToken() {
            Object ref = this.token_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.token_ = s;
            return s;
        }

        public ByteString getTokenBytes() {
            Object ref = this.token_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.token_ = b;
            return b;
        }

        public int getStatus() {
            return this.status_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.msgId_ != 0) {
                output.writeInt64(1, this.msgId_);
            }
            if (!getCallTraceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.callTraceId_);
            }
            if (!getTokenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.token_);
            }
            if (this.status_ != 0) {
                output.writeInt32(4, this.status_);
            }
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.msgId_ != 0) {
                size = 0 + CodedOutputStream.computeInt64Size(1, this.msgId_);
            }
            if (!getCallTraceIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.callTraceId_);
            }
            if (!getTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.token_);
            }
            if (this.status_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.status_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof C2GCallResponse)) {
                return super.equals(obj);
            }
            C2GCallResponse other = (C2GCallResponse) obj;
            if (getMsgId() == other.getMsgId() && getCallTraceId().equals(other.getCallTraceId()) && getToken().equals(other.getToken()) && getStatus() == other.getStatus() && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getMsgId())) * 37) + 2) * 53) + getCallTraceId().hashCode()) * 37) + 3) * 53) + getToken().hashCode()) * 37) + 4) * 53) + getStatus();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static enum Status
                implements ProtocolMessageEnum {
            OK(0),
            ERR(1),
            FULL(2),
            CHANNEL_FULL(3),
            CHANNEL_END(4),
            UNRECOGNIZED(-1);
            public static final int CHANNEL_END_VALUE = 4;
            public static final int CHANNEL_FULL_VALUE = 3;
            public static final int ERR_VALUE = 1;
            public static final int FULL_VALUE = 2;
            public static final int OK_VALUE = 0;
            private static final Status[] VALUES = values();
            private static final Internal.EnumLiteMap<Status>
                    internalValueMap = new Internal.EnumLiteMap<Status>() {
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };
            private final int value;

            private Status(int value) {
                this.value = value;
            }

            public final int getNumber() {
                if (this != UNRECOGNIZED) {
                    return this.value;
                }
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }

            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return OK;
                    case 1:
                        return ERR;
                    case 2:
                        return FULL;
                    case 3:
                        return CHANNEL_FULL;
                    case 4:
                        return CHANNEL_END;
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<Status> internalGetValueMap() {
                return internalValueMap;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return C2GCallResponse.getDescriptor().getEnumTypes().get(0);
            }

            public static Status valueOf(Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() == getDescriptor()) {
                    return desc.getIndex() == -1 ? UNRECOGNIZED : VALUES[desc.getIndex()];
                } else {
                    throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
                }
            }
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<C2GCallResponse.Builder> implements C2GCallResponseOrBuilder {
            private Object callTraceId_;
            private long msgId_;
            private int status_;
            private Object token_;

            private Builder() {
                this.callTraceId_ = "";
                this.token_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.callTraceId_ = "";
                this.token_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallResponse_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(C2GCallResponse.class, Builder.class);
            }

            private void maybeForceBuilderInitialization() {
                boolean z = C2GCallResponse.alwaysUseFieldBuilders;
            }

            public Builder clear() {
                super.clear();
                this.msgId_ = 0;
                this.callTraceId_ = "";
                this.token_ = "";
                this.status_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return C2GCall.internal_static_protocol_protobuf_C2GCallResponse_descriptor;
            }

            public C2GCallResponse getDefaultInstanceForType() {
                return C2GCallResponse.getDefaultInstance();
            }

            public C2GCallResponse build() {
                C2GCallResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            public C2GCallResponse buildPartial() {
                C2GCallResponse result = new C2GCallResponse(this);
                result.msgId_ = this.msgId_;
                result.callTraceId_ = this.callTraceId_;
                result.token_ = this.token_;
                result.status_ = this.status_;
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
                if (other instanceof C2GCallResponse) {
                    return mergeFrom((C2GCallResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(C2GCallResponse other) {
                if (other == C2GCallResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getMsgId() != 0) {
                    setMsgId(other.getMsgId());
                }
                if (!other.getCallTraceId().isEmpty()) {
                    this.callTraceId_ = other.callTraceId_;
                    onChanged();
                }
                if (!other.getToken().isEmpty()) {
                    this.token_ = other.token_;
                    onChanged();
                }
                if (other.getStatus() != 0) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                C2GCallResponse parsedMessage = null;
                try {
                    parsedMessage = (C2GCallResponse) C2GCallResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (C2GCallResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public long getMsgId() {
                return this.msgId_;
            }

            public Builder setMsgId(long value) {
                this.msgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgId() {
                this.msgId_ = 0;
                onChanged();
                return this;
            }

            public String getCallTraceId() {
                Object ref = this.callTraceId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.callTraceId_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getCallTraceIdBytes() {
                Object ref = this.callTraceId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.callTraceId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setCallTraceId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.callTraceId_ = value;
                onChanged();
                return this;
            }

            public Builder clearCallTraceId() {
                this.callTraceId_ = C2GCallResponse.getDefaultInstance().getCallTraceId();
                onChanged();
                return this;
            }

            public Builder setCallTraceIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                C2GCallResponse.checkByteStringIsUtf8(value);
                this.callTraceId_ = value;
                onChanged();
                return this;
            }

            public String getToken() {
                Object ref = this.token_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).toStringUtf8();
                    this.token_ = s;
                    return s;
                }
                return (String) ref;
            }

            public ByteString getTokenBytes() {
                Object ref = this.token_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.token_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setToken(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.token_ = value;
                onChanged();
                return this;
            }

            public Builder clearToken() {
                this.token_ = C2GCallResponse.getDefaultInstance().getToken();
                onChanged();
                return this;
            }

            public Builder setTokenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                C2GCallResponse.checkByteStringIsUtf8(value);
                this.token_ = value;
                onChanged();
                return this;
            }

            public int getStatus() {
                return this.status_;
            }

            public Builder setStatus(int value) {
                this.status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                this.status_ = 0;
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

    public interface C2GCallResponseOrBuilder
            extends MessageOrBuilder {
        String getCallTraceId();

        ByteString getCallTraceIdBytes();

        long getMsgId();

        int getStatus();

        String getToken();

        ByteString getTokenBytes();
    }
}
