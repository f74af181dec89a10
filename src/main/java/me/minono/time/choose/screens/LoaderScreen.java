/*
 * Shows the splash while it queues every texture and sound the game uses, in a shared asset
 * manager it creates itself. The constructor puts a SplashScreen on its own stage and then queues
 * the assets. The splash polls that same manager each frame and builds GameScreen once it reports
 * done. Each frame clears the color buffer to transparent black, then calls b(delta) and e() on
 * the stage.
 */
package me.minono.time.choose.screens;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.viewport.FitViewport;

import me.minono.time.choose.GdxGame;
import me.minono.time.choose.game.Game;

public class LoaderScreen implements Screen {

	private final g stage;

	public LoaderScreen(GdxGame game) {
		stage = new g(new FitViewport(
                Game.getInstance().width,
                Game.getInstance().height));

		stage.b(new SplashScreen(game));

		// SplashScreen.a reads Game.getInstance().assets, which exists only after this runs, so it
		// must happen here before any frame is rendered.
		loadAssets();
	}

	private void loadAssets() {
        // A new manager replaces any earlier one, so each LoaderScreen starts with an empty queue.
        Game.getInstance().assets = new AssetManager();
        TextureLoader.TextureParameter params = new TextureLoader.TextureParameter();
        // The same params object, with c set to true, goes to all 31 texture paths; the sounds use
        // the two-argument b form without it.
        params.c = true;
        Game.getInstance().assets.a("back.png", n.class, params);
        Game.getInstance().assets.a("back2.png", n.class, params);
        Game.getInstance().assets.a("best.png", n.class, params);
        Game.getInstance().assets.a("newgamebtn.png", n.class, params);
        Game.getInstance().assets.a("record.png", n.class, params);
        Game.getInstance().assets.a("text_1.png", n.class, params);
        Game.getInstance().assets.a("all.png", n.class, params);
        Game.getInstance().assets.a("backdialog.png", n.class, params);
        Game.getInstance().assets.a("exitbtn.png", n.class, params);
        Game.getInstance().assets.a("newgameforend.png", n.class, params);
        Game.getInstance().assets.a("scorebtn.png", n.class, params);
        Game.getInstance().assets.a("noBtn.png", n.class, params);
        Game.getInstance().assets.a("yesBtn.png", n.class, params);
        Game.getInstance().assets.a("sharebtn.png", n.class, params);
        Game.getInstance().assets.a("scorebtn1.png", n.class, params);
        Game.getInstance().assets.a("sharebtn1.png", n.class, params);
        Game.getInstance().assets.a("sound.png", n.class, params);
        Game.getInstance().assets.a("winnertext.png", n.class, params);
        Game.getInstance().assets.a("nextbtn.png", n.class, params);
        Game.getInstance().assets.a("hat.png", n.class, params);
        Game.getInstance().assets.a("rewardadbtn.png", n.class, params);
        Game.getInstance().assets.a("star_btn.png", n.class, params);
        Game.getInstance().assets.a("more_games_btn.png", n.class, params);
        Game.getInstance().assets.a("check_in_app/back.png", n.class, params);
        Game.getInstance().assets.a("check_in_app/button_back.png", n.class, params);
        Game.getInstance().assets.a("check_in_app/star.png", n.class, params);
        // These four paths are the ones CloseButton, MoreGamesPanel, MoreButton and MoreTextButton
        // pass to Game.loadTexture.
        Game.getInstance().assets.a("more_games/back.png", n.class, params);
        Game.getInstance().assets.a("more_games/close.png", n.class, params);
        Game.getInstance().assets.a("more_games/more.png", n.class, params);
        Game.getInstance().assets.a("more_games/more_text_ru.png", n.class, params);
        // GameScreen.initFonts fetches this texture from the manager by this same path to build
        // the shared font.
        Game.getInstance().assets.a("fonts/cfont_0.png", n.class, params);
        // The fourteen numbered sounds, doubling from 2 up to 16384, are queued as
        // com.badlogic.gdx.b.a, while click, win and move use com.badlogic.gdx.b.b.
        Game.getInstance().assets.b("sfx/2.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/4.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/8.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/16.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/32.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/64.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/128.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/256.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/512.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/1024.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/2048.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/4096.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/8192.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/16384.ogg", com.badlogic.gdx.b.a.class);
        Game.getInstance().assets.b("sfx/click.ogg", com.badlogic.gdx.b.b.class);
        Game.getInstance().assets.b("sfx/win.ogg", com.badlogic.gdx.b.b.class);
        Game.getInstance().assets.b("sfx/move.ogg", com.badlogic.gdx.b.b.class);
    }

	/**
	 * This and the other remaining screen callbacks do nothing.
	 */
	@Override
	public void a() {
	}

	@Override
	public void a(float delta) {
		// All four components are zero, so the area behind the splash stage is transparent black.
		com.badlogic.gdx.g.g.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		// GL_COLOR_BUFFER_BIT
		com.badlogic.gdx.g.g.glClear(16384);
		stage.b(delta);
		stage.e();
	}

	@Override
	public void a_(int width, int height) {
	}

	@Override
	public void b() {
	}

	@Override
	public void d() {
	}

    @Override
    public void m_() {

    }
}
