package com.badlogic.gdx.scenes.scene2d.actions;

/** Stand-in for the engine's SequenceAction: its actions run one after another. */
public class SequenceAction extends ParallelAction {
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
