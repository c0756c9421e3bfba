// Stand-in for Ogury Presage (legacy)'s io.presage.interstitial.optinvideo.PresageOptinVideoCallback: only the members this project's code uses.
package io.presage.interstitial.optinvideo;

public interface PresageOptinVideoCallback {
}
