package me.minono.time.choose.buttons;

/**
 * Implemented by StarButton; LaterButton calls dismiss on release, right after clearing the popupShown
 * flag.
 */
public interface Dismissible {

    void dismiss();

}
