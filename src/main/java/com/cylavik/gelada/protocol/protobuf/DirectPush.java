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

public final class DirectPush {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    static {
        String[] temp = new String[]{"\n\u0010directpush.proto\u0012\u0011protocol.protobuf\"\u00e2\u0001\n\u0011DirectPushRequest\u0012\f\n\u0004from\u0018\u0001 \u0001(\t\u0012\u0010\n\bfromName\u0018\u0002 \u0001(\t\u0012\u0012\n\nfromDomain\u0018\u0003 \u0001(\u0005\u0012\u0011\n\tfromAppId\u0018\u0004 \u0001(\t\u0012\f\n\u0004guid\u0018\u0005 \u0001(\t\u0012\u000e\n\u0006chatId\u0018\u0006 \u0001(\u0003\u0012\u000f\n\u0007sceneId\u0018\u0007 \u0001(\t\u0012\f\n\u0004type\u0018\b \u0001(\u0005\u0012\n\n\u0002to\u0018\t \u0001(\t\u0012\u0010\n\btoDomain\u0018\n \u0001(\u0005\u0012\u000f\n\u0007toAppId\u0018\u000b \u0001(\t\u0012\r\n\u0005msgid\u0018\f \u0001(\u0003\u0012\u000b\n\u0003ext\u0018\r \u0001(\t\"#\n\u0012DirectPushResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003B0\n\"com.guazi.gelada.protocol.protobufB\nDirectPushb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                DirectPush.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(temp, new Descriptors.FileDescriptor[]{}, assigner);
        requestDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"From", "FromName", "FromDomain", "FromAppId", "Guid", "ChatId", "SceneId", "Type", "To", "ToDomain", "ToAppId", "Msgid", "Ext"});
        responseDescriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Msgid"});
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return DirectPush.fileDescriptor;
    }

    public interface DirectPushResponseOrBuilder extends MessageOrBuilder {
        long getMsgid();
    }

    public interface DirectPushRequestOrBuilder extends MessageOrBuilder {
        String getFrom();

        ByteString getFromBytes();

        String getFromName();

        ByteString getFromNameBytes();

        int getFromDomain();

        String getFromAppId();

        ByteString getFromAppIdBytes();

        String getGuid();

        ByteString getGuidBytes();

        long getChatId();

        String getSceneId();

        ByteString getSceneIdBytes();

        int getType();

        String getTo();

        ByteString getToBytes();

        int getToDomain();

        String getToAppId();

        ByteString getToAppIdBytes();

        long getMsgid();

        String getExt();

        ByteString getExtBytes();
    }

    public static final class DirectPushResponse extends GeneratedMessageV3 implements DirectPushResponseOrBuilder {
        public static final int MSGID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private static final DirectPushResponse DEFAULT_INSTANCE = new DirectPushResponse();
        private static final Parser<DirectPushResponse> PARSER = new AbstractParser<DirectPushResponse>() {
            @Override
            public DirectPushResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DirectPushResponse(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized;
        private long msgid_;

        private DirectPushResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DirectPushResponse() {
            this.memoizedIsInitialized = -1;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DirectPushResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.msgid_ = input.readInt64();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                        }
                    }
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DirectPush.responseDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DirectPush.responseFieldAccessorTable.ensureFieldAccessorsInitialized(DirectPush.DirectPushResponse.class, DirectPush.DirectPushResponse.Builder.class);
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
            } else if (!(obj instanceof DirectPush.DirectPushResponse)) {
                return super.equals(obj);
            } else {
                DirectPush.DirectPushResponse other = (DirectPush.DirectPushResponse) obj;
                if (this.getMsgid() != other.getMsgid()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int h = 779;
                h += getDescriptor().hashCode();
                h = 37 * h + 1;
                h = 53 * h + Internal.hashLong(this.getMsgid());
                h = 29 * h + this.unknownFields.hashCode();
                this.memoizedHashCode = h;
                return h;
            }
        }

        public static DirectPush.DirectPushResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushResponse parseFrom(InputStream input) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DirectPush.DirectPushResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DirectPush.DirectPushResponse parseFrom(CodedInputStream input) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DirectPush.DirectPushResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DirectPush.DirectPushResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DirectPush.DirectPushResponse.Builder newBuilder(final DirectPush.DirectPushResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DirectPush.DirectPushResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DirectPush.DirectPushResponse.Builder() : (new DirectPush.DirectPushResponse.Builder()).mergeFrom(this);
        }

        protected DirectPush.DirectPushResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DirectPush.DirectPushResponse.Builder builder = new DirectPush.DirectPushResponse.Builder(parent);
            return builder;
        }

        public static DirectPush.DirectPushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DirectPush.DirectPushResponse> parser() {
            return PARSER;
        }

        public Parser<DirectPush.DirectPushResponse> getParserForType() {
            return PARSER;
        }

        public DirectPush.DirectPushResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DirectPush.DirectPushResponse.Builder> implements DirectPush.DirectPushResponseOrBuilder {
            private long msgid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DirectPush.responseDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DirectPush.responseFieldAccessorTable.ensureFieldAccessorsInitialized(DirectPush.DirectPushResponse.class, DirectPush.DirectPushResponse.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DirectPush.DirectPushResponse.alwaysUseFieldBuilders) {
                }

            }

            public DirectPush.DirectPushResponse.Builder clear() {
                super.clear();
                this.msgid_ = 0L;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DirectPush.responseDescriptor;
            }

            public DirectPush.DirectPushResponse getDefaultInstanceForType() {
                return DirectPush.DirectPushResponse.getDefaultInstance();
            }

            public DirectPush.DirectPushResponse build() {
                DirectPush.DirectPushResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DirectPush.DirectPushResponse buildPartial() {
                DirectPush.DirectPushResponse result = new DirectPush.DirectPushResponse(this);
                result.msgid_ = this.msgid_;
                this.onBuilt();
                return result;
            }

            public DirectPush.DirectPushResponse.Builder clone() {
                return (DirectPush.DirectPushResponse.Builder) super.clone();
            }

            public DirectPush.DirectPushResponse.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (DirectPush.DirectPushResponse.Builder) super.setField(field, value);
            }

            public DirectPush.DirectPushResponse.Builder clearField(final Descriptors.FieldDescriptor field) {
                return (DirectPush.DirectPushResponse.Builder) super.clearField(field);
            }

            public DirectPush.DirectPushResponse.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (DirectPush.DirectPushResponse.Builder) super.clearOneof(oneof);
            }

            public DirectPush.DirectPushResponse.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (DirectPush.DirectPushResponse.Builder) super.setRepeatedField(field, index, value);
            }

            public DirectPush.DirectPushResponse.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (DirectPush.DirectPushResponse.Builder) super.addRepeatedField(field, value);
            }

            public DirectPush.DirectPushResponse.Builder mergeFrom(final Message other) {
                if (other instanceof DirectPush.DirectPushResponse) {
                    return this.mergeFrom((DirectPush.DirectPushResponse) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DirectPush.DirectPushResponse.Builder mergeFrom(DirectPush.DirectPushResponse other) {
                if (other == DirectPush.DirectPushResponse.getDefaultInstance()) {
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

            public DirectPush.DirectPushResponse.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DirectPush.DirectPushResponse parsedMessage = null;

                try {
                    parsedMessage = (DirectPush.DirectPushResponse) DirectPush.DirectPushResponse.PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DirectPush.DirectPushResponse) e.getUnfinishedMessage();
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

            public DirectPush.DirectPushResponse.Builder setMsgid(long value) {
                this.msgid_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushResponse.Builder clearMsgid() {
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }

            public final DirectPush.DirectPushResponse.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (DirectPush.DirectPushResponse.Builder) super.setUnknownFields(unknownFields);
            }

            public final DirectPush.DirectPushResponse.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (DirectPush.DirectPushResponse.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class DirectPushRequest extends GeneratedMessageV3 implements DirectPush.DirectPushRequestOrBuilder {
        public static final int FROM_FIELD_NUMBER = 1;
        public static final int FROMNAME_FIELD_NUMBER = 2;
        public static final int FROMDOMAIN_FIELD_NUMBER = 3;
        public static final int FROMAPPID_FIELD_NUMBER = 4;
        public static final int GUID_FIELD_NUMBER = 5;
        public static final int CHATID_FIELD_NUMBER = 6;
        public static final int SCENEID_FIELD_NUMBER = 7;
        public static final int TYPE_FIELD_NUMBER = 8;
        public static final int TO_FIELD_NUMBER = 9;
        public static final int TODOMAIN_FIELD_NUMBER = 10;
        public static final int TOAPPID_FIELD_NUMBER = 11;
        public static final int MSGID_FIELD_NUMBER = 12;
        public static final int EXT_FIELD_NUMBER = 13;
        private static final long serialVersionUID = 0L;
        private static final DirectPush.DirectPushRequest DEFAULT_INSTANCE = new DirectPush.DirectPushRequest();
        private static final Parser<DirectPush.DirectPushRequest> PARSER = new AbstractParser<DirectPush.DirectPushRequest>() {
            @Override
            public DirectPush.DirectPushRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DirectPush.DirectPushRequest(input, extensionRegistry);
            }
        };
        private volatile Object from_;
        private volatile Object fromName_;
        private int fromDomain_;
        private volatile Object fromAppId_;
        private volatile Object guid_;
        private long chatId_;
        private volatile Object sceneId_;
        private int type_;
        private volatile Object to_;
        private int toDomain_;
        private volatile Object toAppId_;
        private long msgid_;
        private volatile Object ext_;
        private byte memoizedIsInitialized;

        private DirectPushRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private DirectPushRequest() {
            this.memoizedIsInitialized = -1;
            this.from_ = "";
            this.fromName_ = "";
            this.fromAppId_ = "";
            this.guid_ = "";
            this.sceneId_ = "";
            this.to_ = "";
            this.toAppId_ = "";
            this.ext_ = "";
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DirectPushRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        try {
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
                                    this.fromDomain_ = input.readInt32();
                                    break;
                                case 34:
                                    this.fromAppId_ = input.readStringRequireUtf8();
                                    break;
                                case 42:
                                    this.guid_ = input.readStringRequireUtf8();
                                    break;
                                case 48:
                                    this.chatId_ = input.readInt64();
                                    break;
                                case 58:
                                    this.sceneId_ = input.readStringRequireUtf8();
                                    break;
                                case 64:
                                    this.type_ = input.readInt32();
                                    break;
                                case 74:
                                    this.to_ = input.readStringRequireUtf8();
                                    break;
                                case 80:
                                    this.toDomain_ = input.readInt32();
                                    break;
                                case 90:
                                    this.toAppId_ = input.readStringRequireUtf8();
                                    break;
                                case 96:
                                    this.msgid_ = input.readInt64();
                                    break;
                                case 106:
                                    this.ext_ = input.readStringRequireUtf8();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistryLite, tag)) {
                                        done = true;
                                    }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                        }
                    }
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return DirectPush.requestDescriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DirectPush.requestFieldAccessorTable.ensureFieldAccessorsInitialized(DirectPush.DirectPushRequest.class, DirectPush.DirectPushRequest.Builder.class);
        }

        public String getFrom() {
            Object ref = this.from_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.from_ = s;
                return s;
            }
        }

        public ByteString getFromBytes() {
            Object ref = this.from_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.from_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getFromName() {
            Object ref = this.fromName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.fromName_ = s;
                return s;
            }
        }

        public ByteString getFromNameBytes() {
            Object ref = this.fromName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getFromDomain() {
            return this.fromDomain_;
        }

        public String getFromAppId() {
            Object ref = this.fromAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.fromAppId_ = s;
                return s;
            }
        }

        public ByteString getFromAppIdBytes() {
            Object ref = this.fromAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public String getGuid() {
            Object ref = this.guid_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.guid_ = s;
                return s;
            }
        }

        public ByteString getGuidBytes() {
            Object ref = this.guid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.guid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getChatId() {
            return this.chatId_;
        }

        public String getSceneId() {
            Object ref = this.sceneId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.sceneId_ = s;
                return s;
            }
        }

        public ByteString getSceneIdBytes() {
            Object ref = this.sceneId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.sceneId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getType() {
            return this.type_;
        }

        public String getTo() {
            Object ref = this.to_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.to_ = s;
                return s;
            }
        }

        public ByteString getToBytes() {
            Object ref = this.to_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.to_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getToDomain() {
            return this.toDomain_;
        }

        public String getToAppId() {
            Object ref = this.toAppId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.toAppId_ = s;
                return s;
            }
        }

        public ByteString getToAppIdBytes() {
            Object ref = this.toAppId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.toAppId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getMsgid() {
            return this.msgid_;
        }

        public String getExt() {
            Object ref = this.ext_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.ext_ = s;
                return s;
            }
        }

        public ByteString getExtBytes() {
            Object ref = this.ext_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ext_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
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

            if (!this.getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.fromName_);
            }

            if (this.fromDomain_ != 0) {
                output.writeInt32(3, this.fromDomain_);
            }

            if (!this.getFromAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.fromAppId_);
            }

            if (!this.getGuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.guid_);
            }

            if (this.chatId_ != 0L) {
                output.writeInt64(6, this.chatId_);
            }

            if (!this.getSceneIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.sceneId_);
            }

            if (this.type_ != 0) {
                output.writeInt32(8, this.type_);
            }

            if (!this.getToBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.to_);
            }

            if (this.toDomain_ != 0) {
                output.writeInt32(10, this.toDomain_);
            }

            if (!this.getToAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.toAppId_);
            }

            if (this.msgid_ != 0L) {
                output.writeInt64(12, this.msgid_);
            }

            if (!this.getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.ext_);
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

                if (!this.getFromNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.fromName_);
                }

                if (this.fromDomain_ != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.fromDomain_);
                }

                if (!this.getFromAppIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.fromAppId_);
                }

                if (!this.getGuidBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.guid_);
                }

                if (this.chatId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(6, this.chatId_);
                }

                if (!this.getSceneIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.sceneId_);
                }

                if (this.type_ != 0) {
                    size += CodedOutputStream.computeInt32Size(8, this.type_);
                }

                if (!this.getToBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(9, this.to_);
                }

                if (this.toDomain_ != 0) {
                    size += CodedOutputStream.computeInt32Size(10, this.toDomain_);
                }

                if (!this.getToAppIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(11, this.toAppId_);
                }

                if (this.msgid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(12, this.msgid_);
                }

                if (!this.getExtBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(13, this.ext_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DirectPush.DirectPushRequest)) {
                return super.equals(obj);
            } else {
                DirectPush.DirectPushRequest other = (DirectPush.DirectPushRequest) obj;
                if (!this.getFrom().equals(other.getFrom())) {
                    return false;
                } else if (!this.getFromName().equals(other.getFromName())) {
                    return false;
                } else if (this.getFromDomain() != other.getFromDomain()) {
                    return false;
                } else if (!this.getFromAppId().equals(other.getFromAppId())) {
                    return false;
                } else if (!this.getGuid().equals(other.getGuid())) {
                    return false;
                } else if (this.getChatId() != other.getChatId()) {
                    return false;
                } else if (!this.getSceneId().equals(other.getSceneId())) {
                    return false;
                } else if (this.getType() != other.getType()) {
                    return false;
                } else if (!this.getTo().equals(other.getTo())) {
                    return false;
                } else if (this.getToDomain() != other.getToDomain()) {
                    return false;
                } else if (!this.getToAppId().equals(other.getToAppId())) {
                    return false;
                } else if (this.getMsgid() != other.getMsgid()) {
                    return false;
                } else if (!this.getExt().equals(other.getExt())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int h = 779;
                h += getDescriptor().hashCode();
                h = 37 * h + 1;
                h = 53 * h + this.getFrom().hashCode();
                h = 37 * h + 2;
                h = 53 * h + this.getFromName().hashCode();
                h = 37 * h + 3;
                h = 53 * h + this.getFromDomain();
                h = 37 * h + 4;
                h = 53 * h + this.getFromAppId().hashCode();
                h = 37 * h + 5;
                h = 53 * h + this.getGuid().hashCode();
                h = 37 * h + 6;
                h = 53 * h + Internal.hashLong(this.getChatId());
                h = 37 * h + 7;
                h = 53 * h + this.getSceneId().hashCode();
                h = 37 * h + 8;
                h = 53 * h + this.getType();
                h = 37 * h + 9;
                h = 53 * h + this.getTo().hashCode();
                h = 37 * h + 10;
                h = 53 * h + this.getToDomain();
                h = 37 * h + 11;
                h = 53 * h + this.getToAppId().hashCode();
                h = 37 * h + 12;
                h = 53 * h + Internal.hashLong(this.getMsgid());
                h = 37 * h + 13;
                h = 53 * h + this.getExt().hashCode();
                h = 29 * h + this.unknownFields.hashCode();
                this.memoizedHashCode = h;
                return h;
            }
        }

        public static DirectPush.DirectPushRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data);
        }

        public static DirectPush.DirectPushRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (DirectPush.DirectPushRequest) PARSER.parseFrom(data, extensionRegistry);
        }

        public static DirectPush.DirectPushRequest parseFrom(InputStream input) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static DirectPush.DirectPushRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static DirectPush.DirectPushRequest parseFrom(CodedInputStream input) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static DirectPush.DirectPushRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (DirectPush.DirectPushRequest) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public DirectPush.DirectPushRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static DirectPush.DirectPushRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static DirectPush.DirectPushRequest.Builder newBuilder(final DirectPush.DirectPushRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public DirectPush.DirectPushRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new DirectPush.DirectPushRequest.Builder() : (new DirectPush.DirectPushRequest.Builder()).mergeFrom(this);
        }

        protected DirectPush.DirectPushRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            DirectPush.DirectPushRequest.Builder builder = new DirectPush.DirectPushRequest.Builder(parent);
            return builder;
        }

        public static DirectPush.DirectPushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DirectPush.DirectPushRequest> parser() {
            return PARSER;
        }

        public Parser<DirectPush.DirectPushRequest> getParserForType() {
            return PARSER;
        }

        public DirectPush.DirectPushRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<DirectPush.DirectPushRequest.Builder> implements DirectPush.DirectPushRequestOrBuilder {
            private Object from_;
            private Object fromName_;
            private int fromDomain_;
            private Object fromAppId_;
            private Object guid_;
            private long chatId_;
            private Object sceneId_;
            private int type_;
            private Object to_;
            private int toDomain_;
            private Object toAppId_;
            private long msgid_;
            private Object ext_;

            public static final Descriptors.Descriptor getDescriptor() {
                return DirectPush.requestDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DirectPush.requestFieldAccessorTable.ensureFieldAccessorsInitialized(DirectPush.DirectPushRequest.class, DirectPush.DirectPushRequest.Builder.class);
            }

            private Builder() {
                this.from_ = "";
                this.fromName_ = "";
                this.fromAppId_ = "";
                this.guid_ = "";
                this.sceneId_ = "";
                this.to_ = "";
                this.toAppId_ = "";
                this.ext_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.from_ = "";
                this.fromName_ = "";
                this.fromAppId_ = "";
                this.guid_ = "";
                this.sceneId_ = "";
                this.to_ = "";
                this.toAppId_ = "";
                this.ext_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (DirectPush.DirectPushRequest.alwaysUseFieldBuilders) {
                }

            }

            public DirectPush.DirectPushRequest.Builder clear() {
                super.clear();
                this.from_ = "";
                this.fromName_ = "";
                this.fromDomain_ = 0;
                this.fromAppId_ = "";
                this.guid_ = "";
                this.chatId_ = 0L;
                this.sceneId_ = "";
                this.type_ = 0;
                this.to_ = "";
                this.toDomain_ = 0;
                this.toAppId_ = "";
                this.msgid_ = 0L;
                this.ext_ = "";
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return DirectPush.requestDescriptor;
            }

            public DirectPush.DirectPushRequest getDefaultInstanceForType() {
                return DirectPush.DirectPushRequest.getDefaultInstance();
            }

            public DirectPush.DirectPushRequest build() {
                DirectPush.DirectPushRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public DirectPush.DirectPushRequest buildPartial() {
                DirectPush.DirectPushRequest result = new DirectPush.DirectPushRequest(this);
                result.from_ = this.from_;
                result.fromName_ = this.fromName_;
                result.fromDomain_ = this.fromDomain_;
                result.fromAppId_ = this.fromAppId_;
                result.guid_ = this.guid_;
                result.chatId_ = this.chatId_;
                result.sceneId_ = this.sceneId_;
                result.type_ = this.type_;
                result.to_ = this.to_;
                result.toDomain_ = this.toDomain_;
                result.toAppId_ = this.toAppId_;
                result.msgid_ = this.msgid_;
                result.ext_ = this.ext_;
                this.onBuilt();
                return result;
            }

            public DirectPush.DirectPushRequest.Builder clone() {
                return (DirectPush.DirectPushRequest.Builder) super.clone();
            }

            public DirectPush.DirectPushRequest.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (DirectPush.DirectPushRequest.Builder) super.setField(field, value);
            }

            public DirectPush.DirectPushRequest.Builder clearField(final Descriptors.FieldDescriptor field) {
                return (DirectPush.DirectPushRequest.Builder) super.clearField(field);
            }

            public DirectPush.DirectPushRequest.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (DirectPush.DirectPushRequest.Builder) super.clearOneof(oneof);
            }

            public DirectPush.DirectPushRequest.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (DirectPush.DirectPushRequest.Builder) super.setRepeatedField(field, index, value);
            }

            public DirectPush.DirectPushRequest.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (DirectPush.DirectPushRequest.Builder) super.addRepeatedField(field, value);
            }

            public DirectPush.DirectPushRequest.Builder mergeFrom(final Message other) {
                if (other instanceof DirectPush.DirectPushRequest) {
                    return this.mergeFrom((DirectPush.DirectPushRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder mergeFrom(DirectPush.DirectPushRequest other) {
                if (other == DirectPush.DirectPushRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getFrom().isEmpty()) {
                        this.from_ = other.from_;
                        this.onChanged();
                    }

                    if (!other.getFromName().isEmpty()) {
                        this.fromName_ = other.fromName_;
                        this.onChanged();
                    }

                    if (other.getFromDomain() != 0) {
                        this.setFromDomain(other.getFromDomain());
                    }

                    if (!other.getFromAppId().isEmpty()) {
                        this.fromAppId_ = other.fromAppId_;
                        this.onChanged();
                    }

                    if (!other.getGuid().isEmpty()) {
                        this.guid_ = other.guid_;
                        this.onChanged();
                    }

                    if (other.getChatId() != 0L) {
                        this.setChatId(other.getChatId());
                    }

                    if (!other.getSceneId().isEmpty()) {
                        this.sceneId_ = other.sceneId_;
                        this.onChanged();
                    }

                    if (other.getType() != 0) {
                        this.setType(other.getType());
                    }

                    if (!other.getTo().isEmpty()) {
                        this.to_ = other.to_;
                        this.onChanged();
                    }

                    if (other.getToDomain() != 0) {
                        this.setToDomain(other.getToDomain());
                    }

                    if (!other.getToAppId().isEmpty()) {
                        this.toAppId_ = other.toAppId_;
                        this.onChanged();
                    }

                    if (other.getMsgid() != 0L) {
                        this.setMsgid(other.getMsgid());
                    }

                    if (!other.getExt().isEmpty()) {
                        this.ext_ = other.ext_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public DirectPush.DirectPushRequest.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                DirectPush.DirectPushRequest parsedMessage = null;

                try {
                    parsedMessage = (DirectPush.DirectPushRequest) DirectPush.DirectPushRequest.PARSER.parsePartialFrom(input, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DirectPush.DirectPushRequest) e.getUnfinishedMessage();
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
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.from_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromBytes() {
                Object ref = this.from_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.from_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setFrom(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.from_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearFrom() {
                this.from_ = DirectPush.DirectPushRequest.getDefaultInstance().getFrom();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setFromBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.from_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getFromName() {
                Object ref = this.fromName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.fromName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromNameBytes() {
                Object ref = this.fromName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.fromName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setFromName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.fromName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearFromName() {
                this.fromName_ = DirectPush.DirectPushRequest.getDefaultInstance().getFromName();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setFromNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.fromName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getFromDomain() {
                return this.fromDomain_;
            }

            public DirectPush.DirectPushRequest.Builder setFromDomain(int value) {
                this.fromDomain_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder clearFromDomain() {
                this.fromDomain_ = 0;
                this.onChanged();
                return this;
            }

            public String getFromAppId() {
                Object ref = this.fromAppId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.fromAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getFromAppIdBytes() {
                Object ref = this.fromAppId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.fromAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setFromAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.fromAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearFromAppId() {
                this.fromAppId_ = DirectPush.DirectPushRequest.getDefaultInstance().getFromAppId();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setFromAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.fromAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public String getGuid() {
                Object ref = this.guid_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.guid_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getGuidBytes() {
                Object ref = this.guid_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.guid_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearGuid() {
                this.guid_ = DirectPush.DirectPushRequest.getDefaultInstance().getGuid();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setGuidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getChatId() {
                return this.chatId_;
            }

            public DirectPush.DirectPushRequest.Builder setChatId(long value) {
                this.chatId_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder clearChatId() {
                this.chatId_ = 0L;
                this.onChanged();
                return this;
            }

            public String getSceneId() {
                Object ref = this.sceneId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.sceneId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getSceneIdBytes() {
                Object ref = this.sceneId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.sceneId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setSceneId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sceneId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearSceneId() {
                this.sceneId_ = DirectPush.DirectPushRequest.getDefaultInstance().getSceneId();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setSceneIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.sceneId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getType() {
                return this.type_;
            }

            public DirectPush.DirectPushRequest.Builder setType(int value) {
                this.type_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder clearType() {
                this.type_ = 0;
                this.onChanged();
                return this;
            }

            public String getTo() {
                Object ref = this.to_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.to_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getToBytes() {
                Object ref = this.to_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.to_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setTo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.to_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearTo() {
                this.to_ = DirectPush.DirectPushRequest.getDefaultInstance().getTo();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setToBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.to_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public int getToDomain() {
                return this.toDomain_;
            }

            public DirectPush.DirectPushRequest.Builder setToDomain(int value) {
                this.toDomain_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder clearToDomain() {
                this.toDomain_ = 0;
                this.onChanged();
                return this;
            }

            public String getToAppId() {
                Object ref = this.toAppId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.toAppId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getToAppIdBytes() {
                Object ref = this.toAppId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.toAppId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setToAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.toAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearToAppId() {
                this.toAppId_ = DirectPush.DirectPushRequest.getDefaultInstance().getToAppId();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setToAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.toAppId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getMsgid() {
                return this.msgid_;
            }

            public DirectPush.DirectPushRequest.Builder setMsgid(long value) {
                this.msgid_ = value;
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder clearMsgid() {
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }

            public String getExt() {
                Object ref = this.ext_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    this.ext_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString getExtBytes() {
                Object ref = this.ext_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.ext_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public DirectPush.DirectPushRequest.Builder setExt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ext_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public DirectPush.DirectPushRequest.Builder clearExt() {
                this.ext_ = DirectPush.DirectPushRequest.getDefaultInstance().getExt();
                this.onChanged();
                return this;
            }

            public DirectPush.DirectPushRequest.Builder setExtBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    DirectPush.DirectPushRequest.checkByteStringIsUtf8(value);
                    this.ext_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public final DirectPush.DirectPushRequest.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return (DirectPush.DirectPushRequest.Builder) super.setUnknownFields(unknownFields);
            }

            public final DirectPush.DirectPushRequest.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return (DirectPush.DirectPushRequest.Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
