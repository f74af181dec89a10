/*
 * Android activity that hosts the libGDX game and acts as its platform bridge. onCreate sets up
 * GameHelper, loads an interstitial and a rewarded video, and starts GdxGame with this activity as
 * its ScreenListener. The game then calls back through ScreenListener methods for sign-in, scores,
 * leaderboards, sharing, rewarded ads and the store page. Fields shared across these methods link
 * the steps: signInPending ties signIn to onSignInSucceeded, and rewardAdLoaded, rewardPending and
 * board tie showRewardAd to the ad listener callbacks.
 */
package me.minono.time.choose;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.WindowManager;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.graphics.Pixmap;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.games.Games;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import me.minono.time.choose.board.Board;
import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.ScreenListener;
import me.minono.time.choose.services.GameHelper;

public class AndroidLauncher extends AndroidApplication implements GameHelper.SignInListener, ScreenListener {
    /**
     * Set by signIn to its argument and read in onSignInSucceeded; it stays set until the next
     * signIn call.
     */
    private GameHelper gameHelper;
    /**
     * rewardAdLoaded becomes true only in the listener's a() and is cleared on a failed load, on a
     * reward and in d().
     */
    private boolean signInPending, rewardAdLoaded, rewardPending;
    private String shareMessage, rewardAdUnitId;
    private InterstitialAd interstitialAd;
    private AdRequest adRequest;
    private RewardedVideoAd rewardedAd;
    /**
     * Assigned only while null, so the first Board passed to showRewardAd is the one every later
     * undo uses.
     */
    private Board board;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to gameHelper after super, including the result of the
        // request-code-100 activity started in showLeaderboards().
        gameHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        rewardAdUnitId = "YOUR_REWARDED_AD_UNIT_ID";

        gameHelper = new GameHelper(this, 3);

        // No automatic connect in onStart; sign-in begins only from signIn.
        gameHelper.setConnectOnStart(false);
        // This activity implements GameHelper.SignInListener and is passed to setup.
        gameHelper.setup(this);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.a("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // One request object is reused for the first interstitial load, its reloads and every
        // rewarded-video load.
        adRequest = new AdRequest.Builder().build();
        interstitialAd.a(adRequest);
        // After super.c(), the listener's c() requests another interstitial with the same request.
        interstitialAd.a(new AdListener() {
            @Override
            public void c() {
                super.c();
                interstitialAd.a(adRequest);
            }
        });

        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // isRewardAdLoaded() reports rewardAdLoaded to the game; rewardPending carries a reward
        // until d() consumes it.
        rewardedAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void a() {
                rewardAdLoaded = true;
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // On a failed load, the flag is cleared and loading is retried straight away with
                // the same unit ID and request.
                rewardAdLoaded = false;
                rewardedAd.loadAd(rewardAdUnitId, adRequest);
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                // The reward is only recorded here; the undo waits for d(), which consumes
                // rewardPending.
                rewardAdLoaded = false;
                rewardPending = true;
            }

            @Override
            public void b() {

            }

            @Override
            public void c() {

            }

            // board.undo() runs once per reward because rewardPending is cleared first; board
            // was stored in showRewardAd before b() was called there.
            @Override
            public void d() {
                // d() also starts loading the next rewarded ad, so isRewardAdLoaded can turn true
                // again once a() fires.
                rewardAdLoaded = false;
                rewardedAd.loadAd(rewardAdUnitId, adRequest);
                if (rewardPending) {
                    rewardPending = false;
                    board.undo();
                }
            }

            @Override
            public void e() {

            }
        });
        rewardedAd.loadAd(rewardAdUnitId, adRequest);

        // Must come after the ads and gameHelper are set up, because GdxGame may call back into
        // them through this ScreenListener.
        initialize(new GdxGame(this), config);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Lifecycle calls are forwarded so gameHelper can track activity start and stop.
        gameHelper.onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        gameHelper.onStop();
    }

    @Override
    public void onSignInFailed() {
        Toast.makeText(this, "Ошибка подключения к сервисам Google.", Toast.LENGTH_LONG).show();
        Game.getInstance().signedIn = false;
    }

    @Override
    public void onSignInSucceeded() {
        // The prefs null check guards against sign-in finishing before game preferences exist.
        if (Game.getInstance().prefs != null
                && Game.getInstance().prefs.getInt("best_score_add_later") > 0) {
            // The stored value is divided by 7 before it is submitted; for example, a stored 70
            // submits 7, and integer division turns 75 into 10.
            submitScore(Game.getInstance().prefs.getInt("best_score_add_later") / 7);
            // Resetting the key to 0 means a stored score is submitted on only one sign-in.
            Game.getInstance().prefs.putInt("best_score_add_later", 0);
        }

        Game.getInstance().signedIn = true;

        // signInPending is set by signIn, so showLeaderboards() runs only when that request asked for
        // it.
        if (signInPending) {
            showLeaderboards();
        }
    }

    @Override
    public boolean isRewardAdLoaded() {
        return rewardAdLoaded;
    }

    @Override
    public void submitScore(int score) {
        Games.i.a(gameHelper.getApiClient(), "YOUR_PLAY_GAMES_ID", score);
    }

    @Override
    public void share(Pixmap picture) {
        // With a Pixmap, the image is converted to a PNG in the cache and shared through
        // FileProvider. Without one, a drawable resource and a plain download message are shared
        // instead.
        Uri contentUri = null;

        if (picture != null) {
            Bitmap bm = null;

            // getPixels() is read once for the limit that sizes the array and again to copy the
            // bytes.
            byte[] pixels = new byte[picture.getPixels().limit()];
            picture.getPixels().get(pixels);
            // Big-endian packing turns each four bytes into one int, with the first byte at the
            // top: bytes 11,22,33,44 give 0x11223344.
            IntBuffer ib = ByteBuffer.wrap(pixels).order(ByteOrder.BIG_ENDIAN).asIntBuffer();
            int[] array = new int[ib.remaining()];
            ib.get(array);
            // Reorder RGBA pixels into the ARGB layout that Bitmap expects
            for (int i = 0; i < array.length; ++i) {
                // A, B, G and R hold the bytes from highest to lowest. The net effect moves the
                // lowest byte to the top, so 0x11223344 becomes 0x44112233.
                int A = (array[i] & 0xff000000) >>> 24;
                int B = (array[i] & 0x00ff0000) >> 16;
                int G = (array[i] & 0x0000ff00) >> 8;
                int R = (array[i] & 0x000000ff);
                array[i] = A << 16 | R << 24 | B << 8 | G;
            }

            // Flip vertically, the pixel data comes bottom-up
            Matrix matrix = new Matrix();
            // Scaling y by -1 about (256, 256), the centre of the 512-pixel image, mirrors it top
            // to bottom in place.
            matrix.postScale(1, -1, 256, 256);
            // The size is fixed, so the Pixmap must supply at least 262,144 pixels (1,048,576
            // bytes) for setPixels with stride 512.
            bm = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
            bm.setPixels(array, 0, 512, 0, 0, 512, 512);
            // Returns a new, mirrored bitmap; false turns off filtering, so pixels are copied
            // without smoothing.
            bm = Bitmap.createBitmap(bm, 0, 0, 512, 512, matrix, false);

            try {
                File saveFile = new File(getCacheDir(), "images");
                saveFile.mkdirs();

                // Each share overwrites the same cache/images/image.png.
                FileOutputStream out = new FileOutputStream(saveFile + "/" + "image.png");

                bm.compress(Bitmap.CompressFormat.PNG, 100, out);

                out.close();
            } catch (IOException ioe) {
                Toast.makeText(this, "Error share", Toast.LENGTH_LONG).show();
            }

            final File imagePath = new File(getCacheDir(), "images");
            final File newFile = new File(imagePath, "image.png");
            // The authority string is the app's package name; FileProvider throws
            // IllegalArgumentException if no configured path covers this file.
            contentUri = FileProvider.getUriForFile(this, "me.minono.time.choose", newFile);
            picture.c();
            shareMessage = "Я только что избрал нового главу государства Эрефия. Посмотри кто у тебя станет главой самого величайшего на планете государства. " +
                    "https://link.example/game";
        } else {
            // Builds an android.resource URI pointing at drawable/share_image in this package.
            contentUri = Uri.parse("android.resource://" + getPackageName() + "/drawable" + "/share_image");
            shareMessage = "Скачать игру можно по ссылке: https://link.example/game";
        }

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            shareIntent.setType("image/png");
            // Lets the receiving app read the content URI without holding a storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "Поделиться через..."));
        } else {
            Toast.makeText(this, "Error share", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showToast(final String message) {
        // Posting to the application's handler creates the toast there rather than on the calling
        // game thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AndroidLauncher.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showRewardAd(Board board) {
        // A later call with another Board does not replace the stored one.
        if (this.board == null) {
            this.board = board;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // isLoaded is checked when the runnable runs; if no ad is ready, nothing is shown
                // and no reward can follow.
                if (rewardedAd.isLoaded()) {
                    rewardedAd.b();
                }
            }
        });
    }

    @Override
    public void signIn(boolean showLeaderboards) {
        try {
            // Sign-in starts on the UI thread and is skipped when gameHelper already reports
            // signed in.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!gameHelper.isSignedIn()) {
                        gameHelper.beginUserInitiatedSignIn();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // runOnUiThread runs the runnable at once when called on the UI thread, so this assignment
        // can come after sign-in has begun.
        this.signInPending = showLeaderboards;
    }

    @Override
    public void showLeaderboards() {
        // Request code 100; the result comes back through onActivityResult to gameHelper.
        startActivityForResult(Games.i.a(gameHelper.getApiClient()), 100);
    }

    @Override
    public void openStorePage() {
        // Tries the market scheme first; if no installed app handles it, ActivityNotFoundException
        // falls back to the web store URL.
        try {
            startActivity(buildStoreIntent("market://details"));
        } catch (ActivityNotFoundException anfe) {
            startActivity(buildStoreIntent("https://play.google.com/store/apps/details"));
        }
    }

    @Override
    public String getName() {
        return getPackageName();
    }

    private Intent buildStoreIntent(String uriLink) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("%s?id=%s", uriLink, getPackageName())));
        // NO_HISTORY keeps the store page off the back stack, and MULTIPLE_TASK lets it open in
        // its own task.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // NEW_DOCUMENT replaces the deprecated CLEAR_WHEN_TASK_RESET from Lollipop (API 21)
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            flags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        }
        intent.addFlags(flags);
        return intent;
    }
}
