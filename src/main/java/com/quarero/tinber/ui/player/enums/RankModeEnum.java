/*
 * Maps the two rank orders, DOWN and UP, to the codes 0 and 1 and back.
 */
package com.quarero.tinber.ui.player.enums;

public enum RankModeEnum {
    DOWN(0),UP(1);

    private int value = 0;

    private RankModeEnum(int value) {
        this.value = value;
    }

    /**
     * Any code other than 1, such as 7, yields DOWN.
     */
    public static RankModeEnum valueOf(int value) {
        switch (value) {
            case 0:
                return DOWN;
            case 1:
                return UP;
            default:
                return DOWN;
        }
    }

    public int getValue() {
        return value;
    }

}
