// Stand-in for the engine's JNI helper: active ad networks from the property pt.adNetworks.
package com.secrethq.utils;

import java.util.Arrays;

public class PTJniHelper {
    public static boolean isAdNetworkActive(String name) {
        return Arrays.asList(System.getProperty("pt.adNetworks", "").split(",")).contains(name);
    }
}
