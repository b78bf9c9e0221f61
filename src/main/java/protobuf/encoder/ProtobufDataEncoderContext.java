package protobuf.encoder;

import c7.k_2;

import com.google.firebase.encoders.EncodingException;

import app.font.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

import protobuf.encoder.a_2;
import protobuf.encoder.b_2;
import protobuf.encoder.c_2;
import protobuf.encoder.e_2;

public final class ProtobufDataEncoderContext implements n7.d_2 {

  public OutputStream out;
  public final Map<Class<?>, n7.c_2> objectEncoders;
  public final Map<Class<?>, n7.e_2> valueEncoders;
  public final n7.c_2 fallbackEncoder;
  public final FieldValueContext valueContext;

  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final n7.b_2 KEY_DESCRIPTOR;
  public static final n7.b_2 VALUE_DESCRIPTOR;
  public static final p7.a_2 MAP_ENTRY_ENCODER;

  // Map entries are written as nested messages: the key as field 1, the value as field 2.
  static {
    k_2 keyBuilder = n7.b_2.a("key");
    h_2 contextAnnotation = h_2.b();
    contextAnnotation.a = 1;
    keyBuilder.p(contextAnnotation.a());
    KEY_DESCRIPTOR = keyBuilder.b();

    k_2 valueBuilder = n7.b_2.a("value");
    contextAnnotation = h_2.b();
    contextAnnotation.a = 2;
    valueBuilder.p(contextAnnotation.a());
    VALUE_DESCRIPTOR = valueBuilder.b();
    MAP_ENTRY_ENCODER = new p7.a_2(1);
  }

  public ProtobufDataEncoderContext(
      ByteArrayOutputStream output,
      Map<Class<?>, n7.c_2> objectEncoders,
      Map<Class<?>, n7.e_2> valueEncoders,
      n7.c_2 fallbackEncoder) {
    this.valueContext = new FieldValueContext(this);
      this.out = output;
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public final n7.d_2 a(n7.b_2 fieldDescriptor, Object obj)
      throws IOException {
    return encodeObject(fieldDescriptor, obj, true);
  }

  public final ProtobufDataEncoderContext encodeObject(
      n7.b_2 fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
    if (obj == null) {
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (skipDefault && charSequence.length() == 0) {
        return this;
      }
      // The tag is the field number shifted left by three, with wire type 2 for length-delimited
      // data. For example, field 3 gives 26.
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (obj instanceof Collection) {
      Collection<?> collection = (Collection<?>) obj;
      for (Object o : collection) {
        // Every element goes under the same field with skipDefault off, so zero and empty elements
        // still appear. An empty collection writes nothing.
        encodeObject(fieldDescriptor, o, false);
      }
      return this;
    } else if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry becomes a nested message under the map's field. The entry is written even
        // when it encodes to no bytes.
        encodeNestedMessage(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      // Double and Float are matched before Number so that longValue never truncates them.
      encodeDouble(fieldDescriptor, (Double) obj, skipDefault);
      return this;
    } else if (obj instanceof Float) {
      Float flt = (Float) obj;
      // This uses wire type 5 with four little-endian bytes. -0.0f equals 0 and is skipped like
      // zero, while NaN is written.
      if (!skipDefault || flt != 0) {
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(flt).array());
      }
      return this;
    } else if (obj instanceof Number) {
      // Any other Number is narrowed through longValue, so fractional or wider values lose
      // precision.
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
    n7.c_2 objectEncoder = objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNestedMessage(objectEncoder, fieldDescriptor, obj, skipDefault);
      return this;
    }

    n7.a_2 valueEncoder = valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // The shared value context is reset for each call, so its one-value check covers only this
      // object.
      valueContext.valueEncoded = false;
      valueContext.fieldDescriptor = fieldDescriptor;
      valueContext.skipDefault = skipDefault;
      valueEncoder.a(obj, valueContext);
      return this;
    }

    // Non-proto enums can automatically be converted to their ordinals
    if (obj instanceof c_2) {
      // Enums always pass skipDefault as true, so a value of 0 is never written, even inside a
      // collection.
      encodeInt(fieldDescriptor, ((l4.c_2) obj).a, true);
      return this;
    } else if (obj instanceof Enum) {
      encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
      return this;
    }

    encodeNestedMessage(fallbackEncoder, fieldDescriptor, obj, skipDefault);
    return this;
  }

  @Override
  public final n7.d_2 b(n7.b_2 fieldDescriptor, double d)
      throws IOException {
    encodeDouble(fieldDescriptor, d, true);
    return this;
  }

  public final void encodeDouble(
      n7.b_2 fieldDescriptor, double d, boolean skipDefault) throws IOException {
    // -0.0 == 0 holds, so negative zero is skipped as well.
    if (skipDefault && d == 0) {
      return;
    }
    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
  }

  @Override
  public final n7.d_2 f(n7.b_2 fieldDescriptor, int i) throws IOException {
    encodeInt(fieldDescriptor, i, true);
    return this;
  }

  public final void encodeInt(
      n7.b_2 fieldDescriptor, int i, boolean skipDefault) throws IOException {
    if (skipDefault && i == 0) {
      return;
    }
    // The zero check runs first, so a zero on a field without config is skipped instead of
    // throwing.
    final e_2 annotation = (e_2) fieldDescriptor.b.get(e_2.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    final a_2 protoConfig = (a_2) annotation;
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 32 bits
    switch (protoConfig.b.ordinal()) {
      case 0:
        // A negative int takes five bytes here, because writeVarint32 stops once all 32 bits are
        // shifted out.
        writeVarint32(protoConfig.a << 3 | 0);
        writeVarint32(i);
        break;
      case 1:
        writeVarint32(protoConfig.a << 3 | 0);
        // Zigzag maps 0, -1, 1, -2 to 0, 1, 2, 3, which keeps small negative values short.
        writeVarint32((i << 1) ^ (i >> 31));
        break;
      case 2:
        writeVarint32(protoConfig.a << 3 | 5);
        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        break;
    }
  }

  @Override
  public final n7.d_2 g(n7.b_2 fieldDescriptor, long j)
      throws IOException {
    encodeLong(fieldDescriptor, j, true);
    return this;
  }

  public final void encodeLong(
      n7.b_2 fieldDescriptor, long j, boolean skipDefault) throws IOException {
    if (skipDefault && j == 0) {
      return;
    }
    final e_2 annotation = (e_2) fieldDescriptor.b.get(e_2.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    final a_2 protoConfig = (a_2) annotation;
    // ordinal 0: plain varint, 1: zigzag varint, 2: fixed 64 bits
    switch (protoConfig.b.ordinal()) {
      case 0:
        writeVarint32(protoConfig.a << 3 | 0);
        writeVarint64(j);
        break;
      case 1:
        writeVarint32(protoConfig.a << 3 | 0);
        writeVarint64((j << 1) ^ (j >> 63));
        break;
      case 2:
        writeVarint32(protoConfig.a << 3 | 1);
        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        break;
    }
  }

  @Override
  public final n7.d_2 c(n7.b_2 fieldDescriptor, boolean b)
      throws IOException {
    encodeInt(fieldDescriptor, b ? 1 : 0, true);
    return this;
  }

  public final void encodeNestedMessage(
      n7.c_2 objectEncoder, n7.b_2 field, Object obj, boolean skipDefault)
      throws IOException {

    // The message is first encoded into a stream that only counts bytes, so its length can be
    // written ahead of it; the encoder then runs a second time on the real stream.
    long size;
    // Each nesting level doubles the runs of inner encoders, so a message nested three deep is
    // encoded eight times. An encoder must write the same bytes on every run.
    try (b_2 countingStream = new b_2()) {
      final OutputStream outerOut = out;
      out = countingStream;
      try {
        objectEncoder.a(obj, this);
      } finally {
        // out is restored even if the encoder throws, so later writes never go to the counter.
        out = outerOut;
      }
      size = countingStream.a;
    }

    // With skipDefault set, a message that writes no bytes leaves no tag at all.
    if (skipDefault && size == 0) {
      return;
    }
    writeVarint32((getFieldNumber(field) << 3) | 2);
    writeVarint64(size);
    // This second run must write exactly size bytes, or the length prefix will not match.
    objectEncoder.a(obj, this);
  }

  public final void writeVarint32(int integer) throws IOException {
    // For example, 300 becomes 0xAC 0x02, with the low group first.
    while ((integer & ~0x7F) != 0) {
      // low 7 bits with the continuation bit set
      out.write((integer & 0x7f) | 0x80);
      // The unsigned shift lets negative values end the loop after five bytes.
      integer >>>= 7;
    }
    out.write(integer & 0x7f);
  }

  public final void writeVarint64(long l) throws IOException {
    while ((l & ~0x7FL) != 0) {
      // low 7 bits with the continuation bit set
      out.write(((int) l & 0x7f) | 0x80);
      l >>>= 7;
    }
    out.write(((int) l & 0x7f));
  }

  public static int getFieldNumber(n7.b_2 descriptor) {
    e_2 annotation = (e_2) descriptor.b.get(e_2.class);
    if (annotation != null) {
      return ((a_2) annotation).a;
    }

    throw new EncodingException("Field has no @Protobuf config");
  }
}
