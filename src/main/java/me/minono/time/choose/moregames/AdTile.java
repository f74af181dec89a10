/*
 * Draws an icon with its name as a caption at a spot worked out from a column and row, over a
 * touch area that reaches 20 units past the icon on each side. The constructor measures the
 * caption and builds a solid backdrop once. The draw method shows that backdrop only while pressed
 * is set. The listener sets pressed on one event, then clears it on the other and passes the link
 * to g.f.a.
 */
package me.minono.time.choose.moregames;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.l;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;

public class AdTile extends Actor {
    private final k position;
    private final n icon;
    private final AdInfo adInfo;

    private final com.badlogic.gdx.graphics.b highlightColor;
    private final com.badlogic.gdx.graphics.b shadowColor;
    private final int textOffsetX;

    private boolean pressed;
    private n snapshot;

    public AdTile(n icon, int column, int row, AdInfo adInfo) {
        this.adInfo = adInfo;
        this.icon = icon;

        // Each column adds 466 to the first value and each row takes 435 from the second; column
        // 1, row 2 gives (657, 530).
        this.position = new k(column * 466 + 191, 1400 - row * 435);

        highlightColor = com.badlogic.gdx.graphics.b.c;
        shadowColor = com.badlogic.gdx.graphics.b.b;

        GlyphLayout textSize = new GlyphLayout();
        // The 0.5f setting is undone with 1.0f right after, so the shared Game font is left as it
        // was found.
        Game.getInstance().font.e().a(0.5f);
        textSize.a(Game.getInstance().font, adInfo.getName());
        Game.getInstance().font.e().a(1.0f);

        // This is half the gap between the caption measured at the 0.5f setting used when drawing
        // and icon.a(); with 300 and 200 the caption starts 50 before the icon, so both share a
        // midpoint.
        this.textOffsetX = (int) ((textSize.b_3 - icon.a()) / 2.0f);

        renderSnapshot();

        a(position.d - 20, position.e - 20, icon.a() + 40, icon.b() + 40);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x, float y, int pointer, int button) {
                pressed = true;
            }

            @Override
            public void b(InputEvent event, float x, float y, int pointer, int button) {
                pressed = false;
                g.f.a(adInfo.getLink());
            }
        });
    }

    // Solid background drawn behind the icon while it is pressed
    private void renderSnapshot() {
        l pixmap = new l(
                icon.a() + 40,
                icon.b() + 40,
                l.c.RGBA8888);
        pixmap.a(com.badlogic.gdx.graphics.b.g);
        pixmap.a();
        snapshot = new n(pixmap);
        pixmap.c();
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        if (pressed)
            batch.a(snapshot, position.d - 20, position.e - 20);
        batch.a(icon, position.d, position.e);
        Game.getInstance().font.e().a(0.5f);
        Game.getInstance().font.a(highlightColor);
        Game.getInstance().font.a(batch, adInfo.getName(),
                position.d - textOffsetX,
                position.e - 50);
        // shadowColor is the same color GameScreen.initFonts gives the shared font, so later text
        // keeps its usual look.
        Game.getInstance().font.a(shadowColor);
        Game.getInstance().font.e().a(1.0f);
    }
}
