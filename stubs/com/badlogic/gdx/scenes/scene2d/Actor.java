package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the engine's Actor: bounds, colour, listeners and actions in a scene graph. */
public class Actor {
    float x, y, width, height, scaleX = 1, scaleY = 1, rotation;
    private final Color color = new Color(0xffffffff);
    private final Array<Action> actions = new Array<>();
    final List<com.badlogic.gdx.f.a.c.a> listeners = new ArrayList<>();
    private boolean visible = true;
    Group parent;
    private Stage stage;

    /** Sets the bounds. */
    public void a(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Sets the position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void a(com.badlogic.gdx.f.a.c.a listener) {
        listeners.add(listener);
    }

    public void a(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void addAction(Action action) {
        a(action);
    }

    /** Removes the actor from its parent. */
    public void a() {
        if (parent != null) {
            parent.removeActor(this);
        }
    }

    /** Sets visibility. */
    public void a(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** Acts: runs the actions, dropping those that are done. */
    public void a(float delta) {
        for (Action action : new ArrayList<>(actions)) {
            if (action.act(delta)) {
                actions.remove(action);
            }
        }
    }

    /** Draws the actor. */
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        draw(batch, parentAlpha);
    }

    public void draw(Batch batch, float parentAlpha) {
    }

    public Array<Action> b() {
        return actions;
    }

    /** Sets the rotation in degrees. */
    public void d(float degrees) {
        rotation = degrees;
    }

    public Stage f() {
        return stage;
    }

    public Group g() {
        return parent;
    }

    public float j() {
        return x;
    }

    public float k() {
        return y;
    }

    public float l() {
        return width;
    }

    public float m() {
        return height;
    }

    public float q() {
        return scaleX;
    }

    public float r() {
        return scaleY;
    }

    public float s() {
        return rotation;
    }

    public Color t() {
        return color;
    }

    void setStage(Stage stage) {
        this.stage = stage;
    }

    /** The actor at a point in its parent's coordinates, or null. */
    Actor hit(float px, float py) {
        // This tests parent coordinates and ignores scale, rotation and touchability. libGDX's hit
        // takes local coordinates and checks touchable.
        return visible && px >= x && px < x + width && py >= y && py < y + height ? this : null;
    }
}
