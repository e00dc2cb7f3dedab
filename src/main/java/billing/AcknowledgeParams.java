package billing;

import androidx.annotation.NonNull;

import util.StringDecoder;

public final class AcknowledgeParams {
    public String token;

    public static final class AcknowledgeParamsBuilder {
        public String token;

        private AcknowledgeParamsBuilder() {
        }

        @NonNull
        public AcknowledgeParamsBuilder setToken(@NonNull String token) {
            this.token = token;
            return this;
        }

        @NonNull
        public AcknowledgeParams build() {
            if (this.token != null) {
                AcknowledgeParams result = new AcknowledgeParams();
                result.token = this.token;
                return result;
            }
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
    }

    @NonNull
    public static AcknowledgeParamsBuilder newBuilder() {
        return new AcknowledgeParamsBuilder();
    }

    private AcknowledgeParams() {
    }

    @NonNull
    public String getToken() {
        return this.token;
    }
}
