package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.scene.WinnerDialog;

/**
 * The button on WinnerDialog. Its first callback tints nextImage and plays the click. Its second
 * restores the color, calls unregisterInput on the Board, resets the dialog's hat actors, and
 * finally calls g().a() on the button itself. The position and bounds are fixed, with the size
 * taken from the texture.
 */
public class NextButton extends Actor {
    private final j nextImage;


    public NextButton(Board gameSession, WinnerDialog winnerDialog) {
        n nextTexture = Game.getInstance().loadTexture("nextbtn.png");
        nextImage = new j(nextTexture);
        nextImage.b(257f, 523f);

        // Both colors are created once per button and shared by the two callbacks, rather than
        // rebuilt on every press.
        final b pressedColor = new b(0x95d7faff);
        final b normalColor = b.c;

        a(257f, 523f,
                nextTexture.a(), nextTexture.b());
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x,
                          float y, int pointer, int button) {
                nextImage.a(pressedColor);
                // Unlike the other buttons, the click sounds on the first callback rather than the
                // second.
                SoundEffects.playClick();

            }

            @Override
            public void b(InputEvent event, float x,
                          float y, int pointer, int button) {
                nextImage.a(normalColor);

                // The Board's input is dropped and the dialog's hat actors are reset before the
                // button's own g().a().
                gameSession.unregisterInput();
                winnerDialog.reset();
                NextButton.this.g().a();
            }
        });

    }


    @Override
    public void a(a batch, float parentAlpha) {
        nextImage.a(batch);
    }
}
