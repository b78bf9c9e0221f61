/*
 * Receives the single value that a registered value encoder writes for one field. It forwards that
 * value to the owning ProtobufDataEncoderContext, using the field descriptor and skip-default flag
 * the context set just before the call. valueEncoded is reset by the context before each call and
 * set by the first add, so a second add throws.
 */
package protobuf.encoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;

public final class FieldValueContext implements ValueEncoderContext {
  public final ProtobufDataEncoderContext encoder;
  /**
   * ProtobufDataEncoderContext sets this just before each value-encoder call, together with
   * skipDefault and a reset valueEncoded.
   */
  public FieldDescriptor fieldDescriptor;
  public boolean valueEncoded = false;
  public boolean skipDefault = false;

  public FieldValueContext(ProtobufDataEncoderContext encoder) {
    this.encoder = encoder;
  }

  @Override
  public final ValueEncoderContext add(String value) throws IOException {
    // Only one add per encoder call is allowed, since a field carries a single value; a second add
    // throws EncodingException.
    if (this.valueEncoded) {
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
      this.valueEncoded = true;
      this.encoder.encodeObject(this.fieldDescriptor, value, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(boolean b) throws IOException {
    if (this.valueEncoded) {
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
      this.valueEncoded = true;
      // true is written as 1 and false as 0; with skipDefault set, false writes nothing.
      this.encoder.encodeInt(this.fieldDescriptor, b ? 1 : 0, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(float f) throws IOException {
    startValue();
    // The float is boxed to Float, so it lands in encodeObject's fixed 32-bit branch.
    this.encoder.encodeObject(this.fieldDescriptor, f, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(double d) throws IOException {
    startValue();
    this.encoder.encodeDouble(this.fieldDescriptor, d, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(int i) throws IOException {
    startValue();
    this.encoder.encodeInt(this.fieldDescriptor, i, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(long l) throws IOException {
    startValue();
    this.encoder.encodeLong(this.fieldDescriptor, l, this.skipDefault);
    return this;
  }

  @Override
  public final ValueEncoderContext add(byte[] bytes) throws IOException {
    startValue();
    this.encoder.encodeObject(this.fieldDescriptor, bytes, this.skipDefault);
    return this;
  }

  // The same one-value rule as the String and boolean forms.
  private void startValue() {
    if (this.valueEncoded) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    this.valueEncoded = true;
  }
}
