package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the engine's BitmapFont: reads the advances of a BMFont text file, so that text
 * can be measured; drawing draws nothing.
 */
public class BitmapFont {
    private static final Pattern CHAR = Pattern.compile("char id=(\\d+).*?xadvance=(-?\\d+)");
    private final Map<Integer, Integer> advances = new HashMap<>();
    private final Data data = new Data();
    private final Color color = new Color(0xffffffff);

    public BitmapFont(FileHandle fontFile, TextureRegion region) {
        Matcher matcher = CHAR.matcher(fontFile.g());
        while (matcher.find()) {
            advances.put(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)));
        }
    }

    public void a(Color color) {
        this.color.set(color);
    }

    public Data e() {
        return data;
    }

    public void a(Batch batch, CharSequence text, float x, float y) {
    }

    /** Disposes of the font. */
    public void c() {
    }

    /** Width of the widest line of the text at the current scale. */
    float width(CharSequence text) {
        float widest = 0, line = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // Sums xadvance only, with unknown characters counting 0; libGDX's layout also applies
            // kerning between glyphs.
            line = ch == '\n' ? 0 : line + advances.getOrDefault((int) ch, 0) * data.scale;
            widest = Math.max(widest, line);
        }
        return widest;
    }

    public static class Data {
        private float scale = 1;

        /** Sets the scale. */
        public void a(float scale) {
            this.scale = scale;
        }
    }
}
