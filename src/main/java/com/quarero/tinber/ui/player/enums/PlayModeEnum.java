/*
 * Maps play modes to fixed integer codes and back. Each constant keeps its code, and valueOf(int)
 * restores the constant from a code.
 */
package com.quarero.tinber.ui.player.enums;

public enum PlayModeEnum {
    LOOP(0),SHUFFLE(1),SINGLELOOP(2);

    private int value = 0;

    private PlayModeEnum(int value) {
        this.value = value;
    }

    /**
     * Unknown codes such as 5 or -1 fall back to LOOP instead of throwing.
     */
    public static PlayModeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return LOOP;
            case 1:
                return SHUFFLE;
            case 2:
                return SINGLELOOP;
            default:
                return LOOP;
        }
    }

    public int getValue() {
        return value;
    }

}
