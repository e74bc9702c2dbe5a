/*
 * Numbers nine event types 1 to 9 as int constants, each with a different value.
 */
package com.quarero.tinber;

/**
 * 活动类型
 *
 */
public interface IEventTypes {


    int IMAGE_TEXT = 1;
    int VOTE = 2;
    int LOTTERY = 3;
    int SIGN = 4;
    int LINK = 5;
    int GOODS = 6;
    int TOPIC = 7;
    int SHAKE = 8;
    int SHOUT = 9;
}
