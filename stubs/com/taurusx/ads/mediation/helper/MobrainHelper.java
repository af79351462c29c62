/*
 * Stand-in for the TaurusX ad SDK, which no registry serves and which is not rebuilt here:
 * only the members that the app calls, so that its code runs and ads can be fired at it.
 */
package com.taurusx.ads.mediation.helper;

import com.taurusx.ads.core.api.model.Network;

import java.util.Map;

/** Reads what a Mobrain line item's server extras say about the network that really served the ad. */
public class MobrainHelper {
    public static final String KEY_NETWORK = "adn_network";
    public static final String KEY_RIT_ID = "adn_rit_id";
    public static final String KEY_PRE_ECPM = "adn_pre_ecpm";

    public static Network getAdNetworkPlatform(Map<String, String> serverExtras) {
        return Network.valueOf(serverExtras.get(KEY_NETWORK));
    }

    public static String getAdNetworkRitId(Map<String, String> serverExtras) {
        return serverExtras.get(KEY_RIT_ID);
    }

    public static double getPreEcpm(Map<String, String> serverExtras) {
        return Double.parseDouble(serverExtras.get(KEY_PRE_ECPM));
    }
}
