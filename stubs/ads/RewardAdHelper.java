package ads;

/**
 * Stand-in for the ad helpers' rewarded ads, which are not served: only the reward callback.
 */
public class RewardAdHelper {
    public interface AdRewardCallback {
        void onAdReward();
    }
}
