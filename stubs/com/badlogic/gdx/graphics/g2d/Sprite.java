package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

/** Stand-in for the engine's Sprite: a region with a position, size, scale, rotation and tint. */
public class Sprite {
    private final TextureRegion region;
    private final Color color = new Color(0xffffffff);
    private float x, y, scaleX = 1, scaleY = 1, rotation;

    public Sprite(Texture texture) {
        this(new TextureRegion(texture));
    }

    public Sprite(TextureRegion region) {
        this.region = region;
    }

    /** Sets the position. */
    public void b(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float b() {
        return x;
    }

    public float c() {
        return y;
    }

    public float d() {
        return region.getRegionWidth();
    }

    public float e() {
        return region.getRegionHeight();
    }

    /** Sets the scale. */
    public void e(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** Sets the rotation in degrees. */
    public void a(float degrees) {
        rotation = degrees;
    }

    public void a(Color tint) {
        color.set(tint);
    }

    public void setColor(Color tint) {
        a(tint);
    }

    public Color getColor() {
        return color;
    }

    public void a(Batch batch) {
        draw(batch);
    }

    public void draw(Batch batch) {
        // Unlike libGDX's Sprite, which draws with its scale, rotation and tint, this stub hands
        // the batch only the region and position.
        batch.draw(region, x, y);
    }
}
