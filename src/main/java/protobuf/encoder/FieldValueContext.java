package protobuf.encoder;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import n7.b_2;
import n7.f_2;

/**
 * Lets a value encoder write one value under the field and skipDefault that the encoder context
 * set before calling it.
 */
public final class FieldValueContext implements f_2 {
  public final ProtobufDataEncoderContext encoder;
  public b_2 fieldDescriptor;
  public boolean valueEncoded = false;
  public boolean skipDefault = false;

  public FieldValueContext(ProtobufDataEncoderContext encoder) {
    this.encoder = encoder;
  }

  @Override
  public final f_2 d(String value) throws IOException {
    // A second write for the same object throws. valueEncoded is reset before each value encoder
    // call.
    if (this.valueEncoded) {
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
      this.valueEncoded = true;
      this.encoder.encodeObject(this.fieldDescriptor, value, this.skipDefault);
    return this;
  }

  @Override
  public final f_2 e(boolean b) throws IOException {
    if (this.valueEncoded) {
        throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
      this.valueEncoded = true;
      this.encoder.encodeInt(this.fieldDescriptor, b ? 1 : 0, this.skipDefault);
    return this;
  }
}
