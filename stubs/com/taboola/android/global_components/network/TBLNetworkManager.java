package com.taboola.android.global_components.network;

/**
 * Stand-in for Taboola's network manager, which is not served.
 */
public class TBLNetworkManager {
}
