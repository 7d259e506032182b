package com.ironsource.mediationsdk;

/**
 * Stand-in for IronSource's SDK entry, which is not served: only its ad unit type.
 */
public class IronSource {
    public enum AD_UNIT {
    }
}
