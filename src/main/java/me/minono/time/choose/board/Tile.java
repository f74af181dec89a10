/*
 * Draws one value at a position derived from its column and row, and slides it toward a new cell.
 * Board calls moveTo to set the target and merge flag, then setMoving; each a(delta) advances the
 * position by speed times delta until it reaches the target, where the tile rests with direction
 * NONE. After a merge, the doubled value's texture is loaded only on arrival, through
 * updateTexture.
 */
package me.minono.time.choose.board;

import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;

import me.minono.time.choose.game.Game;
import me.minono.time.choose.game.SoundEffects;

public class Tile extends Actor {
    private Direction direction;
    /**
     * Per second; at delta 0.016 a tile moves 56, so crossing one 242-wide cell takes about five
     * frames.
     */
    private final float speed;
    private final Board board;
    private final k target;
    private int value;
    private k position;
    private m texture;
    /**
     * Set by moveTo; when true the texture is refreshed on arrival.
     */
    private boolean merging;
    private boolean moving;
    /**
     * Set by doubleValue and cleared on arrival; Board reads it so a tile merges at most once per
     * swipe.
     */
    private boolean merged;
    private int row;
    private int column;
    private final ArrayList<Tile> neighbors;
    private int tileLimit;

    public Tile(int value, int column, int row, Board board) {
        this.board = board;
        this.value = value;
        this.neighbors = new ArrayList<>();
        direction = Direction.NONE;
        tileLimit = 256;
        speed = 3500F; //Пикселей в секунду
        target = new k();
        // Cell (column, row) maps to (column * 242 + 67, 1000 - (row * 242 + 17)); column 1, row 2
        // gives (309, 499).
        position = new k(column * 242 + 17 + 50, 1000 - (row * 242 + 17));
        updateTexture();
    }

    public Direction getDirection() {
        return direction;
    }

    @Override
    public void a(float delta) {
        super.a(delta);
        // Advances only after setMoving(true), which Board calls once the whole swipe is resolved.
        if (moving)
            switch (direction) {
                case LEFT:
                    position.d-=speed*delta;
                    // Snapping to the target keeps an overshoot from a large delta from remaining.
                    if(position.d<=target.d) {
                        position.d = target.d;
                        merged = false;
                        direction = Direction.NONE;
                        moving = false;
                        // After a merge, the grid entry at the new column and row holds this tile,
                        // so its doubled value is drawn only from arrival on.
                        if(merging) board.getGrid()[column][row].updateTexture();
                    }
                    break;
                case RIGHT:
                    position.d+=speed*delta;
                    if(position.d>=target.d) {
                        position.d = target.d;
                        merged = false;
                        direction = Direction.NONE;
                        moving = false;
                        if(merging) board.getGrid()[column][row].updateTexture();
                    }
                    break;
                case TOP:
                    position.e+=speed*delta;
                    if(position.e>=target.e) {
                        position.e = target.e;
                        merged = false;
                        direction = Direction.NONE;
                        moving = false;
                        if(merging) board.getGrid()[column][row].updateTexture();
                    }
                    break;
                case BOTTOM:
                    position.e-=speed*delta;
                    if(position.e<=target.e) {
                        position.e = target.e;
                        merged = false;
                        direction = Direction.NONE;
                        moving = false;
                        if(merging) board.getGrid()[column][row].updateTexture();
                    }
                    break;
                case NONE:
                default:
                    break;
            }
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a batch, float parentAlpha) {
        batch.a(texture, position.d, position.e);
    }
    public void moveTo(Direction direction, int column, int row, boolean merge) {
        this.direction = direction;
        target.a(column * 242 + 17 + 50, 1000 - (row * 242 + 17));
        this.merging = merge;
        this.column = column;
        this.row = row;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    public void updateTexture(){
        // Values above 16384 have no texture, so the tile wraps to 2 and the multiplier grows by 2.
        if (value > 16384) {
            // Two 16384s merging with multiplier 1 first score 32768 * 1 * 7 in doubleValue; on
            // arrival the value becomes 2 and the multiplier goes from 1 to 3.
            value = 2;
            Game.getInstance().multiplier += 2;
        }
        texture = board.getTextures().get(value);
        // The first time a value appears in a game, SoundEffects.playValue is called with it, once
        // per value.
        if (!board.getUsedValues().get(value)) {
            SoundEffects.playValue(value);
            board.getUsedValues().put(value, true);
        }
    }

    public boolean isMerged() {
        return merged;
    }

    public int getValue() {
        return value;
    }

    /**
     * Marks the tile so it cannot absorb a second tile in the same swipe. For example, two 4s
     * merging with multiplier 1 add 8 * 1 * 7 = 56 to score.
     */
    public void doubleValue() {
        merged = true;
        value *= 2;
        if (value > board.getHighestTile()) {
            board.setHighestTile(value);
        }
        Game.getInstance().score += value * Game.getInstance().multiplier * 7;
    }
}
