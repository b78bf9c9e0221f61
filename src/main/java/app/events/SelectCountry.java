package app.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * A country was selected.
 */
public final class SelectCountry extends CallAction {
    public final String country;

    public SelectCountry(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectCountry)) {
                return false;
            }
            SelectCountry other = (SelectCountry) obj;
            if (!Intrinsics.areEqual(country, other.country)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on country, the same field equals uses.
        return country.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectCountry(country=" + country + ')';
    }
}
