package com.badlogic.gdx.graphics;

/** Stand-in for the engine's Color: RGBA components from 0 to 1, compared by value. */
public class Color {
    /** The default text colour. */
    public static final b b = new b(0x000000ff);
    public static final b c = new b(0xffffffff);
    /** Backdrop of a pressed tile. */
    public static final b g = new b(0xbfbfbfff);
    /** Highlight for numbers. */
    public static final b z = new b(0xffa500ff);

    public float red, green, blue, alpha;

    public Color(int rgba8888) {
        set(((rgba8888 >>> 24) & 0xff) / 255f, ((rgba8888 >>> 16) & 0xff) / 255f,
                ((rgba8888 >>> 8) & 0xff) / 255f, (rgba8888 & 0xff) / 255f);
    }

    /**
     * This stub does not clamp, while the library's set clamps each component to the range 0 to 1.
     */
    public void set(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public void set(Color color) {
        set(color.red, color.green, color.blue, color.alpha);
    }

    public int toRgba8888() {
        return ((int) (red * 255) << 24) | ((int) (green * 255) << 16) | ((int) (blue * 255) << 8) | (int) (alpha * 255);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).toRgba8888() == toRgba8888();
    }

    @Override
    public int hashCode() {
        return toRgba8888();
    }
}
