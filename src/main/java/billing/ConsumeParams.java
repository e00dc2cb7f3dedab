package billing;

import androidx.annotation.NonNull;

import util.StringDecoder;

public final class ConsumeParams {
    public String token;

    public static final class ConsumeParamsBuilder {
        public String token;

        private ConsumeParamsBuilder() {
        }

        @NonNull
        public ConsumeParamsBuilder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public ConsumeParams build() {
            if (this.token != null) {
                ConsumeParams result = new ConsumeParams();
                result.token = this.token;
                return result;
            }
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    @NonNull
    public static ConsumeParamsBuilder newBuilder() {
        return new ConsumeParamsBuilder();
    }

    private ConsumeParams() {
    }

    @NonNull
    public String getToken() {
        return this.token;
    }
}
