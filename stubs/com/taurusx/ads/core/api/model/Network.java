/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.core.api.model;

/** The ad networks the stand-in knows, each with its id. */
public enum Network {
    MOBRAIN(1),
    PANGLE(2),
    GDT(3);

    private final int networkId;

    Network(int networkId) {
        this.networkId = networkId;
    }

    public int getNetworkId() {
        return networkId;
    }
}
