package com.da.config;

/**
 * Stand-in for the ad config library's Settings, which is not served.
 */
public class Settings {
}
