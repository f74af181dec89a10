/*
 * The end-of-game panel. It draws a background, a title, a label and the vote count taken from
 * Game.score, then its children on top: the end variant of NewGameButton, an ExitButton, a
 * ScoreButton and a ShareButton. The ExitButton only acts once setChoiceStage has passed a
 * ChoiceStage through to it.
 */
package me.minono.time.choose.scene;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.n;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.buttons.ExitButton;
import me.minono.time.choose.buttons.NewGameButton;
import me.minono.time.choose.buttons.ScoreButton;
import me.minono.time.choose.buttons.ShareButton;

public class EndScreen extends com.badlogic.gdx.f.a.e {
    private final n backgroundTexture;
    private final Board session;
    private final ExitButton exitButton;
    private int countOffset;

    public EndScreen(Board session) {
        this.session = session;

        backgroundTexture = Game.getInstance().loadTexture("backdialog.png");

        exitButton = new ExitButton();

        // The forEnd variant never reads its ChoiceStage, so null is passed here.
        b(new NewGameButton(true, session, null));
        b(exitButton);
        b(new ScoreButton(false, session.getContext().getListener()));
        b(new ShareButton(session.getContext().getListener(), session, false));
    }


    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(backgroundTexture, 188f, 412f);
        Game.getInstance().font.a(batch, "Конец выборам", 238f, 1423f);

        // The font value is 0.55 for the label and count. It is put back to 1 before the children
        // draw, because the font is shared through Game.
        Game.getInstance().font.e().a(0.55f);
        Game.getInstance().font.a(batch, "Голосов избирателей:", 321f, 1297f);

        // The vote count is score / 7, so score 35 shows 5. countOffset moves it left by that many
        // units.
        Game.getInstance().font.a(batch, Game.getInstance().score / 7 + "", 534-countOffset, 1233f);
        Game.getInstance().font.e().a(1f);

        // The children come last, so they draw over the background and text.
        super.a(batch, parentAlpha);
    }

    public void setChoiceStage(ChoiceStage choiceStage) {
        exitButton.setChoiceStage(choiceStage);
    }

    public void setCountOffset(int countOffset) {
        this.countOffset = countOffset;
    }
}
