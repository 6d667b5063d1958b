/*
 * Defines protobuf lite message types that carry request and response data: a URL, a Method
 * number, header pairs, form or JSON body text, a request id, an int status code, response text
 * and two 64-bit counts. HttpRequest and HttpResponse hold their nested messages as fields that
 * may be null, and Headers and FormBody are both ordered lists of NameAndValue string pairs.
 * Messages expose only getters publicly; every change goes through a Builder, whose setters call
 * copyOnWrite and then a private mutator on the held instance. Parsing runs from the static
 * parseFrom methods, using the shared DEFAULT_INSTANCE, into the MERGE_FROM_STREAM case of
 * dynamicMethod. Serialization runs through writeTo and getSerializedSize, which skip default
 * values by the same rules so their byte counts agree.
 */
package com.pelridex.im.gate.protocol.protobuf;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as an outer namespace: every member is a nested static message class, its Builder, a
 * read-only OrBuilder interface or the Method enum, and none of them uses outer instance state.
 */
public final class HttpMessage {
  /**
   * Read-only view implemented by both HttpRequest and HttpRequest.Builder, so code can read a
   * request whether it is built or still being filled; string fields come as a String and as a
   * UTF-8 ByteString, the method as a raw int and as an enum, and each message field as a has/get
   * pair where get falls back to a default instance instead of null.
   */
  public interface HttpRequestOrBuilder extends
                                                MessageLiteOrBuilder {

    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    String getUrl();

    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    ByteString getUrlBytes();

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    int getMethodValue();

    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    HttpRequest.Method getMethod();

    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    boolean hasHeaders();

    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    Headers getHeaders();

    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    boolean hasFormBody();

    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    HttpRequest.FormBody getFormBody();

    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    boolean hasJsonBody();

    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    HttpRequest.JsonBody getJsonBody();

    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    String getRequestId();

    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    ByteString getRequestIdBytes();
  }
  /**
   * <pre>
   *请求实体
   * </pre>
   */
  public  static final class HttpRequest extends
                                         GeneratedMessageLite<
                                             HttpRequest, HttpRequest.Builder> implements
                                                                               HttpRequestOrBuilder {
    /**
     * Strings start as "" and the method as 0 so writeTo and getSerializedSize can call isEmpty
     * without null checks; the three message fields stay null, which is how "unset" is told apart
     * from "set but empty". The constructor is private, so instances come only from
     * NEW_MUTABLE_INSTANCE and the static DEFAULT_INSTANCE.
     */
    private HttpRequest() {
      url_ = "";
      method_ = 0;
      requestId_ = "";
    }
    /**
     * Wraps a single string, field number 1, that HttpRequest carries as field 5; nothing here
     * parses or checks that the text is JSON, so any UTF-8 string is accepted and round-trips
     * unchanged.
     */
    public static final class JsonBody extends
                                       GeneratedMessageLite<
                                           JsonBody, JsonBody.Builder> implements
                                                                       JsonBodyOrBuilder {
      /**
       * json_ must not be null: writeTo and getSerializedSize call isEmpty on it, and every setter
       * rejects null, so "" is the only way to express an absent value.
       */
      private JsonBody() {
        json_ = "";
      }
      public static final int JSON_FIELD_NUMBER = 1;
      private String json_;
      /**
       * <code>string json = 1;</code>
       */
      public String getJson() {
        return json_;
      }
      /**
       * <code>string json = 1;</code>
       */
      public ByteString
      getJsonBytes() {
        // Encodes json_ afresh on each call, so each call allocates a new ByteString; a
        // one-character string like "é" becomes two bytes, since the length is in UTF-8 bytes, not
        // chars.
        return ByteString.copyFromUtf8(json_);
      }
      /**
       * <code>string json = 1;</code>
       */
      private void setJson(
          String value) {
        // Null is refused here rather than stored, because a null json_ would make the later
        // isEmpty checks in writeTo and getSerializedSize throw far from the caller.
        if (value == null) {
          throw new NullPointerException();
        }

        json_ = value;
      }
      /**
       * <code>string json = 1;</code>
       */
      private void clearJson() {

        // The default instance's json_ is the "" set by the constructor, so clearing is the same
        // as setting "", after which writeTo omits field 1 entirely.
        json_ = getDefaultInstance().getJson();
      }
      /**
       * <code>string json = 1;</code>
       */
      private void setJsonBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Invalid UTF-8 is rejected with an exception before conversion, so toStringUtf8 on the
        // next line never has to substitute replacement characters into json_.
        checkByteStringIsUtf8(value);

        json_ = value.toStringUtf8();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Proto3 style: an empty string is the default and is written as nothing at all; a reader
        // that finds no field 1 ends up with "" again, so the round trip holds.
        if (!json_.isEmpty()) {
          output.writeString(1, getJson());
        }
      }

      @Override
      public int getSerializedSize() {
        // memoizedSerializedSize is -1 until the first call; afterwards the cached number is
        // returned, which stays correct because a built message is not mutated again, since
        // Builder setters copy it first.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!json_.isEmpty()) {
          // Size is tag byte plus length varint plus UTF-8 bytes: for json "{}" that is 1 + 1 + 2
          // = 4 bytes, and it must match what writeTo emits.
          size += CodedOutputStream.computeStringSize(1, getJson());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static JsonBody parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        // Every parse overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype;
        // the library asks it for a new mutable instance and fills that through MERGE_FROM_STREAM,
        // so the default itself is never written to.
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static JsonBody parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static JsonBody parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static JsonBody parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static JsonBody parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static JsonBody parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static JsonBody parseDelimitedFrom(InputStream input)
          throws IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several JsonBody
        // records can follow one another in one stream, as written by writeDelimitedTo.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static JsonBody parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static JsonBody parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static JsonBody parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // toBuilder on the default instance goes through NEW_BUILDER, so the cast always holds and
        // the builder begins with json "".
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(JsonBody prototype) {
        // mergeFrom copies the prototype's fields through the merge visitor; a prototype with json
        // "" leaves the builder's "" in place, one with "{}" replaces it.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
                                        GeneratedMessageLite.Builder<
                                            JsonBody, Builder> implements
                                                                  JsonBodyOrBuilder {
        // Construct using HttpMessage.HttpRequest.JsonBody.newBuilder()
        private Builder() {
          // The builder receives the default instance as its prototype and works on a fresh
          // mutable instance; copyOnWrite later clones that instance only after build() has handed
          // it out.
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string json = 1;</code>
         */
        public String getJson() {
          return instance.getJson();
        }
        /**
         * <code>string json = 1;</code>
         */
        public ByteString
        getJsonBytes() {
          return instance.getJsonBytes();
        }
        /**
         * <code>string json = 1;</code>
         */
        public Builder setJson(
            String value) {
          // copyOnWrite must run before the mutator: if this builder has already produced a
          // message through build(), the setter would otherwise change that returned, frozen
          // message in place.
          copyOnWrite();
          instance.setJson(value);
          return this;
        }
        /**
         * <code>string json = 1;</code>
         */
        public Builder clearJson() {
          copyOnWrite();
          instance.clearJson();
          return this;
        }
        /**
         * <code>string json = 1;</code>
         */
        public Builder setJsonBytes(
            ByteString value) {
          copyOnWrite();
          instance.setJsonBytes(value);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        // Single dispatch point that the GeneratedMessageLite runtime calls for construction,
        // freezing, merging, stream parsing, the default instance and the parser; any
        // MethodToInvoke not handled below reaches the UnsupportedOperationException at the end.
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new JsonBody();
          }
          // The runtime treats a non-null result as "initialized"; this case returns non-null
          // unconditionally, so a JsonBody never fails that check.
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Nothing to freeze: the only field is a String, which is already immutable.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // The visitor is given "has a value" flags computed as non-empty; during a merge a
          // non-empty other.json_ replaces ours and an empty one keeps ours, so merging "{}" with
          // "" leaves "{}".
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            JsonBody other = (JsonBody) arg1;
            json_ = visitor.visitString(!json_.isEmpty(), json_,
                !other.json_.isEmpty(), other.json_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          // Reads tag after tag until end of input; each tag is field number shifted left three
          // bits plus the wire type, so field 1 as length-delimited (type 2) arrives as (1 << 3) |
          // 2 = 10.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at the end of the input or at the limit set for an embedded
                  // message, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown field numbers are skipped and dropped, since this class keeps no
                    // unknown-field store; skipField returns false only for an end-group tag,
                    // which also stops the loop.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // If field 1 appears twice on the wire the later value overwrites the earlier
                  // one; readStringRequireUtf8 throws InvalidProtocolBufferException for bytes
                  // that are not valid UTF-8.
                  case 10: {
                    String s = input.readStringRequireUtf8();

                    json_ = s;
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error travels wrapped
              // in a RuntimeException, with the partly filled instance attached through
              // setUnfinishedMessage.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is turned into an InvalidProtocolBufferException carrying only
              // its message text, so callers see a single exception type for both failure kinds.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // The MERGE_FROM_STREAM block has no return of its own, so after a finished parse
          // control falls through into this case and returns DEFAULT_INSTANCE; the parsed data
          // stays in this instance, and the "fallthrough" warning suppression covers this.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Double-checked locking: the volatile PARSER field makes a fully built parser visible
            // to other threads, and the second null check inside the class lock ensures that at
            // most one parser is ever stored.
            if (PARSER == null) {    synchronized (JsonBody.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<JsonBody>(
                    DEFAULT_INSTANCE);
              }
            }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final JsonBody DEFAULT_INSTANCE;
      static {
        // Built once at class load and frozen; it serves as the parse prototype, the source for
        // newBuilder, and what HttpRequest.getJsonBody returns when no body is set.
        DEFAULT_INSTANCE = new JsonBody();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static JsonBody getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Filled lazily by the GET_PARSER case; it stays null until the first parser() call.
       */
      private static volatile Parser<JsonBody> PARSER;

      public static Parser<JsonBody> parser() {
        // getParserForType calls dynamicMethod with GET_PARSER, so this returns the lazily
        // created, shared parser instance.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * Read-only view shared by JsonBody and its Builder, so code can read json either as a String
     * or as UTF-8 bytes.
     */
    public interface JsonBodyOrBuilder extends
                                               MessageLiteOrBuilder {

      /**
       * <code>string json = 1;</code>
       */
      String getJson();
      /**
       * <code>string json = 1;</code>
       */
      ByteString
      getJsonBytes();
    }
    /**
     * Holds an ordered list of NameAndValue entries as repeated field 1; entries keep their
     * insertion and wire order, and duplicate names are kept as separate entries, because nothing
     * checks for uniqueness.
     */
    public static final class FormBody extends
                                       GeneratedMessageLite<
                                           FormBody, FormBody.Builder> implements
                                                                       FormBodyOrBuilder {
      private FormBody() {
        // emptyProtobufList is a shared, unmodifiable empty list, so a message with no entries
        // allocates nothing; the first add copies it through ensureNameAndValueIsMutable.
        nameAndValue_ = emptyProtobufList();
      }
      public static final int NAMEANDVALUE_FIELD_NUMBER = 1;
      /**
       * Either the shared empty list, a list frozen by MAKE_IMMUTABLE, or a private modifiable
       * copy; every mutator checks isModifiable first, so the first two are never written to.
       */
      private Internal.ProtobufList<NameAndValue> nameAndValue_;
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      @Override
      public List<NameAndValue> getNameAndValueList() {
        // Returns the internal list itself, not a copy; once the message has been frozen by
        // MAKE_IMMUTABLE, attempts to modify this list throw instead of changing the message.
        return nameAndValue_;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public List<? extends NameAndValueOrBuilder>
      getNameAndValueOrBuilderList() {
        return nameAndValue_;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      @Override
      public int getNameAndValueCount() {
        return nameAndValue_.size();
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      @Override
      public NameAndValue getNameAndValue(int index) {
        // Delegates the bounds check to the list, so an index below 0 or at or above
        // getNameAndValueCount throws IndexOutOfBoundsException.
        return nameAndValue_.get(index);
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public NameAndValueOrBuilder getNameAndValueOrBuilder(
          int index) {
        return nameAndValue_.get(index);
      }
      /**
       * Copy-before-write for the list: when the current list is the shared empty one or a frozen
       * one, it is replaced by a modifiable copy, and later changes go only to that copy.
       */
      private void ensureNameAndValueIsMutable() {
        if (!nameAndValue_.isModifiable()) {
          nameAndValue_ =
              GeneratedMessageLite.mutableCopy(nameAndValue_);
        }
      }

      private void setNameAndValue(
          int index, NameAndValue value) {
        // A null entry is refused here, because writeTo would otherwise fail on it during
        // serialization, far from the caller that added it.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNameAndValueIsMutable();
        nameAndValue_.set(index, value);
      }
      private void setNameAndValue(
          int index, NameAndValue.Builder builderForValue) {
        ensureNameAndValueIsMutable();
        // The builder is turned into a message now, so later changes to builderForValue do not
        // reach the stored entry; a null builder fails with NullPointerException on the build
        // call.
        nameAndValue_.set(index, builderForValue.build());
      }
      private void addNameAndValue(NameAndValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNameAndValueIsMutable();
        nameAndValue_.add(value);
      }
      private void addNameAndValue(
          int index, NameAndValue value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNameAndValueIsMutable();
        // Inserting shifts later entries one place right; index may equal the current count, which
        // appends at the end.
        nameAndValue_.add(index, value);
      }
      private void addNameAndValue(
          NameAndValue.Builder builderForValue) {
        ensureNameAndValueIsMutable();
        nameAndValue_.add(builderForValue.build());
      }
      private void addNameAndValue(
          int index, NameAndValue.Builder builderForValue) {
        ensureNameAndValueIsMutable();
        nameAndValue_.add(index, builderForValue.build());
      }
      private void addAllNameAndValue(
          Iterable<? extends NameAndValue> values) {
        ensureNameAndValueIsMutable();
        // Appends every element of values in iteration order after the existing entries, following
        // a single copy-before-write step.
        AbstractMessageLite.addAll(
            values, nameAndValue_);
      }
      private void clearNameAndValue() {
        // Swaps in the shared empty list rather than clearing in place, because the current list
        // may be frozen and shared with a built message.
        nameAndValue_ = emptyProtobufList();
      }
      private void removeNameAndValue(int index) {
        ensureNameAndValueIsMutable();
        // Removal shifts later entries one place left, so indices taken earlier refer to different
        // entries afterwards.
        nameAndValue_.remove(index);
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is written as its own length-delimited field 1, in list order; an empty list
        // writes nothing, and a reader rebuilds the same order by appending.
        for (int i = 0; i < nameAndValue_.size(); i++) {
          output.writeMessage(1, nameAndValue_.get(i));
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each entry costs tag byte plus length varint plus its own size: one entry with name "a"
        // and value "b" has an inner size of 6, so it adds 1 + 1 + 6 = 8, and two such entries
        // give 16.
        for (int i = 0; i < nameAndValue_.size(); i++) {
          size += CodedOutputStream
              .computeMessageSize(1, nameAndValue_.get(i));
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static FormBody parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FormBody parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FormBody parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static FormBody parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static FormBody parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FormBody parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FormBody parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static FormBody parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static FormBody parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static FormBody parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(FormBody prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
                                        GeneratedMessageLite.Builder<
                                            FormBody, Builder> implements
                                                                  FormBodyOrBuilder {
        // Construct using HttpMessage.HttpRequest.FormBody.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public List<NameAndValue> getNameAndValueList() {
          // Wrapped as unmodifiable because the builder's instance may hold a modifiable list;
          // changes must go through the builder methods so copyOnWrite runs first.
          return Collections.unmodifiableList(
              instance.getNameAndValueList());
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public int getNameAndValueCount() {
          return instance.getNameAndValueCount();
        }/**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public NameAndValue getNameAndValue(int index) {
          return instance.getNameAndValue(index);
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder setNameAndValue(
            int index, NameAndValue value) {
          copyOnWrite();
          instance.setNameAndValue(index, value);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder setNameAndValue(
            int index, NameAndValue.Builder builderForValue) {
          copyOnWrite();
          instance.setNameAndValue(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder addNameAndValue(NameAndValue value) {
          copyOnWrite();
          instance.addNameAndValue(value);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder addNameAndValue(
            int index, NameAndValue value) {
          copyOnWrite();
          instance.addNameAndValue(index, value);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder addNameAndValue(
            NameAndValue.Builder builderForValue) {
          copyOnWrite();
          instance.addNameAndValue(builderForValue);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder addNameAndValue(
            int index, NameAndValue.Builder builderForValue) {
          copyOnWrite();
          instance.addNameAndValue(index, builderForValue);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder addAllNameAndValue(
            Iterable<? extends NameAndValue> values) {
          copyOnWrite();
          instance.addAllNameAndValue(values);
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder clearNameAndValue() {
          copyOnWrite();
          instance.clearNameAndValue();
          return this;
        }
        /**
         * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
         */
        public Builder removeNameAndValue(int index) {
          copyOnWrite();
          instance.removeNameAndValue(index);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new FormBody();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            // The one field that needs freezing is the list; its entries are messages that are
            // already immutable. After this call, mutators still work because they copy before
            // writing.
            nameAndValue_.makeImmutable();
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            FormBody other = (FormBody) arg1;
            // Merging appends: ours [a] merged with other [b, c] gives [a, b, c], and when ours is
            // empty the other list is taken over as it is.
            nameAndValue_= visitor.visitList(nameAndValue_, other.nameAndValue_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    // The list starts as the shared empty one, so it is copied to a modifiable
                    // list before the first add; later tags reuse that copy.
                    if (!nameAndValue_.isModifiable()) {
                      nameAndValue_ =
                          GeneratedMessageLite.mutableCopy(nameAndValue_);
                    }
                    // Each occurrence of tag 10 contributes exactly one entry, read as a
                    // length-limited NameAndValue with the same extension registry.
                    nameAndValue_.add(
                        input.readMessage(NameAndValue.parser(), extensionRegistry));
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            if (PARSER == null) {    synchronized (FormBody.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<FormBody>(
                    DEFAULT_INSTANCE);
              }
            }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final FormBody DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new FormBody();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static FormBody getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<FormBody> PARSER;

      public static Parser<FormBody> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface FormBodyOrBuilder extends
                                               MessageLiteOrBuilder {

      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      List<NameAndValue>
      getNameAndValueList();
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      NameAndValue getNameAndValue(int index);
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      int getNameAndValueCount();
    }
    /**
     * Maps method names to the wire numbers 0 to 3; UNRECOGNIZED stands for a stored number that
     * forNumber does not know, and Internal.EnumLite lets the runtime read the number through
     * getNumber.
     */
    public enum Method
        implements Internal.EnumLite {
      /**
       * <code>GET = 0;</code>
       */
      GET(0),
      /**
       * <code>POST = 1;</code>
       */
      POST(1),
      /**
       * <code>PUT = 2;</code>
       */
      PUT(2),
      /**
       * <code>DELETE = 3;</code>
       */
      DELETE(3),
      /**
       * Has the value -1, which no wire number maps to; it is produced only by getMethod when
       * method_ holds an unknown number.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>GET = 0;</code>
       */
      public static final int GET_VALUE = 0;
      /**
       * <code>POST = 1;</code>
       */
      public static final int POST_VALUE = 1;
      /**
       * <code>PUT = 2;</code>
       */
      public static final int PUT_VALUE = 2;
      /**
       * <code>DELETE = 3;</code>
       */
      public static final int DELETE_VALUE = 3;


      @Override
      public final int getNumber() {
        // Returns the stored value for every constant, including -1 for UNRECOGNIZED.
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Method valueOf(int value) {
        // Same result as forNumber, so unknown numbers give null here too, never UNRECOGNIZED.
        return forNumber(value);
      }

      /**
       * Maps 0 to 3 to their constants and anything else to null: 1 gives POST, 7 gives null, and
       * -1 also gives null, since UNRECOGNIZED is deliberately absent from the cases.
       */
      public static Method forNumber(int value) {
        switch (value) {
          case 0: return GET;
          case 1: return POST;
          case 2: return PUT;
          case 3: return DELETE;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Method>
      internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Adapter that lets the protobuf runtime turn a number into a Method through forNumber, with
       * the same null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          Method> internalValueMap =
          new Internal.EnumLiteMap<Method>() {
            @Override
            public Method findValueByNumber(int number) {
              return Method.forNumber(number);
            }
          };

      private final int value;

      private Method(int value) {
        this.value = value;
      }

    }

    public static final int URL_FIELD_NUMBER = 1;
    /**
     * Never null: it starts as "" and every setter refuses null, because writeTo and
     * getSerializedSize call isEmpty on it.
     */
    private String url_;
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    @Override
    public ByteString
    getUrlBytes() {
      // Encodes url_ to UTF-8 on each call, so the result's size is in bytes, not chars, and each
      // call allocates a new ByteString.
      return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      url_ = value;
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void clearUrl() {

      // The default instance's url is "", so clearing makes writeTo skip field 1 exactly as an
      // unset URL would.
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * url
     * </pre>
     *
     * <code>string url = 1;</code>
     */
    private void setUrlBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Invalid UTF-8 is rejected with an exception before conversion instead of being stored with
      // replacement characters.
      checkByteStringIsUtf8(value);

      url_ = value.toStringUtf8();
    }

    public static final int METHOD_FIELD_NUMBER = 2;
    /**
     * Stored as a raw int rather than an enum, so a number this enum does not know, such as 9 from
     * a peer, survives parsing and is written back unchanged.
     */
    private int method_;
    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    @Override
    public int getMethodValue() {
      return method_;
    }
    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    @Override
    public Method getMethod() {
      // Falls back to UNRECOGNIZED instead of returning null: method_ = 1 gives POST, while
      // method_ = 9 gives UNRECOGNIZED, and getMethodValue still reports 9.
      Method result = Method.forNumber(method_);
      return result == null ? Method.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    private void setMethodValue(int value) {
      // Accepts any int without checking, so 9 is stored and written as 9; getMethod then reports
      // UNRECOGNIZED for it.
      method_ = value;
    }
    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    private void setMethod(Method value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Stores the constant's getNumber, so setMethod(UNRECOGNIZED) stores -1.
      method_ = value.getNumber();
    }
    /**
     * <pre>
     * 请求方法
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.Method method = 2;</code>
     */
    private void clearMethod() {

      // Zero is GET, the default; with method_ at 0, writeTo omits field 2.
      method_ = 0;
    }

    public static final int HEADERS_FIELD_NUMBER = 3;
    /**
     * Null means "not set", which is distinct from a Headers with no entries: hasHeaders reports
     * the difference, and writeTo writes an empty Headers but not a null one.
     */
    private HttpMessage.Headers headers_;
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    @Override
    public boolean hasHeaders() {
      return headers_ != null;
    }
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    @Override
    public HttpMessage.Headers getHeaders() {
      // Never returns null: an unset field yields the frozen, empty default Headers, so callers
      // can read entries without a has check but must use hasHeaders to learn whether a value was
      // set.
      return headers_ == null ? HttpMessage.Headers.getDefaultInstance() : headers_;
    }
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    private void setHeaders(HttpMessage.Headers value) {
      if (value == null) {
        throw new NullPointerException();
      }
      headers_ = value;

    }
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    private void setHeaders(
        HttpMessage.Headers.Builder builderForValue) {
      // Builds a snapshot now, so later edits to builderForValue are not seen here; a null builder
      // fails with NullPointerException on the build call.
      headers_ = builderForValue.build();

    }
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    private void mergeHeaders(HttpMessage.Headers value) {
      // When headers are already set and are not the shared default, the two are merged through a
      // builder, so their entry lists are concatenated: existing [A] merged with [B] gives [A, B].
      // Otherwise value simply becomes the field.
      if (headers_ != null &&
          headers_ != HttpMessage.Headers.getDefaultInstance()) {
        headers_ =
            HttpMessage.Headers.newBuilder(headers_).mergeFrom(value).buildPartial();
      } else {
        headers_ = value;
      }

    }
    /**
     * <pre>
     * 请求头headers
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 3;</code>
     */
    private void clearHeaders() {  headers_ = null;

    }

    public static final int FORMBODY_FIELD_NUMBER = 4;
    /**
     * formBody_ and jsonBody_ are separate fields, not alternatives: both can be set at once and
     * both are then serialized, because nothing here clears one when the other is set.
     */
    private FormBody formBody_;
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    @Override
    public boolean hasFormBody() {
      return formBody_ != null;
    }
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    @Override
    public FormBody getFormBody() {
      // Returns the frozen FormBody default, with no entries, when unset, so callers must check
      // hasFormBody to tell an absent body from an empty one.
      return formBody_ == null ? FormBody.getDefaultInstance() : formBody_;
    }
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    private void setFormBody(FormBody value) {
      if (value == null) {
        throw new NullPointerException();
      }
      formBody_ = value;

    }
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    private void setFormBody(
        FormBody.Builder builderForValue) {
      formBody_ = builderForValue.build();

    }
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    private void mergeFormBody(FormBody value) {
      // Merging concatenates entry lists when a non-default body is already set; otherwise value
      // replaces the field as it is.
      if (formBody_ != null &&
          formBody_ != FormBody.getDefaultInstance()) {
        formBody_ =
            FormBody.newBuilder(formBody_).mergeFrom(value).buildPartial();
      } else {
        formBody_ = value;
      }

    }
    /**
     * <pre>
     * 普通表单请求的内容
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
     */
    private void clearFormBody() {  formBody_ = null;

    }

    public static final int JSONBODY_FIELD_NUMBER = 5;
    /**
     * Null means no JSON body; getJsonBody then returns the JsonBody default with json "".
     */
    private JsonBody jsonBody_;
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    @Override
    public boolean hasJsonBody() {
      return jsonBody_ != null;
    }
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    @Override
    public JsonBody getJsonBody() {
      // The fallback default has json "", so an unset body and a set body with empty text read the
      // same here; only hasJsonBody tells them apart.
      return jsonBody_ == null ? JsonBody.getDefaultInstance() : jsonBody_;
    }
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    private void setJsonBody(JsonBody value) {
      if (value == null) {
        throw new NullPointerException();
      }
      jsonBody_ = value;

    }
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    private void setJsonBody(
        JsonBody.Builder builderForValue) {
      jsonBody_ = builderForValue.build();

    }
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    private void mergeJsonBody(JsonBody value) {
      // JsonBody has a single string field, so merging two set bodies keeps the incoming json when
      // it is non-empty and the existing one otherwise.
      if (jsonBody_ != null &&
          jsonBody_ != JsonBody.getDefaultInstance()) {
        jsonBody_ =
            JsonBody.newBuilder(jsonBody_).mergeFrom(value).buildPartial();
      } else {
        jsonBody_ = value;
      }

    }
    /**
     * <pre>
     * json请求的内容，自定义
     * </pre>
     *
     * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
     */
    private void clearJsonBody() {  jsonBody_ = null;

    }

    public static final int REQUESTID_FIELD_NUMBER = 6;
    /**
     * Never null, defaulting to ""; an empty id is omitted from the wire and reads back as "".
     */
    private String requestId_;
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    @Override
    public String getRequestId() {
      return requestId_;
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    @Override
    public ByteString
    getRequestIdBytes() {
      return ByteString.copyFromUtf8(requestId_);
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    private void setRequestId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      requestId_ = value;
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    private void clearRequestId() {

      // Resets to the default's "", which drops field 6 from the serialized form.
      requestId_ = getDefaultInstance().getRequestId();
    }
    /**
     * <pre>
     * 请求id
     * </pre>
     *
     * <code>string requestId = 6;</code>
     */
    private void setRequestIdBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      // Stored only after the UTF-8 check above, so an invalid byte sequence leaves the previous
      // value unchanged.
      requestId_ = value.toStringUtf8();
    }

    /**
     * Fields are written in field-number order, and default values are skipped: an empty url or
     * requestId, method 0 and null messages write nothing. The conditions here must stay identical
     * to those in getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (!url_.isEmpty()) {
        output.writeString(1, getUrl());
      }
      // POST (1) is written as tag 0x10 then varint 1, two bytes; GET (0) writes nothing, and a
      // reader that finds no field 2 leaves method_ at 0, which is GET again.
      if (method_ != Method.GET.getNumber()) {
        output.writeEnum(2, method_);
      }
      if (headers_ != null) {
        // Presence, not content, decides: a Headers with no entries that has been set is still
        // written, as tag 26 plus a zero length, which is two bytes.
        output.writeMessage(3, getHeaders());
      }
      if (formBody_ != null) {
        output.writeMessage(4, getFormBody());
      }
      if (jsonBody_ != null) {
        output.writeMessage(5, getJsonBody());
      }
      if (!requestId_.isEmpty()) {
        output.writeString(6, getRequestId());
      }
    }

    @Override
    public int getSerializedSize() {
      // The cached size stays valid because a built message is not mutated; Builder setters copy
      // it first, so a stale value cannot come from later changes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Every branch mirrors one in writeTo; an enclosing message writes this number as the length
      // prefix before calling writeTo, so any difference would corrupt the framing of everything
      // after it.
      if (!url_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(1, getUrl());
      }
      if (method_ != Method.GET.getNumber()) {
        // An enum is sized as a varint of its int: method 3 costs 1 tag byte plus 1 value byte, 2
        // in total, while -1 would take 10 value bytes, because negatives are sign-extended.
        size += CodedOutputStream.computeEnumSize(2, method_);
      }
      if (headers_ != null) {
        // A nested message costs tag plus length varint plus its own size: empty Headers gives 1 +
        // 1 + 0 = 2, and Headers with one 6-byte entry gives 1 + 1 + 8 = 10.
        size += CodedOutputStream.computeMessageSize(3, getHeaders());
      }
      if (formBody_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getFormBody());
      }
      if (jsonBody_ != null) {
        size += CodedOutputStream.computeMessageSize(5, getJsonBody());
      }
      if (!requestId_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(6, getRequestId());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HttpRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses from DEFAULT_INSTANCE as prototype; nested Headers, FormBody and JsonBody are read
      // inside MERGE_FROM_STREAM through their own parsers.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HttpRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HttpRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HttpRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length first, then only that many bytes, which lets a stream carry many
      // requests back to back.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HttpRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HttpRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts a builder from the default request: url and requestId "", method GET, and no
      // headers or bodies.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HttpRequest prototype) {
      // Copies the prototype's non-default values into the new builder; nested messages set in the
      // prototype are carried over too.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *请求实体
     * </pre>
     */
    public static final class Builder extends
                                      GeneratedMessageLite.Builder<
                                          HttpRequest, Builder> implements
                                                                HttpRequestOrBuilder {
      // Construct using HttpMessage.HttpRequest.newBuilder()
      private Builder() {
        // Hands the default instance to the runtime as the prototype; the builder then edits a
        // separate mutable HttpRequest, never DEFAULT_INSTANCE itself.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * url
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <pre>
       * url
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      @Override
      public ByteString
      getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <pre>
       * url
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder setUrl(
          String value) {
        // copyOnWrite first, so a request returned by an earlier build() keeps its old URL;
        // returning this allows chained calls.
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <pre>
       * url
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <pre>
       * url
       * </pre>
       *
       * <code>string url = 1;</code>
       */
      public Builder setUrlBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

      /**
       * <pre>
       * 请求方法
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.Method method = 2;</code>
       */
      @Override
      public int getMethodValue() {
        return instance.getMethodValue();
      }
      /**
       * <pre>
       * 请求方法
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.Method method = 2;</code>
       */
      public Builder setMethodValue(int value) {
        // Raw numbers bypass the enum, so a value like 9 can be sent even though getMethod will
        // report UNRECOGNIZED for it.
        copyOnWrite();
        instance.setMethodValue(value);
        return this;
      }
      /**
       * <pre>
       * 请求方法
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.Method method = 2;</code>
       */
      @Override
      public Method getMethod() {
        return instance.getMethod();
      }
      /**
       * <pre>
       * 请求方法
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.Method method = 2;</code>
       */
      public Builder setMethod(Method value) {
        // A null Method reaches the private setMethod, which throws NullPointerException after
        // copyOnWrite has already run.
        copyOnWrite();
        instance.setMethod(value);
        return this;
      }
      /**
       * <pre>
       * 请求方法
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.Method method = 2;</code>
       */
      public Builder clearMethod() {
        copyOnWrite();
        instance.clearMethod();
        return this;
      }

      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      @Override
      public boolean hasHeaders() {
        return instance.hasHeaders();
      }
      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      @Override
      public HttpMessage.Headers getHeaders() {
        return instance.getHeaders();
      }
      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      public Builder setHeaders(HttpMessage.Headers value) {
        copyOnWrite();
        instance.setHeaders(value);
        return this;
      }
      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      public Builder setHeaders(
          HttpMessage.Headers.Builder builderForValue) {
        copyOnWrite();
        instance.setHeaders(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      public Builder mergeHeaders(HttpMessage.Headers value) {
        // Merges into existing headers, appending entries, rather than replacing them as
        // setHeaders does.
        copyOnWrite();
        instance.mergeHeaders(value);
        return this;
      }
      /**
       * <pre>
       * 请求头headers
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 3;</code>
       */
      public Builder clearHeaders() {  copyOnWrite();
        // Afterwards hasHeaders is false and getHeaders returns the empty default; field 3 is no
        // longer written.
        instance.clearHeaders();
        return this;
      }

      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      @Override
      public boolean hasFormBody() {
        return instance.hasFormBody();
      }
      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      @Override
      public FormBody getFormBody() {
        return instance.getFormBody();
      }
      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      public Builder setFormBody(FormBody value) {
        copyOnWrite();
        instance.setFormBody(value);
        return this;
      }
      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      public Builder setFormBody(
          FormBody.Builder builderForValue) {
        copyOnWrite();
        instance.setFormBody(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      public Builder mergeFormBody(FormBody value) {
        // Appends the given form entries after any already present instead of replacing the body.
        copyOnWrite();
        instance.mergeFormBody(value);
        return this;
      }
      /**
       * <pre>
       * 普通表单请求的内容
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.FormBody formBody = 4;</code>
       */
      public Builder clearFormBody() {  copyOnWrite();
        instance.clearFormBody();
        return this;
      }

      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      @Override
      public boolean hasJsonBody() {
        return instance.hasJsonBody();
      }
      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      @Override
      public JsonBody getJsonBody() {
        return instance.getJsonBody();
      }
      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      public Builder setJsonBody(JsonBody value) {
        copyOnWrite();
        instance.setJsonBody(value);
        return this;
      }
      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      public Builder setJsonBody(
          JsonBody.Builder builderForValue) {
        copyOnWrite();
        instance.setJsonBody(builderForValue);
        return this;
      }
      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      public Builder mergeJsonBody(JsonBody value) {
        copyOnWrite();
        instance.mergeJsonBody(value);
        return this;
      }
      /**
       * <pre>
       * json请求的内容，自定义
       * </pre>
       *
       * <code>HttpMessage.HttpRequest.JsonBody jsonBody = 5;</code>
       */
      public Builder clearJsonBody() {  copyOnWrite();
        // Makes hasJsonBody false; a FormBody that is set stays unaffected.
        instance.clearJsonBody();
        return this;
      }

      /**
       * <pre>
       * 请求id
       * </pre>
       *
       * <code>string requestId = 6;</code>
       */
      @Override
      public String getRequestId() {
        return instance.getRequestId();
      }
      /**
       * <pre>
       * 请求id
       * </pre>
       *
       * <code>string requestId = 6;</code>
       */
      @Override
      public ByteString
      getRequestIdBytes() {
        return instance.getRequestIdBytes();
      }
      /**
       * <pre>
       * 请求id
       * </pre>
       *
       * <code>string requestId = 6;</code>
       */
      public Builder setRequestId(
          String value) {
        copyOnWrite();
        instance.setRequestId(value);
        return this;
      }
      /**
       * <pre>
       * 请求id
       * </pre>
       *
       * <code>string requestId = 6;</code>
       */
      public Builder clearRequestId() {
        copyOnWrite();
        instance.clearRequestId();
        return this;
      }
      /**
       * <pre>
       * 请求id
       * </pre>
       *
       * <code>string requestId = 6;</code>
       */
      public Builder setRequestIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setRequestIdBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // The same dispatch pattern as in the nested types, here over the six request fields; only
      // the VISIT and MERGE_FROM_STREAM cases know those fields.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HttpRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze at this level: strings and the int are immutable, and nested
          // messages set through builders or parsing are themselves frozen instances.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HttpRequest other = (HttpRequest) arg1;
          // Presence for strings is "non-empty": when merging, another request's url replaces ours
          // only if it is not "", so an empty url cannot erase one that is set.
          url_ = visitor.visitString(!url_.isEmpty(), url_,
              !other.url_.isEmpty(), other.url_);
          // Presence for the method is "non-zero": merging another with method 0 (GET) keeps ours,
          // e.g. ours 1 and other 0 stay 1, while ours 0 and other 3 become 3.
          method_ = visitor.visitInt(method_ != 0, method_,
              other.method_ != 0, other.method_);
          // When both sides have headers they are merged, concatenating entries; when only one
          // side has them, that side's value is kept; the two bodies below follow the same rule.
          headers_ = visitor.visitMessage(headers_, other.headers_);
          formBody_ = visitor.visitMessage(formBody_, other.formBody_);
          jsonBody_ = visitor.visitMessage(jsonBody_, other.jsonBody_);
          // requestId follows the same non-empty rule as url, so merging with a request that has
          // no id keeps the current id.
          requestId_ = visitor.visitString(!requestId_.isEmpty(), requestId_,
              !other.requestId_.isEmpty(), other.requestId_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Tags handled below are computed as field << 3 | wire type: 10, 26, 34, 42 and 50 are
          // fields 1, 3, 4, 5 and 6 length-delimited, and 16 is field 2 as a varint.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields from a peer using a larger schema are discarded here, so
                  // re-serializing such a request drops them.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // The last url on the wire wins; the UTF-8 check rejects bad bytes with
                  // InvalidProtocolBufferException.
                  String s = input.readStringRequireUtf8();

                  url_ = s;
                  break;
                }
                case 16: {
                  // readEnum returns the raw number and it is stored without validation, so
                  // unknown methods are kept for getMethodValue and re-serialization.
                  int rawValue = input.readEnum();

                  method_ = rawValue;
                  break;
                }
                // Field 3 may appear several times; the earlier headers are turned into a builder
                // so the newly read ones merge into them rather than replace them: two records
                // with one entry each give two entries.
                case 26: {
                  HttpMessage.Headers.Builder subBuilder = null;
                  if (headers_ != null) {
                    subBuilder = headers_.toBuilder();
                  }
                  // readMessage reads a length prefix and parses Headers within that limit,
                  // leaving the stream at the next tag of this request.
                  headers_ = input.readMessage(HttpMessage.Headers.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(headers_);
                    // buildPartial returns the merged result without the initialization check that
                    // build would run.
                    headers_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 34: {
                  FormBody.Builder subBuilder = null;
                  if (formBody_ != null) {
                    subBuilder = formBody_.toBuilder();
                  }
                  // Same merge-on-repeat rule as headers: a second form body record appends its
                  // entries to the first one's.
                  formBody_ = input.readMessage(FormBody.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(formBody_);
                    formBody_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 42: {
                  JsonBody.Builder subBuilder = null;
                  if (jsonBody_ != null) {
                    subBuilder = jsonBody_.toBuilder();
                  }
                  // A repeated json body record keeps the later non-empty json, since JsonBody
                  // merges its single string that way.
                  jsonBody_ = input.readMessage(JsonBody.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(jsonBody_);
                    jsonBody_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 50: {
                  // The last requestId on the wire wins, matching how protobuf treats repeated
                  // singular scalars.
                  String s = input.readStringRequireUtf8();

                  requestId_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Partly parsed state goes with the error, so a caller that catches it can inspect
            // what was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Reached also by fall-through after MERGE_FROM_STREAM completes, which therefore returns
        // DEFAULT_INSTANCE; the parsed fields remain in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, thread-shared parser creation with double-checked locking on the class; the
          // volatile field makes the new parser visible to other threads.
          if (PARSER == null) {    synchronized (HttpRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<HttpRequest>(
                  DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final HttpRequest DEFAULT_INSTANCE;
    static {
      // Frozen at class load; getDefaultInstance, parsing and newBuilder share this one empty
      // request.
      DEFAULT_INSTANCE = new HttpRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HttpRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HttpRequest> PARSER;

    public static Parser<HttpRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by HttpResponse and its Builder; message getters fall back to default
   * instances, and has methods report whether a value was actually set.
   */
  public interface HttpResponseOrBuilder extends
                                                 MessageLiteOrBuilder {

    /**
     * <pre>
     * 响应状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    int getCode();

    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    boolean hasHeaders();

    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    Headers getHeaders();

    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    boolean hasResponseBody();

    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    HttpResponse.ResponseBody getResponseBody();

    /**
     * <pre>
     * 代理转发耗费的毫秒数
     * </pre>
     *
     * <code>int64 proxyTimeMillis = 4;</code>
     */
    long getProxyTimeMillis();

    /**
     * <pre>
     * 从射入到射出的总耗费毫秒数
     * </pre>
     *
     * <code>int64 totalTimeMillis = 5;</code>
     */
    long getTotalTimeMillis();
  }
  /**
   * Holds an int status value, optional Headers, an optional ResponseBody and two 64-bit counts;
   * it reuses the same Headers type as HttpRequest, so header handling code can serve both
   * directions.
   */
  public  static final class HttpResponse extends
                                          GeneratedMessageLite<
                                              HttpResponse, HttpResponse.Builder> implements
                                                                                HttpResponseOrBuilder {
    /**
     * No explicit initialization is needed: the numbers default to 0 and the two message fields to
     * null, which means unset, and there are no string fields to set to "".
     */
    private HttpResponse() {
    }
    /**
     * Wraps one string as field 1 that HttpResponse carries as field 3; any UTF-8 text is
     * accepted, and nothing interprets it.
     */
    public static final class ResponseBody extends
                                           GeneratedMessageLite<
                                               ResponseBody, ResponseBody.Builder> implements
                                                                                  ResponseBodyOrBuilder {
      private ResponseBody() {
        // content_ starts as "" so the isEmpty checks in writeTo and getSerializedSize never see
        // null; the setters keep it non-null.
        content_ = "";
      }
      public static final int CONTENT_FIELD_NUMBER = 1;
      private String content_;
      /**
       * <code>string content = 1;</code>
       */
      public String getContent() {
        return content_;
      }
      /**
       * <code>string content = 1;</code>
       */
      public ByteString
      getContentBytes() {
        // A new UTF-8 encoding is produced per call; its length can exceed content_.length() for
        // non-ASCII text.
        return ByteString.copyFromUtf8(content_);
      }
      /**
       * <code>string content = 1;</code>
       */
      private void setContent(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        content_ = value;
      }
      /**
       * <code>string content = 1;</code>
       */
      private void clearContent() {

        // Resets to the default's "", making writeTo skip field 1.
        content_ = getDefaultInstance().getContent();
      }
      /**
       * <code>string content = 1;</code>
       */
      private void setContentBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Rejects invalid UTF-8 with an exception and leaves the previous content unchanged.
        checkByteStringIsUtf8(value);

        content_ = value.toStringUtf8();
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Empty content writes nothing; a reader then sees "" again, so empty text and missing
        // text are not distinguishable on the wire.
        if (!content_.isEmpty()) {
          output.writeString(1, getContent());
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!content_.isEmpty()) {
          // For content "ok": 1 tag byte, 1 length byte and 2 text bytes, 4 in total; this must
          // agree with writeTo.
          size += CodedOutputStream.computeStringSize(1, getContent());
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static ResponseBody parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        // Like the other types' parse methods, this fills a new mutable instance obtained from
        // DEFAULT_INSTANCE.
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ResponseBody parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ResponseBody parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static ResponseBody parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static ResponseBody parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ResponseBody parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ResponseBody parseDelimitedFrom(InputStream input)
          throws IOException {
        // Expects a varint length before the message bytes, as written by writeDelimitedTo.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static ResponseBody parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static ResponseBody parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static ResponseBody parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // The cast holds because NEW_BUILDER below returns this class's Builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(ResponseBody prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
                                        GeneratedMessageLite.Builder<
                                            ResponseBody, Builder> implements
                                                                  ResponseBodyOrBuilder {
        // Construct using HttpMessage.HttpResponse.ResponseBody.newBuilder()
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string content = 1;</code>
         */
        public String getContent() {
          return instance.getContent();
        }
        /**
         * <code>string content = 1;</code>
         */
        public ByteString
        getContentBytes() {
          return instance.getContentBytes();
        }
        /**
         * <code>string content = 1;</code>
         */
        public Builder setContent(
            String value) {
          // copyOnWrite keeps any ResponseBody already returned by build() unchanged when the
          // content is replaced.
          copyOnWrite();
          instance.setContent(value);
          return this;
        }
        /**
         * <code>string content = 1;</code>
         */
        public Builder clearContent() {
          copyOnWrite();
          instance.clearContent();
          return this;
        }
        /**
         * <code>string content = 1;</code>
         */
        public Builder setContentBytes(
            ByteString value) {
          copyOnWrite();
          instance.setContentBytes(value);
          return this;
        }

      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new ResponseBody();
          }
          case IS_INITIALIZED: {
            // Returns non-null unconditionally, so a ResponseBody always reports as initialized.
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            ResponseBody other = (ResponseBody) arg1;
            // During a merge, non-empty incoming content replaces ours and empty incoming content
            // keeps ours.
            content_ = visitor.visitString(!content_.isEmpty(), content_,
                !other.content_.isEmpty(), other.content_);
            if (visitor == MergeFromVisitor
                .INSTANCE) {
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  case 10: {
                    // Tag 10 is field 1 as a length-delimited string; the last occurrence wins,
                    // and invalid UTF-8 aborts the parse.
                    String s = input.readStringRequireUtf8();

                    content_ = s;
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // IOExceptions are reported as InvalidProtocolBufferException so callers handle one
              // exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // Also reached by fall-through once MERGE_FROM_STREAM ends, so that case returns
          // DEFAULT_INSTANCE.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Creates the shared parser at most once; later calls read the volatile field without
            // locking.
            if (PARSER == null) {    synchronized (ResponseBody.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<ResponseBody>(
                    DEFAULT_INSTANCE);
              }
            }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final ResponseBody DEFAULT_INSTANCE;
      static {
        // The frozen empty body that getResponseBody returns when an HttpResponse has none set.
        DEFAULT_INSTANCE = new ResponseBody();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static ResponseBody getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<ResponseBody> PARSER;

      public static Parser<ResponseBody> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface ResponseBodyOrBuilder extends
                                                   MessageLiteOrBuilder {

      /**
       * <code>string content = 1;</code>
       */
      String getContent();
      /**
       * <code>string content = 1;</code>
       */
      ByteString
      getContentBytes();
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * Any int is accepted; 0 doubles as "absent", so a code of 0 is never written and reads back
     * as 0.
     */
    private int code_;
    /**
     * <pre>
     * 响应状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * <pre>
     * 响应状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void setCode(int value) {

      // No range check: 999 or -1 are stored as given, though a negative value costs 10 bytes on
      // the wire because int32 varints are sign-extended.
      code_ = value;
    }
    /**
     * <pre>
     * 响应状态码
     * </pre>
     *
     * <code>int32 code = 1;</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int HEADERS_FIELD_NUMBER = 2;
    /**
     * Null means unset; getHeaders substitutes the shared empty Headers, and hasHeaders exposes
     * the difference.
     */
    private HttpMessage.Headers headers_;
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    @Override
    public boolean hasHeaders() {
      return headers_ != null;
    }
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    @Override
    public Headers getHeaders() {
      return headers_ == null ? HttpMessage.Headers.getDefaultInstance() : headers_;
    }
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    private void setHeaders(Headers value) {
      if (value == null) {
        throw new NullPointerException();
      }
      headers_ = value;

    }
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    private void setHeaders(
        Headers.Builder builderForValue) {
      // Takes a built snapshot; the builder passed in can be changed later without affecting this
      // response.
      headers_ = builderForValue.build();

    }
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    private void mergeHeaders(Headers value) {
      // An existing, non-default Headers is merged with value, appending entries; otherwise value
      // is stored as it is.
      if (headers_ != null &&
          headers_ != HttpMessage.Headers.getDefaultInstance()) {
        headers_ =
            HttpMessage.Headers.newBuilder(headers_).mergeFrom(value).buildPartial();
      } else {
        headers_ = value;
      }

    }
    /**
     * <pre>
     * 响应报文头
     * </pre>
     *
     * <code>HttpMessage.Headers headers = 2;</code>
     */
    private void clearHeaders() {  headers_ = null;

    }

    public static final int RESPONSEBODY_FIELD_NUMBER = 3;
    /**
     * Null means no body was set; getResponseBody then returns a body with content "".
     */
    private ResponseBody responseBody_;
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    @Override
    public boolean hasResponseBody() {
      return responseBody_ != null;
    }
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    @Override
    public ResponseBody getResponseBody() {
      // Substitutes the frozen default when unset, so reading content never needs a null check.
      return responseBody_ == null ? ResponseBody.getDefaultInstance() : responseBody_;
    }
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    private void setResponseBody(ResponseBody value) {
      if (value == null) {
        throw new NullPointerException();
      }
      responseBody_ = value;

    }
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    private void setResponseBody(
        ResponseBody.Builder builderForValue) {
      responseBody_ = builderForValue.build();

    }
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    private void mergeResponseBody(ResponseBody value) {
      // ResponseBody has one string, so merging two set bodies keeps the incoming content when it
      // is non-empty.
      if (responseBody_ != null &&
          responseBody_ != ResponseBody.getDefaultInstance()) {
        responseBody_ =
            ResponseBody.newBuilder(responseBody_).mergeFrom(value).buildPartial();
      } else {
        responseBody_ = value;
      }

    }
    /**
     * <pre>
     * 响应报文体
     * </pre>
     *
     * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
     */
    private void clearResponseBody() {  responseBody_ = null;

    }

    public static final int PROXYTIMEMILLIS_FIELD_NUMBER = 4;
    /**
     * Any long is accepted; 0 is treated as absent by writeTo, so a true zero cannot be told apart
     * from an unset value.
     */
    private long proxyTimeMillis_;
    /**
     * <pre>
     * 代理转发耗费的毫秒数
     * </pre>
     *
     * <code>int64 proxyTimeMillis = 4;</code>
     */
    @Override
    public long getProxyTimeMillis() {
      return proxyTimeMillis_;
    }
    /**
     * <pre>
     * 代理转发耗费的毫秒数
     * </pre>
     *
     * <code>int64 proxyTimeMillis = 4;</code>
     */
    private void setProxyTimeMillis(long value) {

      // No check on sign or range; negative values are stored and take 10 bytes on the wire.
      proxyTimeMillis_ = value;
    }
    /**
     * <pre>
     * 代理转发耗费的毫秒数
     * </pre>
     *
     * <code>int64 proxyTimeMillis = 4;</code>
     */
    private void clearProxyTimeMillis() {

      proxyTimeMillis_ = 0L;
    }

    public static final int TOTALTIMEMILLIS_FIELD_NUMBER = 5;
    /**
     * Like proxyTimeMillis_, 0 is the default and is omitted; nothing here relates the two counts
     * to each other.
     */
    private long totalTimeMillis_;
    /**
     * <pre>
     * 从射入到射出的总耗费毫秒数
     * </pre>
     *
     * <code>int64 totalTimeMillis = 5;</code>
     */
    @Override
    public long getTotalTimeMillis() {
      return totalTimeMillis_;
    }
    /**
     * <pre>
     * 从射入到射出的总耗费毫秒数
     * </pre>
     *
     * <code>int64 totalTimeMillis = 5;</code>
     */
    private void setTotalTimeMillis(long value) {

      totalTimeMillis_ = value;
    }
    /**
     * <pre>
     * 从射入到射出的总耗费毫秒数
     * </pre>
     *
     * <code>int64 totalTimeMillis = 5;</code>
     */
    private void clearTotalTimeMillis() {

      totalTimeMillis_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Scalars are written only when non-zero and messages only when non-null, in field-number
      // order; getSerializedSize must apply the same conditions.
      if (code_ != 0) {
        // A code of 200 is written as tag 0x08 followed by varint 200, which needs two bytes since
        // it exceeds 127, three bytes in all.
        output.writeInt32(1, code_);
      }
      if (headers_ != null) {
        output.writeMessage(2, getHeaders());
      }
      if (responseBody_ != null) {
        output.writeMessage(3, getResponseBody());
      }
      if (proxyTimeMillis_ != 0L) {
        // A value of 1500 takes tag 0x20 plus a two-byte varint, three bytes; values up to 127
        // take two bytes in all.
        output.writeInt64(4, proxyTimeMillis_);
      }
      if (totalTimeMillis_ != 0L) {
        output.writeInt64(5, totalTimeMillis_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the size cached by an earlier call; built responses are not mutated, so the value
      // stays correct.
      if (size != -1) return size;

      size = 0;
      if (code_ != 0) {
        // Example: code 200 adds 1 + 2 = 3 bytes, code 0 adds nothing, matching the write branch
        // above.
        size += CodedOutputStream.computeInt32Size(1, code_);
      }
      if (headers_ != null) {
        // A set but empty Headers still adds two bytes, tag and zero length, because presence
        // rather than content is checked.
        size += CodedOutputStream.computeMessageSize(2, getHeaders());
      }
      if (responseBody_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getResponseBody());
      }
      if (proxyTimeMillis_ != 0L) {
        // int64 values are sized as unsigned varints of their 64 bits, so any negative value adds
        // 1 + 10 = 11 bytes.
        size += CodedOutputStream.computeInt64Size(4, proxyTimeMillis_);
      }
      if (totalTimeMillis_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, totalTimeMillis_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HttpResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HttpResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HttpResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HttpResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HttpResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads one length-prefixed response from a stream that may hold several in sequence.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HttpResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HttpResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HttpResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts with code 0, no headers, no body and both counts 0.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HttpResponse prototype) {
      // Copies the prototype through the merge visitor, so only its non-zero and set values are
      // transferred.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
                                      GeneratedMessageLite.Builder<
                                          HttpResponse, Builder> implements
                                                                HttpResponseOrBuilder {
      // Construct using HttpMessage.HttpResponse.newBuilder()
      private Builder() {
        // The runtime creates this builder's own mutable instance from the default through
        // NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 响应状态码
       * </pre>
       *
       * <code>int32 code = 1;</code>
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 响应状态码
       * </pre>
       *
       * <code>int32 code = 1;</code>
       */
      public Builder setCode(int value) {
        // copyOnWrite before the change, so responses already built by this builder keep their old
        // code.
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 响应状态码
       * </pre>
       *
       * <code>int32 code = 1;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      @Override
      public boolean hasHeaders() {
        return instance.hasHeaders();
      }
      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      @Override
      public Headers getHeaders() {
        return instance.getHeaders();
      }
      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      public Builder setHeaders(Headers value) {
        copyOnWrite();
        instance.setHeaders(value);
        return this;
      }
      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      public Builder setHeaders(
          Headers.Builder builderForValue) {
        copyOnWrite();
        instance.setHeaders(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      public Builder mergeHeaders(Headers value) {
        // Appends entries to headers already set in the builder; use setHeaders to replace them
        // instead.
        copyOnWrite();
        instance.mergeHeaders(value);
        return this;
      }
      /**
       * <pre>
       * 响应报文头
       * </pre>
       *
       * <code>HttpMessage.Headers headers = 2;</code>
       */
      public Builder clearHeaders() {  copyOnWrite();
        instance.clearHeaders();
        return this;
      }

      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      @Override
      public boolean hasResponseBody() {
        return instance.hasResponseBody();
      }
      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      @Override
      public ResponseBody getResponseBody() {
        return instance.getResponseBody();
      }
      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      public Builder setResponseBody(ResponseBody value) {
        copyOnWrite();
        instance.setResponseBody(value);
        return this;
      }
      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      public Builder setResponseBody(
          ResponseBody.Builder builderForValue) {
        copyOnWrite();
        instance.setResponseBody(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      public Builder mergeResponseBody(ResponseBody value) {
        // Keeps the current content when value's content is empty, otherwise replaces it.
        copyOnWrite();
        instance.mergeResponseBody(value);
        return this;
      }
      /**
       * <pre>
       * 响应报文体
       * </pre>
       *
       * <code>HttpMessage.HttpResponse.ResponseBody responseBody = 3;</code>
       */
      public Builder clearResponseBody() {  copyOnWrite();
        instance.clearResponseBody();
        return this;
      }

      /**
       * <pre>
       * 代理转发耗费的毫秒数
       * </pre>
       *
       * <code>int64 proxyTimeMillis = 4;</code>
       */
      @Override
      public long getProxyTimeMillis() {
        return instance.getProxyTimeMillis();
      }
      /**
       * <pre>
       * 代理转发耗费的毫秒数
       * </pre>
       *
       * <code>int64 proxyTimeMillis = 4;</code>
       */
      public Builder setProxyTimeMillis(long value) {
        copyOnWrite();
        instance.setProxyTimeMillis(value);
        return this;
      }
      /**
       * <pre>
       * 代理转发耗费的毫秒数
       * </pre>
       *
       * <code>int64 proxyTimeMillis = 4;</code>
       */
      public Builder clearProxyTimeMillis() {
        copyOnWrite();
        instance.clearProxyTimeMillis();
        return this;
      }

      /**
       * <pre>
       * 从射入到射出的总耗费毫秒数
       * </pre>
       *
       * <code>int64 totalTimeMillis = 5;</code>
       */
      @Override
      public long getTotalTimeMillis() {
        return instance.getTotalTimeMillis();
      }
      /**
       * <pre>
       * 从射入到射出的总耗费毫秒数
       * </pre>
       *
       * <code>int64 totalTimeMillis = 5;</code>
       */
      public Builder setTotalTimeMillis(long value) {
        copyOnWrite();
        instance.setTotalTimeMillis(value);
        return this;
      }
      /**
       * <pre>
       * 从射入到射出的总耗费毫秒数
       * </pre>
       *
       * <code>int64 totalTimeMillis = 5;</code>
       */
      public Builder clearTotalTimeMillis() {
        copyOnWrite();
        instance.clearTotalTimeMillis();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same dispatch structure as HttpRequest, covering the five response fields.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HttpResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to freeze: the numbers are primitives and the nested messages are frozen
          // instances.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          HttpResponse other = (HttpResponse) arg1;
          // Non-zero counts as present: merging with a response whose code is 0 keeps the current
          // code.
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          // Both message fields merge when both sides are set; otherwise the side that is set
          // wins.
          headers_ = visitor.visitMessage(headers_, other.headers_);
          responseBody_ = visitor.visitMessage(responseBody_, other.responseBody_);
          // The two long fields use the same non-zero presence rule, so merging cannot reset a
          // count to 0.
          proxyTimeMillis_ = visitor.visitLong(proxyTimeMillis_ != 0L, proxyTimeMillis_,
              other.proxyTimeMillis_ != 0L, other.proxyTimeMillis_);
          totalTimeMillis_ = visitor.visitLong(totalTimeMillis_ != 0L, totalTimeMillis_,
              other.totalTimeMillis_ != 0L, other.totalTimeMillis_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Tags handled below: 8, 32 and 40 are fields 1, 4 and 5 as varints (field << 3 | 0),
          // and 18 and 26 are fields 2 and 3 length-delimited (field << 3 | 2).
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {

                  // readInt32 reads a varint and keeps the low 32 bits, so the 10-byte form of a
                  // negative code reads back as the same negative int.
                  code_ = input.readInt32();
                  break;
                }
                case 18: {
                  // A second headers record merges into the first, so its entries are appended
                  // rather than replacing the earlier ones.
                  Headers.Builder subBuilder = null;
                  if (headers_ != null) {
                    subBuilder = headers_.toBuilder();
                  }
                  headers_ = input.readMessage(Headers.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(headers_);
                    headers_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 26: {
                  // Repeated body records merge, and the later non-empty content wins.
                  ResponseBody.Builder subBuilder = null;
                  if (responseBody_ != null) {
                    subBuilder = responseBody_.toBuilder();
                  }
                  responseBody_ = input.readMessage(ResponseBody.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(responseBody_);
                    responseBody_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 32: {

                  // The last value on the wire wins for each of the two long fields.
                  proxyTimeMillis_ = input.readInt64();
                  break;
                }
                case 40: {

                  totalTimeMillis_ = input.readInt64();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The wrapped error carries the partly read response for inspection.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also returned at the end of MERGE_FROM_STREAM, which falls through into this case.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (HttpResponse.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<HttpResponse>(
                  DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final HttpResponse DEFAULT_INSTANCE;
    static {
      // Frozen default used as the parse prototype and as the starting point for newBuilder.
      DEFAULT_INSTANCE = new HttpResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HttpResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<HttpResponse> PARSER;

    public static Parser<HttpResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * One string pair serving as a single entry in both Headers and FormBody; nothing constrains the
   * name or value, so empty names and repeated names are both accepted.
   */
  public  static final class NameAndValue extends
                                          GeneratedMessageLite<
                                              NameAndValue, NameAndValue.Builder> implements
                                                                                NameAndValueOrBuilder {
    private NameAndValue() {
      // Both strings start as "" and setters refuse null, so the isEmpty calls in writeTo and
      // getSerializedSize always have a string to work on.
      name_ = "";
      value_ = "";
    }
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;
    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
      return name_;
    }
    /**
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
      // The UTF-8 encoding is rebuilt each call; its size is the number of bytes the field
      // occupies on the wire.
      return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      name_ = value;
    }
    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

      // Resets the name to the default's "", so field 1 is no longer written.
      name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects invalid UTF-8 with an exception before storing anything.
      checkByteStringIsUtf8(value);

      name_ = value.toStringUtf8();
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_;
    /**
     * <code>string value = 2;</code>
     */
    public String getValue() {
      return value_;
    }
    /**
     * <code>string value = 2;</code>
     */
    public ByteString
    getValueBytes() {
      return ByteString.copyFromUtf8(value_);
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValue(
        String value) {
      // The parameter shares its name with the field; value_ is the stored field, and value is the
      // incoming string being checked for null.
      if (value == null) {
        throw new NullPointerException();
      }

      value_ = value;
    }
    /**
     * <code>string value = 2;</code>
     */
    private void clearValue() {

      value_ = getDefaultInstance().getValue();
    }
    /**
     * <code>string value = 2;</code>
     */
    private void setValueBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same UTF-8 check as for the name, applied before value_ changes.
      checkByteStringIsUtf8(value);

      value_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // An entry with both strings empty serializes to zero bytes, yet a containing list still
      // writes it as tag plus zero length, so it keeps its position on the wire.
      if (!name_.isEmpty()) {
        output.writeString(1, getName());
      }
      if (!value_.isEmpty()) {
        output.writeString(2, getValue());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!name_.isEmpty()) {
        // Example: name "a" and value "b" each cost 1 tag + 1 length + 1 byte, 6 bytes in all;
        // this is the inner size that Headers and FormBody add their own framing to.
        size += CodedOutputStream.computeStringSize(1, getName());
      }
      if (!value_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(2, getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NameAndValue parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a single pair; inside the lists, pairs are instead read through
      // NameAndValue.parser() from the containing message's stream.
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NameAndValue parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NameAndValue parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NameAndValue parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NameAndValue parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NameAndValue parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NameAndValue parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads one pair preceded by its varint byte length.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NameAndValue parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NameAndValue parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NameAndValue parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts with both strings "".
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NameAndValue prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
                                      GeneratedMessageLite.Builder<
                                          NameAndValue, Builder> implements
                                                                NameAndValueOrBuilder {
      // Construct using HttpMessage.NameAndValue.newBuilder()
      private Builder() {
        // The builder edits its own mutable pair created from this default, not the default
        // itself.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string name = 1;</code>
       */
      @Override
      public String getName() {
        return instance.getName();
      }
      /**
       * <code>string name = 1;</code>
       */
      @Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setName(
          String value) {
        // copyOnWrite first, so a pair already added to a Headers list by value keeps its old
        // name.
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * <code>string name = 1;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * <code>string value = 2;</code>
       */
      @Override
      public String getValue() {
        return instance.getValue();
      }
      /**
       * <code>string value = 2;</code>
       */
      @Override
      public ByteString
      getValueBytes() {
        return instance.getValueBytes();
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValue(
          String value) {
        copyOnWrite();
        instance.setValue(value);
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
      }
      /**
       * <code>string value = 2;</code>
       */
      public Builder setValueBytes(
          ByteString value) {
        copyOnWrite();
        instance.setValueBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NameAndValue();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Both fields are immutable strings, so freezing has nothing to do.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          NameAndValue other = (NameAndValue) arg1;
          // Merging keeps our name or value wherever the incoming one is empty, and otherwise
          // takes the incoming one.
          name_ = visitor.visitString(!name_.isEmpty(), name_,
              !other.name_.isEmpty(), other.name_);
          value_ = visitor.visitString(!value_.isEmpty(), value_,
              !other.value_.isEmpty(), other.value_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // Tag 10 is field 1 (name) and tag 18 is field 2 ((2 << 3) | 2, the value), both
                  // length-delimited strings where the last occurrence wins.
                  String s = input.readStringRequireUtf8();

                  name_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();

                  value_ = s;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors are wrapped with the partly read pair attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by fall-through at the end of MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the shared parser once under the class lock; the Headers and FormBody parse
          // loops use it for every entry.
          if (PARSER == null) {    synchronized (NameAndValue.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<NameAndValue>(
                  DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final NameAndValue DEFAULT_INSTANCE;
    static {
      // Frozen empty pair shared as prototype for parsing and building.
      DEFAULT_INSTANCE = new NameAndValue();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NameAndValue getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NameAndValue> PARSER;

    public static Parser<NameAndValue> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by NameAndValue and its Builder, giving both strings as String or UTF-8
   * bytes.
   */
  public interface NameAndValueOrBuilder extends
                                                 MessageLiteOrBuilder {

    /**
     * <code>string name = 1;</code>
     */
    String getName();
    /**
     * <code>string name = 1;</code>
     */
    ByteString
    getNameBytes();

    /**
     * <code>string value = 2;</code>
     */
    String getValue();
    /**
     * <code>string value = 2;</code>
     */
    ByteString
    getValueBytes();
  }
  /**
   * <pre>
   *请求和响应头
   * </pre>
   */
  public  static final class Headers extends
                                     GeneratedMessageLite<
                                         Headers, Headers.Builder> implements
                                                                   HeadersOrBuilder {
    /**
     * Same list-of-pairs layout as FormBody, used as field 3 of HttpRequest and field 2 of
     * HttpResponse; entries keep their order, and duplicate names are allowed, since nothing
     * groups or checks them.
     */
    private Headers() {
      nameAndValue_ = emptyProtobufList();
    }
    public static final int NAMEANDVALUE_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list, a frozen list or a private modifiable copy; mutators copy
     * first whenever isModifiable is false.
     */
    private Internal.ProtobufList<NameAndValue> nameAndValue_;
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    @Override
    public List<NameAndValue> getNameAndValueList() {
      // Hands out the internal list; once the message is frozen by MAKE_IMMUTABLE, attempts to
      // change it through this reference throw.
      return nameAndValue_;
    }
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    public List<? extends NameAndValueOrBuilder>
    getNameAndValueOrBuilderList() {
      return nameAndValue_;
    }
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    @Override
    public int getNameAndValueCount() {
      return nameAndValue_.size();
    }
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    @Override
    public NameAndValue getNameAndValue(int index) {
      // Index bounds are checked by the list, so an out-of-range index throws
      // IndexOutOfBoundsException.
      return nameAndValue_.get(index);
    }
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    public NameAndValueOrBuilder getNameAndValueOrBuilder(
        int index) {
      return nameAndValue_.get(index);
    }
    /**
     * Copies the list only when it is not modifiable, so a run of adds on the same builder copies
     * just once.
     */
    private void ensureNameAndValueIsMutable() {
      if (!nameAndValue_.isModifiable()) {
        nameAndValue_ =
            GeneratedMessageLite.mutableCopy(nameAndValue_);
      }
    }

    private void setNameAndValue(
        int index, NameAndValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNameAndValueIsMutable();
      // Replaces the entry at index in place; set cannot grow the list, so index must already
      // exist.
      nameAndValue_.set(index, value);
    }
    private void setNameAndValue(
        int index, NameAndValue.Builder builderForValue) {
      ensureNameAndValueIsMutable();
      nameAndValue_.set(index, builderForValue.build());
    }
    private void addNameAndValue(NameAndValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNameAndValueIsMutable();
      // A null entry is refused up front rather than failing later inside writeTo.
      nameAndValue_.add(value);
    }
    private void addNameAndValue(
        int index, NameAndValue value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureNameAndValueIsMutable();
      nameAndValue_.add(index, value);
    }
    private void addNameAndValue(
        NameAndValue.Builder builderForValue) {
      ensureNameAndValueIsMutable();
      // The builder is built immediately, so later edits to it do not change the stored entry.
      nameAndValue_.add(builderForValue.build());
    }
    private void addNameAndValue(
        int index, NameAndValue.Builder builderForValue) {
      ensureNameAndValueIsMutable();
      nameAndValue_.add(index, builderForValue.build());
    }
    private void addAllNameAndValue(
        Iterable<? extends NameAndValue> values) {
      ensureNameAndValueIsMutable();
      // Existing entries stay first; the new ones follow in iteration order.
      AbstractMessageLite.addAll(
          values, nameAndValue_);
    }
    private void clearNameAndValue() {
      // Points back to the shared empty list instead of clearing the current one, which may be
      // frozen and shared with a built message.
      nameAndValue_ = emptyProtobufList();
    }
    private void removeNameAndValue(int index) {
      ensureNameAndValueIsMutable();
      nameAndValue_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < nameAndValue_.size(); i++) {
        // One length-delimited field 1 per entry in list order; a Headers with no entries writes
        // no bytes at all.
        output.writeMessage(1, nameAndValue_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: entries ("a", "b") and ("c", "d") each have an inner size of 6, so each adds 1 +
      // 1 + 6 = 8, giving 16.
      for (int i = 0; i < nameAndValue_.size(); i++) {
        size += CodedOutputStream
            .computeMessageSize(1, nameAndValue_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Headers parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Headers parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Headers parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static Headers parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Headers parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Headers parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Headers parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Headers parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Headers parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static Headers parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Headers prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *请求和响应头
     * </pre>
     */
    public static final class Builder extends
                                      GeneratedMessageLite.Builder<
                                          Headers, Builder> implements
                                                                HeadersOrBuilder {
      // Construct using HttpMessage.Headers.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public List<NameAndValue> getNameAndValueList() {
        // Unmodifiable view, so callers cannot bypass copyOnWrite by editing the builder's list
        // directly.
        return Collections.unmodifiableList(
            instance.getNameAndValueList());
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public int getNameAndValueCount() {
        return instance.getNameAndValueCount();
      }/**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public NameAndValue getNameAndValue(int index) {
        return instance.getNameAndValue(index);
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder setNameAndValue(
          int index, NameAndValue value) {
        // copyOnWrite first, then the instance-level set, which checks value for null and
        // bounds-checks index.
        copyOnWrite();
        instance.setNameAndValue(index, value);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder setNameAndValue(
          int index, NameAndValue.Builder builderForValue) {
        copyOnWrite();
        instance.setNameAndValue(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder addNameAndValue(NameAndValue value) {
        copyOnWrite();
        instance.addNameAndValue(value);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder addNameAndValue(
          int index, NameAndValue value) {
        copyOnWrite();
        instance.addNameAndValue(index, value);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder addNameAndValue(
          NameAndValue.Builder builderForValue) {
        copyOnWrite();
        instance.addNameAndValue(builderForValue);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder addNameAndValue(
          int index, NameAndValue.Builder builderForValue) {
        copyOnWrite();
        instance.addNameAndValue(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder addAllNameAndValue(
          Iterable<? extends NameAndValue> values) {
        copyOnWrite();
        instance.addAllNameAndValue(values);
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder clearNameAndValue() {
        copyOnWrite();
        instance.clearNameAndValue();
        return this;
      }
      /**
       * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
       */
      public Builder removeNameAndValue(int index) {
        copyOnWrite();
        instance.removeNameAndValue(index);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Headers();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so that a built Headers cannot be changed through
          // getNameAndValueList.
          nameAndValue_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          Headers other = (Headers) arg1;
          // Merging two Headers concatenates them, ours first; this is what HttpRequest and
          // HttpResponse rely on when headers are merged or appear twice on the wire.
          nameAndValue_= visitor.visitList(nameAndValue_, other.nameAndValue_);
          if (visitor == MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 10: {
                  // The list is often the shared empty one at this point, so it is copied before
                  // the first parsed entry is appended.
                  if (!nameAndValue_.isModifiable()) {
                    nameAndValue_ =
                        GeneratedMessageLite.mutableCopy(nameAndValue_);
                  }
                  // Each tag 10 adds one NameAndValue read within its own length limit; unknown
                  // tags around it are skipped.
                  nameAndValue_.add(
                      input.readMessage(NameAndValue.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          // Also returned by fall-through after MERGE_FROM_STREAM finishes.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the single shared Headers parser, used by both HttpRequest and
          // HttpResponse when they read their headers field.
          if (PARSER == null) {    synchronized (Headers.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Headers>(
                  DEFAULT_INSTANCE);
            }
          }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final Headers DEFAULT_INSTANCE;
    static {
      // The frozen empty Headers that getHeaders in both request and response returns when no
      // headers are set.
      DEFAULT_INSTANCE = new Headers();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Headers getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Headers> PARSER;

    public static Parser<Headers> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by Headers and its Builder, exposing the entries by list, by index and
   * by count.
   */
  public interface HeadersOrBuilder extends
                                            MessageLiteOrBuilder {

    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    List<NameAndValue>
    getNameAndValueList();
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    NameAndValue getNameAndValue(int index);
    /**
     * <code>repeated HttpMessage.NameAndValue nameAndValue = 1;</code>
     */
    int getNameAndValueCount();
  }

}
