// Stand-in for vivo's ad SDK, not vivo's code: only what this plug-in calls.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    final String positionId;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Ignored in this stub. vivo's builder applies the refresh interval to the banner.
         */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
