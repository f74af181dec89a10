package com.badlogic.gdx.graphics;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

/** Stand-in for the engine's Pixmap: RGBA8888 pixels in memory, row 0 at the top. */
public class Pixmap {
    /**
     * This stub has only RGBA8888, while the library's Format also has Alpha, LuminanceAlpha,
     * RGB565, RGBA4444 and RGB888.
     */
    public enum Format { RGBA8888 }

    private final int width, height;
    private final byte[] pixels;
    private int color;

    public Pixmap(int width, int height, Format format) {
        this.width = width;
        this.height = height;
        this.pixels = new byte[width * height * 4];
    }

    /** Decodes a PNG. */
    public Pixmap(byte[] encoded, int offset, int length) {
        this(decode(encoded, offset, length));
    }

    private Pixmap(BufferedImage image) {
        this(image.getWidth(), image.getHeight(), Format.RGBA8888);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = image.getRGB(x, y);
                put((y * width + x) * 4, argb << 8 | argb >>> 24);
            }
        }
    }

    private static BufferedImage decode(byte[] encoded, int offset, int length) {
        try {
            return ImageIO.read(new ByteArrayInputStream(encoded, offset, length));
        } catch (IOException ex) {
            throw new RuntimeException("Couldn't decode image", ex);
        }
    }

    private void put(int index, int rgba) {
        pixels[index] = (byte) (rgba >>> 24);
        pixels[index + 1] = (byte) (rgba >>> 16);
        pixels[index + 2] = (byte) (rgba >>> 8);
        pixels[index + 3] = (byte) rgba;
    }

    public void setColor(int rgba8888) {
        color = rgba8888;
    }

    public void a(Color color) {
        setColor(color.toRgba8888());
    }

    /** Fills the whole pixmap with the colour. */
    public void a() {
        for (int i = 0; i < pixels.length; i += 4) {
            put(i, color);
        }
    }

    /** Disposes of the pixmap. */
    public void c() {
    }

    public ByteBuffer getPixels() {
        // This stub wraps the heap array, while the library's pixels are a direct buffer over
        // native memory.
        return ByteBuffer.wrap(pixels);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
