/*
 * A share button with two layouts chosen by toMainMenu, which sets texture, tint and position the
 * same way ScoreButton does. On release the toMainMenu variant calls share with null, and only
 * while Game.running is false. The other variant always calls share with a freshly rendered Pixmap
 * from createShareTexture. That picture is built from the board's highest tile texture, a hat
 * image, two caption lines and the score divided by seven.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.ScreenUtils;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.game.SoundEffects;

public class ShareButton extends Actor {

    private final Vector2 position;
    private final Color tint;
    private final Sprite sprite;
    /**
     * Read only in createShareTexture, where it supplies the texture of the board's highest tile.
     */
    private Board game;

    public ShareButton(ScreenListener screenListener, Board game, final boolean toMainMenu) {
        Texture texture;
        this.game = game;
        if (toMainMenu) {
            texture = Game.getInstance().assets.a("sharebtn1.png", Texture.class);
            tint = new Color(0x69a8e8ff);
            position = new Vector2(227, 1349);
        } else {
            texture = Game.getInstance().assets.a("sharebtn.png", Texture.class);
            tint = new Color(0xc7d7f0ff);
            position = new Vector2(727, 487);
        }
        final Color baseColor = Color.c;
        // MipMap is the minifying filter and Nearest the magnifying one for this texture.
        texture.setFilter(Texture.TextureFilter.MipMap, Texture.TextureFilter.Nearest);
        sprite = new Sprite(texture);
        sprite.b(position.d, position.e);

        a(position.d - 30, position.e - 30, texture.a() + 60, texture.b() + 60);
        a(new com.badlogic.gdx.f.a.c.a() {

            @Override
            public void a(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(tint);
            }

            @Override
            public void b(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(baseColor);

                if (!Game.getInstance().running || !toMainMenu) {
                    SoundEffects.playClick();
                    if (toMainMenu) {
                        screenListener.share(null);
                    } else {
                        screenListener.share(createShareTexture());
                    }
                }

            }

        });
    }

    // Renders the share picture offscreen and reads back a 512x512 area of it
    private Pixmap createShareTexture() {

        // A new frame buffer and SpriteBatch are built on every share press. Only a 512x512 corner
        // at the origin is read back at the end, and that corner matches the background made
        // below.
        FrameBuffer fb = new FrameBuffer(Pixmap.Format.RGBA8888, 1080, 1920, false);
        SpriteBatch batch = new SpriteBatch();

        Texture hat = Game.getInstance().loadTexture("hat.png");

        // A 512x512 pixmap filled with one color becomes the background texture, so the area read
        // back has a solid fill behind the tile and text.
        Pixmap edges = new Pixmap(512, 512, Pixmap.Format.RGBA8888);
        edges.setColor(0xf0f3f7ff);
        edges.a();

        Texture background = new Texture(edges);
        edges.c();

        fb.e();
        Gdx.g.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.a();
        batch.draw(background, 0, 0);
        // The tile texture is looked up by the board's highest tile. This and the hat's position
        // fall inside the 512x512 area that is read back.
        batch.draw(game.getTextures().get(game.getHighestTile()), 143, 194);
        batch.draw(hat, 162, 345);

        // The font value set to 0.25 here and the color changed for the score are put back to 1
        // and Color.b before the batch ends, so text drawn elsewhere keeps its usual look.
        Game.getInstance().font.e().a(0.25f);
        Game.getInstance().font.a(batch, "Избран новый владыка государства эрефия", 24, 133);
        Game.getInstance().font.a(batch, "Победа была абсолютной с количеством \nголосов за - ", 24, 74);
        Game.getInstance().font.a(Color.z);
        // Integer division: score 20 shows 2, and scores 0 to 6 show 0.
        Game.getInstance().font.a(batch, "" + Game.getInstance().score / 7, 150, 46);
        Game.getInstance().font.a(Color.b);
        Game.getInstance().font.e().a(1);
        batch.b();
        Pixmap pixMap = ScreenUtils.a(0, 0, 512, 512);
        fb.g();
        fb.c();
        batch.c();
        background.c();

        return pixMap;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }
}
