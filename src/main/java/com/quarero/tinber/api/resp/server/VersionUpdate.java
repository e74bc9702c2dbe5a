/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.quarero.tinber.api.resp.server;

public class VersionUpdate {
}
