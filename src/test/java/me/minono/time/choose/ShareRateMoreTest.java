/*
 * Presses the share, rate and more-games controls and checks the intents, toasts and popup panels
 * they produce. Shares come wrapped in a chooser, which sharedIntent unwraps after checking title,
 * action, PNG type and read-permission flag. The more-games tests run a JDK HttpServer on a
 * loopback port and point gdx network requests at it through the gdx.net.rewrite system property;
 * stopServer clears the property and stops the server after each test so neither leaks into the
 * next. The listHeld latch holds every response until opened, so a test can press buttons before
 * the list arrives.
 */
package me.minono.time.choose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.moregames.AdTile;
import me.minono.time.choose.moregames.MoreGamesPanel;
import me.minono.time.choose.rating.RatingPanel;
import me.minono.time.choose.rating.StarIcon;
import me.minono.time.choose.rating.StarRow;

/** Jobs 10, 11 and 13: sharing, rating and the more-games panel. */
public class ShareRateMoreTest extends GameTestBase {
    /**
     * Prefix for the store links in the served list and for the web fallback.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private HttpServer server;
    /** Requests are answered once this is open, so presses can come before the list. */
    private java.util.concurrent.CountDownLatch listHeld = new java.util.concurrent.CountDownLatch(0);

    @After
    public void stopServer() {
        System.clearProperty("gdx.net.rewrite");
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Checks the chooser wrapper and returns the SEND intent inside it.
     */
    private Intent sharedIntent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Поделиться через...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The receiver needs read access to the stream URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    @Test
    public void menuShareSendsTheLinkWithTheBundledImage() {
        launch();
        // 287,1401 is the menu's share; it sends a bundled drawable resource rather than a
        // rendered file.
        tap(287, 1401);
        Intent send = sharedIntent(shadowOf(activity).getNextStartedActivity());
        assertEquals(Uri.parse("android.resource://me.minono.time.choose/drawable/share_image"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://link.example/game"));
    }

    @Test
    public void endScreenShareSendsTheRenderedPictureThroughTheFileProvider() throws IOException {
        launch();
        arrange(NO_MOVES, 700);
        fling(-600, 0);
        tap(540, 613);
        // 802,577 is the end screen's share; its picture goes through the app's content provider
        // under shared_images.
        tap(802, 577);
        Intent send = sharedIntent(shadowOf(activity).getNextStartedActivity());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Uri.parse("content://me.minono.time.choose/shared_images/image.png"), uri);
        // Reading back through the content resolver shows the provider serves a 512 × 512 image.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            BufferedImage image = ImageIO.read(in);
            assertEquals(512, image.getWidth());
            assertEquals(512, image.getHeight());
        }
    }

    private RatingPanel openRating() {
        // 639,137 opens the rating panel; exactly one must be on the popup stage.
        tap(639, 137);
        List<RatingPanel> panels = children(popups(), RatingPanel.class);
        assertEquals(1, panels.size());
        return panels.get(0);
    }

    private Color starColor(RatingPanel panel, int index) throws Exception {
        // Takes the index-th child of the panel's first StarRow and reads the colour of its
        // private starSprite.
        StarIcon star = (StarIcon) children(panel, StarRow.class).get(0).z()[index];
        java.lang.reflect.Field sprite = StarIcon.class.getDeclaredField("starSprite");
        sprite.setAccessible(true);
        return ((Sprite) sprite.get(star)).getColor();
    }

    @Test
    public void ratingPanelLightsStarsAndRateOpensTheMarket() throws Exception {
        launch();
        RatingPanel panel = openRating();
        // 550,866 is the third star: index 2 lights to 0xffcc00ff while index 3 stays 0x0b0a0aff.
        tap(550, 866);
        assertEquals(new Color(0xffcc00ff), starColor(panel, 2));
        assertEquals(new Color(0x0b0a0aff), starColor(panel, 3));
        // 342,646 is the rate button; its intent carries the market details URI for the game's
        // package.
        tap(342, 646);
        assertEquals("market://details?id=me.minono.time.choose",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoAppTakesTheMarketLink() {
        // Only the web store intent resolves, to a browser activity registered here.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE + "me.minono.time.choose"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(web, browser);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, so the market intent fails and the game must fall back to the web
        // link.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        launch();
        openRating();
        tap(342, 646);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void laterOrATapOutsideClosesThePanelButItsBackdropDoesNot() {
        launch();
        openRating();
        // 540,1000 lands on the panel's backdrop, which keeps it open.
        tap(540, 1000);
        assertEquals(1, children(popups(), RatingPanel.class).size());
        // 737,646 is later; it empties the popup stage.
        tap(737, 646);
        assertEquals(0, popups().z().length);
        openRating();
        // 540,1700 is outside the panel and also closes it, clearing popupShown.
        tap(540, 1700);
        assertEquals(0, popups().z().length);
        assertFalse(Game.getInstance().popupShown);
    }

    private void serve(int listStatus) throws IOException {
        // Port 0 lets the system pick a free port, read back for the image and list URLs.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String local = "http://127.0.0.1:" + server.getAddress().getPort();
        byte[] png = Files.readAllBytes(new File("src/main/assets/hat.png").toPath());
        // Three entries, the middle one linking to this game's own package.
        String list = "[{\"img\":\"" + local + "/a.png\",\"name\":\"Alpha\",\"link\":\"" + STORE + "com.alpha\"},"
                + "{\"img\":\"" + local + "/own.png\",\"name\":\"Own\",\"link\":\"" + STORE + "me.minono.time.choose\"},"
                + "{\"img\":\"" + local + "/b.png\",\"name\":\"Beta\",\"link\":\"" + STORE + "com.beta\"}]";
        server.createContext("/", exchange -> {
            // Any path ending games.json gets the list with the chosen status; every other path
            // gets hat.png with 200.
            boolean isList = exchange.getRequestURI().getPath().endsWith("games.json");
            try {
                // Waits up to five seconds; the default latch of count zero passes at once.
                listHeld.await(5, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException ex) {
                throw new IOException(ex);
            }
            byte[] body = isList ? list.getBytes(StandardCharsets.UTF_8) : png;
            exchange.sendResponseHeaders(isList ? listStatus : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Sends gdx requests for the games host to the local server instead.
        System.setProperty("gdx.net.rewrite", "https://games.example=" + local);
    }

    private MoreGamesPanel waitForPanelTiles(int tiles) throws InterruptedException {
        // Up to 300 rounds of a 10 ms sleep and one frame, about three seconds, for a panel with
        // exactly that many AdTiles.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            frames(1);
            List<MoreGamesPanel> panels = children(popups(), MoreGamesPanel.class);
            if (!panels.isEmpty() && children(panels.get(0), AdTile.class).size() == tiles) {
                return panels.get(0);
            }
        }
        throw new AssertionError("no panel with " + tiles + " tiles");
    }

    @Test
    public void moreGamesShowsOtherGamesTwoToARowAndOpensTheirLinks() throws Exception {
        // A latch of one holds every response until countDown below.
        listHeld = new java.util.concurrent.CountDownLatch(1);
        serve(200);
        launch();
        // Two presses on more games, 442,137, before the list has arrived.
        tap(442, 137);
        tap(442, 137);
        listHeld.countDown();
        // Only two tiles appear: the entry for the game's own package is left out.
        MoreGamesPanel panel = waitForPanelTiles(2);
        Thread.sleep(300);
        frames(3);
        List<AdTile> tiles = children(panel, AdTile.class);
        assertEquals(2, tiles.size());
        // The two tiles' k() values must match with delta 0.
        assertEquals(tiles.get(0).k(), tiles.get(1).k(), 0);
        frames(3);
        // Taps 50 past the second tile's j() and k(), opening the store link of one of the other
        // games.
        tap(tiles.get(1).j() + 50, tiles.get(1).k() + 50);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("com."));
        tap(530, 300);
        // 530,300 opens the developer page link.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("/dev?id="));
        // 924,298 closes the panel; no MoreGamesPanel remains afterwards and running is false.
        tap(924, 298);
        assertTrue(children(popups(), MoreGamesPanel.class).isEmpty());
        assertFalse(Game.getInstance().running);
    }

    @Test
    public void moreGamesListErrorShowsItsCode() throws Exception {
        serve(404);
        launch();
        tap(442, 137);
        // Sleeps and runs frames, up to 300 rounds, until any toast appears.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            frames(1);
        }
        // The toast ends with the status the server sent, 404.
        assertEquals("Ошибка загрузки данных. Код: 404", ShadowToast.getTextOfLatestToast());
    }
}
