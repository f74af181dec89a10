package com.badlogic.gdx.utils;

import java.util.ArrayList;

/** Stand-in for the engine's Array: a list whose public b is its size. */
public class Array<T> extends ArrayList<T> {
    /**
     * Only add and remove update b.
     */
    public int b;

    @Override
    public boolean add(T item) {
        super.add(item);
        b = size();
        return true;
    }

    @Override
    public boolean remove(Object item) {
        boolean removed = super.remove(item);
        b = size();
        return removed;
    }
}
