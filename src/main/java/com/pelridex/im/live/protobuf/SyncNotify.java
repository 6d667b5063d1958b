package com.pelridex.im.live.protobuf;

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
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SyncNotify {
    private static final Descriptors.Descriptor notifyRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable notifyRequestFieldAccessorTable;
    private static final Descriptors.Descriptor notifyResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable notifyResponseFieldAccessorTable;
    private static final Descriptors.Descriptor onlineMsgDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable onlineMsgFieldAccessorTable;
    private static final Descriptors.Descriptor syncRequestDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable syncRequestFieldAccessorTable;
    private static final Descriptors.Descriptor syncResponseDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable syncResponseFieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {"\n\u0010syncnotify.proto\u0012\u0011protocol.protobuf\"@\n\rNotifyRequest\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006chatId\u0018\u0002 \u0001(\u0003\u0012\u0010\n\bchatType\u0018\u0003 \u0001(\u0005\"\u001f\n\u000eNotifyResponse\u0012\r\n\u0005msgid\u0018\u0001 \u0001(\u0003\"A\n\u000bSyncRequest\u0012\u0010\n\bmaxMsgId\u0018\u0001 \u0001(\u0003\u0012\u000e\n\u0006chatId\u0018\u0002 \u0001(\u0003\u0012\u0010\n\bchatType\u0018\u0003 \u0001(\u0005\":\n\fSyncResponse\u0012*\n\u0004msgs\u0018\u0001 \u0003(\u000b2\u001c.protocol.protobuf.OnlineMsg\"\u00d7\u0001\n\tOnlineMsg\u0012\u000e\n\u0006chatId\u0018\u0001 \u0001(\u0003\u0012\u0010\n\bchatType\u0018\u0002 \u0001(\u0005\u0012\u000f\n\u0007fromUid\u0018\u0003 \u0001(\t\u0012\u0010\n\bfromName\u0018\u0004 \u0001(\t\u0012\u000f\n\u0007content\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bcontentType\u0018\u0006 \u0001(\u0005\u0012\r\n\u0005msgid\u0018\u0007 \u0001(\u0003\u0012\r\n\u0005cmdid\u0018\b \u0001(\u0005\u0012\u0010\n\bsendTime\u0018\t \u0001(\u0003\u0012\r\n\u0005extra\u0018\n \u0001(\t\u0012\u0012\n\nfromAvatar\u0018\u000b \u0001(\t\u0012\f\n\u0004ext2\u0018\f \u0001(\tB,\n\u001ecom.chehaoduo.im.live.protobufB\nSyncNotifyb\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                SyncNotify.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        notifyRequestDescriptor = getFileDescriptor().getMessageTypes().get(0);
        notifyRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(notifyRequestDescriptor, new String[]{"Msgid", "ChatId", "ChatType"});
        notifyResponseDescriptor = getFileDescriptor().getMessageTypes().get(1);
        notifyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(notifyResponseDescriptor, new String[]{"Msgid"});
        syncRequestDescriptor = getFileDescriptor().getMessageTypes().get(2);
        syncRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(syncRequestDescriptor, new String[]{"MaxMsgId", "ChatId", "ChatType"});
        syncResponseDescriptor = getFileDescriptor().getMessageTypes().get(3);
        syncResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(syncResponseDescriptor, new String[]{"Msgs"});
        onlineMsgDescriptor = getFileDescriptor().getMessageTypes().get(4);
        onlineMsgFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(onlineMsgDescriptor, new String[]{"ChatId", "ChatType", "FromUid", "FromName", "Content", "ContentType", "Msgid", "Cmdid", "SendTime", "Extra", "FromAvatar", "Ext2"});
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public interface NotifyResponseOrBuilder extends MessageOrBuilder {
        long getMsgid();
    }

    public static final class NotifyResponse extends GeneratedMessageV3 implements NotifyResponseOrBuilder {
        public static final int MSGID_FIELD_NUMBER = 1;
        private static final NotifyResponse DEFAULT_INSTANCE = new NotifyResponse();
        private static final Parser<NotifyResponse> PARSER = new AbstractParser<NotifyResponse>() {
            @Override
            public NotifyResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NotifyResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private long msgid_;

        private NotifyResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NotifyResponse() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private NotifyResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 8) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.msgid_ = input.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SyncNotify.notifyResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SyncNotify.notifyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NotifyResponse.class, Builder.class);
        }

        @Override
        public long getMsgid() {
            return this.msgid_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long msgid = this.msgid_;
            if (msgid != 0) {
                output.writeInt64(1, msgid);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            long msgid = this.msgid_;
            if (msgid != 0) {
                dataSize = 0 + CodedOutputStream.computeInt64Size(1, msgid);
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotifyResponse)) {
                return super.equals(obj);
            }
            NotifyResponse other = (NotifyResponse) obj;
            return getMsgid() == other.getMsgid() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getMsgid());
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static NotifyResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NotifyResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotifyResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NotifyResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotifyResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NotifyResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NotifyResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static NotifyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NotifyResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<NotifyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public NotifyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NotifyResponseOrBuilder {
            private long msgid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SyncNotify.notifyResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SyncNotify.notifyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(NotifyResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = NotifyResponse.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.msgid_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SyncNotify.notifyResponseDescriptor;
            }

            @Override
            public NotifyResponse getDefaultInstanceForType() {
                return NotifyResponse.getDefaultInstance();
            }

            @Override
            public NotifyResponse build() {
                NotifyResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public NotifyResponse buildPartial() {
                NotifyResponse result = new NotifyResponse(this);
                result.msgid_ = this.msgid_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof NotifyResponse) {
                    return mergeFrom((NotifyResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(NotifyResponse other) {
                if (other == NotifyResponse.getDefaultInstance()) {
                    return this;
                }
                if (other.getMsgid() != 0) {
                    setMsgid(other.getMsgid());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NotifyResponse partialMessage = null;
                NotifyResponse parsedMessage;
                try {
                    try {
                        parsedMessage = (NotifyResponse) NotifyResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (NotifyResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public long getMsgid() {
                return this.msgid_;
            }

            public Builder setMsgid(long value) {
                this.msgid_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                this.msgid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface NotifyRequestOrBuilder extends MessageOrBuilder {
        long getChatId();

        int getChatType();

        long getMsgid();
    }

    public static final class NotifyRequest extends GeneratedMessageV3 implements NotifyRequestOrBuilder {
        public static final int CHATID_FIELD_NUMBER = 2;
        public static final int CHATTYPE_FIELD_NUMBER = 3;
        public static final int MSGID_FIELD_NUMBER = 1;
        private static final NotifyRequest DEFAULT_INSTANCE = new NotifyRequest();
        private static final Parser<NotifyRequest> PARSER = new AbstractParser<NotifyRequest>() {
            @Override
            public NotifyRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new NotifyRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int chatType_;
        private long chatId_;
        private byte memoizedIsInitialized = -1;
        private long msgid_;

        private NotifyRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private NotifyRequest() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private NotifyRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.msgid_ = input.readInt64();
                            } else if (tag == 16) {
                                this.chatId_ = input.readInt64();
                            } else if (tag != 24) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.chatType_ = input.readInt32();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SyncNotify.notifyRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SyncNotify.notifyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NotifyRequest.class, Builder.class);
        }

        @Override
        public long getMsgid() {
            return this.msgid_;
        }

        @Override
        public long getChatId() {
            return this.chatId_;
        }

        @Override
        public int getChatType() {
            return this.chatType_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long msgid = this.msgid_;
            if (msgid != 0) {
                output.writeInt64(1, msgid);
            }
            long chatId = this.chatId_;
            if (chatId != 0) {
                output.writeInt64(2, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                output.writeInt32(3, chatType);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            long msgid = this.msgid_;
            if (msgid != 0) {
                dataSize = 0 + CodedOutputStream.computeInt64Size(1, msgid);
            }
            long chatId = this.chatId_;
            if (chatId != 0) {
                dataSize += CodedOutputStream.computeInt64Size(2, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                dataSize += CodedOutputStream.computeInt32Size(3, chatType);
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof NotifyRequest)) {
                return super.equals(obj);
            }
            NotifyRequest other = (NotifyRequest) obj;
            return getMsgid() == other.getMsgid() && getChatId() == other.getChatId() && getChatType() == other.getChatType() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getMsgid());
            hash = (((hash * 37) + 2) * 53) + Internal.hashLong(getChatId());
            hash = (((hash * 37) + 3) * 53) + getChatType();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static NotifyRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NotifyRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static NotifyRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NotifyRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotifyRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static NotifyRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static NotifyRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NotifyRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(NotifyRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static NotifyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NotifyRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<NotifyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public NotifyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NotifyRequestOrBuilder {
            private long chatId_;
            private int chatType_;
            private long msgid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SyncNotify.notifyRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SyncNotify.notifyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(NotifyRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = NotifyRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.msgid_ = 0;
                this.chatId_ = 0;
                this.chatType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SyncNotify.notifyRequestDescriptor;
            }

            @Override
            public NotifyRequest getDefaultInstanceForType() {
                return NotifyRequest.getDefaultInstance();
            }

            @Override
            public NotifyRequest build() {
                NotifyRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public NotifyRequest buildPartial() {
                NotifyRequest result = new NotifyRequest(this);
                result.msgid_ = this.msgid_;
                result.chatId_ = this.chatId_;
                result.chatType_ = this.chatType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof NotifyRequest) {
                    return mergeFrom((NotifyRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(NotifyRequest other) {
                if (other == NotifyRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.getMsgid() != 0) {
                    setMsgid(other.getMsgid());
                }
                if (other.getChatId() != 0) {
                    setChatId(other.getChatId());
                }
                if (other.getChatType() != 0) {
                    setChatType(other.getChatType());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                NotifyRequest partialMessage = null;
                NotifyRequest parsedMessage;
                try {
                    try {
                        parsedMessage = (NotifyRequest) NotifyRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (NotifyRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public long getMsgid() {
                return this.msgid_;
            }

            public Builder setMsgid(long value) {
                this.msgid_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                this.msgid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getChatId() {
                return this.chatId_;
            }

            public Builder setChatId(long value) {
                this.chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                this.chatId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getChatType() {
                return this.chatType_;
            }

            public Builder setChatType(int value) {
                this.chatType_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatType() {
                this.chatType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SyncRequestOrBuilder extends MessageOrBuilder {
        long getChatId();

        int getChatType();

        long getMaxMsgId();
    }

    public static final class SyncRequest extends GeneratedMessageV3 implements SyncRequestOrBuilder {
        public static final int CHATID_FIELD_NUMBER = 2;
        public static final int CHATTYPE_FIELD_NUMBER = 3;
        public static final int MAXMSGID_FIELD_NUMBER = 1;
        private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest();
        private static final Parser<SyncRequest> PARSER = new AbstractParser<SyncRequest>() {
            @Override
            public SyncRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SyncRequest(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private int chatType_;
        private long chatId_;
        private byte memoizedIsInitialized = -1;
        private long maxMsgId_;

        private SyncRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SyncRequest() {
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SyncRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.maxMsgId_ = input.readInt64();
                            } else if (tag == 16) {
                                this.chatId_ = input.readInt64();
                            } else if (tag != 24) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.chatType_ = input.readInt32();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SyncNotify.syncRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SyncNotify.syncRequestFieldAccessorTable.ensureFieldAccessorsInitialized(SyncRequest.class, Builder.class);
        }

        @Override
        public long getMaxMsgId() {
            return this.maxMsgId_;
        }

        @Override
        public long getChatId() {
            return this.chatId_;
        }

        @Override
        public int getChatType() {
            return this.chatType_;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long maxMsgId = this.maxMsgId_;
            if (maxMsgId != 0) {
                output.writeInt64(1, maxMsgId);
            }
            long chatId = this.chatId_;
            if (chatId != 0) {
                output.writeInt64(2, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                output.writeInt32(3, chatType);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            long maxMsgId = this.maxMsgId_;
            if (maxMsgId != 0) {
                dataSize = 0 + CodedOutputStream.computeInt64Size(1, maxMsgId);
            }
            long chatId = this.chatId_;
            if (chatId != 0) {
                dataSize += CodedOutputStream.computeInt64Size(2, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                dataSize += CodedOutputStream.computeInt32Size(3, chatType);
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncRequest)) {
                return super.equals(obj);
            }
            SyncRequest other = (SyncRequest) obj;
            return getMaxMsgId() == other.getMaxMsgId() && getChatId() == other.getChatId() && getChatType() == other.getChatType() && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getMaxMsgId());
            hash = (((hash * 37) + 2) * 53) + Internal.hashLong(getChatId());
            hash = (((hash * 37) + 3) * 53) + getChatType();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static SyncRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SyncRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SyncRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SyncRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SyncRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SyncRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SyncRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SyncRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SyncRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<SyncRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public SyncRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SyncRequestOrBuilder {
            private long chatId_;
            private int chatType_;
            private long maxMsgId_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SyncNotify.syncRequestDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SyncNotify.syncRequestFieldAccessorTable.ensureFieldAccessorsInitialized(SyncRequest.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = SyncRequest.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.maxMsgId_ = 0;
                this.chatId_ = 0;
                this.chatType_ = 0;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SyncNotify.syncRequestDescriptor;
            }

            @Override
            public SyncRequest getDefaultInstanceForType() {
                return SyncRequest.getDefaultInstance();
            }

            @Override
            public SyncRequest build() {
                SyncRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SyncRequest buildPartial() {
                SyncRequest result = new SyncRequest(this);
                result.maxMsgId_ = this.maxMsgId_;
                result.chatId_ = this.chatId_;
                result.chatType_ = this.chatType_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SyncRequest) {
                    return mergeFrom((SyncRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SyncRequest other) {
                if (other == SyncRequest.getDefaultInstance()) {
                    return this;
                }
                if (other.getMaxMsgId() != 0) {
                    setMaxMsgId(other.getMaxMsgId());
                }
                if (other.getChatId() != 0) {
                    setChatId(other.getChatId());
                }
                if (other.getChatType() != 0) {
                    setChatType(other.getChatType());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SyncRequest partialMessage = null;
                SyncRequest parsedMessage;
                try {
                    try {
                        parsedMessage = (SyncRequest) SyncRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (SyncRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public long getMaxMsgId() {
                return this.maxMsgId_;
            }

            public Builder setMaxMsgId(long value) {
                this.maxMsgId_ = value;
                onChanged();
                return this;
            }

            public Builder clearMaxMsgId() {
                this.maxMsgId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getChatId() {
                return this.chatId_;
            }

            public Builder setChatId(long value) {
                this.chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                this.chatId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getChatType() {
                return this.chatType_;
            }

            public Builder setChatType(int value) {
                this.chatType_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatType() {
                this.chatType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface OnlineMsgOrBuilder extends MessageOrBuilder {
        long getChatId();

        int getChatType();

        int getCmdid();

        String getContent();

        ByteString getContentBytes();

        int getContentType();

        String getExt2();

        ByteString getExt2Bytes();

        String getExtra();

        ByteString getExtraBytes();

        String getFromAvatar();

        ByteString getFromAvatarBytes();

        String getFromName();

        ByteString getFromNameBytes();

        String getFromUid();

        ByteString getFromUidBytes();

        long getMsgid();

        long getSendTime();
    }

    public static final class OnlineMsg extends GeneratedMessageV3 implements OnlineMsgOrBuilder {
        public static final int CHATID_FIELD_NUMBER = 1;
        public static final int CHATTYPE_FIELD_NUMBER = 2;
        public static final int CMDID_FIELD_NUMBER = 8;
        public static final int CONTENTTYPE_FIELD_NUMBER = 6;
        public static final int CONTENT_FIELD_NUMBER = 5;
        public static final int EXT2_FIELD_NUMBER = 12;
        public static final int EXTRA_FIELD_NUMBER = 10;
        public static final int FROMAVATAR_FIELD_NUMBER = 11;
        public static final int FROMNAME_FIELD_NUMBER = 4;
        public static final int FROMUID_FIELD_NUMBER = 3;
        public static final int MSGID_FIELD_NUMBER = 7;
        public static final int SENDTIME_FIELD_NUMBER = 9;
        private static final OnlineMsg DEFAULT_INSTANCE = new OnlineMsg();
        private static final Parser<OnlineMsg> PARSER = new AbstractParser<OnlineMsg>() {
            @Override
            public OnlineMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new OnlineMsg(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        private long chatId_;
        private int chatType_;
        private int cmdid_;
        private volatile Object content_;
        private int contentType_;
        private volatile Object ext2_;
        private volatile Object extra_;
        private volatile Object fromAvatar_;
        private volatile Object fromName_;
        private volatile Object fromUid_;
        private byte memoizedIsInitialized = -1;
        private long msgid_;
        private long sendTime_;

        private OnlineMsg(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private OnlineMsg() {
            this.fromUid_ = "";
            this.fromName_ = "";
            this.content_ = "";
            this.extra_ = "";
            this.fromAvatar_ = "";
            this.ext2_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OnlineMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 8) {
                                if (tag != 16) {
                                    if (tag == 26) {
                                        this.fromUid_ = input.readStringRequireUtf8();
                                    } else if (tag == 34) {
                                        this.fromName_ = input.readStringRequireUtf8();
                                    } else if (tag == 42) {
                                        this.content_ = input.readStringRequireUtf8();
                                    } else if (tag == 48) {
                                        this.contentType_ = input.readInt32();
                                    } else if (tag == 56) {
                                        this.msgid_ = input.readInt64();
                                    } else if (tag == 64) {
                                        this.cmdid_ = input.readInt32();
                                    } else if (tag == 72) {
                                        this.sendTime_ = input.readInt64();
                                    } else if (tag == 82) {
                                        this.extra_ = input.readStringRequireUtf8();
                                    } else if (tag == 90) {
                                        this.fromAvatar_ = input.readStringRequireUtf8();
                                    } else if (tag != 98) {
                                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        this.ext2_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.chatType_ = input.readInt32();
                                }
                            } else {
                                this.chatId_ = input.readInt64();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SyncNotify.onlineMsgDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SyncNotify.onlineMsgFieldAccessorTable.ensureFieldAccessorsInitialized(OnlineMsg.class, Builder.class);
        }

        @Override
        public long getChatId() {
            return this.chatId_;
        }

        @Override
        public int getChatType() {
            return this.chatType_;
        }

        @Override
        public String getFromUid() {
            Object ref = this.fromUid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fromUid_ = s;
            return s;
        }

        @Override
        public ByteString getFromUidBytes() {
            Object ref = this.fromUid_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromUid_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getFromName() {
            Object ref = this.fromName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fromName_ = s;
            return s;
        }

        @Override
        public ByteString getFromNameBytes() {
            Object ref = this.fromName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromName_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getContent() {
            Object ref = this.content_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.content_ = s;
            return s;
        }

        @Override
        public ByteString getContentBytes() {
            Object ref = this.content_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public int getContentType() {
            return this.contentType_;
        }

        @Override
        public long getMsgid() {
            return this.msgid_;
        }

        @Override
        public int getCmdid() {
            return this.cmdid_;
        }

        @Override
        public long getSendTime() {
            return this.sendTime_;
        }

        @Override
        public String getExtra() {
            Object ref = this.extra_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.extra_ = s;
            return s;
        }

        @Override
        public ByteString getExtraBytes() {
            Object ref = this.extra_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.extra_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getFromAvatar() {
            Object ref = this.fromAvatar_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.fromAvatar_ = s;
            return s;
        }

        @Override
        public ByteString getFromAvatarBytes() {
            Object ref = this.fromAvatar_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromAvatar_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
        public String getExt2() {
            Object ref = this.ext2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.ext2_ = s;
            return s;
        }

        @Override
        public ByteString getExt2Bytes() {
            Object ref = this.ext2_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ext2_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long chatId = this.chatId_;
            if (chatId != 0) {
                output.writeInt64(1, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                output.writeInt32(2, chatType);
            }
            if (!getFromUidBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.fromUid_);
            }
            if (!getFromNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.fromName_);
            }
            if (!getContentBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.content_);
            }
            int contentType = this.contentType_;
            if (contentType != 0) {
                output.writeInt32(6, contentType);
            }
            long msgid = this.msgid_;
            if (msgid != 0) {
                output.writeInt64(7, msgid);
            }
            int cmdid = this.cmdid_;
            if (cmdid != 0) {
                output.writeInt32(8, cmdid);
            }
            long sendTime = this.sendTime_;
            if (sendTime != 0) {
                output.writeInt64(9, sendTime);
            }
            if (!getExtraBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.extra_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 11, this.fromAvatar_);
            }
            if (!getExt2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.ext2_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            long chatId = this.chatId_;
            if (chatId != 0) {
                dataSize = 0 + CodedOutputStream.computeInt64Size(1, chatId);
            }
            int chatType = this.chatType_;
            if (chatType != 0) {
                dataSize += CodedOutputStream.computeInt32Size(2, chatType);
            }
            if (!getFromUidBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(3, this.fromUid_);
            }
            if (!getFromNameBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(4, this.fromName_);
            }
            if (!getContentBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(5, this.content_);
            }
            int contentType = this.contentType_;
            if (contentType != 0) {
                dataSize += CodedOutputStream.computeInt32Size(6, contentType);
            }
            long msgid = this.msgid_;
            if (msgid != 0) {
                dataSize += CodedOutputStream.computeInt64Size(7, msgid);
            }
            int cmdid = this.cmdid_;
            if (cmdid != 0) {
                dataSize += CodedOutputStream.computeInt32Size(8, cmdid);
            }
            long sendTime = this.sendTime_;
            if (sendTime != 0) {
                dataSize += CodedOutputStream.computeInt64Size(9, sendTime);
            }
            if (!getExtraBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(10, this.extra_);
            }
            if (!getFromAvatarBytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(11, this.fromAvatar_);
            }
            if (!getExt2Bytes().isEmpty()) {
                dataSize += GeneratedMessageV3.computeStringSize(12, this.ext2_);
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OnlineMsg)) {
                return super.equals(obj);
            }
            OnlineMsg other = (OnlineMsg) obj;
            return getChatId() == other.getChatId() && getChatType() == other.getChatType() && getFromUid().equals(other.getFromUid()) && getFromName().equals(other.getFromName()) && getContent().equals(other.getContent()) && getContentType() == other.getContentType() && getMsgid() == other.getMsgid() && getCmdid() == other.getCmdid() && getSendTime() == other.getSendTime() && getExtra().equals(other.getExtra()) && getFromAvatar().equals(other.getFromAvatar()) && getExt2().equals(other.getExt2()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = 779 + getDescriptor().hashCode();
            hash = (((hash * 37) + 1) * 53) + Internal.hashLong(getChatId());
            hash = (((hash * 37) + 2) * 53) + getChatType();
            hash = (((hash * 37) + 3) * 53) + getFromUid().hashCode();
            hash = (((hash * 37) + 4) * 53) + getFromName().hashCode();
            hash = (((hash * 37) + 5) * 53) + getContent().hashCode();
            hash = (((hash * 37) + 6) * 53) + getContentType();
            hash = (((hash * 37) + 7) * 53) + Internal.hashLong(getMsgid());
            hash = (((hash * 37) + 8) * 53) + getCmdid();
            hash = (((hash * 37) + 9) * 53) + Internal.hashLong(getSendTime());
            hash = (((hash * 37) + 10) * 53) + getExtra().hashCode();
            hash = (((hash * 37) + 11) * 53) + getFromAvatar().hashCode();
            hash = (((hash * 37) + 12) * 53) + getExt2().hashCode();
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static OnlineMsg parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OnlineMsg parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OnlineMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OnlineMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OnlineMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static OnlineMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static OnlineMsg parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OnlineMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static OnlineMsg parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static OnlineMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static OnlineMsg parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static OnlineMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(OnlineMsg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static OnlineMsg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<OnlineMsg> parser() {
            return PARSER;
        }

        @Override
        public Parser<OnlineMsg> getParserForType() {
            return PARSER;
        }

        @Override
        public OnlineMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OnlineMsgOrBuilder {
            private long chatId_;
            private int chatType_;
            private int cmdid_;
            private int contentType_;
            private Object content_ = "";
            private Object ext2_ = "";
            private Object extra_ = "";
            private Object fromAvatar_ = "";
            private Object fromName_ = "";
            private Object fromUid_ = "";
            private long msgid_;
            private long sendTime_;

            public static final Descriptors.Descriptor getDescriptor() {
                return SyncNotify.onlineMsgDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SyncNotify.onlineMsgFieldAccessorTable.ensureFieldAccessorsInitialized(OnlineMsg.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = OnlineMsg.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.chatId_ = 0;
                this.chatType_ = 0;
                this.fromUid_ = "";
                this.fromName_ = "";
                this.content_ = "";
                this.contentType_ = 0;
                this.msgid_ = 0;
                this.cmdid_ = 0;
                this.sendTime_ = 0;
                this.extra_ = "";
                this.fromAvatar_ = "";
                this.ext2_ = "";
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SyncNotify.onlineMsgDescriptor;
            }

            @Override
            public OnlineMsg getDefaultInstanceForType() {
                return OnlineMsg.getDefaultInstance();
            }

            @Override
            public OnlineMsg build() {
                OnlineMsg result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public OnlineMsg buildPartial() {
                OnlineMsg result = new OnlineMsg(this);
                result.chatId_ = this.chatId_;
                result.chatType_ = this.chatType_;
                result.fromUid_ = this.fromUid_;
                result.fromName_ = this.fromName_;
                result.content_ = this.content_;
                result.contentType_ = this.contentType_;
                result.msgid_ = this.msgid_;
                result.cmdid_ = this.cmdid_;
                result.sendTime_ = this.sendTime_;
                result.extra_ = this.extra_;
                result.fromAvatar_ = this.fromAvatar_;
                result.ext2_ = this.ext2_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof OnlineMsg) {
                    return mergeFrom((OnlineMsg) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(OnlineMsg other) {
                if (other == OnlineMsg.getDefaultInstance()) {
                    return this;
                }
                if (other.getChatId() != 0) {
                    setChatId(other.getChatId());
                }
                if (other.getChatType() != 0) {
                    setChatType(other.getChatType());
                }
                if (!other.getFromUid().isEmpty()) {
                    this.fromUid_ = other.fromUid_;
                    onChanged();
                }
                if (!other.getFromName().isEmpty()) {
                    this.fromName_ = other.fromName_;
                    onChanged();
                }
                if (!other.getContent().isEmpty()) {
                    this.content_ = other.content_;
                    onChanged();
                }
                if (other.getContentType() != 0) {
                    setContentType(other.getContentType());
                }
                if (other.getMsgid() != 0) {
                    setMsgid(other.getMsgid());
                }
                if (other.getCmdid() != 0) {
                    setCmdid(other.getCmdid());
                }
                if (other.getSendTime() != 0) {
                    setSendTime(other.getSendTime());
                }
                if (!other.getExtra().isEmpty()) {
                    this.extra_ = other.extra_;
                    onChanged();
                }
                if (!other.getFromAvatar().isEmpty()) {
                    this.fromAvatar_ = other.fromAvatar_;
                    onChanged();
                }
                if (!other.getExt2().isEmpty()) {
                    this.ext2_ = other.ext2_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                OnlineMsg partialMessage = null;
                OnlineMsg parsedMessage;
                try {
                    try {
                        parsedMessage = (OnlineMsg) OnlineMsg.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (OnlineMsg) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            @Override
            public long getChatId() {
                return this.chatId_;
            }

            public Builder setChatId(long value) {
                this.chatId_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatId() {
                this.chatId_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getChatType() {
                return this.chatType_;
            }

            public Builder setChatType(int value) {
                this.chatType_ = value;
                onChanged();
                return this;
            }

            public Builder clearChatType() {
                this.chatType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getFromUid() {
                Object ref = this.fromUid_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.fromUid_ = s;
                return s;
            }

            @Override
            public ByteString getFromUidBytes() {
                Object ref = this.fromUid_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromUid_ = b;
                return b;
            }

            public Builder setFromUid(String value) {
                if (value != null) {
                    this.fromUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFromUid() {
                this.fromUid_ = OnlineMsg.getDefaultInstance().getFromUid();
                onChanged();
                return this;
            }

            public Builder setFromUidBytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.fromUid_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getFromName() {
                Object ref = this.fromName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.fromName_ = s;
                return s;
            }

            @Override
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
                if (value != null) {
                    this.fromName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFromName() {
                this.fromName_ = OnlineMsg.getDefaultInstance().getFromName();
                onChanged();
                return this;
            }

            public Builder setFromNameBytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.fromName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getContent() {
                Object ref = this.content_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.content_ = s;
                return s;
            }

            @Override
            public ByteString getContentBytes() {
                Object ref = this.content_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.content_ = b;
                return b;
            }

            public Builder setContent(String value) {
                if (value != null) {
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearContent() {
                this.content_ = OnlineMsg.getDefaultInstance().getContent();
                onChanged();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.content_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public int getContentType() {
                return this.contentType_;
            }

            public Builder setContentType(int value) {
                this.contentType_ = value;
                onChanged();
                return this;
            }

            public Builder clearContentType() {
                this.contentType_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getMsgid() {
                return this.msgid_;
            }

            public Builder setMsgid(long value) {
                this.msgid_ = value;
                onChanged();
                return this;
            }

            public Builder clearMsgid() {
                this.msgid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public int getCmdid() {
                return this.cmdid_;
            }

            public Builder setCmdid(int value) {
                this.cmdid_ = value;
                onChanged();
                return this;
            }

            public Builder clearCmdid() {
                this.cmdid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public long getSendTime() {
                return this.sendTime_;
            }

            public Builder setSendTime(long value) {
                this.sendTime_ = value;
                onChanged();
                return this;
            }

            public Builder clearSendTime() {
                this.sendTime_ = 0;
                onChanged();
                return this;
            }

            @Override
            public String getExtra() {
                Object ref = this.extra_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.extra_ = s;
                return s;
            }

            @Override
            public ByteString getExtraBytes() {
                Object ref = this.extra_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.extra_ = b;
                return b;
            }

            public Builder setExtra(String value) {
                if (value != null) {
                    this.extra_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearExtra() {
                this.extra_ = OnlineMsg.getDefaultInstance().getExtra();
                onChanged();
                return this;
            }

            public Builder setExtraBytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.extra_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getFromAvatar() {
                Object ref = this.fromAvatar_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.fromAvatar_ = s;
                return s;
            }

            @Override
            public ByteString getFromAvatarBytes() {
                Object ref = this.fromAvatar_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.fromAvatar_ = b;
                return b;
            }

            public Builder setFromAvatar(String value) {
                if (value != null) {
                    this.fromAvatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFromAvatar() {
                this.fromAvatar_ = OnlineMsg.getDefaultInstance().getFromAvatar();
                onChanged();
                return this;
            }

            public Builder setFromAvatarBytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.fromAvatar_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public String getExt2() {
                Object ref = this.ext2_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.ext2_ = s;
                return s;
            }

            @Override
            public ByteString getExt2Bytes() {
                Object ref = this.ext2_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.ext2_ = b;
                return b;
            }

            public Builder setExt2(String value) {
                if (value != null) {
                    this.ext2_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearExt2() {
                this.ext2_ = OnlineMsg.getDefaultInstance().getExt2();
                onChanged();
                return this;
            }

            public Builder setExt2Bytes(ByteString value) {
                if (value != null) {
                    OnlineMsg.checkByteStringIsUtf8(value);
                    this.ext2_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface SyncResponseOrBuilder extends MessageOrBuilder {
        OnlineMsg getMsgs(int index);

        int getMsgsCount();

        List<OnlineMsg> getMsgsList();

        OnlineMsgOrBuilder getMsgsOrBuilder(int index);

        List<? extends OnlineMsgOrBuilder> getMsgsOrBuilderList();
    }

    public static final class SyncResponse extends GeneratedMessageV3 implements SyncResponseOrBuilder {
        private static final SyncResponse DEFAULT_INSTANCE = new SyncResponse();
        private static final Parser<SyncResponse> PARSER = new AbstractParser<SyncResponse>() {
            @Override
            public SyncResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new SyncResponse(input, extensionRegistry);
            }
        };
        public static final int MSGS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized = -1;
        private List<OnlineMsg> msgs_;

        private SyncResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private SyncResponse() {
            this.msgs_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private SyncResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                boolean mutable_msgs = false;
                while (!done) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag != 10) {
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                if (!mutable_msgs) {
                                    this.msgs_ = new ArrayList<>();
                                    mutable_msgs = true;
                                }
                                this.msgs_.add(input.readMessage(OnlineMsg.parser(), extensionRegistry));
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        if (mutable_msgs) {
                            this.msgs_ = Collections.unmodifiableList(this.msgs_);
                        }
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                if (mutable_msgs) {
                    this.msgs_ = Collections.unmodifiableList(this.msgs_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return SyncNotify.syncResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SyncNotify.syncResponseFieldAccessorTable.ensureFieldAccessorsInitialized(SyncResponse.class, Builder.class);
        }

        @Override
        public List<OnlineMsg> getMsgsList() {
            return this.msgs_;
        }

        @Override
        public List<? extends OnlineMsgOrBuilder> getMsgsOrBuilderList() {
            return this.msgs_;
        }

        @Override
        public int getMsgsCount() {
            return this.msgs_.size();
        }

        @Override
        public OnlineMsg getMsgs(int index) {
            return this.msgs_.get(index);
        }

        @Override
        public OnlineMsgOrBuilder getMsgsOrBuilder(int index) {
            return this.msgs_.get(index);
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.msgs_.size(); i++) {
                output.writeMessage(1, this.msgs_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.msgs_.size(); i++) {
                dataSize += CodedOutputStream.computeMessageSize(1, this.msgs_.get(i));
            }
            int totalSize = dataSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = totalSize;
            return totalSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SyncResponse)) {
                return super.equals(obj);
            }
            SyncResponse other = (SyncResponse) obj;
            return getMsgsList().equals(other.getMsgsList()) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int result = this.memoizedHashCode;
            if (result != 0) {
                return result;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (getMsgsCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getMsgsList().hashCode();
            }
            int hashWithUnknown = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashWithUnknown;
            return hashWithUnknown;
        }

        public static SyncResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SyncResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SyncResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static SyncResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static SyncResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SyncResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static SyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SyncResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static SyncResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SyncResponse> parser() {
            return PARSER;
        }

        @Override
        public Parser<SyncResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public SyncResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SyncResponseOrBuilder {
            private int bitField0_;
            private RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> msgsBuilder_;
            private List<OnlineMsg> msgs_ = Collections.emptyList();

            public static final Descriptors.Descriptor getDescriptor() {
                return SyncNotify.syncResponseDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SyncNotify.syncResponseFieldAccessorTable.ensureFieldAccessorsInitialized(SyncResponse.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (SyncResponse.alwaysUseFieldBuilders) {
                    getMsgsFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.msgs_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return SyncNotify.syncResponseDescriptor;
            }

            @Override
            public SyncResponse getDefaultInstanceForType() {
                return SyncResponse.getDefaultInstance();
            }

            @Override
            public SyncResponse build() {
                SyncResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public SyncResponse buildPartial() {
                SyncResponse result = new SyncResponse(this);
                int fromBitField0 = this.bitField0_;
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if ((fromBitField0 & 1) == 1) {
                        this.msgs_ = Collections.unmodifiableList(this.msgs_);
                        this.bitField0_ &= -2;
                    }
                    result.msgs_ = this.msgs_;
                } else {
                    result.msgs_ = repeatedFieldBuilderV3.build();
                }
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SyncResponse) {
                    return mergeFrom((SyncResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(SyncResponse other) {
                if (other == SyncResponse.getDefaultInstance()) {
                    return this;
                }
                if (this.msgsBuilder_ == null) {
                    if (!other.msgs_.isEmpty()) {
                        if (this.msgs_.isEmpty()) {
                            this.msgs_ = other.msgs_;
                            this.bitField0_ &= -2;
                        } else {
                            ensureMsgsIsMutable();
                            this.msgs_.addAll(other.msgs_);
                        }
                        onChanged();
                    }
                } else if (!other.msgs_.isEmpty()) {
                    if (this.msgsBuilder_.isEmpty()) {
                        this.msgsBuilder_.dispose();
                        this.msgsBuilder_ = null;
                        this.msgs_ = other.msgs_;
                        this.bitField0_ &= -2;
                        this.msgsBuilder_ = !SyncResponse.alwaysUseFieldBuilders ? null : getMsgsFieldBuilder();
                    } else {
                        this.msgsBuilder_.addAllMessages(other.msgs_);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                SyncResponse partialMessage = null;
                SyncResponse parsedMessage;
                try {
                    try {
                        parsedMessage = (SyncResponse) SyncResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        partialMessage = (SyncResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    if (partialMessage != null) {
                        mergeFrom(partialMessage);
                    }
                    throw e;
                }
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                return this;
            }

            private void ensureMsgsIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.msgs_ = new ArrayList<>(this.msgs_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<OnlineMsg> getMsgsList() {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return Collections.unmodifiableList(this.msgs_);
                }
                return repeatedFieldBuilderV3.getMessageList();
            }

            @Override
            public int getMsgsCount() {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.msgs_.size();
                }
                return repeatedFieldBuilderV3.getCount();
            }

            @Override
            public OnlineMsg getMsgs(int index) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.msgs_.get(index);
                }
                return repeatedFieldBuilderV3.getMessage(index);
            }

            public Builder setMsgs(int index, OnlineMsg value) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMsgsIsMutable();
                        this.msgs_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.setMessage(index, value);
                }
                return this;
            }

            public Builder setMsgs(int index, OnlineMsg.Builder builderForValue) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMsgsIsMutable();
                    this.msgs_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.setMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addMsgs(OnlineMsg value) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMsgsIsMutable();
                        this.msgs_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(value);
                }
                return this;
            }

            public Builder addMsgs(int index, OnlineMsg value) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    if (value != null) {
                        ensureMsgsIsMutable();
                        this.msgs_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    repeatedFieldBuilderV3.addMessage(index, value);
                }
                return this;
            }

            public Builder addMsgs(OnlineMsg.Builder builderForValue) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMsgsIsMutable();
                    this.msgs_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addMsgs(int index, OnlineMsg.Builder builderForValue) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMsgsIsMutable();
                    this.msgs_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addMessage(index, builderForValue.build());
                }
                return this;
            }

            public Builder addAllMsgs(Iterable<? extends OnlineMsg> values) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMsgsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.msgs_);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.addAllMessages(values);
                }
                return this;
            }

            public Builder clearMsgs() {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    this.msgs_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.clear();
                }
                return this;
            }

            public Builder removeMsgs(int index) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    ensureMsgsIsMutable();
                    this.msgs_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilderV3.remove(index);
                }
                return this;
            }

            public OnlineMsg.Builder getMsgsBuilder(int index) {
                return getMsgsFieldBuilder().getBuilder(index);
            }

            @Override
            public OnlineMsgOrBuilder getMsgsOrBuilder(int index) {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 == null) {
                    return this.msgs_.get(index);
                }
                return repeatedFieldBuilderV3.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends OnlineMsgOrBuilder> getMsgsOrBuilderList() {
                RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> repeatedFieldBuilderV3 = this.msgsBuilder_;
                if (repeatedFieldBuilderV3 != null) {
                    return repeatedFieldBuilderV3.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.msgs_);
            }

            public OnlineMsg.Builder addMsgsBuilder() {
                return getMsgsFieldBuilder().addBuilder(OnlineMsg.getDefaultInstance());
            }

            public OnlineMsg.Builder addMsgsBuilder(int index) {
                return getMsgsFieldBuilder().addBuilder(index, OnlineMsg.getDefaultInstance());
            }

            public List<OnlineMsg.Builder> getMsgsBuilderList() {
                return getMsgsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<OnlineMsg, OnlineMsg.Builder, OnlineMsgOrBuilder> getMsgsFieldBuilder() {
                if (this.msgsBuilder_ == null) {
                    this.msgsBuilder_ = new RepeatedFieldBuilderV3<>(this.msgs_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.msgs_ = null;
                }
                return this.msgsBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
