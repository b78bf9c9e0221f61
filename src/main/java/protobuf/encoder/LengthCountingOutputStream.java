package protobuf.encoder;

import java.io.OutputStream;

/**
 * An output stream that keeps no bytes and only counts them, so a nested message's length can be
 * known before the message is written.
 */
final class LengthCountingOutputStream extends OutputStream {
  long length = 0;

  @Override
  public void write(int b) {
    length++;
  }

  @Override
  public void write(byte[] b) {
    length += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    length += len;
  }
}
