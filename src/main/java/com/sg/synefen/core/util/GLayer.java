/*
 * The order of the constants is the drawing order: GStage adds one group per constant, so top is
 * drawn over bottom.
 */
package com.sg.synefen.core.util;

/** The stage's layers, drawn in this order. */
public enum GLayer {
	bottom, top
}
