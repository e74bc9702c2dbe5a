/*
 * Empty class: deserialization into it keeps no values.
 */
package com.quarero.tinber.api.resp.live;

public class DirectSeedingRoom {
}
