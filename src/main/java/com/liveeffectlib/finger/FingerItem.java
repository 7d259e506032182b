package com.liveeffectlib.finger;

/**
 * One finger live effect: its type, action, name and data.
 */
public class FingerItem {
    public final int type;
    public final int action;
    public final String name;
    public final int[] data;

    public FingerItem(int type, int action, String name, int[] data) {
        this.type = type;
        this.action = action;
        this.name = name;
        this.data = data;
    }
}
