/*
 * Holds image, name and link strings read through getters; nothing here assigns the fields.
 */
package me.minono.time.choose.moregames;

public class AdInfo {
    String img;
    String name;
    String link;

    public AdInfo() {
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return img;
    }
}
