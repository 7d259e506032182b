package search;

/**
 * The search widget's settings.
 */
public class SearchWidgetConfig {
    /** The search widget's style. */
    public static int y;
}
