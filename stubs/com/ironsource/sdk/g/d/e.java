package com.ironsource.sdk.g.d;

/**
 * Stand-in for IronSource's internal event type e, which is not served.
 */
public class e {
}
