/*
 * The "no" button of ChoiceStage's prompts. One callback tints noImage, and the other restores its
 * color, plays a click, closes whichever prompt is open, and clears Game.running. Its position is
 * fixed, and its size follows the texture.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.scene.ChoiceStage;

public class NoButton extends Actor {
    private final j noImage;


    public NoButton(ChoiceStage choiceStage) {
        n noTexture = Game.getInstance().loadTexture("noBtn.png");
        noImage = new j(noTexture);
        noImage.b(257f, 768f);

        final b pressedColor = new b(0x95d7faff);
        final b normalColor = b.c;

        a(257f, 768f,
                noTexture.a(), noTexture.b());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x,
                          float y, int pointer, int button) {
                noImage.a(pressedColor);
            }

            @Override
            public void b(InputEvent event, float x,
                          float y, int pointer, int button) {
                noImage.a(normalColor);

                SoundEffects.playClick();

                // finishChoice uses the choice that the earlier startNewGame or startExit call
                // recorded.
                choiceStage.finishChoice();

                // Cleared after finishChoice has set active to false. With both flags down, the
                // main-screen NewGameButton and the back key work again.
                Game.getInstance().running = false;
            }
        });

    }


    @Override
    public void a(a batch, float parentAlpha) {
        noImage.a(batch);
    }
}
