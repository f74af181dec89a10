/*
 * A sound toggle that, only while Game.running is false, flips Game.soundOn, stores it under the
 * "sound" preference key and switches which half of sound.png is drawn.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;

public class SoundButton extends Actor {

    private final TextureRegion onRegion;
    private final TextureRegion offRegion;
    private TextureRegion currentRegion;

    public SoundButton() {
        Texture texture = Game.getInstance().loadTexture("sound.png");
        // sound.png holds two 170x97 images stacked vertically: onRegion is the top one at y 0 and
        // offRegion the lower one at y 97.
        onRegion = new TextureRegion(texture, 0, 0, 170, 97);
        offRegion = new TextureRegion(texture, 0, 97, 170, 97);
        updateRegion();
        // The area starts 30 left of and below the draw point 412,1347 and is 60 larger than a
        // 170x97 region in each direction, which gives a 30-unit touch margin.
        a(382, 1317, 230, 157);
        a(new com.badlogic.gdx.f.a.c.a() {

            @Override
            public void c(InputEvent event, float x, float y, int pointer, int button) {
                if (!Game.getInstance().running) {
                    SoundEffects.playClick();
                    Game.getInstance().soundOn = !Game.getInstance().soundOn;
                    Game.getInstance().prefs.putBoolean("sound", Game.getInstance().soundOn);
                    updateRegion();
                }
            }
        });
    }

    /**
     * Shows offRegion when soundOn is true and onRegion when it is false. It is called at
     * construction and after each toggle, so the image always matches the flag.
     */
    private void updateRegion() {
        if (Game.getInstance().soundOn) {
            currentRegion = offRegion;
        } else {
            currentRegion = onRegion;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(currentRegion, 412, 1347);
    }
}
