/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.core.api.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The line item that the stand-in hands with an ad. */
public class LineItem implements ILineItem {
    private final Network network;
    private final Map<String, String> serverExtras;

    public LineItem(Network network, Map<String, String> serverExtras) {
        this.network = network;
        this.serverExtras = Collections.unmodifiableMap(new HashMap<>(serverExtras));
    }

    @Override
    public Network getNetwork() {
        return network;
    }

    @Override
    public Map<String, String> getServerExtras() {
        return serverExtras;
    }

    @Override
    public String toString() {
        return "LineItem{network=" + network + ", serverExtras=" + serverExtras + "}";
    }
}
