/*
 * Holds the main screen's permanent buttons and runs two yes/no prompts, new game and exit.
 * startNewGame or startExit sets Game.running and active, passes the matching dialog together with
 * turnDirector and noButton to b(), and records choice. finishChoice then calls a() on that same
 * trio. Each frame, the reward button is brought in while the Board is ready and an ad is loaded,
 * and moreGamesRow and moreGamesButton are moved to make room. Both are moved back when either
 * condition stops holding.
 */
package me.minono.time.choose.scene;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.buttons.MainMenuButton;
import me.minono.time.choose.buttons.MoreGamesButton;
import me.minono.time.choose.buttons.NewGameButton;
import me.minono.time.choose.buttons.NoButton;
import me.minono.time.choose.buttons.RewardAdButton;
import me.minono.time.choose.buttons.ScoreButton;
import me.minono.time.choose.buttons.ShareButton;
import me.minono.time.choose.buttons.SoundButton;
import me.minono.time.choose.buttons.StarButton;

public class ChoiceStage extends com.badlogic.gdx.f.a.e {
    private MainMenuButton turnDirector;
    private NoButton noButton;
    private ScoreBoard scoreBoard;
    private RewardAdButton rewardButton;
    private StarButton moreGamesRow;
    private MoreGamesButton moreGamesButton;
    /**
     * Set when the reward button is brought in, and cleared once both movers report b().b of 0.
     * That makes rewardButton.a(true) run once per appearance.
     */
    private boolean resultShown;

    private Board gameSession;
    private EndChoice choice;
    private NewRoundDialog newRoundDialog;
    private ScreenListener platform;
    private ExitDialog exitFlow;
    /**
     * True from a start call until finishChoice. It keeps the back key from opening a second exit
     * prompt.
     */
    private boolean active;


    public ChoiceStage(Board gameSession, ScreenListener platform, com.badlogic.gdx.f.a.g stage) {
        this.platform = platform;
        this.gameSession = gameSession;

        turnDirector = new MainMenuButton(gameSession, this);

        noButton = new NoButton(this);
        newRoundDialog = new NewRoundDialog();
        exitFlow = new ExitDialog();

        scoreBoard = new ScoreBoard();
        rewardButton = new RewardAdButton(platform, gameSession);
        moreGamesRow = new StarButton(stage, platform);
        moreGamesButton = new MoreGamesButton(stage, platform);

        b(new SoundButton());
        b(new NewGameButton(false, gameSession, this));
        b(scoreBoard);
        b(new ShareButton(platform, gameSession, true));
        b(new ScoreButton(true, platform));
        b(moreGamesRow);
        b(moreGamesButton);
    }

    public ScoreBoard getScoreBoard() {
        return scoreBoard;
    }

    public void resetScore() {
        scoreBoard.reset();
    }

    @Override
    protected void x() {
        // intentionally empty
    }

    public void finishChoice() {
        active = false;
        // finishChoice must follow startNewGame or startExit. With choice still null, a switch on
        // the enum throws a NullPointerException.
        switch (choice) {
            case NEW_GAME:
                newRoundDialog.a();
                turnDirector.a();
                noButton.a();
                break;

            case EXIT:
                exitFlow.a();
                turnDirector.a();
                noButton.a();
                break;
        }
    }

    public void startNewGame() {
        // Raised first. The main-screen NewGameButton ignores releases while it is set, and
        // NoButton clears it.
        Game.getInstance().running = true;
        active = true;
        b(newRoundDialog);
        b(turnDirector);
        b(noButton);
        // choice is assigned before setOption, so turnDirector receives the prompt just opened.
        choice = EndChoice.NEW_GAME;
        turnDirector.setOption(choice);
    }

    public void startExit() {
        Game.getInstance().running = true;
        active = true;
        b(exitFlow);
        b(turnDirector);
        b(noButton);
        choice = EndChoice.EXIT;
        turnDirector.setOption(choice);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        // This needs a ready Board, a loaded ad and rewardButton.f() == null. The next block tests
        // the reverse f() condition, so the two blocks alternate.
        if (gameSession.isReady() && rewardButton.f() == null && platform.isRewardAdLoaded()) {
            resultShown = true;
            b(rewardButton);
            rewardButton.a(false);
            moreGamesRow.slide(false);;
            moreGamesButton.setExpanded(false);
        }

        // When either the Board or the ad stops being ready, a() is called on rewardButton and
        // both movers get the opposite arguments.
        if ((!gameSession.isReady() ||
                !platform.isRewardAdLoaded()) && rewardButton.f() != null) {
            rewardButton.a();
            moreGamesRow.slide(true);
            moreGamesButton.setExpanded(true);
        }

        if (resultShown && moreGamesRow.b().b == 0 &&
                moreGamesButton.b().b == 0) {
            resultShown = false;
            rewardButton.a(true);
        }

        // 4: the back key
        if (com.badlogic.gdx.g.d.b(4) && !active && !Game.getInstance().running) {
            // Back opens the exit prompt only when neither a prompt nor the running flag is
            // active.
            startExit();
        }
    }
}
