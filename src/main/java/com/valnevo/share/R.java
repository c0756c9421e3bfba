package com.valnevo.share;

/**
 * Resource id holder.
 */
public final class R {

    private R() {}
}
