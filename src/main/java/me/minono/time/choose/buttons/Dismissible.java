package me.minono.time.choose.buttons;

/**
 * Implemented by StarButton; LaterButton calls dismiss on release, right after clearing
 * popupShown.
 */
public interface Dismissible {

    void dismiss();

}
