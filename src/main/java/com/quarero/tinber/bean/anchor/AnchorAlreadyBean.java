/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.quarero.tinber.bean.anchor;

public class AnchorAlreadyBean {
}
