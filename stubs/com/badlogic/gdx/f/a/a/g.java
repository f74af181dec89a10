package com.badlogic.gdx.f.a.a;

/** Stand-in for the engine's SequenceAction: its actions run one after another. */
public class g extends d {
    private int index;

    @Override
    public boolean act(float delta) {
        if (index < actions.size() && actions.get(index).act(delta)) {
            index++;
        }
        return index >= actions.size();
    }

    @Override
    public void a() {
        super.a();
        index = 0;
    }
}
