/*
 * Defines two protocol buffer message types for a receipt exchange. The request carries sender and
 * recipient identities, a chat and scene id, an extension string and a list of message ids; the
 * response carries a message id and a timestamp. Each message is immutable and is made either
 * through its nested Builder or by the static parseFrom methods, which all reach a private
 * constructor that reads tagged fields from a CodedInputStream. Serialization goes through
 * getSerializedSize and writeTo, which skip fields holding their default value. A static
 * initializer builds the shared file descriptor and the per-message descriptors and accessor
 * tables that reflection reads.
 */
package com.cylavik.gelada.protocol.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for both message types and the descriptor state they share; it declares no instance
 * members of its own.
 */
public final class Receipt {
	/**
	 * Set once, by the descriptor assigner inside the static initializer at the end of this class,
	 * and null until that initializer has run; every descriptor lookup below depends on it.
	 */
	private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

	/**
	 * Returns the descriptor the static initializer assigned; the initializer itself also reads it
	 * back to pick out the two message types.
	 */
	public static com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Read-only view shared by ReceiptRequest and its Builder, so callers can read fields from a
	 * finished message or from one still being built. Each string field has a String getter and a
	 * Bytes getter that returns the same value as UTF-8.
	 */
	public interface ReceiptRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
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

		/**
		 * The repeated id field is exposed as the whole list, its size and indexed access; an
		 * index out of range fails in the underlying list.
		 */
		List<Long> getReceiptMsgIdsList();
		int getReceiptMsgIdsCount();
		long getReceiptMsgIds(int index);

		String getExt();

		ByteString getExtBytes();

		String getTo();

		ByteString getToBytes();

		int getToDomain();

		String getToAppId();

		ByteString getToAppIdBytes();
	}

	/**
	 * Immutable request message with twelve fields numbered 1 to 12, of which only field 8 is
	 * repeated. Instances come from the Builder, from the parsing constructor, or as
	 * DEFAULT_INSTANCE, whose strings are empty, numbers zero and id list empty.
	 */
	public static final class ReceiptRequest extends GeneratedMessageV3 implements ReceiptRequestOrBuilder {
		
		private static final long serialVersionUID = 0L;

		/**
		 * buildPartial always stores 0 here; the message itself keeps no presence bits.
		 */
		private int bitField0_;

		/**
		 * Used by Builder.buildPartial; the base class takes the builder's unknown fields here,
		 * and buildPartial then copies the field values in.
		 */
		private ReceiptRequest(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Gives every string the empty value and the id list the shared empty list, the proto3
		 * defaults; numeric fields keep Java's zero. The parsing constructor calls this first so
		 * fields absent from the input read as defaults.
		 */
		private ReceiptRequest() {
			fromAppId_ = "";
			from_ = "";
			fromName_ = "";
			guid_ = "";
			sceneId_ = "";
			receiptMsgIds_ = emptyLongList();
			ext_ = "";
			to_ = "";
			toAppId_ = "";
		}

		/**
		 * Fields with numbers this message does not know, kept from parsing so writeTo sends them
		 * back out and equals and hashCode take them into account.
		 */
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until the input ends (tag 0) or an end-group tag stops unknown-field parsing,
		 * storing each known field as it comes. A later copy of a scalar field overwrites the
		 * earlier one, while ids keep accumulating. A null registry is rejected before any byte is
		 * read.
		 */
		private ReceiptRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			// Bit 0x80 records that receiptMsgIds_ has been replaced by a fresh mutable list;
			// until then it still points at the shared empty list, which must not be written to.
			int mutable_bitField0_ = 0;
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag is the field number shifted left three bits plus the wire type, so 10
					// is field 1 with wire type 2 (length-delimited) and 32 is field 4 with wire
					// type 0 (varint).
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						// readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
						// that are not valid UTF-8, so every string field read here can later be
						// decoded.
						fromAppId_ = input.readStringRequireUtf8();
						break;
					}
					case 18: {
						from_ = input.readStringRequireUtf8();
						break;
					}
					case 26: {
						fromName_ = input.readStringRequireUtf8();
						break;
					}
					// Tag 32 = 4 << 3 | 0: fromDomain as a varint int32.
					case 32: {
						fromDomain_ = input.readInt32();
						break;
					}
					case 42: {
						guid_ = input.readStringRequireUtf8();
						break;
					}
					// Tag 48 = 6 << 3 | 0: chatId as a varint int64.
					case 48: {
						chatId_ = input.readInt64();
						break;
					}
					case 58: {
						sceneId_ = input.readStringRequireUtf8();
						break;
					}
					// Tag 64 = 8 << 3 | 0 carries one id in unpacked form; the shared empty list
					// is swapped for a mutable one only on the first id.
					case 64: {
						if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
							receiptMsgIds_ = newLongList();
							mutable_bitField0_ |= 0x00000080;
						}
						receiptMsgIds_.addLong(input.readInt64());
						break;
					}
					// Tag 66 = 8 << 3 | 2 is the packed form: a varint byte length followed by ids
					// back to back. pushLimit confines reading to that length so the loop stops at
					// the block's end, and popLimit restores the outer limit. An empty block
					// allocates no list. Packed and unpacked ids may both appear in one input and
					// append to the same list.
					case 66: {
						int length = input.readRawVarint32();
						int limit = input.pushLimit(length);
						if (!((mutable_bitField0_ & 0x00000080) == 0x00000080) && input.getBytesUntilLimit() > 0) {
							receiptMsgIds_ = newLongList();
							mutable_bitField0_ |= 0x00000080;
						}
						while (input.getBytesUntilLimit() > 0) {
							receiptMsgIds_.addLong(input.readInt64());
						}
						input.popLimit(limit);
						break;
					}
					// Tag 74 = 9 << 3 | 2: ext as a length-delimited string.
					case 74 : {
						ext_ = input.readStringRequireUtf8();
						break;
					}
					// Tag 82 = 10 << 3 | 2: to as a length-delimited string.
					case 82: {
						to_ = input.readStringRequireUtf8();
						break;
					}
					case 88: {
						toDomain_ = input.readInt32();
						break;
					}
					// Tag 98 = 12 << 3 | 2: toAppId as a length-delimited string.
					case 98: {
						toAppId_ = input.readStringRequireUtf8();
						break;
					}
					default: {
						// Any other tag, including a known field number sent with a different wire
						// type, is kept in unknownFields; a false return means an end-group tag
						// was read, which ends this message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read message is attached to the exception, so Builder.mergeFrom can
				// still merge the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Plain I/O failures are wrapped so callers see a single exception type, again
				// carrying the partial message.
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even a partial message ends with a
				// frozen id list and built unknown fields.
				if ((mutable_bitField0_ & 0x00000080) == 0x00000080) {
					receiptMsgIds_.makeImmutable();
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Reads the static descriptor set by Receipt's initializer; hashCode mixes it into every
		 * hash.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return Receipt.requestDescriptor;
		}

		/**
		 * Binds the accessor table to this class and its Builder on first use; later calls find it
		 * already initialized.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Receipt.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ReceiptRequest.class,
					Builder.class);
		}
		
		/**
		 * Field numbers match the parsed tags (tag = number << 3 | wire type) and are mixed into
		 * hashCode.
		 */
		public static final int FROMAPPID_FIELD_NUMBER = 1;

		/**
		 * Holds either a String or its UTF-8 ByteString; volatile so a conversion cached by one
		 * thread is seen by others. Both forms stand for the same value, so swapping one for the
		 * other never changes the message.
		 */
		private volatile Object fromAppId_;

		/**
		 * Returns the String form, decoding and caching it on the first call after parsing so
		 * later calls skip the decode.
		 */
		public String getFromAppId() {
			Object ref = fromAppId_;
			if (ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				fromAppId_ = s;
				return s;
			}
		}

		/**
		 * Returns the UTF-8 bytes, encoding and caching them when the field holds a String;
		 * writeTo and getSerializedSize call this to test for emptiness, which also leaves the
		 * encoded form ready to write.
		 */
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
		
		/**
		 * Field 2; its value uses the same String or ByteString caching as fromAppId_.
		 */
		public static final int FROM_FIELD_NUMBER = 2;

		private volatile Object from_;

		/**
		 * Decodes a parsed ByteString once and keeps the String for later calls.
		 */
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

		/**
		 * Encodes a String once and keeps the bytes for serialization.
		 */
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
		
		/**
		 * Field 3, stored and cached the same way as the other string fields.
		 */
		public static final int FROMNAME_FIELD_NUMBER = 3;

		private volatile Object fromName_;

		/**
		 * Same decode-and-cache path as getFrom.
		 */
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

		/**
		 * Same encode-and-cache path as getFromBytes.
		 */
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
		
		/**
		 * Field 4 is a plain int32; 0 is its default and is neither written nor merged.
		 */
		public static final int FROMDOMAIN_FIELD_NUMBER = 4;

		private int fromDomain_;

		public int getFromDomain() {
			return fromDomain_;
		}
		
		/**
		 * Field 5, a string kept in String or ByteString form.
		 */
		public static final int GUID_FIELD_NUMBER = 5;

		private volatile Object guid_;

		/**
		 * Decodes once and caches the String.
		 */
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

		/**
		 * Encodes once and caches the bytes.
		 */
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

		/**
		 * Field 6 is an int64; a chat id of 0 is the default, so it is never written.
		 */
		public static final int CHATID_FIELD_NUMBER = 6;

		private long chatId_;

		@Override
		public long getChatId() {
			return chatId_;
		}
		
		/**
		 * Field 7, a string kept in String or ByteString form.
		 */
		public static final int SCENEID_FIELD_NUMBER = 7;

		private volatile Object sceneId_;

		/**
		 * Decodes once and caches the String.
		 */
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

		/**
		 * Encodes once and caches the bytes.
		 */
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
		
		/**
		 * Field 8 is repeated int64; the getters below hand out the stored list itself, not a
		 * copy.
		 */
		public static final int RECEIPTMSGIDS_FIELD_NUMBER = 8;

		private Internal.LongList receiptMsgIds_;

		public List<Long> getReceiptMsgIdsList() {
			return receiptMsgIds_;
		}

		public int getReceiptMsgIdsCount() {
			return receiptMsgIds_.size();
		}

		public long getReceiptMsgIds(int index) {
			return receiptMsgIds_.getLong(index);
		}

		/**
		 * Byte length of the packed id payload, without its tag and length prefix, set by
		 * getSerializedSize for writeTo; -1 until first computed. Example: ids 1 and 300 take 1
		 * and 2 varint bytes, so it becomes 3.
		 */
		private int receiptMsgIdsMemoizedSerializedSize = -1;
		
		/**
		 * Field 9, a string kept in String or ByteString form.
		 */
		public static final int EXT_FIELD_NUMBER = 9;

		private volatile Object ext_;

		/**
		 * Decodes once and caches the String.
		 */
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

		/**
		 * Encodes once and caches the bytes.
		 */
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

		/**
		 * Field 10, a string kept in String or ByteString form.
		 */
		public static final int TO_FIELD_NUMBER = 10;

		private volatile Object to_;

		/**
		 * Decodes once and caches the String.
		 */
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

		/**
		 * Encodes once and caches the bytes.
		 */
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

		/**
		 * Field 11, an int32 whose default of 0 is not written.
		 */
		public static final int TODOMAIN_FIELD_NUMBER = 11;

		private int toDomain_;

		public int getToDomain() {
			return toDomain_;
		}

		/**
		 * Field 12, a string kept in String or ByteString form.
		 */
		public static final int TOAPPID_FIELD_NUMBER = 12;

        private volatile Object toAppId_;

		/**
		 * Decodes once and caches the String.
		 */
		public String getToAppId() {
			Object ref = toAppId_;
			if (ref instanceof String) {
				return (String)ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
                toAppId_ = s;
                return s;
			}
		}

		/**
		 * Encodes once and caches the bytes.
		 */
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

		/**
		 * -1 means not yet checked, 1 true, 0 false; with no required fields the check below only
		 * ever stores 1.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes fields in ascending number order, leaving out empty strings and zero numbers,
		 * then the unknown fields. getSerializedSize must run first because it fills
		 * receiptMsgIdsMemoizedSerializedSize, which the packed id header needs.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			// The Bytes getter tests emptiness on the encoded form; writeString then writes
			// whichever form the field now holds.
			if (!getFromAppIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 1, fromAppId_);
			}
			if(!getFromBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 2, from_);
			}
			if(!getFromNameBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 3, fromName_);
			}
			if (fromDomain_ != 0) {
				output.writeInt32(4, fromDomain_);
			}
			if(!getGuidBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 5, guid_);
			}
			if (chatId_ != 0L) {
				output.writeInt64(6, chatId_);
			}
			if(!getSceneIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 7, sceneId_);
			}
			// Packed encoding: a single tag 66, the cached payload length, then each id as a bare
			// varint. With an empty list no header is written and the loop runs zero times.
			if (getReceiptMsgIdsList().size() > 0) {
				output.writeUInt32NoTag(66);
				output.writeUInt32NoTag(receiptMsgIdsMemoizedSerializedSize);
			}
			for (int i = 0; i < receiptMsgIds_.size(); i++) {
				output.writeInt64NoTag(receiptMsgIds_.getLong(i));
			}
			if(!getExtBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 9, ext_);
			}
			if(!getToBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, to_);
            }
			if (toDomain_ != 0) {
				output.writeInt32(11, toDomain_);
			}
			if(!getToAppIdBytes().isEmpty()) {
				GeneratedMessageV3.writeString(output, 12, toAppId_);
			}
			// Unknown fields go last, so bytes that arrived unrecognized are passed on unchanged.
			unknownFields.writeTo(output);
		}

		/**
		 * Adds up the encoded size of each non-default field plus the unknown fields and caches
		 * the sum in memoizedSize; since the message cannot change, later calls return the cached
		 * value at once.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;
			size = 0;
			if (!getFromAppIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(1, fromAppId_);
			}
			if(!getFromBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(2, from_);
			}
			if(!getFromNameBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(3, fromName_);
			}
			if (fromDomain_ != 0) {
				size += CodedOutputStream.computeInt32Size(4, fromDomain_);
			}
			if(!getGuidBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(5, guid_);
			}

			if (chatId_ != 0L) {
				size += CodedOutputStream.computeInt64Size(6, chatId_);
			}

			if(!getSceneIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(7, sceneId_);
			}
			{
				// Example: ids 1 and 300 give dataSize 1 + 2 = 3, then one byte for tag 66 and one
				// for the length 3, adding 5 in all. A negative id costs 10 bytes because int64
				// values are sign-extended.
				int dataSize = 0;
				for (int i = 0; i < receiptMsgIds_.size(); i++) {
					dataSize += CodedOutputStream.computeInt64SizeNoTag(receiptMsgIds_.getLong(i));
				}
				size += dataSize;
				if (!getReceiptMsgIdsList().isEmpty()) {
					size++;
					size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
				}
				// Stored even when the list is empty (as 0), and only on the first call, since
				// later calls return early from the memo; writeTo reads it.
				receiptMsgIdsMemoizedSerializedSize = dataSize;
			}
			if(!getExtBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(9, ext_);
			}

			if(!getToBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, to_);
            }
			
			if (toDomain_ != 0) {
				size += CodedOutputStream.computeInt32Size(11, toDomain_);
			}

			if(!getToAppIdBytes().isEmpty()) {
				size += GeneratedMessageV3.computeStringSize(12, toAppId_);
			}
			size += unknownFields.getSerializedSize();
			memoizedSize = size;
			return size;
		}

		/**
		 * Compares every field through its getter, so a String in one message and an equal UTF-8
		 * ByteString in the other count as equal; id lists compare element by element. Objects of
		 * another type go to the base class comparison.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ReceiptRequest)) {
				return super.equals(obj);
			}
			ReceiptRequest other = (ReceiptRequest) obj;
			
			boolean result = true;
			result = result && getFromAppId().equals(other.getFromAppId());
			result = result && getFrom().equals(other.getFrom());
			result = result && getFromName().equals(other.getFromName());
			result = result && (getFromDomain() == other.getFromDomain());
			result = result && getGuid().equals(other.getGuid());
			result = result && (getChatId() == other.getChatId());
			result = result && getSceneId().equals(other.getSceneId());
			result = result && getReceiptMsgIdsList().equals(other.getReceiptMsgIdsList());
			result = result && getExt().equals(other.getExt());
            result = result && getTo().equals(other.getTo());
			result = result && (getToDomain() == other.getToDomain());
			result = result && getToAppId().equals(other.getToAppId());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		/**
		 * Mixes the descriptor, then each field number times 37 and value times 53, then unknown
		 * fields times 29, caching the result in memoizedHashCode. A result of 0 looks like not
		 * yet computed and is worked out again on each call. The id list is mixed in only when it
		 * is non-empty.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779;
			hash = 37 * hash + getDescriptor().hashCode();
			hash = 37 * hash + FROMAPPID_FIELD_NUMBER;
			hash = 53 * hash + getFromAppId().hashCode();
			hash = 37 * hash + FROM_FIELD_NUMBER;
			hash = 53 * hash + getFrom().hashCode();
			hash = 37 * hash + FROMNAME_FIELD_NUMBER;
			hash = 53 * hash + getFromName().hashCode();
			hash = 37 * hash + FROMDOMAIN_FIELD_NUMBER;
			hash = 53 * hash + getFromDomain();
			hash = 37 * hash + GUID_FIELD_NUMBER;
			hash = 53 * hash + getGuid().hashCode();

			hash = 37 * hash + CHATID_FIELD_NUMBER;
			// Internal.hashLong folds the 64-bit value into an int before mixing.
			hash = 53 * hash + Internal.hashLong(getChatId());
			hash = 37 * hash + SCENEID_FIELD_NUMBER;
			hash = 53 * hash + getSceneId().hashCode();
			if (getReceiptMsgIdsCount() > 0) {
				hash = 37 * hash + RECEIPTMSGIDS_FIELD_NUMBER;
				hash = 53 * hash + getReceiptMsgIdsList().hashCode();
			}
			hash = 37 * hash + EXT_FIELD_NUMBER;
			hash = 53 * hash + getExt().hashCode();
            hash = 37 * hash + TO_FIELD_NUMBER;
            hash = 53 * hash + getTo().hashCode();
			hash = 37 * hash + TODOMAIN_FIELD_NUMBER;
			hash = 53 * hash + getToDomain();
			hash = 37 * hash + TOAPPID_FIELD_NUMBER;
			hash = 53 * hash + getToAppId().hashCode();
			hash = 29 * hash + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Each byte-source overload hands its input to PARSER, which runs the parsing constructor;
		 * malformed input raises InvalidProtocolBufferException.
		 */
		public static ReceiptRequest parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptRequest parseFrom(java.nio.ByteBuffer data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ReceiptRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptRequest parseFrom(ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ReceiptRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptRequest parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		/**
		 * Stream overloads rethrow the underlying IOException rather than wrapping it.
		 */
		public static ReceiptRequest parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ReceiptRequest parseFrom(InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		/**
		 * Delimited overloads first read a varint length and then parse exactly that many bytes,
		 * so several messages can follow one another on one stream.
		 */
		public static ReceiptRequest parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static ReceiptRequest parseDelimitedFrom(InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ReceiptRequest parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ReceiptRequest parseFrom(CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty Builder; toBuilder's default-instance shortcut skips a merge that
		 * would change nothing.
		 */
		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
		 */
		public static Builder newBuilder(ReceiptRequest prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			// A non-default message is copied into the new builder by mergeFrom, which skips empty
			// and zero fields.
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		/**
		 * Builds a builder tied to a parent builder, so the parent hears of changes made through
		 * onChanged.
		 */
		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}
		
		/**
		 * Mutable counterpart of ReceiptRequest that keeps its own copy of all twelve fields;
		 * setters mark the builder changed, and buildPartial hands the values to a new message.
		 * The id list may be shared with a built or merged message until the next edit copies it.
		 */
		public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReceiptRequestOrBuilder {
    		public static final Descriptors.Descriptor getDescriptor() {
    			return Receipt.requestDescriptor;
    		}

    		protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    			return Receipt.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ReceiptRequest.class,
    					Builder.class);
    		}

    		private Builder() {
    			maybeForceBuilderInitialization();
    		}

    		private Builder(GeneratedMessageV3.BuilderParent parent) {
    			super(parent);
    			maybeForceBuilderInitialization();
    		}

    		private void maybeForceBuilderInitialization() {
    			if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
    			}
    		}

    		/**
    		 * Resets each field to its default and clears the mutable bit, so the next edit copies
    		 * the shared empty list instead of writing into it.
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
				receiptMsgIds_ = emptyLongList();
				bitField0_ = (bitField0_ & ~0x00000080);
				ext_ = "";
				to_ = "";
				toDomain_ = 0;
				toAppId_ = "";
				return this;
    		}

    		public Descriptors.Descriptor getDescriptorForType() {
    			return Receipt.requestDescriptor;
    		}

    		public ReceiptRequest getDefaultInstanceForType() {
    			return ReceiptRequest.getDefaultInstance();
    		}

    		/**
    		 * The message's isInitialized always returns true, so build never throws and gives the
    		 * same result as buildPartial.
    		 */
    		public ReceiptRequest build() {
    			ReceiptRequest result = buildPartial();
    			if (!result.isInitialized()) {
    				throw newUninitializedMessageException(result);
    			}
    			return result;
    		}

    		/**
    		 * Copies every field into a new message. The id list is frozen and the mutable bit
    		 * cleared, so builder and message share the frozen list and a later add on the builder
    		 * copies it first, leaving the built message unchanged.
    		 */
    		public ReceiptRequest buildPartial() {
    			ReceiptRequest result = new ReceiptRequest(this);
    			int from_bitField0_ = bitField0_;
				result.fromAppId_ = fromAppId_;
				result.from_ = from_;
				result.fromName_ = fromName_;
				result.fromDomain_ = fromDomain_;
				result.guid_ = guid_;
				result.chatId_ = chatId_;
				result.sceneId_ = sceneId_;
				if (((bitField0_ & 0x00000080) == 0x00000080)) {
					receiptMsgIds_.makeImmutable();
					bitField0_ = (bitField0_ & ~0x00000080);
				}
				result.receiptMsgIds_ = receiptMsgIds_;
				result.ext_ = ext_;
				result.to_ = to_;
				result.toDomain_ = toDomain_;
				result.toAppId_ = toAppId_;

				// Built messages carry no presence bits.
				result.bitField0_ = 0;
				onBuilt();
				return result;
    		}

    		public Builder clone() {
    			return super.clone();
    		}

    		public Builder setField(Descriptors.FieldDescriptor field, Object value) {
    			return super.setField(field, value);
    		}

    		public Builder clearField(Descriptors.FieldDescriptor field) {
    			return super.clearField(field);
    		}

    		public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    			return super.clearOneof(oneof);
    		}

    		public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    			return super.setRepeatedField(field, index, value);
    		}

    		public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    			return super.addRepeatedField(field, value);
    		}

    		/**
    		 * Messages of the same type take the field-by-field merge below; any other Message
    		 * goes through the base class's descriptor-driven merge.
    		 */
    		public Builder mergeFrom(Message other) {
    			if (other instanceof ReceiptRequest) {
    				return mergeFrom((ReceiptRequest) other);
    			} else {
    				super.mergeFrom(other);
    				return this;
    			}
    		}

    		/**
    		 * Merges with proto3 rules: a non-empty string or non-zero number in other overwrites
    		 * this builder's value, while empty or zero values leave it alone, and ids are
    		 * appended. Example: builder ids [1] merged with other ids [2, 3] give [1, 2, 3].
    		 * Merging the default instance returns at once.
    		 */
    		public Builder mergeFrom(ReceiptRequest other) {
    			if (other == ReceiptRequest.getDefaultInstance()) {
    				return this;
    			}
				if (!other.getFromAppId().isEmpty()) {
					// The raw String or ByteString is taken as it is, so no decode or encode
					// happens here.
					fromAppId_ = other.fromAppId_;
					onChanged();
				}
				if (!other.getFrom().isEmpty()) {
					from_ = other.from_;
					onChanged();
				}
				if (!other.getFromName().isEmpty()) {
					fromName_ = other.fromName_;
					onChanged();
				}
				if (other.getFromDomain() != 0) {
					setFromDomain(other.getFromDomain());
				}
				if (!other.getGuid().isEmpty()) {
					guid_ = other.guid_;
					onChanged();
				}
				if (other.getChatId() != 0L) {
					setChatId(other.getChatId());
				}
				if (!other.getSceneId().isEmpty()) {
					sceneId_ = other.sceneId_;
					onChanged();
				}
				if (!other.receiptMsgIds_.isEmpty()) {
					// When this list is empty, other's list is adopted without copying and the
					// mutable bit cleared, so the next edit copies it rather than altering other's
					// list.
					if (receiptMsgIds_.isEmpty()) {
						receiptMsgIds_ = other.receiptMsgIds_;
						bitField0_ = (bitField0_ & ~0x00000080);
					} else {
						ensureReceiptMsgIdsIsMutable();
						receiptMsgIds_.addAll(other.receiptMsgIds_);
					}
					onChanged();
				}
				if (!other.getExt().isEmpty()) {
					ext_ = other.ext_;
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

    			// Unknown fields are merged as well, then listeners are told of a change even when
    			// no field above differed.
    			this.mergeUnknownFields(other.unknownFields);
    			onChanged();
    			return this;
    		}

    		/**
    		 * No required fields exist, so a builder in any state can be built.
    		 */
    		public final boolean isInitialized() {
    			return true;
    		}

    		/**
    		 * Parses a whole message and merges it in. On a parse error, the fields read before
    		 * the failure are still merged in the finally block before the unwrapped IOException
    		 * is thrown, so the builder may hold partial data after an exception.
    		 */
    		public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    				throws IOException {
    			ReceiptRequest parsedMessage = null;
    			try {
    				parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
    			} catch (InvalidProtocolBufferException e) {
    				parsedMessage = (ReceiptRequest) e.getUnfinishedMessage();
    				throw e.unwrapIOException();
    			} finally {
    				if (parsedMessage != null) {
    					mergeFrom(parsedMessage);
    				}
    			}
    			return this;
    		}

    		/**
    		 * Only bit 0x80 is used: set while receiptMsgIds_ is a private mutable copy owned by
    		 * this builder.
    		 */
    		private int bitField0_;
    		
    		/**
    		 * Starts empty; like the message field, it may hold a String or a UTF-8 ByteString,
    		 * though here it is not volatile.
    		 */
    		private Object fromAppId_ = "";

    		/**
    		 * Decodes a ByteString once and caches the String, as the message getter does.
    		 */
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

    		/**
    		 * Encodes a String once and caches the bytes.
    		 */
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

    		/**
    		 * Null is rejected with NullPointerException; use clearFromAppId to return to the
    		 * empty default.
    		 */
    		public Builder setFromAppId(String value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			fromAppId_ = value;
    			onChanged();
    			return this;
    		}

    		public Builder clearFromAppId() {

    			// Resets to the default instance's value, the empty string.
    			fromAppId_ = getDefaultInstance().getFromAppId();
    			onChanged();
    			return this;
    		}

    		/**
    		 * Rejects null, then rejects bytes that are not valid UTF-8 before storing them, so
    		 * getFromAppId can always decode the field.
    		 */
    		public Builder setFromAppIdBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			fromAppId_ = value;
    			onChanged();
    			return this;
    		}
    		
    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object from_ = "";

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

    		/**
    		 * Null is rejected; clearFrom gives the empty default.
    		 */
    		public Builder setFrom(String value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			from_ = value;
    			onChanged();
    			return this;
    		}

    		public Builder clearFrom() {

    			// Resets to the default instance's empty string.
    			from_ = getDefaultInstance().getFrom();
    			onChanged();
    			return this;
    		}

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setFromBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			from_ = value;
    			onChanged();
    			return this;
    		}
    		
    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object fromName_ = "";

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

    		/**
    		 * Null is rejected; clearFromName gives the empty default.
    		 */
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

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setFromNameBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			fromName_ = value;
    			onChanged();
    			return this;
    		}
    		
    		private int fromDomain_;

    		public int getFromDomain() {
    			return fromDomain_;
    		}

    		/**
    		 * Any int is accepted; 0 counts as unset and is not serialized.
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
    		
    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object guid_ = "";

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

    		/**
    		 * Null is rejected; clearGuid gives the empty default.
    		 */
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

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setGuidBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			guid_ = value;
    			onChanged();
    			return this;
    		}

    		private long chatId_;

    		public long getChatId() {
    			return chatId_;
    		}

    		/**
    		 * Any long is accepted; 0 counts as unset, is not serialized, and is skipped when
    		 * merging.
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
    		
    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object sceneId_ = "";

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

    		/**
    		 * Null is rejected; clearSceneId gives the empty default.
    		 */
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

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setSceneIdBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			sceneId_ = value;
    			onChanged();
    			return this;
    		}
    		
    		/**
    		 * Starts as the shared immutable empty list; ensureReceiptMsgIdsIsMutable swaps in a
    		 * private copy before the first write.
    		 */
    		private Internal.LongList receiptMsgIds_ = emptyLongList();

    		/**
    		 * Copies the list only while bit 0x80 is clear, that is while it may be the shared
    		 * empty list, a list adopted from another message or one frozen by buildPartial; once
    		 * the bit is set, writes go straight to the private copy.
    		 */
    		private void ensureReceiptMsgIdsIsMutable() {
    			if (!((bitField0_ & 0x00000080) == 0x00000080)) {
    				receiptMsgIds_ = mutableCopy(receiptMsgIds_);
    				bitField0_ |= 0x00000080;
    			}
    		}

    		public List<Long> getReceiptMsgIdsList() {
    			// While the builder owns a mutable copy it returns a read-only view so callers
    			// cannot change the builder behind its back; otherwise the stored list is one of
    			// the frozen or shared lists and is returned directly.
    			return ((bitField0_ & 0x00000080) == 0x00000080) ? Collections.unmodifiableList(receiptMsgIds_)
    					: receiptMsgIds_;
    		}

    		public int getReceiptMsgIdsCount() {
    			return receiptMsgIds_.size();
    		}

    		public long getReceiptMsgIds(int index) {
    			return receiptMsgIds_.getLong(index);
    		}

    		/**
    		 * Replaces the id at index; an index outside 0 to count - 1 fails in the list.
    		 */
    		public Builder setReceiptMsgIds(int index, long value) {
    			ensureReceiptMsgIdsIsMutable();
    			receiptMsgIds_.setLong(index, value);
    			onChanged();
    			return this;
    		}

    		/**
    		 * Makes the list private first, then appends one id.
    		 */
    		public Builder addReceiptMsgIds(long value) {
    			ensureReceiptMsgIdsIsMutable();
    			receiptMsgIds_.addLong(value);
    			onChanged();
    			return this;
    		}

    		/**
    		 * Makes the list private, then appends the values in iteration order through the
    		 * library helper.
    		 */
    		public Builder addAllReceiptMsgIds(Iterable<? extends Long> values) {
    			ensureReceiptMsgIdsIsMutable();
    			AbstractMessageLite.Builder.addAll(values, receiptMsgIds_);
    			onChanged();
    			return this;
    		}

    		/**
    		 * Points back at the shared empty list and clears the bit, so nothing is copied until
    		 * the next add.
    		 */
    		public Builder clearReceiptMsgIds() {
    			receiptMsgIds_ = emptyLongList();
    			bitField0_ = (bitField0_ & ~0x00000080);
    			onChanged();
    			return this;
    		}

    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object ext_ = "";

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

    		/**
    		 * Null is rejected; clearExt gives the empty default.
    		 */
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

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setExtBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			ext_ = value;
    			onChanged();
    			return this;
    		}

			/**
			 * Starts empty and may hold a String or a UTF-8 ByteString.
			 */
			private Object to_ = "";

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

			/**
			 * Null is rejected; clearTo gives the empty default.
			 */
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

			/**
			 * Stores the bytes only after null and UTF-8 checks pass.
			 */
			public Builder setToBytes(ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				checkByteStringIsUtf8(value);

				to_ = value;
				onChanged();
				return this;
			}
			
    		private int toDomain_;

    		public int getToDomain() {
    			return toDomain_;
    		}

    		/**
    		 * Any int is accepted; 0 counts as unset and is not serialized.
    		 */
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

    		/**
    		 * Starts empty and may hold a String or a UTF-8 ByteString.
    		 */
    		private Object toAppId_ = "";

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

    		/**
    		 * Null is rejected; clearToAppId gives the empty default.
    		 */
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

    		/**
    		 * Stores the bytes only after null and UTF-8 checks pass.
    		 */
    		public Builder setToAppIdBytes(ByteString value) {
    			if (value == null) {
    				throw new NullPointerException();
    			}
    			checkByteStringIsUtf8(value);

    			toAppId_ = value;
    			onChanged();
    			return this;
    		}

    		public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
    			return super.setUnknownFields(unknownFields);
    		}

    		public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    			return super.mergeUnknownFields(unknownFields);
    		}

    	}

		/**
		 * Shared all-default message: returned by getDefaultInstance, the starting point for new
		 * builders, and the identity checked for the early exit in mergeFrom.
		 */
		private static final ReceiptRequest DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new ReceiptRequest();
		}

		public static ReceiptRequest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Every parse path ends here; it runs the parsing constructor, whose failures carry the
		 * partly read message.
		 */
		private static final Parser<ReceiptRequest> PARSER = new AbstractParser<ReceiptRequest>() {
			@Override
			public ReceiptRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ReceiptRequest(input, extensionRegistry);
			}
		};

		public static Parser<ReceiptRequest> parser() {
			return PARSER;
		}

		public Parser<ReceiptRequest> getParserForType() {
			return PARSER;
		}

		public ReceiptRequest getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}

	/**
	 * Read-only view shared by ReceiptResponse and its Builder.
	 */
	public interface ReceiptResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
		long getMsgid();

		long getTimestamp();
		
	}

	/**
	 * Immutable response with two int64 fields, msgid (1) and timestamp (2); it follows the
	 * request's lifecycle but has no strings or lists, so there is no caching or mutable bit.
	 */
	public static final class ReceiptResponse extends GeneratedMessageV3 implements ReceiptResponseOrBuilder {

		private static final long serialVersionUID = 0L;

		private ReceiptResponse(GeneratedMessageV3.Builder<?> builder) {
			super(builder);
		}

		/**
		 * Both fields keep Java's zero defaults.
		 */
		private ReceiptResponse() {
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until the input ends; tag 8 = 1 << 3 | 0 is msgid and tag 16 = 2 << 3 | 0 is
		 * timestamp, both varints. A repeated tag overwrites the earlier value, and other tags are
		 * kept as unknown fields.
		 */
		private ReceiptResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			this();
			if (extensionRegistry == null) {
				throw new NullPointerException();
			}
			com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 8: {
						msgid_ = input.readInt64();
						break;
					}
					case 16: {
						timestamp_ = input.readInt64();
						break;
					}
					default: {
						// A false return means an end-group tag was read, which ends this message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// The partly read message is attached so Builder.mergeFrom can still merge it.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so a partial message still has built unknown
				// fields.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return Receipt.responseDescriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return Receipt.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ReceiptResponse.class,
					Builder.class);
		}

		public static final int MSGID_FIELD_NUMBER = 1;

		private long msgid_;

		public long getMsgid() {
			return msgid_;
		}
		
		public static final int TIMESTAMP_FIELD_NUMBER = 2;

		private long timestamp_;

		public long getTimestamp() {
			return timestamp_;
		}

		/**
		 * -1 means not yet checked; with no required fields only 1 is ever stored.
		 */
		private byte memoizedIsInitialized = -1;

		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Zero values are left out, so a response with both fields 0 and no unknown fields writes
		 * no bytes; unlike the request, no cached size is needed first.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			if (msgid_ != 0L) {
				output.writeInt64(1, msgid_);
			}
			if (timestamp_ != 0L) {
				output.writeInt64(2, timestamp_);
			}
			unknownFields.writeTo(output);
		}

		/**
		 * Example: msgid 5 costs 1 tag byte plus 1 value byte; a timestamp of 1,000,000,000,000
		 * needs 40 bits, so 6 varint bytes plus 1 tag byte, 9 bytes in all. The total is cached in
		 * memoizedSize.
		 */
		public int getSerializedSize() {
			int size = memoizedSize;
			if (size != -1)
				return size;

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

		/**
		 * Compares both numbers and the unknown fields; objects of another type go to the base
		 * class comparison.
		 */
		@Override
		public boolean equals(final Object obj) {
			if (obj == this) {
				return true;
			}
			if (!(obj instanceof ReceiptResponse)) {
				return super.equals(obj);
			}
			ReceiptResponse other = (ReceiptResponse) obj;

			boolean result = true;
			result = result && (getMsgid() == other.getMsgid());
			result = result && (getTimestamp() == other.getTimestamp());
			result = result && unknownFields.equals(other.unknownFields);
			return result;
		}

		/**
		 * Same mixing scheme as the request: descriptor, field numbers times 37, values times 53,
		 * unknown fields times 29, cached in memoizedHashCode.
		 */
		@Override
		public int hashCode() {
			if (memoizedHashCode != 0) {
				return memoizedHashCode;
			}
			int hash = 779;
			hash = 37 * hash + getDescriptor().hashCode();
			hash = 37 * hash + MSGID_FIELD_NUMBER;
			hash = 53 * hash + Internal.hashLong(getMsgid());
			hash = 37 * hash + TIMESTAMP_FIELD_NUMBER;
			hash = 53 * hash + Internal.hashLong(getTimestamp());
			hash = 29 * hash + unknownFields.hashCode();
			memoizedHashCode = hash;
			return hash;
		}

		/**
		 * Each overload hands its input to PARSER; the stream overloads rethrow IOException
		 * unwrapped, and the delimited ones read a varint length first.
		 */
		public static ReceiptResponse parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptResponse parseFrom(java.nio.ByteBuffer data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ReceiptResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptResponse parseFrom(ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ReceiptResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ReceiptResponse parseFrom(byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ReceiptResponse parseFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ReceiptResponse parseFrom(InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public static ReceiptResponse parseDelimitedFrom(InputStream input) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
		}

		public static ReceiptResponse parseDelimitedFrom(InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
		}

		public static ReceiptResponse parseFrom(CodedInputStream input) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input);
		}

		public static ReceiptResponse parseFrom(CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
			return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder() {
			return DEFAULT_INSTANCE.toBuilder();
		}

		/**
		 * Copies the prototype's non-zero fields into a fresh builder.
		 */
		public static Builder newBuilder(ReceiptResponse prototype) {
			return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}

		/**
		 * The default instance gets an empty builder without a merge.
		 */
		public Builder toBuilder() {
			return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
		}

		protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of ReceiptResponse; setters mark the builder changed and
		 * buildPartial copies both values into a new message.
		 */
		public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder>
				implements ReceiptResponseOrBuilder {

			public static final Descriptors.Descriptor getDescriptor() {
				return Receipt.responseDescriptor;
			}

			protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return Receipt.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ReceiptResponse.class,
						Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessageV3.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
				}
			}

			/**
			 * Resets both numbers to 0, the values that are not serialized.
			 */
			public Builder clear() {
				super.clear();
                msgid_ = 0L;
                timestamp_ = 0L;
                return this;
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return Receipt.responseDescriptor;
			}

			public ReceiptResponse getDefaultInstanceForType() {
				return ReceiptResponse.getDefaultInstance();
			}

			/**
			 * The message's isInitialized always returns true, so build never throws.
			 */
			public ReceiptResponse build() {
				ReceiptResponse result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies both values; the builder keeps its own copies, so later edits do not touch
			 * the built message.
			 */
			public ReceiptResponse buildPartial() {
				ReceiptResponse result = new ReceiptResponse(this);
				result.msgid_ = msgid_;
                result.timestamp_ = timestamp_;
                onBuilt();
                return result;
            }

			public Builder clone() {
				return super.clone();
			}

			public Builder setField(Descriptors.FieldDescriptor field, Object value) {
				return super.setField(field, value);
			}

			public Builder clearField(Descriptors.FieldDescriptor field) {
				return super.clearField(field);
			}

			public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
				return super.clearOneof(oneof);
			}

			public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
				return super.setRepeatedField(field, index, value);
			}

			public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
				return super.addRepeatedField(field, value);
			}

			/**
			 * Same-type messages use the field merge below; others go through the base class.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof ReceiptResponse) {
					return mergeFrom((ReceiptResponse) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Non-zero values in other overwrite this builder's values and zeros leave them alone,
			 * so merging msgid 0 into a builder holding 7 keeps 7.
			 */
			public Builder mergeFrom(ReceiptResponse other) {
				if (other == ReceiptResponse.getDefaultInstance()) {
					return this;
				}
				if (other.getMsgid() != 0L) {
					setMsgid(other.getMsgid());
				}
				if (other.getTimestamp() != 0L) {
					setTimestamp(other.getTimestamp());
				}
				this.mergeUnknownFields(other.unknownFields);
				onChanged();
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			/**
			 * Parses and merges; on error the fields read before the failure are merged in the
			 * finally block, then the unwrapped IOException is thrown.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				ReceiptResponse parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ReceiptResponse) e.getUnfinishedMessage();
					throw e.unwrapIOException();
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private long msgid_;

			public long getMsgid() {
				return msgid_;
			}

			/**
			 * Any long is accepted; 0 counts as unset.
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
			
			private long timestamp_;

			public long getTimestamp() {
				return timestamp_;
			}

			/**
			 * Any long is accepted; 0 counts as unset and is not written.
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
			
			public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
				return super.setUnknownFields(unknownFields);
			}

			public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
				return super.mergeUnknownFields(unknownFields);
			}

		}

		/**
		 * Shared all-zero message, used by getDefaultInstance, toBuilder and mergeFrom's early
		 * exit.
		 */
		private static final ReceiptResponse DEFAULT_INSTANCE;

		static {
			DEFAULT_INSTANCE = new ReceiptResponse();
		}

		public static ReceiptResponse getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Every parse path ends here, running the parsing constructor.
		 */
		private static final Parser<ReceiptResponse> PARSER = new AbstractParser<ReceiptResponse>() {
			@Override
			public ReceiptResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ReceiptResponse(input, extensionRegistry);
			}
		};

		public static Parser<ReceiptResponse> parser() {
			return PARSER;
		}

		public Parser<ReceiptResponse> getParserForType() {
			return PARSER;
		}

		public ReceiptResponse getDefaultInstanceForType() {
			return DEFAULT_INSTANCE;
		}

	}
	
	/**
	 * Descriptors and accessor tables for the two messages, filled by the static initializer below
	 * and read by getDescriptor and internalGetFieldAccessorTable.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor requestDescriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
	private static final com.google.protobuf.Descriptors.Descriptor responseDescriptor;
	private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable responseFieldAccessorTable;
	static {
	    // Serialized file descriptor that the library rebuilds into the descriptor object when the
	    // class loads.
	    String[] descriptorData = {
	            "\n\rreceipt.proto\u0012\021protocol.protobuf\"\331\001\n\016R" +
                    "eceiptRequest\022\021\n\tfromAppId\030\001 \001(\t\022\014\n\004from" +
                    "\030\002 \001(\t\022\020\n\010fromName\030\003 \001(\t\022\022\n\nfromDomain\030" +
                    "\004 \001(\005\022\014\n\004guid\030\005 \001(\t\022\016\n\006chatId\030\006 \001(\003\022\017\n\007sc" +
                    "eneId\030\007 \001(\t\022\025\n\rreceiptMsgIds\030\010 \003(\003\022\013\n\003ex" +
                    "t\030\t \001(\t\022\n\n\002to\030\n \001(\t\022\020\n\010toDomain\030\013 \001(\005\022\017\n" +
                    "\007toAppId\030\014 \001(\t\"3\n\017ReceiptResponse\022\r\n\005msg" +
                    "id\030\001 \001(\003\022\021\n\ttimestamp\030\002 \001(\003B-\n\"com.cylavik" +
                    ".gelada.protocol.protobufB\007Receiptb\006proto3"
	    };
	    // Called by the library with the built descriptor; it stores it in fileDescriptor and
	    // returns null, so no extensions are registered.
	    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	        public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
	            fileDescriptor = root;
	            return null;
	        }
	    };
	    // Builds the descriptor with no dependency files; the assigner runs inside this call, so
	    // fileDescriptor is set before the lines below read it.
	    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
	        }, assigner);
		// Message type 0 of the descriptor backs ReceiptRequest.
		requestDescriptor = getFileDescriptor().getMessageTypes().get(0);
		// These names are matched by reflection to the getter and setter methods of the message
		// and Builder and must follow the descriptor's field order; a wrong name surfaces when the
		// table is first initialized.
		requestFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(requestDescriptor,
				new String[] { "FromAppId", "From", "FromName", "FromDomain", "Guid",
					"ChatId", "SceneId", "ReceiptMsgIds", "Ext", "To", "ToDomain", "ToAppId" }
		);
		// Message type 1 of the descriptor backs ReceiptResponse, with accessor names for its two
		// fields.
		responseDescriptor = getFileDescriptor().getMessageTypes().get(1);
		responseFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(responseDescriptor,
				new String[] { "Msgid", "Timestamp" }
		);
	}
}
