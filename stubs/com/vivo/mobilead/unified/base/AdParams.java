// Stand-in for the vivo ad SDK's ad parameters, which no registry here serves.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    final String positionId;
    BackUrlInfo backUrlInfo;
    int videoPolicy;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String positionId) {
            params = new AdParams(positionId);
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
        }

        public void setVideoPolicy(int videoPolicy) {
            params.videoPolicy = videoPolicy;
        }

        public AdParams build() {
            return params;
        }
    }
}
