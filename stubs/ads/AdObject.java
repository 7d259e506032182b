package ads;

/**
 * Stand-in for the ad helpers' loaded ad, which are not served.
 */
public class AdObject {
}
