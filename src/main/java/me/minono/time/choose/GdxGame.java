/*
 * libGDX Game that keeps the ScreenListener platform for screens to reach through getPlatform, and
 * in create calls Gdx.d.a(true) and then shows LoaderScreen.
 */
package me.minono.time.choose;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.screens.LoaderScreen;

public class GdxGame extends Game {
	private final ScreenListener platform;

	public GdxGame(ScreenListener platform) {
		this.platform = platform;
	}
	
	@Override
	public void create () {
		Gdx.d.a(true);
		setScreen(new LoaderScreen(this));
	}

	public ScreenListener getPlatform() {
		return platform;
	}
}
