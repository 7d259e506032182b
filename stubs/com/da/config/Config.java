package com.da.config;

/**
 * Stand-in for the ad config library's Config, which is not served.
 */
public class Config {
}
