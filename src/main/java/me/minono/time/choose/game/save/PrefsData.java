package me.minono.time.choose.game.save;

import java.util.HashMap;

/**
 * What the encrypted prefs file holds: the boolean and int settings by name.
 */
public class PrefsData {
    /**
     * Keyed by setting name; a name can hold a boolean and an int at once, since the two maps are
     * separate.
     */
    HashMap<String, Boolean> booleanMap = new HashMap<>();
    HashMap<String, Integer> intMap = new HashMap<>();
}
