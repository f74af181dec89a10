/*
 * A button at a fixed position whose bounds follow its texture size. One listener callback tints
 * exitImage and the other restores its color and plays a click. If a ChoiceStage has been supplied
 * through setChoiceStage, that second callback then calls g().a() on the button and starts the
 * stage's exit prompt.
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

public class ExitButton extends Actor {
    private final n exitTexture;
    private final j exitImage;
    /**
     * Stays null until setChoiceStage is called. EndScreen forwards the stage to it through its
     * own setChoiceStage.
     */
    private ChoiceStage choiceStage;


    public ExitButton() {
        exitTexture = Game.getInstance().loadTexture("exitbtn.png");
        exitImage = new j(exitTexture);
        exitImage.b(260f, 722f);

        a(260f, 722f,
                exitTexture.a(), exitTexture.b());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x,
                          float y, int pointer, int button) {
                exitImage.a(new b(0xfa6761ff));
            }

            @Override
            public void b(InputEvent event, float x,
                          float y, int pointer, int button) {
                exitImage.a(b.c);

                SoundEffects.playClick();

                // Without a stage, a release still restores the tint and plays the sound but does
                // nothing more.
                if (choiceStage != null) {
                    // This runs before startExit, so the button's own g().a() happens before the
                    // stage passes its exit dialog and buttons to b().
                    ExitButton.this.g().a();
                    choiceStage.startExit();
                }
            }
        });

    }


    @Override
    public void a(a batch, float parentAlpha) {
        exitImage.a(batch);
    }

    public void setChoiceStage(ChoiceStage choiceStage) {
        this.choiceStage = choiceStage;
    }
}
