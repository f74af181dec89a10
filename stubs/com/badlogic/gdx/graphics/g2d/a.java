package com.badlogic.gdx.graphics.g2d;

/** Stand-in: the short name of Batch. */
public interface a extends Batch {
}
