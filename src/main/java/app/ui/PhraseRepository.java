/*
 * Holds the game's phrase lists and helpers around them. Proverbs and idioms are decrypted once
 * from assets, line by line, with an AES key assembled from buildKeyPrefix, keySeed and buildCode.
 * A load is skipped when its list already has entries. The shuffle methods number the entries of
 * the current lists, so they give useful orders only after loading. The static methods read
 * counters on the App application object to save game values, unlock achievements and wrap text
 * into rows.
 */
package app.ui;

import com.welrania.funphrases.R;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;

import com.welrania.funphrases.App;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class PhraseRepository {

    /**
     * Final part of the key prefix; changing it, or keySeed, changes the key and the existing
     * assets no longer decrypt.
     */
    public final String keyTag = "App";
    public final ArrayList proverbs = new ArrayList();
    public final ArrayList idioms = new ArrayList();
    public final ArrayList bookmarks = new ArrayList();
    /**
     * Its digits feed the key in three places, so it needs at least three digits; with two,
     * buildCode parses an empty string and throws NumberFormatException.
     */
    public final int keySeed = 130;

    /**
     * Replaced by shuffleProverbOrder with a shuffled list of Integer indexes into proverbs.
     */
    public List proverbOrder = new ArrayList();
    /**
     * Replaced by shuffleIdiomOrder with a shuffled list of Integer indexes into idioms.
     */
    public List idiomOrder = new ArrayList();
    public ArrayList history = new ArrayList();

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * Joins the label and 17 counters with "|" into one record and stores its encoded form under
     * gameValues. When storage is true and external storage is mounted, it also passes the
     * unencoded record to writeToFile for game.dat in an edutain_gtp folder.
     */
    public static void saveGameValues(Context context, boolean storage, SharedPreferences settingsFile) {
        App app = (App) context.getApplicationContext();
        // Fields are positional, so their order is the format; e.g. label A with 3 games played
        // and 2 won starts as A|3|2|.
        String gameData = app.label + "|"
                + Integer.toString(app.gamesPlayed) + "|" + Integer.toString(app.gamesWon) + "|" + Integer.toString(app.proverbsEasy) + "|" + Integer.toString(app.proverbsNormal) + "|"
                + Integer.toString(app.proverbsHard) + "|" + Integer.toString(app.idiomsEasy) + "|" + Integer.toString(app.idiomsNormal) + "|" + Integer.toString(app.idiomsHard) + "|"
                + Integer.toString(app.proverbsSolved) + "|" + Integer.toString(app.idiomsSolved) + "|" + Integer.toString(app.bookmarksSolved) + "|" + Integer.toString(app.proverbsPerfect) + "|"
                + Integer.toString(app.idiomsPerfect) + "|" + Integer.toString(app.bookmarksPerfect) + "|" + Integer.toString(app.bookmarksEasy) + "|" + Integer.toString(app.bookmarksNormal) + "|"
                + Integer.toString(app.bookmarksHard);

        String encodedData = null;
        try {
            byte[] saveFile = gameData.getBytes("UTF-8");
            encodedData = GameFileCodec.encode(saveFile, saveFile.length);
        } catch (IOException ignored) {
            // The value stays null and is still stored below
        }

        // commit writes synchronously and runs even when encoding failed.
        SharedPreferences.Editor editor = settingsFile.edit();
        editor.putString("gameValues", encodedData);
        editor.commit();

        try {
            isExternalStorageMounted();
            if (isExternalStorageMounted()) {
                if (storage) {
                    String s = Environment.getExternalStorageDirectory().toString();
                    File dir = new File(s + "/edutain_gtp");
                    // The result of mkdirs is ignored; an existing folder is fine.
                    dir.mkdirs();
                    File fileMe = new File(dir, "game.dat");
                    fileMe.exists();
                    // Any old file is removed first, so writeToFile starts on a new file.
                    if (fileMe.exists()) fileMe.delete();
                    //Write
                    GameFileCodec.writeToFile(gameData, fileMe);
                }
            }
        } catch (Exception f) {
            // Any exception from the file step is caught here, so a failed external write never
            // reaches the caller.
            try {
                byte[] saveFile = gameData.getBytes("UTF-8");
                GameFileCodec.encode(saveFile, saveFile.length);
            } catch (IOException ignored) {
                // The preferences are written again below either way
            }

            SharedPreferences.Editor editor1 = settingsFile.edit();
            editor1.putString("gameValues", encodedData);
            editor1.commit();
        }
    }

    /**
     * Does nothing unless the app is signed in; the string resource id is resolved to the
     * achievement id that is unlocked.
     */
    public static void unlockAchievement(Context context, int id) {
        App application = (App) context.getApplicationContext();

        if (application.signedIn) {
            application.achievementsClient.unlock(context.getString(id));
        }
    }

    /**
     * Every threshold is checked on each call, so one call can request several unlocks, and
     * reached ones are requested again on later calls; e.g. 260 wins requests the 25, 100 and 250
     * win achievements.
     */
    public static void checkAchievements(Context context) {
        App application = (App) context.getApplicationContext();

        if (application.gamesWon >= 25) {
            unlockAchievement(context, R.string.achievement_wins_25);
        }
        if (application.gamesWon >= 100) {
            unlockAchievement(context, R.string.achievement_wins_100);
        }
        if (application.gamesWon >= 250) {
            unlockAchievement(context, R.string.achievement_wins_250);
        }
        if (application.gamesWon >= 500) {
            unlockAchievement(context, R.string.achievement_wins_500);
        }
        if (application.gamesWon >= 750) {
            unlockAchievement(context, R.string.achievement_wins_750);
        }
        if (application.gamesWon >= 1000) {
            unlockAchievement(context, R.string.achievement_wins_1000);
        }
        if (application.proverbsSolved >= 300) {
            unlockAchievement(context, R.string.achievement_proverbs_300);
        }
        if (application.idiomsSolved >= 350) {
            unlockAchievement(context, R.string.achievement_idioms_350);
        }
        if (application.proverbsPerfect >= 250) {
            unlockAchievement(context, R.string.achievement_perfect_proverbs_250);
        }
        if (application.idiomsPerfect >= 300) {
            unlockAchievement(context, R.string.achievement_perfect_idioms_300);
        }
        // Bookmark thresholds use the sum of the three difficulty counts; e.g. 20 + 20 + 15 = 55
        // reaches 50 but not 150.
        if (application.bookmarksEasy + application.bookmarksNormal + application.bookmarksHard >= 50) {
            unlockAchievement(context, R.string.achievement_bookmarks_50);
        }
        if (application.bookmarksEasy + application.bookmarksNormal + application.bookmarksHard >= 150) {
            unlockAchievement(context, R.string.achievement_bookmarks_150);
        }
        if (application.bookmarksEasy + application.bookmarksNormal + application.bookmarksHard >= 250) {
            unlockAchievement(context, R.string.achievement_bookmarks_250);
        }
    }

    /**
     * Returns at once when proverbs already has entries. A read error partway keeps the lines read
     * so far, and since the list is then no longer empty, later calls do not retry.
     */
    public final void loadProverbs(Activity activity) {
        if (!proverbs.isEmpty()) {
            return;
        }

        AssetManager assets = activity.getAssets();
        final String key = Integer.toString(keySeed);

        InputStream is;
        // A missing asset leaves the list empty, so a later call tries again.
        try {
            is = assets.open("proverbs.csv");
        } catch (IOException e) {
            return;
        }

        byte[] bytesSeparator = "!".getBytes();
        String seperator = new String(bytesSeparator);
        // The key bytes use the platform default charset; AES accepts only 16, 24 or 32 bytes,
        // otherwise init throws InvalidKeyException and the method returns.
        SecretKeySpec key2 = new SecretKeySpec(
                (buildKeyPrefix() + key.substring(0, 2) + seperator + buildCode() + "l").getBytes(), "AES");
        Cipher c1;
        try {
            // Plain "AES" uses the provider's default mode and padding, which must match how the
            // asset was encrypted.
            c1 = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            return;
        }

        try {
            c1.init(Cipher.DECRYPT_MODE, key2);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return;
        }

        // Decryption happens as the stream is read, so lines come out one at a time without
        // holding the whole file.
        CipherInputStream cis = new CipherInputStream(is, c1);

        BufferedReader reader = new BufferedReader(new InputStreamReader(cis));

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                proverbs.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            cis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits text into rows of at most pixelsPerLine characters, breaking at the last space in
     * each window; 0 is treated as 18. A space at window position 0 does not count as a break.
     * With width 3, "abcdef" gives "abc" and "def".
     */
    public static ArrayList wrapText(int pixelsPerLine, String text) {
        ArrayList<String> textRows = new ArrayList<String>();
        if(0 == pixelsPerLine) {pixelsPerLine = 18;}

        // Example: width 10 and "hello big world" give "hello big" and then "world"; the space at
        // the break is dropped. Empty text gives no rows.
        char [] textChar = text.toCharArray();
        int i = 0;
        while(i < textChar.length) {
            int previousSpace = 0;
            int currentSpace = 0;
            boolean endOfText = false;
            // The window ends after pixelsPerLine characters or at the end of the text, whichever
            // comes first, so textChar is never read past its end.
            while( currentSpace < pixelsPerLine ) {
                if(textChar[currentSpace+i] == ' ' ) {previousSpace= currentSpace;}
                currentSpace=currentSpace+1;
                if((currentSpace + i) == text.length()) {
                    endOfText = true;
                    break;
                }
            }
            // At the end of the text the row runs to the end. Without a space it is cut hard at
            // the width, and the next row starts with the letter cut off.
            int rowTextEnd = endOfText ? text.length() : previousSpace > 0 ? previousSpace + i : currentSpace + i;
            String rowText = text.substring(i, rowTextEnd);
            textRows.add(rowText);
            // A space at the break is skipped so the next row does not start with it.
            i = rowTextEnd < textChar.length && textChar[rowTextEnd] == ' ' ? rowTextEnd + 1 : rowTextEnd;
        }
        return textRows;
    }

    /**
     * Drops the first two digits of keySeed, parses the rest as an int (which drops leading zeros)
     * and prefixes "CO"; e.g. a seed of 1205 would give "CO5".
     */
    public final String buildCode() {
        String intString = Integer.toString(keySeed);
        intString = intString.substring(2);
        int i = Integer.parseInt(intString);
        String code = "CO" + Integer.toString(i);
        return code;
    }

    /**
     * Same steps as loadProverbs but reads idioms.csv into idioms, so both assets must be
     * encrypted with the same key.
     */
    public final void loadIdioms(Activity activity) {
        if (!idioms.isEmpty()) {
            return;
        }

        AssetManager assets = activity.getAssets();
        final String key = Integer.toString(keySeed);

        InputStream is = null;
        try {
            is = assets.open("idioms.csv");
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        byte[] bytesSeparator = "!".getBytes();
        String seperator = new String(bytesSeparator);
        SecretKeySpec key2 = new SecretKeySpec(
                (buildKeyPrefix() + key.substring(0, 2) + seperator + buildCode() + "l").getBytes(), "AES");
        Cipher c1 = null;
        try {
            c1 = Cipher.getInstance("AES");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            return;
        }

        try {
            c1.init(Cipher.DECRYPT_MODE, key2);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
            return;
        }

        CipherInputStream cis = new CipherInputStream(is, c1);

        BufferedReader reader = new BufferedReader(new InputStreamReader(cis));

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                idioms.add(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            cis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Places the first digit of keySeed between "Jss" and "st", then appends keyTag; e.g. a seed
     * of 905 would give Jss9st followed by keyTag.
     */
    public final String buildKeyPrefix() {
        String intString = Integer.toString(keySeed);
        intString = intString.substring(0, 1);
        String prefix = "Jss" + intString + "st" + keyTag;
        return prefix;
    }

    /**
     * Shuffles the indexes 0 to size-1 of the loaded idioms, stores them in idiomOrder and returns
     * them joined by "|"; e.g. 3 idioms might give "2|0|1". With no idioms, the stored list and
     * the returned text are both empty.
     */
    public final String shuffleIdiomOrder() {

        ArrayList<Integer> listRandom = new ArrayList<Integer>();
        for (int i = 0; i < idioms.size(); i++) {
            listRandom.add(i);
        }

        Collections.shuffle(listRandom);
        String idiomOrder = "";

        for (int i=0; i < listRandom.size(); i++) {
            // Only the first index gets no separator, so the text never starts with "|".
            if (i == 0) {
                idiomOrder = idiomOrder + listRandom.get(i).toString();
            } else {
                idiomOrder = idiomOrder + "|" + listRandom.get(i).toString();
            }
        }
        // The field gets the same Integer list whose text is returned, so the two match.
        this.idiomOrder = listRandom;
        return idiomOrder;
    }

    /**
     * Same steps as shuffleIdiomOrder, applied to proverbs and proverbOrder.
     */
    public final String shuffleProverbOrder() {

        ArrayList<Integer> listRandom = new ArrayList<Integer>();
        for (int i = 0; i < proverbs.size(); i++) {
            listRandom.add(i);
        }

        Collections.shuffle(listRandom);
        String proverbOrder = "";

        for (int i=0; i < listRandom.size(); i++) {
            if (i == 0) {
                proverbOrder = proverbOrder + listRandom.get(i).toString();
            } else {
                proverbOrder = proverbOrder + "|" + listRandom.get(i).toString();
            }
        }
        this.proverbOrder = listRandom;
        return proverbOrder;
    }
}
