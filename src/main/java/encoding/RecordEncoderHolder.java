package encoding;

/**
 * Owner of the record encoder (encoders.StringEncoder.ENCODER); loading it readies the encoder.
 */
public final class RecordEncoderHolder {
    public static final RecordEncoderHolder INSTANCE = new RecordEncoderHolder();

    private RecordEncoderHolder() {
    }
}
