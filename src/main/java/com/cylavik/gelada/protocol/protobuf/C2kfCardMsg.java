/*
 * Defines two protocol buffer message types: a card-message request with sixteen scalar fields and
 * a response carrying a message id and a timestamp, each with a mutable Builder, a PARSER and
 * descriptor lookups. The static initializer at the end of the outer class builds the file
 * descriptor from an embedded serialized descriptor, then picks out the two message descriptors
 * and their field accessor tables, which the reflective methods of both messages and builders
 * depend on. Parsing runs through PARSER into a private constructor that reads tags until the
 * input ends, while a Builder collects values and buildPartial copies them into a new message.
 * Each string field holds either a String or a UTF-8 ByteString and converts lazily, caching
 * whichever form was last requested.
 */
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

/**
 * Holder for the shared descriptors. Any nested type that reads one of these static fields first
 * forces this class's static initializer to run, so the descriptors are always populated before
 * use.
 */
public final class C2kfCardMsg {

	/**
	 * Descriptor of the request message type, taken from index 0 of the file descriptor's message
	 * types. Both the request and its Builder return it from getDescriptor.
	 */
	private static final Descriptors.Descriptor requestDescriptor;
	/**
	 * Reflection table for the request. The library locates accessors by prefixing these names
	 * with get, set, clear and similar, so each name must match a method suffix on the message and
	 * the Builder.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessors;
	/**
	 * Descriptor of the response message type, taken from index 1 of the file descriptor's message
	 * types.
	 */
	private static final Descriptors.Descriptor responseDescriptor;
	/**
	 * Reflection table for the response, whose names must likewise match the Msgid and Timestamp
	 * accessor suffixes.
	 */
	private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessors;
	/**
	 * Not final because it is assigned inside the assigner callback during the static initializer
	 * rather than by a direct assignment.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;

	/**
	 * Within this class it is first called after internalBuildGeneratedFileFrom has run the
	 * assigner, so by that point it returns the stored root rather than null.
	 */
	public static Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Read-only view shared by the immutable request and its Builder. Each string field has a
	 * String getter and a Bytes getter that expose the same value, decoded and as UTF-8 bytes
	 * respectively.
	 */
	public interface C2kfCardMsgRequestOrBuilder extends MessageOrBuilder {
		String getFromAppId();
		ByteString getFromAppIdBytes();
		String getFrom();
		ByteString getFromBytes();
		String getFromName();
		ByteString getFromNameBytes();
		int getFromDomain();
		String getGuid();
		ByteString getGuidBytes();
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
		String getTo();
		ByteString getToBytes();
		int getToDomain();
		String getToAppId();
		ByteString getToAppIdBytes();
	}

	/**
	 * Immutable request message. Field values are fixed at construction by either the parsing
	 * constructor or Builder.buildPartial; afterwards only the cached String or ByteString form of
	 * a string field, along with the memoized size and hash, can change.
	 */
	public static final class C2kfCardMsgRequest extends GeneratedMessageV3 implements C2kfCardMsgRequestOrBuilder {
		/**
		 * Assigned in the static block below. Every parseFrom and parseDelimitedFrom overload
		 * delegates to it.
		 */
		private static final Parser<C2kfCardMsgRequest> PARSER;
		/**
		 * Instance with every field at its default. toBuilder, newBuilder and Builder.mergeFrom
		 * compare against it by identity so they can skip copying.
		 */
		private static final C2kfCardMsgRequest DEFAULT_INSTANCE;
		/**
		 * These numbers are also written out as literals in writeTo, getSerializedSize and
		 * hashCode, and as shifted tag values in the parsing switch, so changing a constant here
		 * does not change the encoding those methods produce.
		 */
		public static final int FROMAPPID_FIELD_NUMBER = 1;
		public static final int FROM_FIELD_NUMBER = 2;
		public static final int FROMNAME_FIELD_NUMBER = 3;
		public static final int FROMDOMAIN_FIELD_NUMBER = 4;
		public static final int GUID_FIELD_NUMBER = 5;
		public static final int CHATID_FIELD_NUMBER = 6;
		public static final int SCENEID_FIELD_NUMBER = 7;
		public static final int CONTENT_FIELD_NUMBER = 8;
		public static final int TYPE_FIELD_NUMBER = 9;
		public static final int CARDID_FIELD_NUMBER = 10;
		public static final int TRACKINGID_FIELD_NUMBER = 11;
		public static final int SOURCE_FIELD_NUMBER = 12;
		public static final int EXT_FIELD_NUMBER = 13;
		public static final int TO_FIELD_NUMBER = 14;
		public static final int TODOMAIN_FIELD_NUMBER = 15;
		public static final int TOAPPID_FIELD_NUMBER = 16;
		private static final long serialVersionUID = 0L;
		/**
		 * Holds either a String or a ByteString. It is volatile so that a converted form cached by
		 * one thread's getter is visible to other threads that read the field.
		 */
		private volatile Object fromAppId_;
		private volatile Object from_;
		private volatile Object fromName_;

		/**
		 * Zero is the proto3 default. writeTo and getSerializedSize skip the field when it is
		 * zero, and Builder.mergeFrom ignores a zero.
		 */
		private int fromDomain_;

		private volatile Object guid_;

		/**
		 * Read and written as a varint int64, so a negative id takes ten bytes on the wire.
		 */
		private long chatId_;

		private volatile Object sceneId_;
		private volatile Object content_;

		private int type_;

		private int cardId_;

		private volatile Object trackingId_;

		private int source_;

		private volatile Object ext_;

		private volatile Object to_;

		private int toDomain_;

		private volatile Object toAppId_;

		/**
		 * A value of -1 means not yet computed and 1 means initialized. Both constructors set -1,
		 * and isInitialized stores 1 on its first call.
		 */
		private byte memoizedIsInitialized;

		/**
		 * Used only by Builder.buildPartial, which assigns every field right after this call. The
		 * super call takes the builder's unknown fields.
		 */
		private C2kfCardMsgRequest(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		/**
		 * Sets every string field to empty so that the getters never meet null, while numeric
		 * fields keep Java's zero. It serves DEFAULT_INSTANCE and is also the first step of the
		 * parsing constructor.
		 */
		private C2kfCardMsgRequest() {
			memoizedIsInitialized = -1;
			fromAppId_ = "";
			from_ = "";
			fromName_ = "";
			guid_ = "";
			sceneId_ = "";
			content_ = "";
			trackingId_ = "";
			ext_ = "";
			to_ = "";
			toAppId_ = "";
		}

		/**
		 * Returns the fields that parsing did not recognize. writeTo appends them after the known
		 * fields, so they survive a parse and reserialize round trip.
		 */
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until readTag returns 0 at the end of the input. Each known tag overwrites
		 * its field, so a field that appears twice keeps its last value. Any other tag is kept in
		 * the unknown field set.
		 */
		private C2kfCardMsgRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			// Starts from the defaults, so any field missing from the input keeps its empty string
			// or zero.
			this();
			// A null registry fails here, before anything has been read.
			if(extensionRegistry == null)
				throw new NullPointerException();
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while(!done) {
					// A tag is the field number shifted left by three, ORed with the wire type. It
					// is 0 only at the end of the input.
					int tag = input.readTag();
					switch(tag) {
					case 0:
						done = true;
						break;

					// Unrecognized fields are stored rather than dropped. parseUnknownField
					// returns false on an end-group tag, which also stops the loop.
					default:
						if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
							done = true;
						break;

					// Tag 10 is field 1 shifted left by three, ORed with 2 for length-delimited.
					// readStringRequireUtf8 throws on bytes that are not valid UTF-8.
					case 10:
						fromAppId_ = input.readStringRequireUtf8();
						break;

					case 18:
						from_ = input.readStringRequireUtf8();
						break;

					case 26:
						fromName_ = input.readStringRequireUtf8();
						break;

					// Tag 32 is field 4 with wire type 0, a varint read as int32.
					case 32:
						fromDomain_ = input.readInt32();
						break;

					case 42:
						guid_ = input.readStringRequireUtf8();
						break;

					// Tag 48 is field 6 with wire type 0. It is read as a full 64-bit varint.
					case 48:
						chatId_ = input.readInt64();
						break;

					case 58:
						sceneId_ = input.readStringRequireUtf8();
						break;

					case 66:
						content_ = input.readStringRequireUtf8();
						break;

					case 72:
						type_ = input.readInt32();
						break;

					case 80:
						cardId_ = input.readInt32();
						break;

					case 90:
						trackingId_ = input.readStringRequireUtf8();
						break;

					case 96:
						source_ = input.readInt32();
						break;

					case 106:
						ext_ = input.readStringRequireUtf8();
						break;

					case 114:
						to_ = input.readStringRequireUtf8();
						break;

					case 120:
						toDomain_ = input.readInt32();
						break;

					// Tag 130 is field 16 with wire type 2, which is 16 times 8 plus 2. It takes
					// two bytes on the wire, but readTag returns the decoded value.
					case 130:
						toAppId_ = input.readStringRequireUtf8();
						break;
					}
				}
			}
			catch(InvalidProtocolBufferException e) {
				// Attaches this partly filled message to the exception, so Builder.mergeFrom can
				// still merge the fields that were read before the failure.
				throw e.setUnfinishedMessage(this);
			}
			catch(IOException e) {
				// Other I/O failures are wrapped so that callers see the one exception type that
				// the constructor declares.
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			}
			finally {
				// Runs on both success and failure, so an unfinished message handed out by an
				// exception still carries the unknown fields collected so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return requestDescriptor;
		}

		/**
		 * Binds the accessor table to this class and its Builder the first time a reflective
		 * method uses it.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return requestFieldAccessors.ensureFieldAccessorsInitialized(C2kfCardMsgRequest.class, Builder.class);
		}

		/**
		 * Parsing stores a String, so this usually returns directly. A ByteString arrives only
		 * from Builder.setFromAppIdBytes or from getFromAppIdBytes. In that case it is decoded
		 * once and the String is cached in place of the bytes.
		 */
		public String getFromAppId() {
			Object ref = fromAppId_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				fromAppId_ = s;
				return s;
			}
		}

		/**
		 * Encodes the String once and caches the bytes. writeTo and getSerializedSize call this,
		 * so after serializing, the field holds a ByteString and a later getFromAppId decodes it
		 * back.
		 */
		public ByteString getFromAppIdBytes() {
			Object ref = fromAppId_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				fromAppId_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		/**
		 * Uses the same String and ByteString caching as getFromAppId, and getFromBytes below is
		 * its inverse.
		 */
		public String getFrom() {
			Object ref = from_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				from_ = s;
				return s;
			}
		}

		public ByteString getFromBytes() {
			Object ref = from_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				from_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public String getFromName() {
			Object ref = fromName_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				fromName_ = s;
				return s;
			}
		}

		public ByteString getFromNameBytes() {
			Object ref = fromName_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				fromName_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public int getFromDomain() {
			return fromDomain_;
		}


		/**
		 * Uses the same lazy conversion as the other string getters. Each call may swap the form
		 * that is stored in the field.
		 */
		public String getGuid() {
			Object ref = guid_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				guid_ = s;
				return s;
			}
		}

		public ByteString getGuidBytes() {
			Object ref = guid_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				guid_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public long getChatId() {
			return chatId_;
		}
		
		public String getSceneId() {
			Object ref = sceneId_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				sceneId_ = s;
				return s;
			}
		}

		public ByteString getSceneIdBytes() {
			Object ref = sceneId_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				sceneId_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public String getContent() {
			Object ref = content_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				content_ = s;
				return s;
			}
		}

		public ByteString getContentBytes() {
			Object ref = content_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				content_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public int getType() {
			return type_;
		}

		
		public int getCardId() {
			return cardId_;
		}

		/**
		 * Uses the same lazy conversion. Alternating calls to this getter and getTrackingIdBytes
		 * convert the value back and forth each time.
		 */
		public String getTrackingId() {
			Object ref = trackingId_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				trackingId_ = s;
				return s;
			}
		}

		public ByteString getTrackingIdBytes() {
			Object ref = trackingId_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				trackingId_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public int getSource() {
			return source_;
		}

		public String getExt() {
			Object ref = ext_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				ext_ = s;
				return s;
			}
		}

		public ByteString getExtBytes() {
			Object ref = ext_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				ext_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public String getTo() {
			Object ref = to_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				to_ = s;
				return s;
			}
		}

		public ByteString getToBytes() {
			Object ref = to_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				to_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		public int getToDomain() {
			return toDomain_;
		}

		/**
		 * Field 16 is the last string field and follows the same caching pattern.
		 */
		public String getToAppId() {
			Object ref = toAppId_;
			if(ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString)ref;
				String s = bs.toStringUtf8();
				toAppId_ = s;
				return s;
			}
		}
		
		
		public ByteString getToAppIdBytes() {
			Object ref = toAppId_;
			if(ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String)ref);
				toAppId_ = b;
				return b;
			} else {
				return (ByteString)ref;
			}
		}

		/**
		 * None of the fields is required, and only -1 or 1 is ever stored here, so the first call
		 * stores 1 and every call returns true. Builder.build relies on this result.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if(isInitialized == 1)
				return true;
			if(isInitialized == 0)
				return false;
			else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes the fields in ascending field number and skips empty strings and zero numbers, as
		 * proto3 does. Each string check goes through its Bytes getter, which converts a String
		 * field to ByteString first, so writeString then receives cached bytes.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if(!getFromAppIdBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 1, fromAppId_);
			if(!getFromBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 2, from_);
			if(!getFromNameBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 3, fromName_);
			if(fromDomain_ != 0)
				output.writeInt32(4, fromDomain_);
			if(!getGuidBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 5, guid_);
			if(chatId_ != 0L)
				output.writeInt64(6, chatId_);
			if(!getSceneIdBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 7, sceneId_);
			if(!getContentBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 8, content_);
			if(type_ != 0)
				output.writeInt32(9, type_);
			if(cardId_ != 0)
				output.writeInt32(10, cardId_);
			if(!getTrackingIdBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 11, trackingId_);
			if(source_ != 0)
				output.writeInt32(12, source_);
			if(!getExtBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 13, ext_);
			if(!getToBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 14, to_);
			if(toDomain_ != 0)
				output.writeInt32(15, toDomain_);
			if(!getToAppIdBytes().isEmpty())
				com.google.protobuf.GeneratedMessageV3.writeString(output, 16, toAppId_);
			// Unknown fields are written after all known ones, preserving whatever parsing kept.
			unknownFields.writeTo(output);
		}

		/**
		 * The size is cached in memoizedSize, which starts at -1. Example: fromAppId "ab" costs 1
		 * tag byte, 1 length byte and 2 data bytes, which is 4. fromDomain 5 costs 1 tag byte and
		 * 1 varint byte, which is 2. With nothing else set, the result is 6. A negative int32,
		 * such as type -1, costs 1 tag byte plus 10 bytes.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if(size != -1)
				return size;
			size = 0;
			if(!getFromAppIdBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, fromAppId_);
			if(!getFromBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, from_);
			if(!getFromNameBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, fromName_);
			if(fromDomain_ != 0)
				size += CodedOutputStream.computeInt32Size(4, fromDomain_);
			if(!getGuidBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, guid_);
			if(chatId_ != 0L)
				size += CodedOutputStream.computeInt64Size(6, chatId_);
			if(!getSceneIdBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, sceneId_);
			if(!getContentBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(8, content_);
			if(type_ != 0)
				size += CodedOutputStream.computeInt32Size(9, type_);
			if(cardId_ != 0)
				size += CodedOutputStream.computeInt32Size(10, cardId_);
			if(!getTrackingIdBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, trackingId_);
			if(source_ != 0)
				size += CodedOutputStream.computeInt32Size(12, source_);
			if(!getExtBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, ext_);
			if(!getToBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, to_);
			if(toDomain_ != 0)
				size += CodedOutputStream.computeInt32Size(15, toDomain_);
			if(!getToAppIdBytes().isEmpty())
				size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, toAppId_);
			// Adds the unknown field bytes, because writeTo emits them as well.
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares field by field through the String getters, so the two messages may store
		 * different forms of the same text. An object of another type falls back to the superclass
		 * comparison.
		 */
		public boolean equals(Object obj) {
			if(obj == this)
				return true;
			if(!(obj instanceof C2kfCardMsgRequest))
				return super.equals(obj);
			C2kfCardMsgRequest other = (C2kfCardMsgRequest)obj;
			if(!getFromAppId().equals(other.getFromAppId()))
				return false;
			if(!getFrom().equals(other.getFrom()))
				return false;
			if(!getFromName().equals(other.getFromName()))
				return false;
			if(getFromDomain() != other.getFromDomain())
				return false;
			if(!getGuid().equals(other.getGuid()))
				return false;
			if(getChatId() != other.getChatId())
				return false;
			if(!getSceneId().equals(other.getSceneId()))
				return false;
			if(!getContent().equals(other.getContent()))
				return false;
			if(getType() != other.getType())
				return false;
			if(getCardId() != other.getCardId())
				return false;
			if(!getTrackingId().equals(other.getTrackingId()))
				return false;
			if(getSource() != other.getSource())
				return false;
			if(!getExt().equals(other.getExt()))
				return false;
			if(!getTo().equals(other.getTo()))
				return false;
			if(getToDomain() != other.getToDomain())
				return false;
			if(!getToAppId().equals(other.getToAppId()))
				return false;
			// Unknown fields are part of equality, so two messages with the same known values but
			// different unknown fields are not equal.
			if(!unknownFields.equals(other.unknownFields))
				return false;
			else
				return true;
		}

		/**
		 * The hash is cached in memoizedHashCode, where 0 means not computed, so a hash that works
		 * out to 0 is recomputed on each call. The method mixes the descriptor, then each field
		 * number and its value in the order equals checks them, then the unknown fields, keeping
		 * it consistent with equals.
		 */
		public int hashCode() {
			if(memoizedHashCode != 0)
				return memoizedHashCode;
			int hash = 41;
			hash = 19 * hash + getDescriptor().hashCode();
			hash = 37 * hash + 1;
			hash = 53 * hash + getFromAppId().hashCode();
			hash = 37 * hash + 2;
			hash = 53 * hash + getFrom().hashCode();
			hash = 37 * hash + 3;
			hash = 53 * hash + getFromName().hashCode();
			hash = 37 * hash + 4;
			hash = 53 * hash + getFromDomain();
			hash = 37 * hash + 5;
			hash = 53 * hash + getGuid().hashCode();
			hash = 37 * hash + 6;
			// Internal.hashLong folds the 64-bit value to an int by XORing its high and low
			// halves.
			hash = 53 * hash + Internal.hashLong(getChatId());
			hash = 37 * hash + 7;
			hash = 53 * hash + getSceneId().hashCode();
			hash = 37 * hash + 8;
			hash = 53 * hash + getContent().hashCode();
			hash = 37 * hash + 9;
			hash = 53 * hash + getType();
			hash = 37 * hash + 10;
			hash = 53 * hash + getCardId();
			hash = 37 * hash + 11;
			hash = 53 * hash + getTrackingId().hashCode();
			hash = 37 * hash + 12;
			hash = 53 * hash + getSource();
			hash = 37 * hash + 13;
			hash = 53 * hash + getExt().hashCode();
			hash = 37 * hash + 14;
			hash = 53 * hash + getTo().hashCode();
			hash = 37 * hash + 15;
			hash = 53 * hash + getToDomain();
			hash = 37 * hash + 16;
			hash = 53 * hash + getToAppId().hashCode();
			hash = 29 * hash + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * The ByteBuffer, ByteString and byte array overloads report malformed input as
		 * InvalidProtocolBufferException.
		 */
		public static C2kfCardMsgRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data, extensionRegistry);
		}

		public static C2kfCardMsgRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data, extensionRegistry);
		}

		public static C2kfCardMsgRequest parseFrom(byte data[]) throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgRequest parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgRequest)PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * The stream overloads go through parseWithIOException, which unwraps an I/O failure back
		 * into a plain IOException instead of the wrapped form.
		 */
		public static C2kfCardMsgRequest parseFrom(InputStream input) throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static C2kfCardMsgRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		/**
		 * Reads a varint length prefix first and then parses exactly that many bytes. This allows
		 * several messages to be read back to back from one stream, and the method returns null
		 * when the stream is already at its end.
		 */
		public static C2kfCardMsgRequest parseDelimitedFrom(InputStream input) throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
					input);
		}

		public static C2kfCardMsgRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
					input, extensionRegistry);
		}

		public static C2kfCardMsgRequest parseFrom(CodedInputStream input) throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static C2kfCardMsgRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgRequest)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder without merging anything.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Merging into an empty Builder copies only the prototype's non-empty strings and non-zero
		 * numbers, which in that case reproduces the prototype.
		 */
		public static Builder newBuilder(C2kfCardMsgRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The identity check skips a pointless merge of the all-default instance.
		 */
		public Builder toBuilder() {
			return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
		}

		/**
		 * Creates a Builder tied to a parent builder, so that its onChanged calls reach that
		 * parent.
		 */
		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static C2kfCardMsgRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<C2kfCardMsgRequest> parser() {
			return PARSER;
		}

		public Parser<C2kfCardMsgRequest> getParserForType() {
			return PARSER;
		}

		public C2kfCardMsgRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		static  {
			// PARSER and DEFAULT_INSTANCE do not depend on each other when they are constructed,
			// so the order of these two assignments is free.
			PARSER = new AbstractParser() {

				// Returns the message built by the parsing constructor. On failure the exception
				// carries the unfinished message instead.
				public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return parseMessage(input, extensionRegistry);
				}

				public C2kfCardMsgRequest parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new C2kfCardMsgRequest(input, extensionRegistry);
				}
			};
			DEFAULT_INSTANCE = new C2kfCardMsgRequest();
		}

		/**
		 * Mutable collector for a request. Its fields mirror the message's fields but are not
		 * volatile, and buildPartial copies them into a new message.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
				implements C2kfCardMsgRequestOrBuilder {

			public static final Descriptors.Descriptor getDescriptor() {
				return requestDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return requestFieldAccessors.ensureFieldAccessorsInitialized(C2kfCardMsgRequest.class, Builder.class);
			}

			/**
			 * Each string field holds a String or a ByteString, as it does in the message. The
			 * setters store whichever form they are given.
			 */
			private Object fromAppId_;
			private Object from_;
			private Object fromName_;
			private int fromDomain_;
			private Object guid_;
			private long chatId_;
			private Object sceneId_;
			private Object content_;
			private int type_;
			private int cardId_;
			private Object trackingId_;
			private int source_;
			private Object ext_;
			private Object to_;
			private int toDomain_;
			private Object toAppId_;

			/**
			 * Sets every string to empty so that the getters and buildPartial never see null.
			 * Numeric fields keep Java's zero.
			 */
			private Builder() {

				fromAppId_ = "";
				from_ = "";
				fromName_ = "";
				guid_ = "";
				sceneId_ = "";
				content_ = "";
				trackingId_ = "";
				ext_ = "";
				to_ = "";
				toAppId_ = "";
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				fromAppId_ = "";
				from_ = "";
				fromName_ = "";
				guid_ = "";
				sceneId_ = "";
				content_ = "";
				trackingId_ = "";
				ext_ = "";
				to_ = "";
				toAppId_ = "";
				maybeForceBuilderInitialization();
			}

			/**
			 * The request has no message-typed fields, so there are no field builders to create
			 * even when alwaysUseFieldBuilders is set.
			 */
			private void maybeForceBuilderInitialization() {
				if(com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}

			}

			/**
			 * super.clear resets the unknown fields. Each field then returns to the default that
			 * DEFAULT_INSTANCE holds.
			 */
			public Builder clear() {
				super.clear();
				fromAppId_ = "";
				from_ = "";
				fromName_ = "";
				fromDomain_ = 0;
				guid_ = "";
				chatId_ = 0L;
				sceneId_ = "";
				content_ = "";
				type_ = 0;
				cardId_ = 0;
				trackingId_ = "";
				source_ = 0;
				ext_ = "";
				to_ = "";
				toDomain_ = 0;
				toAppId_ = "";
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return requestDescriptor;
			}

			public C2kfCardMsgRequest getDefaultInstanceForType() {
				return C2kfCardMsgRequest.getDefaultInstance();
			}

			/**
			 * Because the message's isInitialized returns true, the exception branch is not
			 * reached here.
			 */
			public C2kfCardMsgRequest build() {
				C2kfCardMsgRequest result = buildPartial();
				if(!result.isInitialized())
					throw newUninitializedMessageException(result);
				else
					return result;
			}

			/**
			 * Copies each field into a new message. Strings, ByteStrings and primitives are
			 * immutable values, so changing this Builder afterwards does not alter the returned
			 * message.
			 */
			public C2kfCardMsgRequest buildPartial() {
				C2kfCardMsgRequest result = new C2kfCardMsgRequest(this);
				result.fromAppId_ = fromAppId_;
				result.from_ = from_;
				result.fromName_ = fromName_;
				result.fromDomain_ = fromDomain_;
				result.guid_ = guid_;
				result.chatId_ = chatId_;
				result.sceneId_ = sceneId_;
				result.content_ = content_;
				result.type_ = type_;
				result.cardId_ = cardId_;
				result.trackingId_ = trackingId_;
				result.source_ = source_;
				result.ext_ = ext_;
				result.to_ = to_;
				result.toDomain_ = toDomain_;
				result.toAppId_ = toAppId_;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder)super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder)super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder)super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder)super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.addRepeatedField(field, value);
			}

			/**
			 * A request is merged through the typed path. Any other Message goes to the
			 * superclass, which merges by descriptor.
			 */
			public Builder mergeFrom(Message other) {
				if(other instanceof C2kfCardMsgRequest)
					return mergeFrom((C2kfCardMsgRequest)other);
				else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Follows proto3 merge rules: only non-empty strings and non-zero numbers overwrite.
			 * For example, a Builder with type 3 merged with an other whose type is 0 keeps 3, so
			 * a merge can never reset a field to empty or zero. Strings are copied in the stored
			 * form, without conversion.
			 */
			public Builder mergeFrom(C2kfCardMsgRequest other) {
				if(other == C2kfCardMsgRequest.getDefaultInstance())
					return this;
				if(!other.getFromAppId().isEmpty()) {
					fromAppId_ = other.fromAppId_;
					onChanged();
				}
				if(!other.getFrom().isEmpty()) {
					from_ = other.from_;
					onChanged();
				}
				if(!other.getFromName().isEmpty()) {
					fromName_ = other.fromName_;
					onChanged();
				}
				if(other.getFromDomain() != 0)
					setFromDomain(other.getFromDomain());
				if(!other.getGuid().isEmpty()) {
					guid_ = other.guid_;
					onChanged();
				}
				if(other.getChatId() != 0L)
					setChatId(other.getChatId());
				if(!other.getSceneId().isEmpty()) {
					sceneId_ = other.sceneId_;
					onChanged();
				}
				if(!other.getContent().isEmpty()) {
					content_ = other.content_;
					onChanged();
				}
				if(other.getType() != 0)
					setType(other.getType());
				if(other.getCardId() != 0)
					setCardId(other.getCardId());
				if(!other.getTrackingId().isEmpty()) {
					trackingId_ = other.trackingId_;
					onChanged();
				}
				if(other.getSource() != 0)
					setSource(other.getSource());
				if(!other.getExt().isEmpty()) {
					ext_ = other.ext_;
					onChanged();
				}
				if(!other.getTo().isEmpty()) {
					to_ = other.to_;
					onChanged();
				}
				if(other.getToDomain() != 0)
					setToDomain(other.getToDomain());
				if(!other.getToAppId().isEmpty()) {
					toAppId_ = other.toAppId_;
					onChanged();
				}
				// Unknown fields from other are merged in, not replaced.
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses a whole message and merges it. If parsing fails, the finally block still
			 * merges the partial message taken from the exception before unwrapIOException
			 * rethrows the underlying error.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				C2kfCardMsgRequest parsedMessage = null;
				try {
					parsedMessage = (C2kfCardMsgRequest)C2kfCardMsgRequest.PARSER.parsePartialFrom(input,
							extensionRegistry);
				}
				catch(InvalidProtocolBufferException e) {
					parsedMessage = (C2kfCardMsgRequest)e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally {
					if(parsedMessage != null)
						mergeFrom(parsedMessage);
				}
				return this;
			}

			/**
			 * Mirrors the message getter. A ByteString set through setFromAppIdBytes is decoded
			 * here once and cached as a String.
			 */
			public String getFromAppId() {
				Object ref = fromAppId_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					fromAppId_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getFromAppIdBytes() {
				Object ref = fromAppId_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					fromAppId_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			/**
			 * Rejects null with NullPointerException. onChanged notifies a parent builder, if one
			 * exists.
			 */
			public Builder setFromAppId(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					fromAppId_ = value;
					onChanged();
					return this;
				}
			}

			/**
			 * Restores the default instance's value, an empty string, which writeTo then omits.
			 */
			public Builder clearFromAppId() {
				fromAppId_ = C2kfCardMsgRequest.getDefaultInstance().getFromAppId();
				onChanged();
				return this;
			}

			/**
			 * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid
			 * UTF-8, so a later decode in getFromAppId cannot receive malformed input from this
			 * path.
			 */
			public Builder setFromAppIdBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					fromAppId_ = value;
					onChanged();
					return this;
				}
			}

			public String getFrom() {
				Object ref = from_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					from_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getFromBytes() {
				Object ref = from_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					from_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setFrom(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					from_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearFrom() {
				from_ = C2kfCardMsgRequest.getDefaultInstance().getFrom();
				onChanged();
				return this;
			}

			/**
			 * Same UTF-8 check as setFromAppIdBytes. The bytes are stored as given and decoded
			 * only when getFrom asks for them.
			 */
			public Builder setFromBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					from_ = value;
					onChanged();
					return this;
				}
			}

			public String getFromName() {
				Object ref = fromName_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					fromName_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getFromNameBytes() {
				Object ref = fromName_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					fromName_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setFromName(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					fromName_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearFromName() {
				fromName_ = C2kfCardMsgRequest.getDefaultInstance().getFromName();
				onChanged();
				return this;
			}

			public Builder setFromNameBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					fromName_ = value;
					onChanged();
					return this;
				}
			}

			public int getFromDomain() {
				return fromDomain_;
			}

			/**
			 * Accepts any int. Setting 0 has the same wire effect as clearFromDomain, because
			 * writeTo skips zero.
			 */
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

			public String getGuid() {
				Object ref = guid_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					guid_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getGuidBytes() {
				Object ref = guid_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					guid_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setGuid(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					guid_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearGuid() {
				guid_ = C2kfCardMsgRequest.getDefaultInstance().getGuid();
				onChanged();
				return this;
			}

			public Builder setGuidBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					guid_ = value;
					onChanged();
					return this;
				}
			}

			public long getChatId() {
				return chatId_;
			}

			/**
			 * Accepts any long. Negative ids encode as ten-byte varints.
			 */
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
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					sceneId_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getSceneIdBytes() {
				Object ref = sceneId_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					sceneId_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setSceneId(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					sceneId_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearSceneId() {
				sceneId_ = C2kfCardMsgRequest.getDefaultInstance().getSceneId();
				onChanged();
				return this;
			}

			/**
			 * Same UTF-8 validation as the other Bytes setters before the field is replaced.
			 */
			public Builder setSceneIdBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					sceneId_ = value;
					onChanged();
					return this;
				}
			}

			
			public String getContent() {
				Object ref = content_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					content_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getContentBytes() {
				Object ref = content_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					content_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setContent(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					content_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearContent() {
				content_ = C2kfCardMsgRequest.getDefaultInstance().getContent();
				onChanged();
				return this;
			}

			public Builder setContentBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					content_ = value;
					onChanged();
					return this;
				}
			}

			public int getType() {
				return type_;
			}

			/**
			 * Accepts any int. Negative values cost ten varint bytes when written, like the other
			 * int32 fields.
			 */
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
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					trackingId_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getTrackingIdBytes() {
				Object ref = trackingId_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					trackingId_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setTrackingId(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					trackingId_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearTrackingId() {
				trackingId_ = C2kfCardMsgRequest.getDefaultInstance().getTrackingId();
				onChanged();
				return this;
			}

			public Builder setTrackingIdBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					trackingId_ = value;
					onChanged();
					return this;
				}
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
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					ext_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getExtBytes() {
				Object ref = ext_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					ext_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setExt(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					ext_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearExt() {
				ext_ = C2kfCardMsgRequest.getDefaultInstance().getExt();
				onChanged();
				return this;
			}

			public Builder setExtBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					ext_ = value;
					onChanged();
					return this;
				}
			}

			public String getTo() {
				Object ref = to_;
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					to_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getToBytes() {
				Object ref = to_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					to_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setTo(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					to_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearTo() {
				to_ = C2kfCardMsgRequest.getDefaultInstance().getTo();
				onChanged();
				return this;
			}

			public Builder setToBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					to_ = value;
					onChanged();
					return this;
				}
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
				if(!(ref instanceof String)) {
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
					String s = bs.toStringUtf8();
					toAppId_ = s;
					return s;
				} else {
					return (String)ref;
				}
			}

			public ByteString getToAppIdBytes() {
				Object ref = toAppId_;
				if(ref instanceof String) {
					ByteString b = ByteString.copyFromUtf8((String)ref);
					toAppId_ = b;
					return b;
				} else {
					return (ByteString)ref;
				}
			}

			public Builder setToAppId(String value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					toAppId_ = value;
					onChanged();
					return this;
				}
			}

			public Builder clearToAppId() {
				toAppId_ = C2kfCardMsgRequest.getDefaultInstance().getToAppId();
				onChanged();
				return this;
			}

			public Builder setToAppIdBytes(ByteString value) {
				if(value == null) {
					throw new NullPointerException();
				} else {
					checkByteStringIsUtf8(value);
					toAppId_ = value;
					onChanged();
					return this;
				}
			}

			/**
			 * Overridden only to return this Builder type, so calls can be chained.
			 */
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return (Builder)super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (Builder)super.mergeUnknownFields(unknownFields);
			}

		}

	}

	/**
	 * Read-only view shared by the response and its Builder.
	 */
	public interface C2kfCardMsgResponseOrBuilder extends MessageOrBuilder {
		long getMsgid();
		long getTimestamp();
	}

	/**
	 * Immutable response message with two int64 fields. It follows the same parse, build and
	 * memoization scheme as the request.
	 */
	public static final class C2kfCardMsgResponse extends GeneratedMessageV3 implements C2kfCardMsgResponseOrBuilder {

		private static final long serialVersionUID = 0L;
		/**
		 * Zero is the default. Zero fields are skipped in writeTo and ignored by
		 * Builder.mergeFrom.
		 */
		private long msgid_;
		private long timestamp_;
		private byte memoizedIsInitialized;
		private static final C2kfCardMsgResponse DEFAULT_INSTANCE;
		private static final Parser<C2kfCardMsgResponse> PARSER;
		public static final int MSGID_FIELD_NUMBER = 1;
		public static final int TIMESTAMP_FIELD_NUMBER = 2;

		private C2kfCardMsgResponse(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
			super(builder);
			memoizedIsInitialized = -1;
		}

		/**
		 * Both fields stay at Java's zero, which matches the proto3 defaults.
		 */
		private C2kfCardMsgResponse() {
			memoizedIsInitialized = -1;
		}

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Tag 8 is field 1 with wire type 0 and tag 16 is field 2 with wire type 0, both read as
		 * int64. Anything else goes to the unknown fields, and a repeated tag keeps its last
		 * value.
		 */
		private C2kfCardMsgResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();
			if(extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while(!done) {
					int tag = input.readTag();
					switch(tag) {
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
						if(!parseUnknownField(input, unknownFields, extensionRegistry, tag))
							done = true;
						break;
					}
				}
			}
			catch(InvalidProtocolBufferException e) {
				// Attaches the partly read response, so a Builder merge can keep whatever was
				// decoded.
				throw e.setUnfinishedMessage(this);
			}
			catch(IOException e) {
				throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
			}
			finally {
				// Runs whether or not parsing failed, so the unknown fields are always set on the
				// message.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return responseDescriptor;
		}

		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			return responseFieldAccessors.ensureFieldAccessorsInitialized(
					C2kfCardMsgResponse.class, C2kfCardMsgResponse.Builder.class); 
		}
		
		public long getMsgid() {
			return msgid_;
		}

		public long getTimestamp() {
			return timestamp_;
		}

		/**
		 * Only -1 or 1 is ever stored, so this returns true and caches 1 on its first call.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if(isInitialized == 1)
				return true;
			if(isInitialized == 0)
				return false;
			else {
				memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Writes field 1 and then field 2, skipping zeros. A response with both values zero and no
		 * unknown fields serializes to zero bytes.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if(msgid_ != 0L)
				output.writeInt64(1, msgid_);
			if(timestamp_ != 0L)
				output.writeInt64(2, timestamp_);
			unknownFields.writeTo(output);
		}

		/**
		 * Cached after the first call. Example: msgid 1 costs 1 tag byte plus 1 varint byte, which
		 * is 2. A timestamp of 300 costs 1 tag byte plus 2 varint bytes, which is 3. The result is
		 * 5.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if(size != -1)
				return size;
			size = 0;
			if(msgid_ != 0L)
				size += CodedOutputStream.computeInt64Size(1, msgid_);
			if(timestamp_ != 0L)
				size += CodedOutputStream.computeInt64Size(2, timestamp_);
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Equal only when both longs and the unknown fields match. A different type falls back to
		 * the superclass.
		 */
		public boolean equals(Object obj) {
			if(obj == this)
				return true;
			if(!(obj instanceof C2kfCardMsgResponse))
				return super.equals(obj);
			C2kfCardMsgResponse other = (C2kfCardMsgResponse)obj;
			if(getMsgid() != other.getMsgid())
				return false;
			if(getTimestamp() != other.getTimestamp())
				return false;
			if(!unknownFields.equals(other.unknownFields))
				return false;
			else
				return true;
		}

		/**
		 * Uses the same mixing as the request hash, with field numbers 1 and 2 and each long
		 * folded by Internal.hashLong.
		 */
		public int hashCode() {
			if(memoizedHashCode != 0)
				return memoizedHashCode;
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

		/**
		 * All overloads delegate to PARSER, and the stream overloads unwrap IOException in the
		 * same way as the request's.
		 */
		public static C2kfCardMsgResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data, extensionRegistry);
		}

		public static C2kfCardMsgResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data, extensionRegistry);
		}

		public static C2kfCardMsgResponse parseFrom(byte data[]) throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data);
		}

		public static C2kfCardMsgResponse parseFrom(byte data[], ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return (C2kfCardMsgResponse)PARSER.parseFrom(data, extensionRegistry);
		}

		public static C2kfCardMsgResponse parseFrom(InputStream input) throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static C2kfCardMsgResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes, returning null when the stream is
		 * at its end.
		 */
		public static C2kfCardMsgResponse parseDelimitedFrom(InputStream input) throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
					input);
		}

		public static C2kfCardMsgResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER,
					input, extensionRegistry);
		}

		public static C2kfCardMsgResponse parseFrom(CodedInputStream input) throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static C2kfCardMsgResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (C2kfCardMsgResponse)com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input,
					extensionRegistry);
		}
		
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(C2kfCardMsgResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * Returns an empty Builder for the default instance. Otherwise it copies this message's
		 * non-zero fields.
		 */
		public Builder toBuilder() {
			return this != DEFAULT_INSTANCE ? (new Builder()).mergeFrom(this) : new Builder();
		}

		protected Builder newBuilderForType(BuilderParent parent) {
			Builder builder = new Builder(parent);
			
			return builder;
		}

		public static C2kfCardMsgResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		public static Parser<C2kfCardMsgResponse> parser() {
			return PARSER;
		}

		public Parser<C2kfCardMsgResponse> getParserForType() {
			return PARSER;
		}

		public C2kfCardMsgResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

		static  {
			// The parser builds responses through the private parsing constructor, and
			// DEFAULT_INSTANCE uses the no-arg one.
			PARSER = new AbstractParser() {

				public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return parseMessage(input, extensionRegistry);
				}

				public C2kfCardMsgResponse parseMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
					return new C2kfCardMsgResponse(input, extensionRegistry);
				}
			};
			DEFAULT_INSTANCE = new C2kfCardMsgResponse();
		}

		/**
		 * Mutable collector for a response. Its two longs start at zero.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements C2kfCardMsgResponseOrBuilder {

			public static final Descriptors.Descriptor getDescriptor() {
				return responseDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return responseFieldAccessors.ensureFieldAccessorsInitialized(
						C2kfCardMsgResponse.class, C2kfCardMsgResponse.Builder.class);
			}

			private long msgid_;
			private long timestamp_;

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * No message-typed fields exist, so there is nothing to set up here.
			 */
			private void maybeForceBuilderInitialization() {
				if(com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}

			}

			/**
			 * Resets the unknown fields through super.clear and sets both longs back to zero.
			 */
			public Builder clear() {
				super.clear();
				msgid_ = 0L;
				timestamp_ = 0L;
				return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return responseDescriptor;
			}

			public C2kfCardMsgResponse getDefaultInstanceForType() {
				return C2kfCardMsgResponse.getDefaultInstance();
			}

			/**
			 * The response's isInitialized returns true, so build returns the result of
			 * buildPartial.
			 */
			public C2kfCardMsgResponse build() {
				C2kfCardMsgResponse result = buildPartial();
				if(!result.isInitialized())
					throw newUninitializedMessageException(result);
				else
					return result;
			}

			/**
			 * Copies both longs into a new response. Later changes to this Builder do not affect
			 * it.
			 */
			public C2kfCardMsgResponse buildPartial() {
				C2kfCardMsgResponse result = new C2kfCardMsgResponse(this);
				result.msgid_ = msgid_;
				result.timestamp_ = timestamp_;
				onBuilt();
				return result;
			}

			public Builder clone() {
				return (Builder)super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return (Builder)super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return (Builder)super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return (Builder)super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return (Builder)super.addRepeatedField(field, value);
			}

			public Builder mergeFrom(Message other) {
				if(other instanceof C2kfCardMsgResponse)
					return mergeFrom((C2kfCardMsgResponse)other);
				else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only non-zero values overwrite. For example, a Builder with timestamp 7 merged with
			 * a timestamp of 0 keeps 7. Unknown fields are merged in as well.
			 */
			public Builder mergeFrom(C2kfCardMsgResponse other) {
				if(other == C2kfCardMsgResponse.getDefaultInstance())
					return this;
				if(other.getMsgid() != 0L)
					setMsgid(other.getMsgid());
				if(other.getTimestamp() != 0L)
					setTimestamp(other.getTimestamp());
				mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Merges a fully or partly parsed response. The finally block merges a partial result
			 * before the underlying exception is rethrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				C2kfCardMsgResponse parsedMessage = null;
				try {
					parsedMessage = (C2kfCardMsgResponse)C2kfCardMsgResponse.PARSER.parsePartialFrom(input,
							extensionRegistry);
				}
				catch(InvalidProtocolBufferException e) {
					parsedMessage = (C2kfCardMsgResponse)e.getUnfinishedMessage();
					throw e.unwrapIOException();
				}
				finally {
					if(parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public long getMsgid() {
				return msgid_;
			}

			/**
			 * Accepts any long. Zero behaves like clearMsgid on the wire.
			 */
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

			/**
			 * Accepts any long. Zero is omitted when the message is written.
			 */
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

			/**
			 * Overridden only to return this Builder type, so calls can be chained.
			 */
			public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
				return (Builder)super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
				return (Builder)super.mergeUnknownFields(unknownFields);
			}

		}

	}

	static {
		// Serialized file descriptor, used only to build the reflective descriptors. The parse and
		// write code does not read it; those methods rely on their own literal tags and field
		// numbers.
		String descriptorData[] = {
				"\n\022c2kf_cardmsg.proto\022\021protocol.protobuf\"\231\002\n\022C2kfCardM"
						+ "sgRequest\022\021\n\tfromAppId\030\001 \001(\t\022\f\n\004from\030\002 \001(\t\022"
						+ "\020\n\010fromName\030\003 \001(\t\022\022\n\nfromDomain\030\004 \001(\005\022\f\n\004gu"
						+ "id\030\005 \001(\t\022\016\n\006chatId\030\006 \001(\003\022\017\n\007sceneId\030\007 \001(\t"
						+ "\022\017\n\007content\030\010 \001(\t\022\f\n\004type\030\t \001(\005\022\016\n\006cardId"
						+ "\030\n \001(\005\022\022\n\ntrackingId\030\013 \001(\t\022\016\n\006source\030\014 \001(\005"
						+ "\022\013\n\003ext\030\r \001(\t\022\n\n\002to\030\016 \001(\t\022\020\n\010toDomain\030\017 \001(\005"
						+ "\022\017\n\007toAppId\030\020 \001(\t\"7\n\023C2kfCardMsgResponse\022\r\n"
						+ "\005msgid\030\001 \001(\003\022\021\n\ttimestamp\030\002 \001(\003B1\n\"com.guaz"
						+ "i.gelada.protocol.protobufB\013C2kfCardMsgb\006proto3"
		};
		// The library calls this back with the built root descriptor, which is stored for
		// getFileDescriptor. Returning null means there are no extensions to register.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {

			public ExtensionRegistry assignDescriptors(
					com.google.protobuf.Descriptors.FileDescriptor root) {
				fileDescriptor = root;
				return null;
			}

		};
		// Builds the file descriptor from the serialized data with no dependency files and calls
		// the assigner before returning. The assignments below depend on that having happened.
		com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new com.google.protobuf.Descriptors.FileDescriptor[0], assigner);
		// Index 0 is the first message type in the descriptor's declaration order, the request.
		// The two indexes must follow that order.
		requestDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(0);
		// Names are listed in field-number order, 1 through 16, and must match the accessor
		// suffixes on the message and the Builder.
		requestFieldAccessors = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(requestDescriptor,
				new String[] { "FromAppId", "From", "FromName", "FromDomain", "Guid", "ChatId", "SceneId", 
						"Content", "Type", "CardId", "TrackingId", "Source", "Ext", "To", "ToDomain", 
						"ToAppId" });
		// Index 1 is the second declared message type, the response.
		responseDescriptor = (Descriptors.Descriptor)getFileDescriptor().getMessageTypes().get(1);
		responseFieldAccessors = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor,
				new String[] { "Msgid", "Timestamp" });
	}
}
