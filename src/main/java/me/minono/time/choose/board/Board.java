/*
 * Runs a 4x4 sliding-tile game over Tile actors held in grid, indexed [column][row]. The input
 * handler snapshots tile values and score, slideTiles moves and merges tiles, and checkGameOver
 * looks for a dead board. Each frame a(delta) waits until no queued tile still has a direction,
 * then commits the snapshot as the undo state and spawns a new 2. Progress lives in Game prefs:
 * saveGame writes score and per-cell values, loadGame reads them back or starts a fresh two-tile
 * board, and restart clears everything before calling loadGame. endGame sets Game.running, which
 * stops further input.
 */
package me.minono.time.choose.board;

import com.badlogic.gdx.f.a.e;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.ArrayList;
import java.util.HashMap;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;
import me.minono.time.choose.scene.ChoiceStage;
import me.minono.time.choose.scene.EndScreen;
import me.minono.time.choose.scene.WinnerDialog;
import me.minono.time.choose.screens.GameScreen;

public class Board extends e {
    private final GameScreen context;
    private final n background;
    private final n title;
    private final n background2;
    private final EndScreen input;
    private final WinnerDialog overlay;
    private HashMap<Integer, m> textures;
    /**
     * Recomputed each frame in a(delta): true while any queued tile still has a direction other
     * than NONE.
     */
    private boolean moved;
    /**
     * Set by slideTiles when any tile changes cell and cleared in a(delta) once all have stopped;
     * while true the input handler ignores input.
     */
    private boolean animating;
    private boolean gameOver;
    /**
     * Largest value made by a merge, raised in Tile.doubleValue; endGame uses it to pick the
     * texture passed to overlay.show.
     */
    private int highestTile;
    /**
     * One flag per value from 2 to 16384; Tile.updateTexture sets a flag the first time that value
     * is shown in a game.
     */
    private HashMap<Integer, Boolean> usedValues;
    /**
     * Tiles moved by the current swipe; one tile can appear more than once because it is added at
     * each cell it passes.
     */
    private ArrayList<Tile> movingTiles;
    /**
     * Tiles absorbed by a merge in the current swipe; a(delta) calls a() on them only after every
     * tile has stopped.
     */
    private ArrayList<Tile> mergedTiles;
    private Tile[][] grid;
    /**
     * True from the end of a completed move until undo, restart, endGame or unregisterInput clears
     * it.
     */
    private boolean ready;
    /**
     * savedGrid and savedScore hold the state before the last completed move, for undo;
     * gridSnapshot and scoreSnapshot are taken before every input and copied into them only when
     * that input moved a tile.
     */
    private int savedScore;
    private int scoreSnapshot;
    private int[][] savedGrid;
    private int[][] gridSnapshot;

    public Board(GameScreen context) {
        this.context = context;
        background = Game.getInstance().loadTexture("back.png");
        title = Game.getInstance().loadTexture("text_1.png");
        background2 = Game.getInstance().loadTexture("back2.png");
        input = new EndScreen(this);
        overlay = new WinnerDialog(this, context.getListener());
        // spawnTile only creates 2s, so 2 is the lowest possible highest value.
        highestTile = 2;
        usedValues = new HashMap<>();
        // Powers of two from 2 to 16384, fourteen keys, the same keys loadTextures creates.
        for (int i = 2; i <= 16384; i *= 2) {
            usedValues.put(i, false);
        }
        loadTextures();
        movingTiles = new ArrayList<>();
        mergedTiles = new ArrayList<>();
        grid = new Tile[4][4];
        savedGrid = new int[4][4];
        gridSnapshot = new int[4][4];
        a(0, 0, Game.getInstance().width, Game.getInstance().height - 700);
        a(new com.badlogic.gdx.f.a.c.a() {
            @Override
            public void a(InputEvent event, float x, float y, int pointer) {
                super.a(event, x, y, pointer);
                // Input is ignored while Game.running is set, which endGame does, or while the
                // previous move is still animating.
                if (!Game.getInstance().running && !animating) {
                    // Делаем снимок сетки до менялки
                    for (int i = 0; i < 4; i++) {
                        for (int j = 0; j < 4; j++) {
                            if(grid[i][j]!=null)
                                gridSnapshot[i][j] = grid[i][j].getValue();
                            else gridSnapshot[i][j] = 0;
                        }
                    }

                    // Becomes savedScore only if this input moves at least one tile.
                    scoreSnapshot = Game.getInstance().score;

                    // checkGameOver runs right after the slide, before a(delta) spawns the next
                    // tile.
                    slideTiles(x,y);
                    checkGameOver();
                }
            }
        });
    }

    /**
     * Cuts all.png into cells 225 wide on a 227 pitch, four per row, keyed 2, 4, 8 up to 16384.
     * For example 32 is the fifth key, so i=1, j=0 and its cell starts at (2, 229).
     */
    private void loadTextures() {
        textures = new HashMap<>();
        //Получаем текстуры накдой плитки для быстрой работы
        int k = 2;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Stopping at j=2 in the last row leaves fourteen entries, the last being 2 to the
                // 14th, 16384.
                if (i == 3 && j >= 2) break;
                textures.put(k, new m(Game.getInstance().loadTexture("all.png"), j * 227 + 2, i * 227 + 2, 225, 225));
                k *= 2;
            }
        }
    }

    /**
     * Picks random cells until one is empty, so it needs a null cell to return; a move always
     * leaves one, since it either slides into an empty cell or merges two tiles.
     */
    private void spawnTile() {
        int column = 0;
        int row = 0;
        do {
            column = Game.getInstance().random.nextInt(4);
            row = Game.getInstance().random.nextInt(4);
        } while (grid[column][row] != null);

        grid[column][row] = new Tile(2, column, row, this);
        b(grid[column][row]);
    }

    private void checkGameOver() {
        boolean canMove = true;
        // Определяем наличие ячеек на доске
        for (int col = 0; col < 4; col++) {
            for (int row = 0; row < 4; row++) {
                if (grid[col][row] == null)
                    canMove = false;
            }
        }

        // canMove ends false when any cell is null, so an empty cell skips the neighbour check.
        if (!canMove) return;

        // Определяем кол-во возможных перемещений
        boolean canContinue = false;

        // Every cell is non-null past the early return, so getValue can be called on each
        // neighbour.
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                if (x + 1 != 4) {
                    if (grid[x][y].getValue() == grid[x + 1][y].getValue())
                        canContinue = true;
                }
                if (y + 1 != 4) {
                    if (grid[x][y].getValue() == grid[x][y + 1].getValue())
                        canContinue = true;
                }
                if (x - 1 >= 0) {
                    if (grid[x][y].getValue() == grid[x - 1][y].getValue())
                        canContinue = true;
                }
                if (y - 1 >= 0) {
                    if (grid[x][y].getValue() == grid[x][y - 1].getValue())
                        canContinue = true;
                }
                if (canContinue) return; //Возможные перемещения найдены
            }
        }
        // gameOver keeps endGame from running a second time for the same board.
        if (!gameOver) {
            endGame();
        }
    }

    private void slideTiles(float x, float y) {
        // Only one direction is taken: x below -1300 is left, x above 1300 right, then y above
        // 1300 up and y below -1300 down. x is tested first, so x = -1500, y = 2000 slides left;
        // values within 1300 on both axes do nothing.
        if (x < -1300) { // Перемещение влево
            // Columns are scanned starting next to the left edge, so tiles ahead are settled
            // before a tile behind them moves. Row 2,2,2,empty: column 1 doubles to 4 and takes
            // column 0, column 2 slides to column 1 and stops at the merged 4, giving
            // 4,2,empty,empty.
            for (int k = 1; k < 4; k++) {
                for (int j = 0; j < 4; j++) {
                    if (grid[k][j] != null) {
                        // Walks the tile one cell at a time; moveTo is called at each step, so the
                        // last call fixes the target.
                        for (int l = k; l > 0; l--) {
                            if (grid[l - 1][j] == null) {
                                grid[l - 1][j] = grid[l][j];
                                grid[l][j].moveTo(Direction.LEFT, l - 1, j, false);
                                movingTiles.add(grid[l][j]);
                                grid[l][j] = null;
                                animating = true;
                            } else if (grid[l - 1][j].isMerged()) {
                                break;
                            } else if (grid[l - 1][j].getValue() == grid[l][j].getValue()) {
                                grid[l][j].doubleValue();
                                mergedTiles.add(grid[l - 1][j]);
                                grid[l][j].moveTo(Direction.LEFT, l - 1, j, true);
                                movingTiles.add(grid[l][j]);
                                grid[l - 1][j] = grid[l][j];
                                grid[l][j] = null;
                                animating = true;
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            // Tiles start moving only after every cell has been resolved.
            for (int i = 0; i < movingTiles.size(); i++) {
                movingTiles.get(i).setMoving(true);
            }
        } else if (x > 1300) { //Право
            // Mirror of the left case: columns from 2 down to 0, each tile walking toward column
            // 3.
            for (int k = 2; k >= 0; k--) {
                for (int j = 0; j < 4; j++) {
                    if (grid[k][j] != null) {
                        for (int l = k; l < 3; l++) {
                            if (grid[l + 1][j] == null) {
                                grid[l + 1][j] = grid[l][j];
                                grid[l][j].moveTo(Direction.RIGHT, l + 1, j, false);
                                movingTiles.add(grid[l][j]);
                                grid[l][j] = null;
                                animating = true;
                            } else if (grid[l + 1][j].isMerged()) {
                                break;
                            } else if (grid[l + 1][j].getValue() == grid[l][j].getValue()) {
                                grid[l][j].doubleValue();
                                mergedTiles.add(grid[l + 1][j]);
                                grid[l][j].moveTo(Direction.RIGHT, l + 1, j, true);
                                movingTiles.add(grid[l][j]);
                                grid[l + 1][j] = grid[l][j];
                                grid[l][j] = null;
                                animating = true;
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < movingTiles.size(); i++) {
                movingTiles.get(i).setMoving(true);
            }
        } else if (y > 1300) { //Верх
            // Up: rows from 1 to 3, each tile walking toward row 0, which Tile places at the
            // largest second coordinate.
            for (int j = 1; j < 4; j++) {
                for (int k = 0; k < 4; k++) {
                    if (grid[k][j] != null) {
                        for (int l = j; l > 0; l--) {
                            if (grid[k][l - 1] == null) {
                                grid[k][l - 1] = grid[k][l];
                                grid[k][l].moveTo(Direction.TOP, k, l - 1, false);
                                movingTiles.add(grid[k][l]);
                                grid[k][l] = null;
                                animating = true;
                            } else if (grid[k][l - 1].isMerged()) {
                                break;
                            } else if (grid[k][l - 1].getValue() == grid[k][l].getValue()) {
                                grid[k][l].doubleValue();
                                mergedTiles.add(grid[k][l - 1]);
                                grid[k][l].moveTo(Direction.TOP, k, l - 1, true);
                                movingTiles.add(grid[k][l]);
                                grid[k][l - 1] = grid[k][l];
                                grid[k][l] = null;
                                animating = true;
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < movingTiles.size(); i++) {
                movingTiles.get(i).setMoving(true);
            }
        } else if (y < -1300) { //Вниз
            // Down: rows from 2 down to 0, each tile walking toward row 3.
            for (int j = 2; j >= 0; j--) {
                for (int k = 0; k < 4; k++) {
                    if (grid[k][j] != null) {
                        for (int l = j; l < 3; l++) {
                            if (grid[k][l + 1] == null) {
                                grid[k][l + 1] = grid[k][l];
                                grid[k][l].moveTo(Direction.BOTTOM, k, l + 1, false);
                                movingTiles.add(grid[k][l]);
                                grid[k][l] = null;
                                animating = true;
                            } else if (grid[k][l + 1].isMerged()) {
                                break;
                            } else if (grid[k][l + 1].getValue() == grid[k][l].getValue()) {
                                grid[k][l].doubleValue();
                                mergedTiles.add(grid[k][l + 1]);
                                grid[k][l].moveTo(Direction.BOTTOM, k, l + 1, true);
                                movingTiles.add(grid[k][l]);
                                grid[k][l + 1] = grid[k][l];
                                grid[k][l] = null;
                                animating = true;
                                break;
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            for (int i = 0; i < movingTiles.size(); i++) {
                movingTiles.get(i).setMoving(true);
            }
        }
    }

    public void unregisterInput() {
        // Clearing ready stops isReady from reporting a completed move.
        ready = false;
        context.getMenu().b(input);
    }

    public int getHighestTile() {
        return highestTile;
    }

    public GameScreen getContext() {
        return context;
    }

    /**
     * Resets score, multiplier, stored progress and the per-value flags. loadGame then sees a zero
     * stored score and starts a fresh board with two tiles.
     */
    public void restart() {
        highestTile = 2;
        Game.getInstance().multiplier = 1;
        gameOver = false;
        input.a();
        context.getMenu().resetScore();
        Game.getInstance().running = false;
        Game.getInstance().score = 0;
        ready = false;
        Game.getInstance().prefs.putInt("score", 0);
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                savedGrid[i][j] = 0;
                gridSnapshot[i][j] = 0;
                // The loops cover every pair, so all sixteen cell keys are zeroed.
                Game.getInstance().prefs.putInt("x" + j + i, 0);
                if (grid[i][j] != null) {
                    grid[i][j].a();
                    grid[i][j] = null;
                }
            }
        }
        // Clearing the flags lets each value's sound play again in the new game.
        for (int i = 2; i <= 16384; i *= 2) {
            usedValues.put(i, false);
        }
        // The lists are emptied before loadGame so no tile of the old board is handled by a later
        // a(delta).
        mergedTiles.clear();
        movingTiles.clear();
        loadGame();
    }

    public HashMap<Integer, m> getTextures() {
        return textures;
    }

    public HashMap<Integer, Boolean> getUsedValues() {
        return usedValues;
    }

    public Tile[][] getGrid() {
        return grid;
    }

    public void endGame() {
        // Game.running blocks the input handler until restart sets it back to false.
        Game.getInstance().running = true;
        ready = false;
        gameOver = true;
        input.setCountOffset(context.getMenu().getScoreBoard().getScoreOffset());
        overlay.show(textures.get(highestTile));
        context.b(overlay);
        SoundEffects.playWin();
        // The best score and its stored copy change only when the final score beats it.
        if (Game.getInstance().score > Game.getInstance().bestScore) {
            Game.getInstance().bestScore = Game.getInstance().score;
            Game.getInstance().prefs.putInt("best_score", Game.getInstance().bestScore);
            // When signedIn is false, the new best is stored under best_score_add_later instead of
            // being rewarded now.
            if (!Game.getInstance().signedIn) {
                Game.getInstance().prefs.putInt("best_score_add_later", Game.getInstance().bestScore);
            } else {
                // Every gain in doubleValue is multiplied by 7, and dividing removes that factor:
                // a best of 56 submits 8.
                context.getListener().submitScore(Game.getInstance().bestScore / 7);
            }
            context.getMenu().getScoreBoard().computeBestOffset();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void loadGame() {
        // Starts fresh when no score is stored or the last save had game_over set; otherwise score
        // and tiles are read back.
        if (Game.getInstance().prefs.getInt("score", 0) == 0 || Game.getInstance().prefs.getBoolean("game_over")) {
            Game.getInstance().prefs.putBoolean("game_over", false);
            Game.getInstance().prefs.putInt("score", 0);
            spawnTile();
            spawnTile();
        } else {
            Game.getInstance().score = Game.getInstance().prefs.getInt("score");
            // The stored score is zeroed after reading, so a later loadGame starts fresh unless
            // saveGame runs in between.
            Game.getInstance().prefs.putInt("score", 0);
            // Загружаем пользовательский прогресс
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    // The key joins column and row as text, so column 1, row 2 is "x12". The
                    // value's flag is set before the tile is built, so playValue is not called for
                    // it.
                    if (Game.getInstance().prefs.getInt("x" + j + i) > 0) {
                        usedValues.put(Game.getInstance().prefs.getInt("x" + j + i), true);
                        grid[j][i] = new Tile(Game.getInstance().prefs.getInt("x" + j + i), j, i, this);
                        b(grid[j][i]);
                        Game.getInstance().prefs.putInt("x" + j + i, 0);
                    }
                }
            }
        }
    }

    /**
     * game_over is always written; score and cells only when the score is non-zero, which matches
     * loadGame treating a zero score as no saved game.
     */
    public void saveGame() {
        Game.getInstance().prefs.putBoolean("game_over", gameOver);
        if (Game.getInstance().score != 0) {
            Game.getInstance().prefs.putInt("score", Game.getInstance().score);
            // Сохраняем пользовательский прогресс
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    // Each key is zeroed first so an empty cell does not keep a value from an
                    // earlier save.
                    Game.getInstance().prefs.putInt("x" + j + i, 0);
                    if (grid[j][i] != null)
                        Game.getInstance().prefs.putInt("x" + j + i, grid[j][i].getValue());
                }
            }
        }
    }

    /**
     * Rebuilds the grid from savedGrid, the state before the last completed move, and restores
     * that move's starting score. highestTile, multiplier and the value flags are left as they are.
     */
    public void undo() {
        ready = false;
        Game.getInstance().score = savedScore;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                // Every current tile gets a() and is dropped before the saved values are rebuilt.
                if (grid[i][j] != null) {
                    grid[i][j].a();
                    grid[i][j] = null;
                }
                // Zero in savedGrid marks an empty cell.
                if (savedGrid[i][j] != 0) {
                    grid[i][j] = new Tile(savedGrid[i][j], i, j, this);
                    b(grid[i][j]);
                }
            }
        }
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        moved = false;
        if (animating)
            for (int i = 0; i < movingTiles.size(); i++) {
                if (movingTiles.get(i).getDirection() != Direction.NONE) {
                    moved = true;
                }
            }

        if (!moved && animating) {
            animating = false;
            SoundEffects.playMove();

            //Делаем снимок сетки
            for (int i = 0; i < 4; i++) {
                // The pre-input values become the undo state only here, so an input that moved
                // nothing never overwrites it.
                System.arraycopy(gridSnapshot[i], 0, savedGrid[i], 0, 4);
            }
            savedScore = scoreSnapshot;
            ready = true;
            // The new 2 appears only after every tile has stopped.
            spawnTile();
            // Absorbed tiles stay where they were until this point, under the tile that merged
            // into them.
            for (int i = 0; i < mergedTiles.size(); i++) {
                mergedTiles.get(i).a();
            }
            mergedTiles.clear();
            movingTiles.clear();
        }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(background, 41, 234);
        batch.a(title, 41, 1486);
        batch.a(background2, 67, 260);

        super.a(batch, parentAlpha);
    }

    public void setListener(ChoiceStage listener) {
        input.setChoiceStage(listener);
    }

    public void setHighestTile(int highestTile) {
        this.highestTile = highestTile;
    }
}
