/*
 * Stands in for InitOption of the RongCloud IM SDK (io.rong.imlib.model), which Maven Central does
 * not serve. The area code picks the vendor's data centre; the in-process broker has only one.
 */
package io.rong.imlib.model;

public class InitOption {
    public enum AreaCode {
        NA
    }

    private final AreaCode areaCode;

    private InitOption(AreaCode areaCode) {
        this.areaCode = areaCode;
    }

    public static class Builder {
        private AreaCode areaCode;

        public Builder setAreaCode(AreaCode areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public InitOption build() {
            return new InitOption(areaCode);
        }
    }
}
