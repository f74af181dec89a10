/*
 * Five StarIcons that all start dimmed. setRating(index) highlights every star and then dims 0
 * through index, so setRating(2) leaves stars 0 to 2 dimmed and 3 and 4 highlighted.
 */
package me.minono.time.choose.rating;

import com.badlogic.gdx.scenes.scene2d.Group;

public class StarRow extends Group {

    private final StarIcon[] stars;

    public StarRow() {
        stars = new StarIcon[5];
        for (int i = 0; i < 5; i++) {
            stars[i] = new StarIcon(this, i);
            stars[i].dim();
            b(stars[i]);
        }
    }

    public void setRating(int index) {
        for (int i = 0; i < 5; i++) {
            stars[i].highlight();
        }
        for (int i = 0; i <= index; i++) {
            stars[i].dim();
        }
    }

}
