package org.andengine.opengl.util;

/**
 * Stands in for AndEngine: the GL state (GLState) that draw hooks receive. Nothing is drawn,
 * so it holds nothing.
 */
public class f {
}
