/*
 * Declares the operations an implementer must supply: store page, leaderboards, reward ads tied to
 * a Board, toasts, a name, sign-in, sharing a Pixmap and score submission.
 */
package me.minono.time.choose.game;

import com.badlogic.gdx.graphics.Pixmap;
import me.minono.time.choose.board.Board;

public interface ScreenListener {

    public void openStorePage();
    public void showLeaderboards();

    public void showRewardAd(Board board);

    public void showToast(String message);
    public String getName();

    public void signIn(boolean showLeaderboards);
    public boolean isRewardAdLoaded();

    public void share(Pixmap picture);

    public void submitScore(int score);

}
