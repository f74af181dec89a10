/*
 * A button that asks the platform to show a rewarded ad for the given Board whenever its c
 * callback fires. It draws rewardImage at a fixed spot and takes its bounds from that image's own
 * values. ChoiceStage switches it on and off each frame.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.j;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;

public class RewardAdButton extends Actor {
    private final j rewardImage;
    private final Board session;


    public RewardAdButton(final ScreenListener platform, final Board session) {
        this.session = session;

        rewardImage = new j(Game.getInstance().loadTexture("rewardadbtn.png"));
        rewardImage.b(265f, 62f);
        a(rewardImage.b(), rewardImage.c(), rewardImage.d(),
                rewardImage.e());

        a(new com.badlogic.gdx.f.a.c.a(){
            @Override
            public void c (InputEvent event, float x, float y, int pointer, int button) {
                // The Board is handed to the platform, so the reward can be applied to this
                // session.
                platform.showRewardAd(session);
            }
        });
    }


    @Override
    public void a(a batch, float parentAlpha) {
        rewardImage.a(batch);
    }

}
