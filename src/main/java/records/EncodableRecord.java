package records;

/**
 * A report record that a transport sends encoded as a string (see encoders.StringEncoder).
 */
public interface EncodableRecord {
}
