/*
 * Directions a Tile can move; NONE marks a tile at rest.
 */
package me.minono.time.choose.board;

enum Direction {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    NONE
}
