package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the engine's ParallelAction: its actions run together; done when all are. */
public class ParallelAction extends Action {
    protected final List<Action> actions = new ArrayList<>();
    private final Set<Action> finished = new HashSet<>();

    public ParallelAction(Action... actions) {
        for (Action action : actions) {
            a(action);
        }
    }

    /** Adds an action. */
    public void a(Action action) {
        actions.add(action);
        action.setActor(actor);
    }

    @Override
    public void setActor(Actor actor) {
        super.setActor(actor);
        for (Action action : actions) {
            action.setActor(actor);
        }
    }

    @Override
    public boolean act(float delta) {
        // libGDX also returns true as soon as an action clears this action's actor; this stub runs
        // the whole list.
        for (Action action : actions) {
            if (!finished.contains(action) && action.act(delta)) {
                finished.add(action);
            }
        }
        return finished.size() == actions.size();
    }

    @Override
    public void a() {
        finished.clear();
        for (Action action : actions) {
            action.a();
        }
    }
}
