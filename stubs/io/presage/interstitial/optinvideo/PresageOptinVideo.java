// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.optinvideo.PresageOptinVideo: only the members this project's code uses.
package io.presage.interstitial.optinvideo;

public class PresageOptinVideo {
    public PresageOptinVideoCallback optinVideoCallback;

    public void setOptinVideoCallback(PresageOptinVideoCallback optinVideoCallback) {
        this.optinVideoCallback = optinVideoCallback;
    }
}
