// Stand-in for the Kuaishou ad SDK's ad request.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    final long posId;
    final Map<String, String> extraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        extraData = builder.extraData;
    }

    public static class Builder {
        private final long posId;
        private Map<String, String> extraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        /**
         * Ignores the orientation, which the Kuaishou SDK applies to the video.
         */
        public Builder screenOrientation(int screenOrientation) {
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extraData) {
            this.extraData = extraData;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
