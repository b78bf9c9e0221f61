/*
 * Writes objects in protobuf wire format to out, picking the encoding from each value's runtime
 * type and from the @Protobuf tag and intEncoding on each FieldDescriptor. The add methods lead to
 * encodeObject or the typed encode methods. Each of these writes a tag varint (field number
 * shifted left 3, ORed with the wire type) and then the payload. Registered ObjectEncoders produce
 * nested messages through encodeNestedMessage, which swaps out for a counting stream to learn the
 * length first. Registered ValueEncoders write through the one shared valueContext. Because out
 * and valueContext are swapped and reset during encoding, one instance serves one encoding at a
 * time.
 */
package protobuf.encoder;

import com.google.firebase.encoders.FieldDescriptor;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.ProtoEnum;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {

  /**
   * encodeNestedMessage swaps this for a counting stream during its sizing pass and restores it
   * afterwards, so every write must go through this field rather than a saved reference.
   */
  public OutputStream out;
  /**
   * Both encoder maps are looked up by exact runtime class, so a subclass does not pick up its
   * parent's encoder.
   */
  public final Map<Class<?>, ObjectEncoder> objectEncoders;
  public final Map<Class<?>, com.google.firebase.encoders.ValueEncoder> valueEncoders;
  /**
   * Handles any object that no earlier branch of encodeObject matches, always as a nested message.
   */
  public final ObjectEncoder fallbackEncoder;
  /**
   * A single instance is reused for every value-encoder call, and encodeObject resets its fields
   * before each use.
   */
  public final FieldValueContext valueContext;

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  public static final ObjectEncoder<Map.Entry<?, ?>> MAP_ENTRY_ENCODER;

  // Map entries are written as nested messages: the key as field 1, the value as field 2.
  static {
    FieldDescriptor.Builder keyBuilder = FieldDescriptor.builder("key");
    AtProtobuf contextAnnotation = AtProtobuf.builder();
    contextAnnotation.tag(1);
    keyBuilder.withProperty(contextAnnotation.build());
    KEY_DESCRIPTOR = keyBuilder.build();

    FieldDescriptor.Builder valueBuilder = FieldDescriptor.builder("value");
    contextAnnotation = AtProtobuf.builder();
    contextAnnotation.tag(2);
    valueBuilder.withProperty(contextAnnotation.build());
    VALUE_DESCRIPTOR = valueBuilder.build();
    // Both adds skip defaults, so a zero or empty key or value is left out of the entry message.
    MAP_ENTRY_ENCODER = (entry, ctx) -> ctx.add(KEY_DESCRIPTOR, entry.getKey()).add(VALUE_DESCRIPTOR, entry.getValue());
  }

  public ProtobufDataEncoderContext(
      ByteArrayOutputStream output,
      Map<Class<?>, ObjectEncoder> objectEncoders,
      Map<Class<?>, com.google.firebase.encoders.ValueEncoder> valueEncoders,
      ObjectEncoder fallbackEncoder) {
    this.valueContext = new FieldValueContext(this);
      this.out = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj)
      throws IOException {
    // The public add drops default values: 0, empty strings, empty bytes and empty nested
    // messages. Passing skipDefault false instead lets collections keep them.
    return encodeObject(fieldDescriptor, obj, true);
  }

  public final ProtobufDataEncoderContext encodeObject(
      FieldDescriptor fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
    // null is never written, whatever skipDefault says.
    if (obj == null) {
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (skipDefault && charSequence.length() == 0) {
        return this;
      }
      // Wire type 2 is length-delimited. Example: field 3 holding "hi" writes 0x1A (3<<3|2 = 26),
      // then the length 2, then the two UTF-8 bytes. The length counts bytes, not chars.
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (obj instanceof Collection) {
      Collection<?> collection = (Collection<?>) obj;
      // Each element gets its own tag and is encoded with skipDefault false. So [0, 5] in field 4
      // writes two separate fields and keeps the 0.
      for (Object o : collection) {
        encodeObject(fieldDescriptor, o, false);
      }
      return this;
    } else if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry becomes its own length-delimited message under this field number, and is kept
        // even when empty.
        encodeNestedMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      encodeDouble(fieldDescriptor, (Double) obj, skipDefault);
      return this;
    } else if (obj instanceof Float) {
      Float flt = (Float) obj;
      // flt != 0 unboxes the value; -0.0f also compares equal to 0 and is skipped, while NaN is
      // written. Wire type 5 carries four little-endian bytes.
      if (!skipDefault || flt != 0) {
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(flt).array());
      }
      return this;
    } else if (obj instanceof Number) {
      // Integer, Long, Short, Byte and other Number types go through encodeLong, so their encoding
      // follows the field's intEncoding.
      encodeLong(fieldDescriptor, ((Number) obj).longValue(), skipDefault);
      return this;
    } else if (obj instanceof Boolean) {
      encodeInt(fieldDescriptor, (Boolean) obj ? 1 : 0, skipDefault);
      return this;
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }
    // The lookup order is object encoders, then value encoders, then enums, then the fallback. A
    // registered encoder therefore overrides the enum handling for its class.
    ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNestedMessage(objectEncoder, fieldDescriptor, obj, skipDefault);
      return this;
    }

    com.google.firebase.encoders.ValueEncoder valueEncoder = valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // Resetting valueEncoded lets the value encoder make exactly one add call on the shared
      // context.
      valueContext.valueEncoded = false;
      valueContext.fieldDescriptor = fieldDescriptor;
      valueContext.skipDefault = skipDefault;
      valueEncoder.encode(obj, valueContext);
      return this;
    }

    // Non-proto enums can automatically be converted to their ordinals
    if (obj instanceof ProtoEnum) {
      // Both enum calls pass true regardless of the skipDefault argument, so an enum with number
      // or ordinal 0 is omitted even inside a collection.
      encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
      return this;
    } else if (obj instanceof Enum) {
      encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
      return this;
    }

    encodeNestedMessage(fallbackEncoder, fieldDescriptor, obj, skipDefault);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double d)
      throws IOException {
    encodeDouble(fieldDescriptor, d, true);
    return this;
  }

  public final void encodeDouble(
      FieldDescriptor fieldDescriptor, double d, boolean skipDefault) throws IOException {
    // d == 0 is also true for -0.0, which is skipped the same way. Wire type 1 carries eight
    // little-endian bytes.
    if (skipDefault && d == 0) {
      return;
    }
    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
    encodeInt(fieldDescriptor, i, true);
    return this;
  }

  public final void encodeInt(
      FieldDescriptor fieldDescriptor, int i, boolean skipDefault) throws IOException {
    if (skipDefault && i == 0) {
      return;
    }
    // A missing @Protobuf property fails only when a value is actually written; a skipped zero
    // returns before this check.
    final Protobuf annotation = fieldDescriptor.getProperty(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32 bits
    switch (annotation.intEncoding().ordinal()) {
      case 0:
        writeVarint32(annotation.tag() << 3 | 0);
        // A negative int here is written as its 32 unsigned bits, which takes five bytes.
        writeVarint32(i);
        break;
      case 1:
        writeVarint32(annotation.tag() << 3 | 0);
        // Zigzag maps signed values to unsigned ones: 0→0, -1→1, 1→2, -2→3, so small negatives
        // stay short. Example: i = -1 gives (-2) ^ (-1) = 1.
        writeVarint32((i << 1) ^ (i >> 31));
        break;
      case 2:
        // Wire type 5 carries four little-endian bytes.
        writeVarint32(annotation.tag() << 3 | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        break;
    }
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j)
      throws IOException {
    encodeLong(fieldDescriptor, j, true);
    return this;
  }

  public final void encodeLong(
      FieldDescriptor fieldDescriptor, long j, boolean skipDefault) throws IOException {
    if (skipDefault && j == 0) {
      return;
    }
    final Protobuf annotation = fieldDescriptor.getProperty(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64 bits
    switch (annotation.intEncoding().ordinal()) {
      case 0:
        writeVarint32(annotation.tag() << 3 | 0);
        // A negative long takes ten bytes here, since all 64 bits are emitted seven at a time.
        writeVarint64(j);
        break;
      case 1:
        writeVarint32(annotation.tag() << 3 | 0);
        writeVarint64((j << 1) ^ (j >> 63));
        break;
      case 2:
        // Wire type 1 carries eight little-endian bytes.
        writeVarint32(annotation.tag() << 3 | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        break;
    }
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean b)
      throws IOException {
    encodeInt(fieldDescriptor, b ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, float f)
      throws IOException {
    // The float goes through encodeObject, which boxes it and takes the Float branch.
    return encodeObject(fieldDescriptor, f, true);
  }

  @Override
  public final ObjectEncoderContext add(String name, Object obj) throws IOException {
    // The bare-name forms wrap the name in a FieldDescriptor. Writing then needs that descriptor
    // to carry a @Protobuf property; otherwise any non-skipped value throws EncodingException.
    return add(FieldDescriptor.of(name), obj);
  }

  @Override
  public final ObjectEncoderContext add(String name, double d) throws IOException {
    return add(FieldDescriptor.of(name), d);
  }

  @Override
  public final ObjectEncoderContext add(String name, int i) throws IOException {
    return add(FieldDescriptor.of(name), i);
  }

  @Override
  public final ObjectEncoderContext add(String name, long j) throws IOException {
    return add(FieldDescriptor.of(name), j);
  }

  @Override
  public final ObjectEncoderContext add(String name, boolean b) throws IOException {
    return add(FieldDescriptor.of(name), b);
  }

  // The object's own fields are written into the current message, with no tag of their own.
  @Override
  public final ObjectEncoderContext inline(Object obj) throws IOException {
    if (obj == null) {
      return this;
    }
    // Unlike encodeObject, there is no value-encoder or fallback path here, so an unregistered
    // class throws.
    ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
    if (objectEncoder == null) {
      throw new EncodingException("No encoder for " + obj.getClass());
    }
    objectEncoder.encode(obj, this);
    return this;
  }

  // Protobuf messages nest through encodeNestedMessage, which needs the length up front.
  @Override
  public final ObjectEncoderContext nested(String name) throws IOException {
    return nested(FieldDescriptor.of(name));
  }

  @Override
  public final ObjectEncoderContext nested(FieldDescriptor fieldDescriptor) throws IOException {
    throw new EncodingException("nested() is not supported by the protobuf encoder");
  }

  public final void encodeNestedMessage(
      ObjectEncoder objectEncoder, FieldDescriptor field, Object obj, boolean skipDefault)
      throws IOException {

    // The message is first encoded into a stream that only counts bytes, so its length can be
    // written ahead of it; the encoder then runs a second time on the real stream.
    long size;
    try (LengthCountingOutputStream countingStream = new LengthCountingOutputStream()) {
      // out is restored in finally so that a throwing encoder does not leave later writes going to
      // the counting stream.
      final OutputStream outerOut = out;
      out = countingStream;
      try {
        // Nested messages inside obj run their own two passes within this one, so a message d
        // levels deep is encoded 2^d times. The encoder must write the same bytes on both passes,
        // or the length prefix will not match the body.
        objectEncoder.encode(obj, this);
      } finally {
        out = outerOut;
      }
      size = countingStream.length;
    }

    // With skipDefault set, an empty message is left out entirely; collections and maps pass false
    // so that empty elements still appear.
    if (skipDefault && size == 0) {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    // The length goes before the second, real encoding pass, so a reader can skip the whole field.
    writeVarint64(size);
    objectEncoder.encode(obj, this);
  }

  public final void writeVarint32(int integer) throws IOException {
    // Example: 300 is written as 0xAC then 0x02, low seven bits first. The unsigned shift makes
    // negative values stop after five bytes.
    while ((integer & ~0x7F) != 0) {
      // low 7 bits with the continuation bit set
      out.write((integer & 0x7f) | 0x80);
      integer >>>= 7;
    }
    out.write(integer & 0x7f);
  }

  public final void writeVarint64(long l) throws IOException {
    // Same scheme over 64 bits: values up to 127 take one byte, and the unsigned shift keeps any
    // value within ten bytes.
    while ((l & ~0x7FL) != 0) {
      // low 7 bits with the continuation bit set
      out.write(((int) l & 0x7f) | 0x80);
      l >>>= 7;
    }
    out.write(((int) l & 0x7f));
  }

  /**
   * Supplies the tag for strings, bytes, floats, doubles and nested messages; encodeInt and
   * encodeLong read the tag from the annotation themselves.
   */
  public static int getFieldNumber(FieldDescriptor descriptor) {
    Protobuf annotation = descriptor.getProperty(Protobuf.class);
    if (annotation != null) {
      return annotation.tag();
    }

    throw new EncodingException("Field has no @Protobuf config");
  }
}
