/*
 * Shows a splash image and then moves on to the game. Each frame, once the shared asset manager
 * reports done, it builds a GameScreen. If the image's t() color also equals backgroundColor, it
 * sets the transition flag and adds a b(2.0f) action. Once that flag is set and the image's b().b
 * reaches 0, it passes the screen to game.a and calls startGame.
 */
package me.minono.time.choose.screens;

import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.FitViewport;

import me.minono.time.choose.GdxGame;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SpriteActor;

class SplashScreen extends e {

	private final GdxGame game;
	private boolean transitionStarted;
	private final SpriteActor splashImage;
	private GameScreen nextScreen;
	private final com.badlogic.gdx.graphics.b backgroundColor;

	public SplashScreen(GdxGame game) {
		this.game = game;

		splashImage = new SpriteActor(new n("splash/splash.png"));

        SequenceAction fadeSequence = new SequenceAction();
		fadeSequence.a(com.badlogic.gdx.f.a.a.a.a(0.0f));
		fadeSequence.a(com.badlogic.gdx.f.a.a.a.c(1.0f));

		// Half the Game width minus half of splashImage.l(); with 1080 and 1000 the first value is
		// 40.
		splashImage.a(
                Game.getInstance().width / 2 - splashImage.l() / 2.0f,
                Game.getInstance().height / 2 - splashImage.m() / 2.0f);

		b(splashImage);

		splashImage.a(fadeSequence);

		backgroundColor = com.badlogic.gdx.graphics.b.c;
	}

	@Override
	public void a(float delta) {
		super.a(delta);

		if (Game.getInstance().assets.a()) {
			nextScreen = new GameScreen(new FitViewport(Game.getInstance().width,
                    Game.getInstance().height), game.getPlatform());
	
			if (splashImage.t().equals(backgroundColor)) {
				transitionStarted = true;
				splashImage.a(com.badlogic.gdx.f.a.a.a.b(2.0f));
			}
		}

		if (transitionStarted && splashImage.b().b == 0) {
			game.a(nextScreen);
            // startGame runs after game.a, so its own g.d.a call and the board load come once the
            // screen has been handed over.
            nextScreen.startGame();
		}
	}
}
