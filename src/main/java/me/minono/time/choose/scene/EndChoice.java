package me.minono.time.choose.scene;

/**
 * Which prompt ChoiceStage has open. finishChoice switches on it.
 */
public enum EndChoice {
    NEW_GAME,
    EXIT
}
