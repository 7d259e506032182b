package enums;

/**
 * The codes of an enum held as ints: 1 to n, in order.
 */
public final class IntEnums {
    public static int[] values(int n) {
        int[] codes = new int[n];
        for (int i = 0; i < n; i++) codes[i] = i + 1;
        return codes;
    }
}
