package h7;

/**
 * The theme configuration in force; the guide sets a fresh one before drawing its previews.
 */
public class ThemeConfig {
    public static ThemeConfig sInstance;
}
