package com.cylavik.pigeon.protocol.protobuf;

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

public final class OrgUpdatePush {
    private static Descriptors.FileDescriptor file;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return file;
    }

    static {
        String[] descriptorData = new String[]{"\n\u0013orgupdatepush.proto\u0012\u0011protocol.protobuf\"W\n\u0014OrgUpdatePushRequest\u0012\f\n\u0004from\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0002 \u0001(\t\u0012\r\n\u0005msgid\u0018\u0003 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\u0004 \u0001(\u0003\"&\n\u0015OrgUpdatePushResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003B3\n\"com.guazi.pigeon.protocol.protobufB\rOrgUpdatePushb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                OrgUpdatePush.file = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        requestDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"From", "Content", "Msgid", "Timestamp"});
        responseDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Msgid"});
    }

    public static final class OrgUpdatePushResponse extends GeneratedMessageV3 implements OrgUpdatePushResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int MSGID_FIELD_NUMBER = 1;
        private long msgid_;
        private byte memoizedIsInitialized;
        private static final OrgUpdatePushResponse DEFAULT_INSTANCE;
        private static final Parser<OrgUpdatePushResponse> PARSER;

        private OrgUpdatePushResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrgUpdatePushResponse() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrgUpdatePushResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.msgid_ = input.readInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrgUpdatePush.responseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrgUpdatePush.responseFieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushResponse.class, OrgUpdatePushResponse.Builder.class);
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.msgid_ != 0L) {
                output.writeInt64(1, this.msgid_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.msgid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.msgid_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OrgUpdatePushResponse)) {
                return super.equals(obj);
            } else {
                OrgUpdatePushResponse other = (OrgUpdatePushResponse)obj;
                boolean result = true;
                result = result && this.getMsgid() == other.getMsgid();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + Internal.hashLong(this.getMsgid());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static OrgUpdatePushResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushResponse parseFrom(InputStream input) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrgUpdatePushResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrgUpdatePushResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrgUpdatePushResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrgUpdatePushResponse parseFrom(CodedInputStream input) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrgUpdatePushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public OrgUpdatePushResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static OrgUpdatePushResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static OrgUpdatePushResponse.Builder newBuilder(OrgUpdatePushResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); 
        }

        public OrgUpdatePushResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new OrgUpdatePushResponse.Builder() : (new OrgUpdatePushResponse.Builder()).mergeFrom(this);
        }

        protected OrgUpdatePushResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            OrgUpdatePushResponse.Builder builder = new OrgUpdatePushResponse.Builder(parent);
            return builder;
        }

        public static OrgUpdatePushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrgUpdatePushResponse> parser() {
            return PARSER;
        }

        public Parser<OrgUpdatePushResponse> getParserForType() {
            return PARSER;
        }

        public OrgUpdatePushResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new OrgUpdatePushResponse();
            PARSER = new AbstractParser<OrgUpdatePushResponse>() {
                public OrgUpdatePushResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new OrgUpdatePushResponse(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<OrgUpdatePushResponse.Builder> implements OrgUpdatePushResponseOrBuilder {
            private long msgid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrgUpdatePush.responseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrgUpdatePush.responseFieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushResponse.class, OrgUpdatePushResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (OrgUpdatePushResponse.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public OrgUpdatePushResponse.Builder clear() {
                super.clear();
                this.msgid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrgUpdatePush.responseDescriptor;
            }

            public OrgUpdatePushResponse getDefaultInstanceForType() {
                return OrgUpdatePushResponse.getDefaultInstance();
            }

            public OrgUpdatePushResponse build() {
                OrgUpdatePushResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public OrgUpdatePushResponse buildPartial() {
                OrgUpdatePushResponse result = new OrgUpdatePushResponse(this);
                result.msgid_ = this.msgid_;
                this.onBuilt();
                return result;
            }

            public OrgUpdatePushResponse.Builder clone() {
                return (OrgUpdatePushResponse.Builder)super.clone();
            }

            public OrgUpdatePushResponse.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (OrgUpdatePushResponse.Builder)super.setField(field, value);
            }

            public OrgUpdatePushResponse.Builder clearField(Descriptors.FieldDescriptor field) {
                return (OrgUpdatePushResponse.Builder)super.clearField(field);
            }

            public OrgUpdatePushResponse.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (OrgUpdatePushResponse.Builder)super.clearOneof(oneof);
            }

            public OrgUpdatePushResponse.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (OrgUpdatePushResponse.Builder)super.setRepeatedField(field, index, value);
            }

            public OrgUpdatePushResponse.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (OrgUpdatePushResponse.Builder)super.addRepeatedField(field, value);
            }

            public OrgUpdatePushResponse.Builder mergeFrom(Message other) {
                if (other instanceof OrgUpdatePushResponse) {
                    return this.mergeFrom((OrgUpdatePushResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public OrgUpdatePushResponse.Builder mergeFrom(OrgUpdatePushResponse other) {
                if (other == OrgUpdatePushResponse.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getMsgid() != 0L) {
                        this.setMsgid(other.getMsgid());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public OrgUpdatePushResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrgUpdatePushResponse parsedMessage = null;

                try {
                    parsedMessage = (OrgUpdatePushResponse)OrgUpdatePushResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrgUpdatePushResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public long getMsgid() {
                return this.msgid_;
            }

            public OrgUpdatePushResponse.Builder setMsgid(long value) {
                this.msgid_ = value;
                this.onChanged();
                return this;
            }

            public OrgUpdatePushResponse.Builder clearMsgid() {
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }

            public final OrgUpdatePushResponse.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (OrgUpdatePushResponse.Builder)super.setUnknownFields(unknownFields);
            }

            public final OrgUpdatePushResponse.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (OrgUpdatePushResponse.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface OrgUpdatePushResponseOrBuilder extends MessageOrBuilder {
        long getMsgid();
    }

    public static final class OrgUpdatePushRequest extends GeneratedMessageV3 implements OrgUpdatePushRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int FROM_FIELD_NUMBER = 1;
        private volatile Object from_;
        public static final int CONTENT_FIELD_NUMBER = 2;
        private volatile Object content_;
        public static final int MSGID_FIELD_NUMBER = 3;
        private long msgid_;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        private byte memoizedIsInitialized;
        private static final OrgUpdatePushRequest DEFAULT_INSTANCE;
        private static final Parser<OrgUpdatePushRequest> PARSER;

        private OrgUpdatePushRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private OrgUpdatePushRequest() {
            this.memoizedIsInitialized = -1;
            this.from_ = "";
            this.content_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OrgUpdatePushRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.from_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.content_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.msgid_ = input.readInt64();
                                break;
                            case 32:
                                this.timestamp_ = input.readInt64();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OrgUpdatePush.requestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OrgUpdatePush.requestFieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushRequest.class, OrgUpdatePushRequest.Builder.class);
        }

        public String getFrom() {
            Object ref = this.from_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String text = bytes.toStringUtf8();
                this.from_ = text;
                return text;
            }
        }

        public ByteString getFromBytes() {
            Object ref = this.from_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.from_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String text = bytes.toStringUtf8();
                this.content_ = text;
                return text;
            }
        }

        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.content_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getFromBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.from_);
            }

            if (!this.getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.content_);
            }

            if (this.msgid_ != 0L) {
                output.writeInt64(3, this.msgid_);
            }

            if (this.timestamp_ != 0L) {
                output.writeInt64(4, this.timestamp_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getFromBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.from_);
                }

                if (!this.getContentBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.content_);
                }

                if (this.msgid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.msgid_);
                }

                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, this.timestamp_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OrgUpdatePushRequest)) {
                return super.equals(obj);
            } else {
                OrgUpdatePushRequest other = (OrgUpdatePushRequest)obj;
                boolean result = true;
                result = result && this.getFrom().equals(other.getFrom());
                result = result && this.getContent().equals(other.getContent());
                result = result && this.getMsgid() == other.getMsgid();
                result = result && this.getTimestamp() == other.getTimestamp();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getFrom().hashCode();
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getContent().hashCode();
                hash = 37 * hash + 3;
                hash = 53 * hash + Internal.hashLong(this.getMsgid());
                hash = 37 * hash + 4;
                hash = 53 * hash + Internal.hashLong(this.getTimestamp());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static OrgUpdatePushRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data);
        }

        public static OrgUpdatePushRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (OrgUpdatePushRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static OrgUpdatePushRequest parseFrom(InputStream input) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrgUpdatePushRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrgUpdatePushRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OrgUpdatePushRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OrgUpdatePushRequest parseFrom(CodedInputStream input) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OrgUpdatePushRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (OrgUpdatePushRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public OrgUpdatePushRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static OrgUpdatePushRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static OrgUpdatePushRequest.Builder newBuilder(OrgUpdatePushRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public OrgUpdatePushRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new OrgUpdatePushRequest.Builder() : (new OrgUpdatePushRequest.Builder()).mergeFrom(this);
        }

        protected OrgUpdatePushRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            OrgUpdatePushRequest.Builder builder = new OrgUpdatePushRequest.Builder(parent);
            return builder;
        }

        public static OrgUpdatePushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OrgUpdatePushRequest> parser() {
            return PARSER;
        }

        public Parser<OrgUpdatePushRequest> getParserForType() {
            return PARSER;
        }

        public OrgUpdatePushRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new OrgUpdatePushRequest();
            PARSER = new AbstractParser<OrgUpdatePushRequest>() {
                public OrgUpdatePushRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new OrgUpdatePushRequest(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<OrgUpdatePushRequest.Builder> implements OrgUpdatePushRequestOrBuilder {
            private Object from_;
            private Object content_;
            private long msgid_;
            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return OrgUpdatePush.requestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OrgUpdatePush.requestFieldAccessorTable.ensureFieldAccessorsInitialized(OrgUpdatePushRequest.class, OrgUpdatePushRequest.Builder.class);
            }

            private Builder() {
                this.from_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.from_ = "";
                this.content_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (OrgUpdatePushRequest.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public OrgUpdatePushRequest.Builder clear() {
                super.clear();
                this.from_ = "";
                this.content_ = "";
                this.msgid_ = 0L;
                this.timestamp_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OrgUpdatePush.requestDescriptor;
            }

            public OrgUpdatePushRequest getDefaultInstanceForType() {
                return OrgUpdatePushRequest.getDefaultInstance();
            }

            public OrgUpdatePushRequest build() {
                OrgUpdatePushRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public OrgUpdatePushRequest buildPartial() {
                OrgUpdatePushRequest result = new OrgUpdatePushRequest(this);
                result.from_ = this.from_;
                result.content_ = this.content_;
                result.msgid_ = this.msgid_;
                result.timestamp_ = this.timestamp_;
                this.onBuilt();
                return result;
            }

            public OrgUpdatePushRequest.Builder clone() {
                return (OrgUpdatePushRequest.Builder)super.clone();
            }

            public OrgUpdatePushRequest.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (OrgUpdatePushRequest.Builder)super.setField(field, value);
            }

            public OrgUpdatePushRequest.Builder clearField(Descriptors.FieldDescriptor field) {
                return (OrgUpdatePushRequest.Builder)super.clearField(field);
            }

            public OrgUpdatePushRequest.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (OrgUpdatePushRequest.Builder)super.clearOneof(oneof);
            }

            public OrgUpdatePushRequest.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (OrgUpdatePushRequest.Builder)super.setRepeatedField(field, index, value);
            }

            public OrgUpdatePushRequest.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (OrgUpdatePushRequest.Builder)super.addRepeatedField(field, value);
            }

            public OrgUpdatePushRequest.Builder mergeFrom(Message other) {
                if (other instanceof OrgUpdatePushRequest) {
                    return this.mergeFrom((OrgUpdatePushRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public OrgUpdatePushRequest.Builder mergeFrom(OrgUpdatePushRequest other) {
                if (other == OrgUpdatePushRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getFrom().isEmpty()) {
                        this.from_ = other.from_;
                        this.onChanged();
                    }

                    if (!other.getContent().isEmpty()) {
                        this.content_ = other.content_;
                        this.onChanged();
                    }

                    if (other.getMsgid() != 0L) {
                        this.setMsgid(other.getMsgid());
                    }

                    if (other.getTimestamp() != 0L) {
                        this.setTimestamp(other.getTimestamp());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public OrgUpdatePushRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OrgUpdatePushRequest parsedMessage = null;

                try {
                    parsedMessage = (OrgUpdatePushRequest)OrgUpdatePushRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OrgUpdatePushRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public String getFrom() {
                Object ref = this.from_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String text = bytes.toStringUtf8();
                    this.from_ = text;
                    return text;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getFromBytes() {
                Object ref = this.from_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.from_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public OrgUpdatePushRequest.Builder setFrom(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.from_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public OrgUpdatePushRequest.Builder clearFrom() {
                this.from_ = OrgUpdatePushRequest.getDefaultInstance().getFrom();
                this.onChanged();
                return this;
            }

            public OrgUpdatePushRequest.Builder setFromBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    OrgUpdatePushRequest.checkByteStringIsUtf8(value);
                    this.from_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getContent() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String text = bytes.toStringUtf8();
                    this.content_ = text;
                    return text;
                } else {
                    return (String)ref;
                }
            }

            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.content_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public OrgUpdatePushRequest.Builder setContent(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public OrgUpdatePushRequest.Builder clearContent() {
                this.content_ = OrgUpdatePushRequest.getDefaultInstance().getContent();
                this.onChanged();
                return this;
            }

            public OrgUpdatePushRequest.Builder setContentBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    OrgUpdatePushRequest.checkByteStringIsUtf8(value);
                    this.content_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getMsgid() {
                return this.msgid_;
            }

            public OrgUpdatePushRequest.Builder setMsgid(long value) {
                this.msgid_ = value;
                this.onChanged();
                return this;
            }

            public OrgUpdatePushRequest.Builder clearMsgid() {
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public OrgUpdatePushRequest.Builder setTimestamp(long value) {
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            public OrgUpdatePushRequest.Builder clearTimestamp() {
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            public final OrgUpdatePushRequest.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (OrgUpdatePushRequest.Builder)super.setUnknownFields(unknownFields);
            }

            public final OrgUpdatePushRequest.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (OrgUpdatePushRequest.Builder)super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface OrgUpdatePushRequestOrBuilder extends MessageOrBuilder {
        String getFrom();

        ByteString getFromBytes();

        String getContent();

        ByteString getContentBytes();

        long getMsgid();

        long getTimestamp();
    }
}
