/*
 * Empty class whose no-argument constructor does nothing, so instances carry no state.
 */
package com.quavafen.stepaward.business.drawable;

public class DrawableMarker {

    public DrawableMarker() {

    }
}
