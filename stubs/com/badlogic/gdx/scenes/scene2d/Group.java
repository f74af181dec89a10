package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.Batch;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's Group: an actor that acts, draws and hit-tests its children. */
public class Group extends Actor {
    private final List<Actor> children = new ArrayList<>();

    /** Adds a child, taking it from its old parent. */
    public void b(Actor actor) {
        actor.a();
        children.add(actor);
        actor.parent = this;
        actor.setStage(f());
        x();
    }

    void removeActor(Actor actor) {
        if (children.remove(actor)) {
            actor.parent = null;
            actor.setStage(null);
            x();
        }
    }

    /** Called when the children change. */
    protected void x() {
    }

    /** A copy of the children. */
    public Actor[] z() {
        return children.toArray(new Actor[0]);
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        for (Actor child : z()) {
            child.a(delta);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        for (Actor child : z()) {
            if (child.isVisible()) {
                // libGDX multiplies parentAlpha by the group's own alpha before drawing children;
                // this stub passes it on unchanged.
                child.a((com.badlogic.gdx.graphics.g2d.a) batch, parentAlpha);
            }
        }
    }

    @Override
    void setStage(Stage stage) {
        super.setStage(stage);
        for (Actor child : children) {
            child.setStage(stage);
        }
    }

    @Override
    Actor hit(float px, float py) {
        if (!isVisible()) {
            return null;
        }
        for (int i = children.size() - 1; i >= 0; i--) {
            // Offsets by position only; libGDX also applies each child's rotation and scale.
            Actor hit = children.get(i).hit(px - x, py - y);
            if (hit != null) {
                return hit;
            }
        }
        return super.hit(px, py);
    }
}
