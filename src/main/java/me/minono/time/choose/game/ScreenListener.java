package me.minono.time.choose.game;

import com.badlogic.gdx.graphics.l;
import me.minono.time.choose.board.Board;

public interface ScreenListener {

    public void show2();
    public void hide();

    public void setChoice(Board choice);

    public void setTitle(String title);
    public String getTitle();

    public void setSoundEnabled(boolean soundEnabled);
    public boolean isSoundEnabled();

    public void setBackground(l background);

    public void setLevel(int level);

}
