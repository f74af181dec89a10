/*
 * Runs the main screen. It sets up the shared font, sounds, saved values, random source, and the
 * board with its menu, plus two stages used only for popups. Each frame runs the inherited update.
 * While Game.popupShown is true, it also hands an input multiplexer to g.d.a and calls i().a(),
 * e() and b(delta) on the dim stage and then on the UI stage. Both b and c save the board and
 * flush preferences first. c then goes on to the asset manager, the font and both stages.
 */
package me.minono.time.choose.screens;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.f.a.g;
import com.badlogic.gdx.graphics.f;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Random;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.BackgroundStage;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.game.save.Preferences;
import me.minono.time.choose.scene.ChoiceStage;

public class GameScreen extends BackgroundStage{
    private final ScreenListener listener;
    private final g stage;
    private final g uiStage;

    private final Board board;
    private final f renderer;
    private final ChoiceStage menu;
    private n fontTexture;
    private boolean popupInputSet;

    private InputMultiplexer input;

    /**
     * initFonts must come first: it assigns Game font, which AdTile and the draw code read later.
     */
    public GameScreen(Viewport viewport, ScreenListener listener) {
        super(viewport);
        this.listener = listener;
        setClearColor(255,255,255);

        initFonts();

        SoundEffects.load();

        initPreferences();

        stage = new g(new StretchViewport(
                Game.getInstance().width,
                Game.getInstance().height));
        // This stage holds only DimOverlay, and its StretchViewport is sized to the Game width and
        // height.
        stage.b(new DimOverlay(this));

        uiStage = new g(viewport);
        // InputMultiplexer offers each event to uiStage before stage, so UI actors get the first
        // chance and DimOverlay sees only what they pass on.
        input = new InputMultiplexer(uiStage, stage);

        // The random source is set before Board is built, so it is already in place while the
        // board is constructed.
        Game.getInstance().random = new Random();
        board = new Board(this);
        menu = new ChoiceStage(board, listener, uiStage);

        // ChoiceStage needs the board to be built, so the board's listener can only be set
        // afterwards.
        board.setListener(menu);

        b(board);
        b(menu);

        renderer = new f();
    }

    private void initPreferences() {
        // Every construction resets score to 0 and multiplier to 1. Sound defaults to on when no
        // "sound" value is stored.
        Game.getInstance().prefs = new Preferences("x300917");
        Game.getInstance().score = 0;
        Game.getInstance().soundOn = Game.getInstance().prefs.getBoolean("sound", true);
        Game.getInstance().bestScore = Game.getInstance().prefs.getInt("best_score");
        Game.getInstance().multiplier = 1;
    }

    private void initFonts() {
        // Fonts initialization
        fontTexture = Game.getInstance().assets.a("fonts/cfont_0.png", n.class);
        fontTexture.a(n.a.MipMap, n.a.Nearest);

        Game.getInstance().font = new BitmapFont(
                com.badlogic.gdx.g.e.b("fonts/cfont.fnt"),
                new m(fontTexture)
        );

        Game.getInstance().font.a(com.badlogic.gdx.graphics.b.b);
    }

    @Override
    public void a(float delta) {
        super.a(delta);

        if (Game.getInstance().popupShown && !popupInputSet) {
            popupInputSet = true;
            com.badlogic.gdx.g.d.a(input);
        } else {
            popupInputSet = false;
        }

        // Both stages run only while popupShown is true; DimOverlay and CloseButton set it
        // false. stage is handled before uiStage.
        if (Game.getInstance().popupShown) {
            stage.i().a();
            stage.e();
            stage.b(delta);

            uiStage.i().a();
            uiStage.e();
            uiStage.b(delta);
        }
    }

    @Override
    public void b() {
        board.saveGame();
        Game.getInstance().prefs.flush();
        super.b();
    }

    @Override
    public void c() {
        // Saving and flushing come first, before the later calls on the asset manager, font and
        // stages.
        board.saveGame();
        Game.getInstance().prefs.flush();
        Game.getInstance().assets.d();
        Game.getInstance().assets.c();
        Game.getInstance().font.c();
        stage.c();
        uiStage.c();
        super.c();
    }

    public ScreenListener getListener(){
        return listener;
    }

    public ChoiceStage getMenu() {
        return menu;
    }

    public void startGame(){
        com.badlogic.gdx.g.d.a(this);
        board.loadGame();
    }

    /**
     * Visible within the package for DimOverlay, whose touch handler walks this stage's actors.
     */
    protected g getUiStage() {
        return uiStage;
    }
}
