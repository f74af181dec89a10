package me.minono.time.choose.game;

import com.badlogic.gdx.graphics.Pixmap;
import me.minono.time.choose.board.Board;

public interface ScreenListener {

    public void openStorePage();
    public void hide();

    public void setChoice(Board choice);

    public void setTitle(String title);
    public String getName();

    public void setSoundEnabled(boolean soundEnabled);
    public boolean isFinished();

    public void setBackground(Pixmap background);

    public void setLevel(int level);

}
