package me.minono.time.choose.scene;

import com.badlogic.gdx.f.a.a.a;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.game.SpriteActor;
import me.minono.time.choose.buttons.NextButton;

/**
 * A winner panel that plays two hat animations in turn. show builds fresh actions, gives hatGroup
 * the region at (1000, 1256) and starts the flight-then-tremble sequence on it. act waits until
 * hatGroup's b().b is 0, then puts hatActor back at its start spot and runs the bounce on it once.
 * NextButton's release calls reset, which calls a() on both hat actors.
 */
public class WinnerDialog extends com.badlogic.gdx.f.a.e {
    private final n backgroundTexture;
    private final n winnerTexture;
    private final SpriteActor hatActor;
    /**
     * Carries the region passed to show. act waits for its b().b to reach 0 before starting the
     * bounce.
     */
    private SpriteActor hatGroup;
    private SequenceAction hatAnimation;
    private final ScreenListener platform;
    private ParallelAction hatBounceAction;

    /**
     * False from show until act has started the bounce, so the bounce starts once per show.
     */
    private boolean started;
    private boolean finished;

    public WinnerDialog(Board gameSession, ScreenListener platform) {
        this.platform = platform;
        backgroundTexture = Game.getInstance().loadTexture("backdialog.png");
        winnerTexture = Game.getInstance().loadTexture("winnertext.png");

        n hatTexture = Game.getInstance().loadTexture("hat.png");

        hatGroup = new SpriteActor();
        hatActor = new SpriteActor(hatTexture);
        // act repeats these start values before every bounce, so each run begins from the same
        // spot.
        hatActor.a(-11f, 1257f);
        hatActor.d(76f);

        b(new NextButton(gameSession, this));
    }

    /**
     * Builds a new ParallelAction, a move to (447, 968) alongside a second action with 0 and 0.3,
     * and attaches it to hatActor immediately. act calls a() on it and attaches it again.
     */
    private void buildBounceAction() {
        hatBounceAction = new ParallelAction();
        hatBounceAction.a(a.a(447f, 968f, 0.3f));
        hatBounceAction.a(a.a(0f, 0.3f));

        hatActor.a(hatBounceAction);
    }

    /**
     * flightAction runs first and moves hatGroup to (436, 827). After that, trembleAction and the
     * two a.b steps, to 4 and then back to 1, run together in resizeAction.
     */
    private void buildHatAnimation() {
        ParallelAction flightAction = new ParallelAction(a.a(436f, 827f, 0.3f),
                a.a(0f, 0.3f));
        SequenceAction trembleAction = new SequenceAction();
        // The hat alternates between x 416 and 456, each 20 either side of 436, five times. The
        // eleventh step returns it to 436, so there are 11 steps of 0.05, 0.55 in all.
        trembleAction.a(a.a(416f, 827f, 0.05f));
        trembleAction.a(a.a(456f, 827f, 0.05f));
        trembleAction.a(a.a(416f, 827f, 0.05f));
        trembleAction.a(a.a(456f, 827f, 0.05f));
        trembleAction.a(a.a(416f, 827f, 0.05f));
        trembleAction.a(a.a(456f, 827f, 0.05f));
        trembleAction.a(a.a(416f, 827f, 0.05f));
        trembleAction.a(a.a(456f, 827f, 0.05f));
        trembleAction.a(a.a(416f, 827f, 0.05f));
        trembleAction.a(a.a(456f, 827f, 0.05f));
        trembleAction.a(a.a(436f, 827f, 0.05f));

        ParallelAction resizeAction = new ParallelAction();
        resizeAction.a(trembleAction);
        resizeAction.a(a.b(4f, 4f, 0.2f));
        resizeAction.a(a.b(1f, 1f, 0.5f));

        hatAnimation = new SequenceAction();
        hatAnimation.a(flightAction);
        hatAnimation.a(resizeAction);
    }

    public void reset() {
        hatGroup.a();
        hatActor.a();
    }

    @Override
    public void a(float delta) {
        // once the winner's animation is over, let the hat drop in
        if (hatGroup.b().b == 0 && !started) {
            started = true;
            hatActor.a(-11f, 1257f);
            hatActor.d(76f);
            // This uses the hatBounceAction built in show, so act relies on show having run first.
            // Otherwise the field is still null.
            hatBounceAction.a();
            hatActor.a(hatBounceAction);
            b(hatActor);
        }

        if (started && hatActor.b().b == 0  && !finished) {
            finished = true;
        }

        super.a(delta);
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(backgroundTexture, 187f, 413f);
        batch.a(winnerTexture, 303f, 1162f);
        // The NextButton and the hat actors draw over the background and the winner texture.
        super.a(batch, parentAlpha);
    }

    public void show(m region) {
        buildHatAnimation();
        buildBounceAction();

        hatGroup.setRegion(region);
        hatGroup.a(1000f, 1256f);
        hatGroup.d(-82f);

        hatAnimation.a();
        hatGroup.a(hatAnimation);

        b(hatGroup);
        // Clearing the flags last lets act watch hatGroup again, so every later show replays both
        // stages.
        started = false;
        finished = false;
    }
}
