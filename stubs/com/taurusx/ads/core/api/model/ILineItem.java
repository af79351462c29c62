/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.core.api.model;

import java.util.Map;

/** The network line item that served an ad. */
public interface ILineItem {
    Network getNetwork();

    Map<String, String> getServerExtras();
}
