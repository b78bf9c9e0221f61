package measurement;

/**
 * The payload of the last case of {@code billing.internal.BillingTask}: the task hands back its
 * source.
 */
public final class MeasurementHost {
    public final Object source;

    public MeasurementHost(Object source) {
        this.source = source;
    }
}
