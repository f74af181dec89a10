/*
 * A single sprite button whose release either restarts the board or stops the game, depending on
 * the EndChoice last given to setOption, and then finishes the choice on the ChoiceStage in both
 * cases. The sprite takes highlightColor on the first listener callback and is restored on the
 * second, so the tint shows only while the button is held.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.scene.ChoiceStage;
import me.minono.time.choose.scene.EndChoice;

public class MainMenuButton extends Actor {

    private final Sprite sprite;
    /**
     * Must be set through setOption before the button is released, because a switch on a null enum
     * throws NullPointerException.
     */
    private EndChoice option;

    public MainMenuButton(final Board board, final ChoiceStage choiceStage) {
        sprite = new Sprite(Game.getInstance().loadTexture("yesBtn.png"));
        sprite.b(257, 540);

        final Color highlightColor = new Color(0xfa6761ff);
        final Color defaultColor = Color.c;

        a(257, 540, sprite.d(), sprite.e());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(highlightColor);
            }

            @Override
            public void b(InputEvent event, float x, float y, int pointer, int button) {
                sprite.setColor(defaultColor);
                SoundEffects.playClick();
                switch (option) {
                    case NEW_GAME:
                        board.restart();
                        break;
                    case EXIT:
                        Game.getInstance().running = false;
                        Gdx.a.d();
                        break;
                }
                // Runs after every case, including any EndChoice value the switch does not list,
                // so the choice is always finished once the button is released.
                choiceStage.finishChoice();
            }
        });
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch);
    }

    public void setOption(EndChoice option) {
        this.option = option;
    }
}
