package data;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * Keyboard state of one hangman round: the plain, correct and wrong key bitmaps in alphabet order
 * and the state of each letter (0 not guessed, 1 correct, 2 wrong).
 */
public final class GameData {

    public final int kind;
    /**
     * The three lists start null and must be assigned before any get or add; index i is the i-th
     * letter, 0 for a.
     */
    public ArrayList<Bitmap> keys;
    public ArrayList<Bitmap> correctKeys;
    public ArrayList<Bitmap> wrongKeys;
    /**
     * Fixed at 26 entries; setKeyState with an index outside 0..25 throws.
     */
    public final int[] keyStates = new int[26];

    public GameData(int kind) {
        this.kind = kind;
    }

    public Bitmap getKey(int index) {
        return keys.get(index);
    }

    public Bitmap getCorrectKey(int index) {
        return correctKeys.get(index);
    }

    public Bitmap getWrongKey(int index) {
        return wrongKeys.get(index);
    }

    public ArrayList<Bitmap> getKeys() {
        return keys;
    }

    public ArrayList<Bitmap> getCorrectKeys() {
        return correctKeys;
    }

    public ArrayList<Bitmap> getWrongKeys() {
        return wrongKeys;
    }

    public void addKey(Bitmap key) {
        keys.add(key);
    }

    public void addCorrectKey(Bitmap key) {
        correctKeys.add(key);
    }

    public void addWrongKey(Bitmap key) {
        wrongKeys.add(key);
    }

    public void setKeyState(int index, int state) {
        keyStates[index] = state;
    }
}
