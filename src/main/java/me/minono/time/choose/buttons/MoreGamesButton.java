/*
 * A button that fills a MoreGamesPanel with game tiles downloaded over HTTP. Its first press
 * requests a JSON list of AdInfo entries. The reply is handed to a Runnable through
 * com.badlogic.gdx.g.a.a, which accepts only the first list and then calls loadGameImages.
 * loadGameImages asks for every entry's image and builds an AdTile from each successful reply the
 * same way. Once a list is accepted, later presses only show the panel again. columnIndex and
 * rowIndex are shared by all image replies and pick each tile's grid slot.
 */
package me.minono.time.choose.buttons;

import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.google.gson.Gson;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.moregames.AdInfo;
import me.minono.time.choose.moregames.AdTile;
import me.minono.time.choose.moregames.MoreGamesPanel;

public class MoreGamesButton extends Actor implements Dismissible {
    private n previewTexture;
    private final n buttonTexture;
    /**
     * Grid slot for the next tile. This class never resets it, so each new tile takes the slot
     * after the previous one.
     */
    private int columnIndex;
    private int rowIndex;
    /**
     * Set only inside the list Runnable after a 200 reply. Until then every press sends another
     * list request.
     */
    private boolean gamesLoaded;
    private com.badlogic.gdx.f.a.g stage;
    private final MoreGamesPanel gamePanel;
    private final Gson jsonParser;
    private AdInfo[] gameEntries;
    private final ScreenListener platform;
    private boolean anyGameLoaded;


    public MoreGamesButton(com.badlogic.gdx.f.a.g stage,
                           ScreenListener platform) {
        this.platform = platform;
        this.stage = stage;
        buttonTexture = Game.getInstance().loadTexture("more_games_btn.png");

        a(352f, 62f, buttonTexture.a(), buttonTexture.b());

        gamePanel = new MoreGamesPanel(this);

        jsonParser = new Gson();

        a(new com.badlogic.gdx.f.a.c.a(){
            @Override
            public void c (InputEvent event, float x, float y, int pointer, int button) {
                // Before a list is accepted, repeated presses each start a fetch. The guard in
                // fetchGameList's Runnable keeps only the first list that arrives.
                if (gamesLoaded) {
                    Game.getInstance().popupShown = true;
                    stage.b(gamePanel);
                } else {
                    fetchGameList();
                }
            }
        });
    }

    /**
     * All image requests go out at once, without waiting. The panel is passed to the stage right
     * away, and tiles are added as replies come in, in reply order rather than list order.
     */
    private void loadGameImages() {
        anyGameLoaded = false;
        for (int i = 0; i < gameEntries.length; i++) {
            // skip the entry that points to this game itself
            if (!gameEntries[i].getLink().contains(platform.getName())) {
                HttpRequest request = new HttpRequest("GET");
                request.a(gameEntries[i].getImage());
                // The anonymous listener can only capture effectively final locals, so the loop
                // index is copied here.
                int finalI = i;
                com.badlogic.gdx.g.f.a(request, new HttpResponseListener() {

                    @Override
                    public void a(HttpResponse httpResponse) {
                        // Only status 200 produces a tile. Any other status is dropped without a
                        // message, and failures only print their stack trace.
                        if (httpResponse.c().a() == 200) {
                            anyGameLoaded = true;
                            byte[] bytes = httpResponse.a();
                            com.badlogic.gdx.g.a.a(new Runnable() {
                                @Override
                                public void run() {
                                    com.badlogic.gdx.graphics.l pixmap =
                                            new com.badlogic.gdx.graphics.l(bytes, 0, bytes.length);
                                    n texture = new n(pixmap);
                                    gamePanel.b(new AdTile(texture, columnIndex, rowIndex,
                                            gameEntries[finalI]));
                                    // two tiles per row
                                    columnIndex++;
                                    // Slots fill as (0,0), (1,0), (0,1), (1,1). After the second
                                    // tile columnIndex is 2, 2 % 2 is 0, so it goes back to 0 and
                                    // rowIndex becomes 1.
                                    if (columnIndex % 2f == 0) {
                                        columnIndex = 0;
                                        rowIndex += 1;
                                    }
                                    // Called only after the texture has been created from pixmap
                                    // and the tile added.
                                    pixmap.c();
                                }
                            });
                        }
                    }

                    @Override
                    public void a(Throwable t) {
                        t.printStackTrace();
                    }

                });
            }
        }

        // The popup and running flags are set, and the panel is passed to the stage, before any
        // image reply has come in.
        Game.getInstance().popupShown = true;
        stage.b(gamePanel);
        Game.getInstance().running = true;
    }

    private void fetchGameList() {
        HttpRequest request = new HttpRequest("GET");
        request.a("https://games.example/game/files/games.json");
        com.badlogic.gdx.g.f.a(request, new HttpResponseListener() {

            @Override
            public void a(HttpResponse httpResponse) {
                if (httpResponse.c().a() == 200) {
                    // The JSON is parsed on the listener's thread. Only the resulting array is
                    // carried into the Runnable.
                    AdInfo[] entries = jsonParser.fromJson(httpResponse.b(), AdInfo[].class);
                    // The list is taken on the render thread, and only from the first response
                    // when several presses went out before it arrived.
                    com.badlogic.gdx.g.a.a(new Runnable() {
                        @Override
                        public void run() {
                            if (!gamesLoaded) {
                                gameEntries = entries;
                                gamesLoaded = true;
                                loadGameImages();
                            }
                        }
                    });
                } else {
                    // gamesLoaded stays false on a non-200 reply, so the next press requests the
                    // list again.
                    platform.showToast("Ошибка загрузки данных. Код: " + httpResponse.c().a());
                }
            }

            @Override
            public void a(Throwable t) {
                t.printStackTrace();
            }

        });
    }

    @Override
    public void a(a batch, float parentAlpha) {
        batch.a(buttonTexture, j(), k());

        if (previewTexture != null) {
            batch.a(previewTexture, 100f, 100f);
        }
    }

    /**
     * ChoiceStage calls this with false when the reward button appears and with true when it goes
     * away. It passes 352 or 41, with 62 and 0.3, to the action factory.
     */
    public void setExpanded(boolean expanded) {
        if (expanded)
            a(com.badlogic.gdx.f.a.a.a.a(352f, 62f, 0.3f));
        else
            a(com.badlogic.gdx.f.a.a.a.a(41f, 62f, 0.3f));
    }

    @Override
    public void dismiss() {
        com.badlogic.gdx.g.d.a(f());
    }
}
