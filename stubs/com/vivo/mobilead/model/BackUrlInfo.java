// Stand-in for the vivo ad SDK's back link, which no registry here serves: a link the ad would
// go back to after a tap; nothing opens it here.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    final String backUrl;
    final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
