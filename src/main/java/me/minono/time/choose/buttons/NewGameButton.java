package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.scene.ChoiceStage;

/**
 * The same class serves two screens. With forEnd false, it picks the main-screen texture and
 * position and opens ChoiceStage's new-game prompt. With forEnd true, it picks the end-screen
 * texture and position and restarts the Board directly. The bounds follow the chosen texture's
 * size, and the two listener callbacks tint buttonImage and then restore it.
 */
public class NewGameButton extends Actor {
    private n buttonTexture;
    private final j buttonImage;
    private k position;
    private final boolean forEnd;


    public NewGameButton(boolean forEnd, Board gameSession, ChoiceStage choiceStage) {
        this.forEnd = forEnd;

        // Only the constructor sets position and buttonTexture. Each is chosen once from forEnd.
        if (!forEnd) {
            position = new k(706f, 1288f);
            buttonTexture = Game.getInstance().loadTexture("newgamebtn.png");
        } else {
            position = new k(260f, 950f);
            buttonTexture = Game.getInstance().loadTexture("newgameforend.png");
        }
        buttonImage = new j(buttonTexture);
        buttonImage.b(position.d, position.e);

        a(position.d, position.e, buttonTexture.a(), buttonTexture.b());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x,
                          float y, int pointer, int button) {
                buttonImage.a(new b(0x95d7faff));
            }

            @Override
            public void b(InputEvent event, float x,
                          float y, int pointer, int button) {
                buttonImage.a(b.c);

                // The main-screen variant does nothing while Game.running is set, for example by
                // startNewGame, startExit or loadGameImages. The tint is still restored first. The
                // end variant always acts.
                if (!forEnd && Game.getInstance().running) {
                    return;
                }

                SoundEffects.playClick();

                // EndScreen passes a null ChoiceStage. It builds the forEnd variant, which takes
                // the else branch and never reads that stage.
                if (!forEnd)
                    choiceStage.startNewGame();
                else
                    gameSession.restart();
            }
        });

    }


    @Override
    public void a(a batch, float parentAlpha) {
        buttonImage.a(batch);
    }
}
