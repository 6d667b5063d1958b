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

public final class SceneEndSend {
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor requestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    private static final Descriptors.Descriptor responseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    static {
        // Serialized sceneend.proto definition the descriptors are built from
        String[] descriptorData = new String[]{"\n\u000esceneend.proto\u0012\u0011protocol.protobuf\"\u00a4\u0001\n\u0013SceneEndSendRequest\u0012\u000f\n\u0007sceneId\u0018\u0001 \u0001(\t\u0012\r\n\u0005appId\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006chatId\u0018\u0003 \u0001(\u0003\u0012\n\n\u0002to\u0018\u0004 \u0001(\t\u0012\u0010\n\btoDomain\u0018\u0005 \u0001(\u0005\u0012\f\n\u0004guid\u0018\u0006 \u0001(\t\u0012\u0010\n\bagent_id\u0018\u0007 \u0001(\t\u0012\u0012\n\nagent_name\u0018\b \u0001(\t\u0012\u000b\n\u0003ext\u0018\t \u0001(\t\"8\n\u0014SceneEndSendResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003\u0012\u0011\n\ttimestamp\u0018\u0002 \u0001(\u0003B2\n\"com.guazi.gelada.protocol.protobufB\fSceneEndSendb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SceneEndSend.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        requestDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor, new String[]{"SceneId", "AppId", "ChatId", "To", "ToDomain", "Guid", "AgentId", "AgentName", "Ext"});
        responseDescriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
        responseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(responseDescriptor, new String[]{"Msgid", "Timestamp"});
    }

    public interface SceneEndSendResponseOrBuilder extends MessageOrBuilder {
        long getMsgid();

        long getTimestamp();
    }

    public static final class SceneEndSendResponse extends GeneratedMessageV3 implements SceneEndSendResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int MSGID_FIELD_NUMBER = 1;
        private long msgid_;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        private long timestamp_;
        private byte memoizedIsInitialized;
        private static final SceneEndSend.SceneEndSendResponse DEFAULT_INSTANCE = new SceneEndSend.SceneEndSendResponse();
        private static final Parser<SceneEndSendResponse> PARSER = new AbstractParser<SceneEndSendResponse>() {
            @Override
            public SceneEndSend.SceneEndSendResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SceneEndSend.SceneEndSendResponse(input, extensionRegistry);
            }
        };

        private SceneEndSendResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                            case 16:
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

        private SceneEndSendResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SceneEndSendResponse() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SceneEndSend.responseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SceneEndSend.responseFieldAccessorTable.ensureFieldAccessorsInitialized(SceneEndSendResponse.class, SceneEndSendResponse.Builder.class);
        }

        @Override
        public long getMsgid() {
            return this.msgid_;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.msgid_ != 0L) {
                output.writeInt64(1, this.msgid_);
            }

            if (this.timestamp_ != 0L) {
                output.writeInt64(2, this.timestamp_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.msgid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, this.msgid_);
                }

                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SceneEndSendResponse)) {
                return super.equals(obj);
            } else {
                SceneEndSend.SceneEndSendResponse other = (SceneEndSend.SceneEndSendResponse)obj;
                boolean result = true;
                result = result && this.getMsgid() == other.getMsgid();
                result = result && this.getTimestamp() == other.getTimestamp();
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + MSGID_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(this.getMsgid());
                hash = 37 * hash + TIMESTAMP_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(this.getTimestamp());
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(InputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(CodedInputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SceneEndSend.SceneEndSendResponse.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SceneEndSend.SceneEndSendResponse.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SceneEndSend.SceneEndSendResponse.Builder newBuilder(SceneEndSendResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public SceneEndSend.SceneEndSendResponse.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SceneEndSend.SceneEndSendResponse.Builder() : (new SceneEndSend.SceneEndSendResponse.Builder()).mergeFrom(this);
        }

        @Override
        protected SceneEndSend.SceneEndSendResponse.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SceneEndSend.SceneEndSendResponse.Builder builder = new SceneEndSend.SceneEndSendResponse.Builder(parent);
            return builder;
        }

        public static SceneEndSend.SceneEndSendResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SceneEndSendResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<SceneEndSendResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SceneEndSend.SceneEndSendResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SceneEndSend.SceneEndSendResponseOrBuilder {
            private long msgid_;
            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SceneEndSend.responseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SceneEndSend.responseFieldAccessorTable.ensureFieldAccessorsInitialized(SceneEndSendResponse.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SceneEndSendResponse.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.msgid_ = 0L;
                this.timestamp_ = 0L;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SceneEndSend.responseDescriptor;
            }

            @Override
            public SceneEndSend.SceneEndSendResponse getDefaultInstanceForType() {
                return SceneEndSendResponse.getDefaultInstance();
            }

            @Override
            public SceneEndSend.SceneEndSendResponse build() {
                SceneEndSend.SceneEndSendResponse result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public SceneEndSend.SceneEndSendResponse buildPartial() {
                SceneEndSend.SceneEndSendResponse result = new SceneEndSend.SceneEndSendResponse(this);
                result.msgid_ = this.msgid_;
                result.timestamp_ = this.timestamp_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SceneEndSendResponse) {
                    return this.mergeFrom((SceneEndSendResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SceneEndSend.SceneEndSendResponse other) {
                if (other == SceneEndSendResponse.getDefaultInstance()) {
                    return this;
                } else {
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

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SceneEndSend.SceneEndSendResponse parsedMessage = null;

                try {
                    parsedMessage = (SceneEndSend.SceneEndSendResponse)SceneEndSendResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SceneEndSend.SceneEndSendResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public long getMsgid() {
                return this.msgid_;
            }

            public SceneEndSend.SceneEndSendResponse.Builder setMsgid(long value) {
                this.msgid_ = value;
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendResponse.Builder clearMsgid() {
                this.msgid_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            public SceneEndSend.SceneEndSendResponse.Builder setTimestamp(long value) {
                this.timestamp_ = value;
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendResponse.Builder clearTimestamp() {
                this.timestamp_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public final SceneEndSend.SceneEndSendResponse.Builder setUnknownFields(UnknownFieldSet fields) {
                return (SceneEndSend.SceneEndSendResponse.Builder)super.setUnknownFields(fields);
            }

            @Override
            public final SceneEndSend.SceneEndSendResponse.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (SceneEndSend.SceneEndSendResponse.Builder)super.mergeUnknownFields(fields);
            }
        }
    }

    public interface SceneEndSendRequestOrBuilder extends MessageOrBuilder {
        String getSceneId();

        ByteString getSceneIdBytes();

        String getAppId();

        ByteString getAppIdBytes();

        long getChatId();

        String getTo();

        ByteString getToBytes();

        int getToDomain();

        String getGuid();

        ByteString getGuidBytes();

        String getAgentId();

        ByteString getAgentIdBytes();

        String getAgentName();

        ByteString getAgentNameBytes();

        String getExt();

        ByteString getExtBytes();
    }

    public static final class SceneEndSendRequest extends GeneratedMessageV3 implements SceneEndSendRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final int SCENEID_FIELD_NUMBER = 1;
        private volatile Object sceneId_;
        public static final int APPID_FIELD_NUMBER = 2;
        private volatile Object appId_;
        public static final int CHATID_FIELD_NUMBER = 3;
        private long chatId_;
        public static final int TO_FIELD_NUMBER = 4;
        private volatile Object to_;
        public static final int TODOMAIN_FIELD_NUMBER = 5;
        private int toDomain_;
        public static final int GUID_FIELD_NUMBER = 6;
        private volatile Object guid_;
        public static final int AGENT_ID_FIELD_NUMBER = 7;
        private volatile Object agentId_;
        public static final int AGENT_NAME_FIELD_NUMBER = 8;
        private volatile Object agentName_;
        public static final int EXT_FIELD_NUMBER = 9;
        private volatile Object ext_;
        private byte memoizedIsInitialized;
        private static final SceneEndSend.SceneEndSendRequest DEFAULT_INSTANCE = new SceneEndSend.SceneEndSendRequest();
        private static final Parser<SceneEndSendRequest> PARSER = new AbstractParser<SceneEndSendRequest>() {
            @Override
            public SceneEndSend.SceneEndSendRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SceneEndSend.SceneEndSendRequest(input, extensionRegistry);
            }
        };

        private SceneEndSendRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                this.sceneId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                this.appId_ = input.readStringRequireUtf8();
                                break;
                            case 24:
                                this.chatId_ = input.readInt64();
                                break;
                            case 34:
                                this.to_ = input.readStringRequireUtf8();
                                break;
                            case 40:
                                this.toDomain_ = input.readInt32();
                                break;
                            case 50:
                                this.guid_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.agentId_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.agentName_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                this.ext_ = input.readStringRequireUtf8();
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

        private SceneEndSendRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private SceneEndSendRequest() {
            this.memoizedIsInitialized = -1;
            this.sceneId_ = "";
            this.appId_ = "";
            this.to_ = "";
            this.guid_ = "";
            this.agentId_ = "";
            this.agentName_ = "";
            this.ext_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SceneEndSend.requestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SceneEndSend.requestFieldAccessorTable.ensureFieldAccessorsInitialized(SceneEndSendRequest.class, SceneEndSendRequest.Builder.class);
        }

        @Override
        public String getSceneId() {
            Object ref = this.sceneId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.sceneId_ = value;
                return value;
            }
        }

        @Override
        public ByteString getSceneIdBytes() {
            Object ref = this.sceneId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.sceneId_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getAppId() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.appId_ = value;
                return value;
            }
        }

        @Override
        public ByteString getAppIdBytes() {
            Object ref = this.appId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.appId_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public long getChatId() {
            return this.chatId_;
        }

        @Override
        public String getTo() {
            Object ref = this.to_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.to_ = value;
                return value;
            }
        }

        @Override
        public ByteString getToBytes() {
            Object ref = this.to_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.to_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public int getToDomain() {
            return this.toDomain_;
        }

        @Override
        public String getGuid() {
            Object ref = this.guid_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.guid_ = value;
                return value;
            }
        }

        @Override
        public ByteString getGuidBytes() {
            Object ref = this.guid_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.guid_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getAgentId() {
            Object ref = this.agentId_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.agentId_ = value;
                return value;
            }
        }

        @Override
        public ByteString getAgentIdBytes() {
            Object ref = this.agentId_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.agentId_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getAgentName() {
            Object ref = this.agentName_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.agentName_ = value;
                return value;
            }
        }

        @Override
        public ByteString getAgentNameBytes() {
            Object ref = this.agentName_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.agentName_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
        public String getExt() {
            Object ref = this.ext_;
            if (ref instanceof String) {
                return (String)ref;
            } else {
                ByteString bytes = (ByteString)ref;
                String value = bytes.toStringUtf8();
                this.ext_ = value;
                return value;
            }
        }

        @Override
        public ByteString getExtBytes() {
            Object ref = this.ext_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String)ref);
                this.ext_ = bytes;
                return bytes;
            } else {
                return (ByteString)ref;
            }
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getSceneIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.sceneId_);
            }

            if (!this.getAppIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.appId_);
            }

            if (this.chatId_ != 0L) {
                output.writeInt64(3, this.chatId_);
            }

            if (!this.getToBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.to_);
            }

            if (this.toDomain_ != 0) {
                output.writeInt32(5, this.toDomain_);
            }

            if (!this.getGuidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.guid_);
            }

            if (!this.getAgentIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, this.agentId_);
            }

            if (!this.getAgentNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.agentName_);
            }

            if (!this.getExtBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.ext_);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (!this.getSceneIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.sceneId_);
                }

                if (!this.getAppIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.appId_);
                }

                if (this.chatId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, this.chatId_);
                }

                if (!this.getToBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(4, this.to_);
                }

                if (this.toDomain_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.toDomain_);
                }

                if (!this.getGuidBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(6, this.guid_);
                }

                if (!this.getAgentIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(7, this.agentId_);
                }

                if (!this.getAgentNameBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.agentName_);
                }

                if (!this.getExtBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(9, this.ext_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof SceneEndSendRequest)) {
                return super.equals(obj);
            } else {
                SceneEndSend.SceneEndSendRequest other = (SceneEndSend.SceneEndSendRequest)obj;
                boolean result = true;
                result = result && this.getSceneId().equals(other.getSceneId());
                result = result && this.getAppId().equals(other.getAppId());
                result = result && this.getChatId() == other.getChatId();
                result = result && this.getTo().equals(other.getTo());
                result = result && this.getToDomain() == other.getToDomain();
                result = result && this.getGuid().equals(other.getGuid());
                result = result && this.getAgentId().equals(other.getAgentId());
                result = result && this.getAgentName().equals(other.getAgentName());
                result = result && this.getExt().equals(other.getExt());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                hash = 37 * hash + SCENEID_FIELD_NUMBER;
                hash = 53 * hash + this.getSceneId().hashCode();
                hash = 37 * hash + APPID_FIELD_NUMBER;
                hash = 53 * hash + this.getAppId().hashCode();
                hash = 37 * hash + CHATID_FIELD_NUMBER;
                hash = 53 * hash + Internal.hashLong(this.getChatId());
                hash = 37 * hash + TO_FIELD_NUMBER;
                hash = 53 * hash + this.getTo().hashCode();
                hash = 37 * hash + TODOMAIN_FIELD_NUMBER;
                hash = 53 * hash + this.getToDomain();
                hash = 37 * hash + GUID_FIELD_NUMBER;
                hash = 53 * hash + this.getGuid().hashCode();
                hash = 37 * hash + AGENT_ID_FIELD_NUMBER;
                hash = 53 * hash + this.getAgentId().hashCode();
                hash = 37 * hash + AGENT_NAME_FIELD_NUMBER;
                hash = 53 * hash + this.getAgentName().hashCode();
                hash = 37 * hash + EXT_FIELD_NUMBER;
                hash = 53 * hash + this.getExt().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SceneEndSend.SceneEndSendRequest)PARSER.parseFrom(data, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(InputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(CodedInputStream input) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SceneEndSend.SceneEndSendRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SceneEndSend.SceneEndSendRequest)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public SceneEndSend.SceneEndSendRequest.Builder newBuilderForType() {
            return newBuilder();
        }

        public static SceneEndSend.SceneEndSendRequest.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static SceneEndSend.SceneEndSendRequest.Builder newBuilder(SceneEndSendRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public SceneEndSend.SceneEndSendRequest.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new SceneEndSend.SceneEndSendRequest.Builder() : (new SceneEndSend.SceneEndSendRequest.Builder()).mergeFrom(this);
        }

        @Override
        protected SceneEndSend.SceneEndSendRequest.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            SceneEndSend.SceneEndSendRequest.Builder builder = new SceneEndSend.SceneEndSendRequest.Builder(parent);
            return builder;
        }

        public static SceneEndSend.SceneEndSendRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SceneEndSendRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<SceneEndSendRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public SceneEndSend.SceneEndSendRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SceneEndSend.SceneEndSendRequestOrBuilder {
            private Object sceneId_;
            private Object appId_;
            private long chatId_;
            private Object to_;
            private int toDomain_;
            private Object guid_;
            private Object agentId_;
            private Object agentName_;
            private Object ext_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SceneEndSend.requestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SceneEndSend.requestFieldAccessorTable.ensureFieldAccessorsInitialized(SceneEndSendRequest.class, Builder.class);
            }

            private Builder() {
                this.sceneId_ = "";
                this.appId_ = "";
                this.to_ = "";
                this.guid_ = "";
                this.agentId_ = "";
                this.agentName_ = "";
                this.ext_ = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.sceneId_ = "";
                this.appId_ = "";
                this.to_ = "";
                this.guid_ = "";
                this.agentId_ = "";
                this.agentName_ = "";
                this.ext_ = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SceneEndSendRequest.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.sceneId_ = "";
                this.appId_ = "";
                this.chatId_ = 0L;
                this.to_ = "";
                this.toDomain_ = 0;
                this.guid_ = "";
                this.agentId_ = "";
                this.agentName_ = "";
                this.ext_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SceneEndSend.requestDescriptor;
            }

            @Override
            public SceneEndSend.SceneEndSendRequest getDefaultInstanceForType() {
                return SceneEndSendRequest.getDefaultInstance();
            }

            @Override
            public SceneEndSend.SceneEndSendRequest build() {
                SceneEndSend.SceneEndSendRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public SceneEndSend.SceneEndSendRequest buildPartial() {
                SceneEndSend.SceneEndSendRequest result = new SceneEndSend.SceneEndSendRequest(this);
                result.sceneId_ = this.sceneId_;
                result.appId_ = this.appId_;
                result.chatId_ = this.chatId_;
                result.to_ = this.to_;
                result.toDomain_ = this.toDomain_;
                result.guid_ = this.guid_;
                result.agentId_ = this.agentId_;
                result.agentName_ = this.agentName_;
                result.ext_ = this.ext_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SceneEndSendRequest) {
                    return this.mergeFrom((SceneEndSendRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(SceneEndSend.SceneEndSendRequest other) {
                if (other == SceneEndSendRequest.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.getSceneId().isEmpty()) {
                        this.sceneId_ = other.sceneId_;
                        this.onChanged();
                    }

                    if (!other.getAppId().isEmpty()) {
                        this.appId_ = other.appId_;
                        this.onChanged();
                    }

                    if (other.getChatId() != 0L) {
                        this.setChatId(other.getChatId());
                    }

                    if (!other.getTo().isEmpty()) {
                        this.to_ = other.to_;
                        this.onChanged();
                    }

                    if (other.getToDomain() != 0) {
                        this.setToDomain(other.getToDomain());
                    }

                    if (!other.getGuid().isEmpty()) {
                        this.guid_ = other.guid_;
                        this.onChanged();
                    }

                    if (!other.getAgentId().isEmpty()) {
                        this.agentId_ = other.agentId_;
                        this.onChanged();
                    }

                    if (!other.getAgentName().isEmpty()) {
                        this.agentName_ = other.agentName_;
                        this.onChanged();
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

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SceneEndSend.SceneEndSendRequest parsedMessage = null;

                try {
                    parsedMessage = (SceneEndSend.SceneEndSendRequest)SceneEndSendRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SceneEndSend.SceneEndSendRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public String getSceneId() {
                Object ref = this.sceneId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.sceneId_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getSceneIdBytes() {
                Object ref = this.sceneId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.sceneId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setSceneId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.sceneId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearSceneId() {
                this.sceneId_ = SceneEndSendRequest.getDefaultInstance().getSceneId();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setSceneIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.sceneId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getAppId() {
                Object ref = this.appId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.appId_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getAppIdBytes() {
                Object ref = this.appId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.appId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.appId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearAppId() {
                this.appId_ = SceneEndSendRequest.getDefaultInstance().getAppId();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAppIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.appId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public long getChatId() {
                return this.chatId_;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setChatId(long value) {
                this.chatId_ = value;
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearChatId() {
                this.chatId_ = 0L;
                this.onChanged();
                return this;
            }

            @Override
            public String getTo() {
                Object ref = this.to_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.to_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getToBytes() {
                Object ref = this.to_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.to_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setTo(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.to_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearTo() {
                this.to_ = SceneEndSendRequest.getDefaultInstance().getTo();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setToBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.to_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public int getToDomain() {
                return this.toDomain_;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setToDomain(int value) {
                this.toDomain_ = value;
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearToDomain() {
                this.toDomain_ = 0;
                this.onChanged();
                return this;
            }

            @Override
            public String getGuid() {
                Object ref = this.guid_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.guid_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getGuidBytes() {
                Object ref = this.guid_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.guid_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearGuid() {
                this.guid_ = SceneEndSendRequest.getDefaultInstance().getGuid();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setGuidBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.guid_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getAgentId() {
                Object ref = this.agentId_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.agentId_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getAgentIdBytes() {
                Object ref = this.agentId_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.agentId_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAgentId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.agentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearAgentId() {
                this.agentId_ = SceneEndSendRequest.getDefaultInstance().getAgentId();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAgentIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.agentId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getAgentName() {
                Object ref = this.agentName_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.agentName_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getAgentNameBytes() {
                Object ref = this.agentName_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.agentName_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAgentName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.agentName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearAgentName() {
                this.agentName_ = SceneEndSendRequest.getDefaultInstance().getAgentName();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setAgentNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.agentName_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public String getExt() {
                Object ref = this.ext_;
                if (!(ref instanceof String)) {
                    ByteString bytes = (ByteString)ref;
                    String value = bytes.toStringUtf8();
                    this.ext_ = value;
                    return value;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getExtBytes() {
                Object ref = this.ext_;
                if (ref instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String)ref);
                    this.ext_ = bytes;
                    return bytes;
                } else {
                    return (ByteString)ref;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder setExt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ext_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public SceneEndSend.SceneEndSendRequest.Builder clearExt() {
                this.ext_ = SceneEndSendRequest.getDefaultInstance().getExt();
                this.onChanged();
                return this;
            }

            public SceneEndSend.SceneEndSendRequest.Builder setExtBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    checkByteStringIsUtf8(value);
                    this.ext_ = value;
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public final SceneEndSend.SceneEndSendRequest.Builder setUnknownFields(UnknownFieldSet fields) {
                return (SceneEndSend.SceneEndSendRequest.Builder)super.setUnknownFields(fields);
            }

            @Override
            public final SceneEndSend.SceneEndSendRequest.Builder mergeUnknownFields(UnknownFieldSet fields) {
                return (SceneEndSend.SceneEndSendRequest.Builder)super.mergeUnknownFields(fields);
            }
        }
    }
}
