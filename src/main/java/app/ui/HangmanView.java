/*
 * Runs one round of a phrase-guessing hangman game as a custom Android View: it draws the hidden
 * phrase as tiles, an on-screen A–Z keyboard and a bottom bar of buttons, and turns touches into
 * guesses. onSizeChanged scales every raw bitmap to the view size and fills the gameData key
 * lists, so it has to run before onDraw can paint anything. onTouchEvent only records state (the
 * pending letter in currentGuess and the pressed and toggle flags) and then calls invalidate.
 * onDraw applies that pending guess, updates retries, detects a loss or a win, updates the app's
 * statistics and saved preferences, and paints every element. Setting restartRequested makes the
 * next onDraw take the next phrase from the mode's shuffled order and reset the round.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import data.GameData;
import util.LayoutUtil;
import com.welrania.funphrases.App;
import com.welrania.funphrases.GameActivity;
import com.welrania.funphrases.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Within this class, app, context, gameMode, difficulty, gameData, maxRetries, paint and every raw
 * source bitmap are read but never assigned, so the owner must set them before the view is sized
 * or drawn.
 */
public final class HangmanView extends View
{
 public App app;
 public Context context;
 /**
  * Picks the phrase source in onDraw: "I" reads app.helper.idioms, "Q" reads app.helper.bookmarks,
  * and any other value reads proverbs. Only "I" reads a second hint and shows the mode button.
  */
 public String gameMode;
 /**
  * Compared with "Easy" and "Hard" when a win is scored; any other value is counted in the normal
  * bucket.
  */
 public String difficulty;
 /**
  * Holds three lists of scaled key bitmaps (plain, correct and wrong), each filled in a..z order
  * by onSizeChanged, so index 0 is 'a' and index 25 is 'z' wherever a key is looked up by alphabet
  * position.
  */
 public GameData gameData;

 /**
  * The value retries returns to when a round restarts and when the Retry button is touched.
  */
 public int maxRetries;
 public int viewHeight, viewWidth;
 /**
  * retries drops by one for each wrong guess, and a draw that finds it at 0 starts the loss.
  * orderIndex indexes the current mode's shuffled order list; Next advances it, and a win saves it
  * plus one as the last order.
  */
 public int retries, orderIndex;

 /**
  * '_' is the sentinel for "no pending key": ACTION_DOWN stores the touched letter and ACTION_UP
  * or ACTION_CANCEL puts the sentinel back.
  */
 public char currentGuess;

 /**
  * wordUpper is the phrase in capitals. wordLower starts all lower case, and each correct guess
  * raises its letter, so the phrase is solved once the two strings are equal. guessedLetters and
  * guessResults grow together by one char per guess, with 'T' or 'F' at the same index as the
  * letter.
  */
 public String wordUpper, wordLower, guessResults, guessedLetters;
 /**
  * Fields 1 and 2 of the chosen entry; hintTwo is assigned only in mode "I".
  */
 public String hintOne, hintTwo;

 /**
  * hintShown opens the first hint panel and blocks key touches; infoRevealed enables the mode
  * button; the three pressed flags live only from ACTION_DOWN to ACTION_UP.
  */
 public boolean infoRevealed, hintShown, retryPressed, retryBottomPressed, nextPressed;
 /**
  * keyPressed marks a touch on the hint button; lost and showRetry are raised together when
  * retries reaches 0; paused keeps a revealed phrase from being scored; restartRequested makes the
  * next onDraw load a new or repeated phrase.
  */
 public boolean keyPressed, modeToggleAvailable, lost, barsVisible, showRetry, paused, won, wordSolved, justWon, restartRequested;
 /**
  * Opens the second hint panel in mode "I"; ACTION_UP keeps it and hintShown from both being true.
  */
 public boolean hintToggled;

 /**
  * Rows of the phrase as returned by app.helper.wrapText(0, wordLower); its size is the row count
  * that both row drawers use for vertical placement.
  */
 public ArrayList wordList;

 /**
  * Used only for the retries counter in onDraw; it is not created in this class.
  */
 public Paint paint;

 // hint panel
 public Bitmap hintRawSource, hintBackground, hintFrame, hintScaled, hintRendered, hintRenderedAlt;

 // bottom bar buttons: unscaled sources and their scaled copies
 public Bitmap hintRaw, hintButton, hintPressedRaw, hintPressedButton;
 /**
  * Each *Raw source is scaled to 27% of the view width and 6.5% of its height, both in
  * onSizeChanged and again on each onDraw that shows the button; a 720 x 1280 view gives a 194 x
  * 83 px button.
  */
 public Bitmap modeRaw, modeButton, modePressedRaw, modePressedButton;
 /**
  * Drawn in the right slot after a win; touching it advances orderIndex and restarts the round.
  */
 public Bitmap nextRaw, nextButton, nextPressedRaw, nextPressedButton;
 /**
  * Drawn in the right slot after a loss; touching it restarts the same phrase.
  */
 public Bitmap retryRaw, retryButton, retryPressedRaw, retryPressedButton;
 /**
  * Drawn in the left slot after a loss; touching it reveals the whole phrase.
  */
 public Bitmap retryBottomRaw, retryBottomButton, retryBottomPressedRaw, retryBottomPressedButton;

 // tiles of the phrase display: unscaled sources
 public Bitmap
  spaceTileRaw, blankTileRaw, apostropheTileRaw, hyphenTileRaw, periodTileRaw,
  commaTileRaw, slashTileRaw, openParenTileRaw, closeParenTileRaw, semicolonTileRaw;
 /**
  * Letter tile sources. onSizeChanged scales each one to the same size as the punctuation tiles,
  * so every character of a row takes one fixed-width cell.
  */
 public Bitmap
  tileARaw, tileBRaw, tileCRaw, tileDRaw, tileERaw, tileFRaw, tileGRaw, tileHRaw, tileIRaw,
  tileJRaw, tileKRaw, tileLRaw, tileMRaw, tileNRaw, tileORaw, tilePRaw, tileQRaw, tileRRaw,
  tileSRaw, tileTRaw, tileURaw, tileVRaw, tileWRaw, tileXRaw, tileYRaw, tileZRaw;

 // tiles of the phrase display: scaled
 public Bitmap
  spaceTile, blankTile, apostropheTile, hyphenTile, periodTile,
  commaTile, slashTile, openParenTile, closeParenTile, semicolonTile;
 /**
  * Scaled tiles. drawWordLetters maps 'A'..'Z' to these, and every row drawer uses spaceTile's
  * width as the cell width.
  */
 public Bitmap
  tileA, tileB, tileC, tileD, tileE, tileF, tileG, tileH, tileI,
  tileJ, tileK, tileL, tileM, tileN, tileO, tileP, tileQ, tileR,
  tileS, tileT, tileU, tileV, tileW, tileX, tileY, tileZ;

 // keyboard keys
 public Bitmap
  keyA, keyB, keyC, keyD, keyE, keyF, keyG, keyH, keyI,
  keyJ, keyK, keyL, keyM, keyN, keyO, keyP, keyQ, keyR,
  keyS, keyT, keyU, keyV, keyW, keyX, keyY, keyZ;
 /**
  * Sources for gameData's correct-key list, scaled in onSizeChanged and again by setKeyBitmaps.
  */
 public Bitmap
  correctKeyA, correctKeyB, correctKeyC, correctKeyD, correctKeyE, correctKeyF, correctKeyG, correctKeyH, correctKeyI,
  correctKeyJ, correctKeyK, correctKeyL, correctKeyM, correctKeyN, correctKeyO, correctKeyP, correctKeyQ, correctKeyR,
  correctKeyS, correctKeyT, correctKeyU, correctKeyV, correctKeyW, correctKeyX, correctKeyY, correctKeyZ;
 /**
  * Sources for gameData's wrong-key list, scaled at the same points as the correct keys.
  */
 public Bitmap
  wrongKeyA, wrongKeyB, wrongKeyC, wrongKeyD, wrongKeyE, wrongKeyF, wrongKeyG, wrongKeyH, wrongKeyI,
  wrongKeyJ, wrongKeyK, wrongKeyL, wrongKeyM, wrongKeyN, wrongKeyO, wrongKeyP, wrongKeyQ, wrongKeyR,
  wrongKeyS, wrongKeyT, wrongKeyU, wrongKeyV, wrongKeyW, wrongKeyX, wrongKeyY, wrongKeyZ;

 /**
  * Returns a mutable copy of bitmap with the first lineCount strings of lines drawn on it, each
  * centred horizontally. The source bitmap is not drawn on, and the caller keeps the returned
  * copy, as onDraw does in hintRendered and hintRenderedAlt. lines must hold at least lineCount
  * strings.
  */
 public static Bitmap overlayHintText(Context context, Bitmap bitmap, ArrayList lines, int lineCount)
 {
  Resources res = context.getResources();
  // Text scale follows screen density and is raised by half on large screens: density 2.0 gives 15
  // * 2 = 30 px text, or 45 px on a large screen.
  float scale = res.getDisplayMetrics().density;
  if (HangmanView.isLargeScreen(context))
  { scale = res.getDisplayMetrics().density * 1.5f; }

  // A bitmap can report a null config; ARGB_8888 is used then, so the copy below always has a
  // format.
  Bitmap.Config bitmapConfig = bitmap.getConfig();
  if (bitmapConfig == null)
  { bitmapConfig = Bitmap.Config.ARGB_8888; }
  // copy(..., true) yields a mutable bitmap, which Canvas requires; a Canvas built on an immutable
  // bitmap throws.
  bitmap = bitmap.copy(bitmapConfig, true);
  Canvas canvas = new Canvas(bitmap);
  Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  // text color - #3D3D3D
  paint.setColor(Color.rgb(61, 61, 61));
  // text size in pixels
  paint.setTextSize((int) (15 * scale));
  // text shadow
  paint.setShadowLayer(1f, 0f, 1f, Color.DKGRAY);

  // draw each line horizontally centered; more lines start higher up
  Rect bounds = new Rect();
  // typerHeight is the baseline of the first line as a fraction of the bitmap height: 0.55 - 0.05
  // * lineCount for 1 to 8 lines, and 0.1 for anything else. Since lines are 0.1 apart, 1 to 8
  // lines stay centred on half the height; 3 lines sit at 0.4, 0.5 and 0.6.
  float typerHeight;
  switch (lineCount) {
   case 1: typerHeight = .5f; break;
   case 2: typerHeight = .45f; break;
   case 3: typerHeight = .4f; break;
   case 4: typerHeight = .35f; break;
   case 5: typerHeight = .3f; break;
   case 6: typerHeight = .25f; break;
   case 7: typerHeight = .2f; break;
   case 8: typerHeight = .15f; break;
   default: typerHeight = .1f; break;
  }
  // A lineCount of 0 takes the default case and draws nothing.
  for (int w = 0; w < lineCount; w++) {
   // getTextBounds measures the line's ink box for this paint, and its width centres the line: a
   // 600 px bitmap and 200 px of text give x = 200.
   paint.getTextBounds((String) lines.get(w), 0, ((String) lines.get(w)).length(), bounds);
   int x = (bitmap.getWidth() - bounds.width()) / 2;
   // y is the text baseline, not its top: the line index times 0.1 plus typerHeight, times the
   // height. With 2 lines on a 400 px bitmap, the baselines are at 180 and 220.
   int y = (int) (((float) (w * 0.1) + typerHeight) * bitmap.getHeight());
   canvas.drawText((String) lines.get(w), x, y, paint);
  }

  return bitmap;
 }

 /**
  * True for both the LARGE and XLARGE size classes, because the size bits masked from screenLayout
  * are compared with >= and XLARGE has the higher value; an undefined size gives false.
  */
 public static boolean isLargeScreen(Context context)
 {
  int screenLayout = context.getResources().getConfiguration().screenLayout;
  return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
 }

 // Draws a phrase row before any guess: punctuation is shown, letters stay blank.
 public final void drawWordRow(int row, int rowCount, int rowWidth, String text, Canvas canvas)
 {
  // rowWidth must be the pixel width of text (tile width times its length) so that the row is
  // centred; onDraw passes exactly that.
  int leftPosition, topPosition;
  for (int w = 0; w < text.length(); w++)
  {
   // Cells sit side by side from a centred origin: at 720 px wide with 30 px tiles, a 10-char row
   // has rowWidth 300 and starts at 210, so char 3 lands at 300.
   leftPosition = ((spaceTile.getWidth()) * w) + (((viewWidth - rowWidth) / 2));
   // Rows are spaced 0.065 of the height apart and the block stays centred on 0.24 for 1 to 5
   // rows: with 3 rows, row 1 is at 0.175 + 0.065 = 0.24. From 6 rows on, spacing tightens to
   // 0.04875, so 6 rows span 0.11 to 0.35375.
   switch (rowCount)
   {
    case 1: topPosition = (int) (viewHeight * 0.24); break;
    case 2: topPosition = (int) (viewHeight * (0.2075 + (row * 0.065))); break;
    case 3: topPosition = (int) (viewHeight * (0.175 + (row * 0.065))); break;
    case 4: topPosition = (int) (viewHeight * (0.1425 + (row * 0.065))); break;
    case 5: topPosition = (int) (viewHeight * (0.11 + (row * 0.065))); break;
    default: topPosition = (int) (viewHeight * (0.11 + (row * 0.04875))); break;
   }
   // Only punctuation and spaces get their own tile; every letter falls to the default blank.
   // Before any guess, onDraw passes rows of the all-lower-case wordLower, so each letter shows
   // blank.
   switch (text.charAt(w))
   {
    case '.': canvas.drawBitmap(periodTile, leftPosition, topPosition, null); break;
    case '/': canvas.drawBitmap(slashTile, leftPosition, topPosition, null); break;
    case ',': canvas.drawBitmap(commaTile, leftPosition, topPosition, null); break;
    case '(': canvas.drawBitmap(openParenTile, leftPosition, topPosition, null); break;
    case ')': canvas.drawBitmap(closeParenTile, leftPosition, topPosition, null); break;
    case '-': canvas.drawBitmap(hyphenTile, leftPosition, topPosition, null); break;
    case '\'': canvas.drawBitmap(apostropheTile, leftPosition, topPosition, null); break;
    case ';': canvas.drawBitmap(semicolonTile, leftPosition, topPosition, null); break;
    case ' ': canvas.drawBitmap(spaceTile, leftPosition, topPosition, null); break;
    default: canvas.drawBitmap(blankTile, leftPosition, topPosition, null); break;
   }
  }
 }

 /**
  * Draws all 26 plain keys in four centred rows of 7, 6, 7 and 6 (a–g, h–m, n–t, u–z). Row widths
  * come from key 0's width, so every key must share that width, which onSizeChanged ensures.
  */
 public final void drawAlphabetKeys(Canvas canvas)
 {
  // With 86 px keys on a 720 px view, a wide row is 602 px and starts at 59, and a narrow row is
  // 516 px and starts at 102.
  int leftOrigin, wideRowWidth = gameData.getKey(0).getWidth() * 7, narrowRowWidth = gameData.getKey(0).getWidth() * 6, keyLeft;
  for (int x = 0, column = 0; x < 7; x++)
  {
   leftOrigin = (viewWidth - wideRowWidth) / 2;
   // onTouchEvent calls LayoutUtil.keyLeft with the same index, column and origin, so hit boxes
   // follow what is drawn here.
   keyLeft = LayoutUtil.keyLeft(gameData, x, column, leftOrigin);
   // Row tops are 0.5, 0.595, 0.69 and 0.785 of the height. Keys are 0.08333 of the height tall,
   // which leaves gaps of about 0.012 between rows.
   canvas.drawBitmap(gameData.getKey(x), keyLeft, (int) (viewHeight * 0.5), null);
   // column counts from 0 within each row and restarts with each row's loop, while the key index
   // keeps running from 0 to 25.
   column += 1;
  }
  for (int x = 7, column = 0; x < 13; x++)
  {
   leftOrigin = (viewWidth - narrowRowWidth) / 2;
   keyLeft = LayoutUtil.keyLeft(gameData, x, column, leftOrigin);
   canvas.drawBitmap(gameData.getKey(x), keyLeft, (int) (viewHeight * 0.595), null);
   column += 1;
  }
  for (int x = 13, column = 0; x < 20; x++)
  {
   leftOrigin = (viewWidth - wideRowWidth) / 2;
   keyLeft = LayoutUtil.keyLeft(gameData, x, column, leftOrigin);
   canvas.drawBitmap(gameData.getKey(x), keyLeft, (int) (viewHeight * 0.69), null);
   column += 1;
  }
  for (int x = 20, column = 0; x < 26; x++)
  {
   leftOrigin = (viewWidth - narrowRowWidth) / 2;
   keyLeft = LayoutUtil.keyLeft(gameData, x, column, leftOrigin);
   canvas.drawBitmap(gameData.getKey(x), keyLeft, (int) (viewHeight * 0.785), null);
   column += 1;
  }
 }

 // Draws a phrase row with the guessed letters revealed.
 public final void drawWordLetters(int row, int rowCount, int rowWidth, String text, Canvas canvas)
 {
  // Uses the same geometry as drawWordRow, so tiles stay in place when the first guess switches
  // drawing from drawWordRow to this method.
  int leftPosition, topPosition;
  for (int w = 0; w < text.length(); w++)
  {
   leftPosition = ((spaceTile.getWidth()) * w) + (((viewWidth - rowWidth) / 2));
   switch (rowCount)
   {
    case 1: topPosition = (int) (viewHeight * 0.24); break;
    case 2: topPosition = (int) (viewHeight * (0.2075 + (row * 0.065))); break;
    case 3: topPosition = (int) (viewHeight * (0.175 + (row * 0.065))); break;
    case 4: topPosition = (int) (viewHeight * (0.1425 + (row * 0.065))); break;
    case 5: topPosition = (int) (viewHeight * (0.11 + (row * 0.065))); break;
    default: topPosition = (int) (viewHeight * (0.11 + (row * 0.04875))); break;
   }
   // wordLower raises a letter to upper case only once it has been guessed, so 'A'..'Z' here are
   // revealed letters, while lower-case letters fall to the default blank. "gO On" draws blank, O,
   // space, O, blank.
   switch (text.charAt(w))
   {
    case 'A': canvas.drawBitmap(tileA, leftPosition, topPosition, null); break;
    case 'B': canvas.drawBitmap(tileB, leftPosition, topPosition, null); break;
    case 'C': canvas.drawBitmap(tileC, leftPosition, topPosition, null); break;
    case 'D': canvas.drawBitmap(tileD, leftPosition, topPosition, null); break;
    case 'E': canvas.drawBitmap(tileE, leftPosition, topPosition, null); break;
    case 'F': canvas.drawBitmap(tileF, leftPosition, topPosition, null); break;
    case 'G': canvas.drawBitmap(tileG, leftPosition, topPosition, null); break;
    case 'H': canvas.drawBitmap(tileH, leftPosition, topPosition, null); break;
    case 'I': canvas.drawBitmap(tileI, leftPosition, topPosition, null); break;
    case 'J': canvas.drawBitmap(tileJ, leftPosition, topPosition, null); break;
    case 'K': canvas.drawBitmap(tileK, leftPosition, topPosition, null); break;
    case 'L': canvas.drawBitmap(tileL, leftPosition, topPosition, null); break;
    case 'M': canvas.drawBitmap(tileM, leftPosition, topPosition, null); break;
    case 'N': canvas.drawBitmap(tileN, leftPosition, topPosition, null); break;
    case 'O': canvas.drawBitmap(tileO, leftPosition, topPosition, null); break;
    case 'P': canvas.drawBitmap(tileP, leftPosition, topPosition, null); break;
    case 'Q': canvas.drawBitmap(tileQ, leftPosition, topPosition, null); break;
    case 'R': canvas.drawBitmap(tileR, leftPosition, topPosition, null); break;
    case 'S': canvas.drawBitmap(tileS, leftPosition, topPosition, null); break;
    case 'T': canvas.drawBitmap(tileT, leftPosition, topPosition, null); break;
    case 'U': canvas.drawBitmap(tileU, leftPosition, topPosition, null); break;
    case 'V': canvas.drawBitmap(tileV, leftPosition, topPosition, null); break;
    case 'W': canvas.drawBitmap(tileW, leftPosition, topPosition, null); break;
    case 'X': canvas.drawBitmap(tileX, leftPosition, topPosition, null); break;
    case 'Y': canvas.drawBitmap(tileY, leftPosition, topPosition, null); break;
    case 'Z': canvas.drawBitmap(tileZ, leftPosition, topPosition, null); break;
    case '.': canvas.drawBitmap(periodTile, leftPosition, topPosition, null); break;
    case '/': canvas.drawBitmap(slashTile, leftPosition, topPosition, null); break;
    case ',': canvas.drawBitmap(commaTile, leftPosition, topPosition, null); break;
    case '(': canvas.drawBitmap(openParenTile, leftPosition, topPosition, null); break;
    case ')': canvas.drawBitmap(closeParenTile, leftPosition, topPosition, null); break;
    case '-': canvas.drawBitmap(hyphenTile, leftPosition, topPosition, null); break;
    case '\'': canvas.drawBitmap(apostropheTile, leftPosition, topPosition, null); break;
    case ';': canvas.drawBitmap(semicolonTile, leftPosition, topPosition, null); break;
    case ' ': canvas.drawBitmap(spaceTile, leftPosition, topPosition, null); break;
    default: canvas.drawBitmap(blankTile, leftPosition, topPosition, null); break;
   }
  }
 }

 // Draws the keyboard; guessed keys are shown as correct ('T') or wrong guesses.
 public final void drawGuessedAlphabet(Canvas c)
 {
  // Uses the same four rows, origins and row tops as drawAlphabetKeys, but picks each key's bitmap
  // from the guess record.
  int leftOrigin, wideRowWidth = gameData.getKey(0).getWidth() * 7, narrowRowWidth = gameData.getKey(0).getWidth() * 6;

  // For each key, guessedLetters is scanned for its letter; the first hit reads the verdict at the
  // same index of guessResults.
  for (int x = 0, column = 0; x < 7; x++) {
   if (guessedLetters != "")
    for (int y = 0; y < guessedLetters.length(); y++) {
     // With guessedLetters "eaz" and guessResults "TFF", e draws as correct, a and z draw as
     // wrong, and b, which matches nothing, draws plain.
     if ("abcdefghijklmnopqrstuvwxyz".charAt(x) == guessedLetters.charAt(y)) {
      char resultCharacter = guessResults.charAt(y);
      if ('T' == resultCharacter) {
       // Guessed keys are placed at leftOrigin plus key width times column, while plain keys are
       // placed through LayoutUtil.keyLeft; a change to one placement should be matched in the
       // other.
       Bitmap key = gameData.getCorrectKey(x); leftOrigin = (viewWidth - wideRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getCorrectKey(x).getWidth() * (column)), (int) (viewHeight * 0.5), null);
      }
      else {
       Bitmap key = gameData.getWrongKey(x); leftOrigin = (viewWidth - wideRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getWrongKey(x).getWidth() * (column)), (int) (viewHeight * 0.5), null);
      }
      // Stopping at the first hit draws each key once, even though the scan could continue.
      break;
     }
     else if (y == guessedLetters.length() - 1) {
      // A plain key is drawn only when the scan reaches the last guessed char without a match.
      c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - wideRowWidth) / 2), (int) (viewHeight * 0.5), null);
      continue;
     }
    }
   else
    c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - wideRowWidth) / 2), (int) (viewHeight * 0.5), null);
   // column advances for every key, guessed or not.
   column += 1;
  }

  // Second row, h–m: narrow origin, top at 0.595 of the height.
  for (int x = 7, column = 0; x < 13; x++) {
   if (guessedLetters != "")
    for (int y = 0; y < guessedLetters.length(); y++) {
     if ("abcdefghijklmnopqrstuvwxyz".charAt(x) == guessedLetters.charAt(y)) {
      char resultCharacter = guessResults.charAt(y);
      if ('T' == resultCharacter) {
       Bitmap key = gameData.getCorrectKey(x); leftOrigin = (viewWidth - narrowRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getCorrectKey(x).getWidth() * (column)), (int) (viewHeight * 0.595), null);
      }
      else {
       Bitmap key = gameData.getWrongKey(x); leftOrigin = (viewWidth - narrowRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getWrongKey(x).getWidth() * (column)), (int) (viewHeight * 0.595), null);
      }
      break;
     }
     else if (y == guessedLetters.length() - 1) {
      c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - narrowRowWidth) / 2), (int) (viewHeight * 0.595), null);
      continue;
     }
    }
   else
    c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - narrowRowWidth) / 2), (int) (viewHeight * 0.595), null);
   column += 1;
  }

  // Third row, n–t: wide origin, top at 0.69 of the height.
  for (int x = 13, column = 0; x < 20; x++) {
   if (guessedLetters != "")
    for (int y = 0; y < guessedLetters.length(); y++) {
     if ("abcdefghijklmnopqrstuvwxyz".charAt(x) == guessedLetters.charAt(y)) {
      char resultCharacter = guessResults.charAt(y);
      if ('T' == resultCharacter) {
       Bitmap key = gameData.getCorrectKey(x); leftOrigin = (viewWidth - wideRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getCorrectKey(x).getWidth() * (column)), (int) (viewHeight * 0.69), null);
      }
      else {
       Bitmap key = gameData.getWrongKey(x); leftOrigin = (viewWidth - wideRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getWrongKey(x).getWidth() * (column)), (int) (viewHeight * 0.69), null);
      }
      break;
     }
     else if (y == guessedLetters.length() - 1) {
      c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - wideRowWidth) / 2), (int) (viewHeight * 0.69), null);
      continue;
     }
    }
   else
    c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - wideRowWidth) / 2), (int) (viewHeight * 0.69), null);
   column += 1;
  }

  // Fourth row, u–z: narrow origin, top at 0.785 of the height.
  for (int x = 20, column = 0; x < 26; x++) {
   if (guessedLetters != "")
    for (int y = 0; y < guessedLetters.length(); y++) {
     if ("abcdefghijklmnopqrstuvwxyz".charAt(x) == guessedLetters.charAt(y)) {
      char resultCharacter = guessResults.charAt(y);
      if ('T' == resultCharacter) {
       Bitmap key = gameData.getCorrectKey(x); leftOrigin = (viewWidth - narrowRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getCorrectKey(x).getWidth() * (column)), (int) (viewHeight * 0.785), null);
      }
      else {
       Bitmap key = gameData.getWrongKey(x); leftOrigin = (viewWidth - narrowRowWidth) / 2;
       c.drawBitmap(key, leftOrigin + (gameData.getWrongKey(x).getWidth() * (column)), (int) (viewHeight * 0.785), null);
      }
      break;
     }
     else if (y == guessedLetters.length() - 1) {
      c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - narrowRowWidth) / 2), (int) (viewHeight * 0.785), null);
      continue;
     }
    }
   else
    c.drawBitmap(gameData.getKey(x), LayoutUtil.keyLeft(gameData, x, column, (viewWidth - narrowRowWidth) / 2), (int) (viewHeight * 0.785), null);
   column += 1;
  }
 }

 /**
  * Rescales one letter's key bitmaps into gameData at the letter's alphabet index, at the 12% x
  * 8.333% size that onSizeChanged also uses. States 1 and 2 replace only the plain key; any other
  * state replaces both the correct and the wrong key. onDraw calls it with 1 for a hit and 2 for a
  * miss.
  */
 public final void setKeyBitmaps(char letter, int state) {
  // The alphabet index doubles as the list index: 'c' gives 2. A char outside a–z gives -1, but it
  // also reaches the outer default, which changes nothing.
  int position = "abcdefghijklmnopqrstuvwxyz".indexOf(letter);
  switch (letter) {
   case 'a':
   {
    // Cases 1 and 2 do the same thing: a fresh scaled copy of the plain key replaces the list
    // entry.
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     // The default case rebuilds both the correct and wrong entries for the letter, leaving the
     // plain key as it is.
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'b':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'c':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'd':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'e':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'f':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'g':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'h':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'i':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'j':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'k':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'l':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'm':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'n':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'o':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'p':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'q':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'r':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 's':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 't':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'u':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'v':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'w':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'x':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'y':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   case 'z':
   {
    switch (state) {
     case 1: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     case 2: gameData.getKeys().set(position, Bitmap.createScaledBitmap(keyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
     default: gameData.getCorrectKeys().set(position, Bitmap.createScaledBitmap(correctKeyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
      gameData.getWrongKeys().set(position, Bitmap.createScaledBitmap(wrongKeyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true)); break;
    }
   }
   break;
   // Any char outside a–z leaves gameData untouched.
   default:
   break;
  }
 }

 /**
  * The order of steps matters: the guess is applied before the keyboard and phrase are painted,
  * the counter before the loss and win checks, and the win check before the bottom bar, because
  * the checks change the flags that the bar reads in the same frame.
  */
 @Override
 public final void onDraw(Canvas canvas)
 {
  // The hint background is drawn first on each frame so that the keyboard and hint panels paint
  // over it; it shares the 0.48 top with both panels.
  canvas.drawBitmap(hintBackground, LayoutUtil.offset(hintBackground, viewWidth, 2), (int) (viewHeight * 0.48), null);

  // Restart branch: loads a phrase and resets the round, then clears the flag so later frames take
  // the guess branch.
  if (restartRequested)
  {
   // Each round flag goes back to its start value and retries refills to maxRetries.
   retries = maxRetries; wordSolved = false; barsVisible = true; hintShown = false; infoRevealed = false; hintToggled = false; lost = false; showRetry = false;
   paused = false; won = false; justWon = false;
   String randomOrder = "";
   // Clearing both guess strings returns every key to plain in drawGuessedAlphabet on later
   // frames.
   guessedLetters = ""; guessResults = "";
   drawAlphabetKeys(canvas);

   // If either order list is empty, the repository is rebuilt and proverbs and idioms are reloaded
   // through context cast to Activity, so context must be an Activity here.
   if ((app.helper.idiomOrder.isEmpty()) || (app.helper.proverbOrder.isEmpty()))
   {
    Activity activityObject = (Activity) context;
    app.preferences = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
    app.helper = new PhraseRepository();
    app.helper.loadProverbs(activityObject);
    app.helper.loadIdioms(activityObject);
   }

   // Entries hold "phrase|hint one", plus "|hint two" in mode "I", and are split with the regex
   // "\\|" because a bare | is an empty alternation in a regex.
   String wordAndHints[];

   switch (gameMode)
   {
    case "I":
    {
     // Once orderIndex runs past the order list, shuffleIdiomOrder builds a new order,
     // app.idiomLastOrder and orderIndex restart at 0, and the returned string is saved under
     // "iRandomOrder" with a blocking commit.
     if (orderIndex >= app.helper.idiomOrder.size())
     {
      String randomIdioms = app.helper.shuffleIdiomOrder();
      app.idiomLastOrder = 0; orderIndex = 0;
      SharedPreferences.Editor editor = GameActivity.preferences.edit();
      editor.putString("iRandomOrder", randomIdioms);
      editor.commit();
     }
     // The lookup goes through the order: the value at orderIndex in idiomOrder is the index into
     // idioms.
     try { wordAndHints = ((String) app.helper.idioms.get((Integer) app.helper.idiomOrder.get(orderIndex))).split("\\|"); }
     catch (IndexOutOfBoundsException e)
     {
      String randomIdioms = app.helper.shuffleIdiomOrder();
      app.idiomLastOrder = 0; orderIndex = 0;
      SharedPreferences.Editor editor = GameActivity.preferences.edit();
      editor.putString("iRandomOrder", randomIdioms);
      editor.commit();
      wordAndHints = ((String) app.helper.idioms.get((Integer) app.helper.idiomOrder.get(orderIndex))).split("\\|");
     }
    }
    break;
    case "Q":
    {
     // Mode "Q" builds its order inline, comparing orderIndex with history's size and drawing
     // entries from bookmarks.
     if (orderIndex >= app.helper.history.size())
     {
      // build a new shuffled order of all entries and store it
      PhraseRepository helper = app.helper;
      ArrayList order = new ArrayList();
      // Three bookmarks give [0, 1, 2], which may shuffle to [2, 0, 1] and be stored as "2|0|1".
      for (int i = 0; i < helper.bookmarks.size(); i++)
      { order.add(Integer.valueOf(i)); }
      Collections.shuffle(order);
      for (int i = 0; i < order.size(); i++)
      {
       if (i == 0)
       { randomOrder = randomOrder + order.get(i); }
       else
       { randomOrder = randomOrder + "|" + order.get(i); }
      }
      SharedPreferences.Editor editor = GameActivity.preferences.edit();
      editor.putString("qRandomOrder", randomOrder);
      editor.commit();
      // history is replaced by the list just stored, so the saved string and the in-memory order
      // agree. With no bookmarks the order is empty and the lookup below throws
      // IndexOutOfBoundsException, which this branch does not catch.
      helper.history = order;
      orderIndex = 0;
     }
     wordAndHints = ((String) app.helper.bookmarks.get((Integer) app.helper.history.get(orderIndex))).split("\\|");
    }
    break;
    default:
    {
     // Any other mode reads proverbs through proverbOrder, with the same reshuffle, reset of
     // app.proverbLastOrder and save under "pRandomOrder".
     if (orderIndex >= app.helper.proverbOrder.size())
     {
      String randomProverbs = app.helper.shuffleProverbOrder();
      app.proverbLastOrder = 0; orderIndex = 0;
      SharedPreferences.Editor editor = GameActivity.preferences.edit();
      editor.putString("pRandomOrder", randomProverbs);
      editor.commit();
     }
     try { wordAndHints = ((String) app.helper.proverbs.get((Integer) app.helper.proverbOrder.get(orderIndex))).split("\\|"); }
     catch (IndexOutOfBoundsException e)
     {
      String randomProverbs = app.helper.shuffleProverbOrder();
      app.proverbLastOrder = 0; orderIndex = 0;
      SharedPreferences.Editor editor = GameActivity.preferences.edit();
      editor.putString("pRandomOrder", randomProverbs);
      editor.commit();
      wordAndHints = ((String) app.helper.proverbs.get((Integer) app.helper.proverbOrder.get(orderIndex))).split("\\|");
     }
    }
   }
   // Both case forms come from field 0; the guess branch compares them to decide when the phrase
   // is solved.
   wordUpper = wordAndHints[0].toUpperCase();
   wordLower = wordAndHints[0].toLowerCase();
   hintOne = wordAndHints[1];
   // Only mode "I" reads a third field, so entries in the other modes need only two.
   if (gameMode.equals("I")) hintTwo = wordAndHints[2];
   wordList = app.helper.wrapText(0, wordLower);
   int x = 0, guessMaxLengthVertical = wordList.size();
   // Each row is centred by its own length: a 12-char row with 30 px tiles gets a rowWidth of 360.
   for (int y = 0; y < wordList.size(); y++)
   {
    x = ((String) wordList.get(y)).length();
    drawWordRow(y, guessMaxLengthVertical, spaceTile.getWidth() * x, (String) wordList.get(y), canvas);
   }
   restartRequested = false;
  }
  else
  {
   // A guess is applied once. The indexOf check stops repeated onDraw calls between ACTION_DOWN
   // and ACTION_UP from scoring the same letter again, and it ignores a letter already tried
   // earlier in the round.
   if (!wordSolved && currentGuess != '_' && guessedLetters.indexOf(currentGuess) == -1)
   {
    ArrayList matchedGuesses = new ArrayList();
    int index = -1;
    // This collects every position of the guess in wordUpper; starting from index -1 makes the
    // first search begin at 0. 'o' in "GO ON" yields "1" and "3".
    while ((index = wordUpper.indexOf(String.valueOf(currentGuess).toUpperCase(), index + 1)) != -1)
    { matchedGuesses.add((Integer.toString(index))); }
    // The letter is recorded before its verdict is appended, so the two guess strings are equal in
    // length again once 'T' or 'F' is added.
    guessedLetters = guessedLetters + currentGuess;
    if ((matchedGuesses.size() != 0) && (matchedGuesses.get(0) != "-1"))
    {
     int keyIndex = "abcdefghijklmnopqrstuvwxyz".indexOf(currentGuess);
     // The key state goes to gameData first, and then the plain key bitmap for that letter is
     // rebuilt.
     gameData.setKeyState(keyIndex, 1); setKeyBitmaps(currentGuess, 1);
     app.soundManager.playSoundTap();
     guessResults = guessResults + "T";
     // replace(char, char) raises every occurrence at once: guessing 'o' turns "go on" into "gO
     // On".
     wordLower = wordLower.replace(currentGuess, String.valueOf(currentGuess).toUpperCase().charAt(0));
     // Only letters differ between wordLower and wordUpper, since case changes leave spaces and
     // punctuation alone. Equality therefore means every letter has been guessed: after 'o' then
     // 'g', "GO On" still waits for 'n'.
     if (wordLower.equals(wordUpper))
     { wordSolved = true; }
    }
    else
    {
     int keyIndex = "abcdefghijklmnopqrstuvwxyz".indexOf(currentGuess);
     gameData.setKeyState(keyIndex, 2); setKeyBitmaps(currentGuess, 2);
     app.soundManager.playSoundError();
     guessResults = guessResults + "F";
     // A miss costs one retry; nothing else here limits retries, so only the loss check below ends
     // the round.
     retries = retries - 1;
    }
   }

   // The rows are re-wrapped on every frame so that the tiles follow wordLower's current casing.
   wordList = app.helper.wrapText(0, wordLower);
   drawGuessedAlphabet(canvas);

   int x = 0, guessMaxLengthVertical = wordList.size();
   for (int y = 0; y < wordList.size(); y++)
   {
    x = ((String) wordList.get(y)).length();
    drawWordLetters(y, guessMaxLengthVertical, spaceTile.getWidth() * x, (String) wordList.get(y), canvas);
   }
  }

  // The counter is drawn at x 30 with its baseline 10 px below one text height, near the top-left
  // corner.
  canvas.drawText("Retries: " + Integer.toString(retries), 30, paint.getTextSize() + 10, paint);

  // The loss runs once: lost is set inside the block, and paused excludes a phrase revealed by the
  // left-slot button.
  if ((retries == 0) && (!lost) && (!paused))
  {
   // A loss counts as a game played; showRetry and barsVisible bring up both retry buttons and the
   // bar on this same frame.
   app.gamesPlayed += 1; lost = true; showRetry = true; barsVisible = true;
   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   // A custom layout is inflated into a toast that is centred vertically and shown for the short
   // duration.
   View layout = inflater.inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_layout_root));
   app.soundManager.playSoundFlip();
   Toast retryToast = new Toast(context);
   retryToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
   retryToast.setDuration(Toast.LENGTH_SHORT);
   retryToast.setView(layout);
   retryToast.show();
   // A ToastCanceller for this toast is posted after 1000 ms on a Handler bound to the current
   // thread's looper.
   new Handler().postDelayed(new ToastCanceller(retryToast, 0), 1000);
  }

  // Scoring runs once per phrase: won is set inside the block. showRetry excludes a phrase solved
  // after a loss, and retryBottomPressed and paused exclude a phrase revealed by the left-slot
  // button, which also sets wordSolved.
  if ((wordSolved) && (!won) && (!showRetry) && (!retryBottomPressed) && (!paused))
  {
   // Every win counts both as played and as won, before the per-mode counters.
   app.gamesPlayed += 1; app.gamesWon += 1;

   switch (gameMode)
   {
    case "I":
    {
     app.idiomsSolved += 1;
     // Each win bumps one difficulty counter; the perfect counter goes up when retries equals 9, 5
     // or 7 in mode "I", and 7, 3 or 5 in the other modes, for Easy, Hard and the rest.
     switch (difficulty)
     {
      case "Easy": app.idiomsEasy += 1; if (retries == 9) { app.idiomsPerfect += 1; } break;
      case "Hard": app.idiomsHard += 1; if (retries == 5) { app.idiomsPerfect += 1; } break;
      default: app.idiomsNormal += 1; if (retries == 7) { app.idiomsPerfect += 1; } break;
     }
    }
    break;
    case "Q":
    {
     app.bookmarksSolved += 1;
     switch (difficulty)
     {
      case "Easy": app.bookmarksEasy += 1; if (retries == 7) { app.bookmarksPerfect += 1; } break;
      case "Hard": app.bookmarksHard += 1; if (retries == 3) { app.bookmarksPerfect += 1; } break;
      default: app.bookmarksNormal += 1; if (retries == 5) { app.bookmarksPerfect += 1; } break;
     }
    }
    break;
    default:
    {
     app.proverbsSolved += 1;
     switch (difficulty)
     {
      case "Easy": app.proverbsEasy += 1; if (retries == 7) { app.proverbsPerfect += 1; } break;
      case "Hard": app.proverbsHard += 1; if (retries == 3) { app.proverbsPerfect += 1; } break;
      default: app.proverbsNormal += 1; if (retries == 5) { app.proverbsPerfect += 1; } break;
     }
    }
   }

   // The saved last order is orderIndex plus one, pointing at the next phrase; mode "Q" saves
   // nothing here.
   SharedPreferences.Editor editor = GameActivity.preferences.edit();
   switch (gameMode)
   {
    case "I":
    {
     app.idiomLastOrder = orderIndex + 1; editor.putInt("iLastOrder", app.idiomLastOrder);
    }
    break;
    case "Q": break;
    default:
    {
     app.proverbLastOrder = orderIndex + 1; editor.putInt("pLastOrder", app.proverbLastOrder);
    }
   }
   editor.commit();
   // The app's game values are written through PhraseRepository using the same preferences.
   PhraseRepository.saveGameValues(context, app.gameValues, GameActivity.preferences);
   // keyPressed is raised so that the ACTION_UP after the solving touch toggles hintShown on and
   // opens the hint panel; justWon makes that ACTION_UP skip the click sound.
   barsVisible = true; keyPressed = true; justWon = true; if (gameMode.equals("I")) { infoRevealed = true; } won = true;
   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   // The win toast uses its own layout and the swipe sound, and its ToastCanceller gets 1 where
   // the loss gets 0.
   View layout = inflater.inflate(R.layout.rwt, (ViewGroup) findViewById(R.id.toast_layout_root));
   app.soundManager.playSoundSwipe();
   Toast solvedToast = new Toast(context);
   solvedToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
   solvedToast.setDuration(Toast.LENGTH_SHORT);
   solvedToast.setView(layout);
   solvedToast.show();
   new Handler().postDelayed(new ToastCanceller(solvedToast, 1), 1000);
  }

  if (barsVisible)
  {
   // The hint buttons are rescaled on each frame the bar shows, so they follow the current view
   // size.
   hintButton = Bitmap.createScaledBitmap(hintRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   hintPressedButton = Bitmap.createScaledBitmap(hintPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   // The slots come from viewWidth / 30 in integer steps: at 720 px wide the step is 24, so the
   // left slot starts at 24, the middle at 264 and the right at 504, each 194 px wide.
   canvas.drawBitmap(hintButton, (viewWidth / 30) * 11, (int) (viewHeight * 0.91f), null);

   if (hintShown)
   {
    // The pressed image is drawn over the normal one while the panel is open.
    canvas.drawBitmap(hintPressedButton, (viewWidth / 30) * 11, (int) (viewHeight * 0.91f), null);

    ArrayList hintLines = new ArrayList();
    // The wrap width passed to wrapText depends on the screen: 41 below density 2.0, 54 on large
    // screens, and 46 otherwise.
    if (context.getResources().getDisplayMetrics().density < 2.0)
    {
     hintLines = app.helper.wrapText(41, hintOne);
    }
    else if (HangmanView.isLargeScreen(context))
    {
     hintLines = app.helper.wrapText(54, hintOne);
    }
    else
    {
     hintLines = app.helper.wrapText(46, hintOne);
    }
    int lineCount = hintLines.size();
    // The frame is scaled to the same 0.94 x 0.41 size and 0.48 top as hintBackground, so the
    // panel covers it exactly.
    hintScaled = Bitmap.createScaledBitmap(hintFrame, (int) (viewWidth * 0.94), (int) (viewHeight * 0.41), true);
    canvas.drawBitmap(hintScaled, LayoutUtil.offset(hintScaled, viewWidth, 2), (int) (viewHeight * 0.48), null);
    // overlayHintText returns a new copy, and hintRendered holds it so that a later frame can
    // recycle it.
    hintRendered = HangmanView.overlayHintText(context, hintScaled, hintLines, lineCount);
    canvas.drawBitmap(hintRendered, LayoutUtil.offset(hintRendered, viewWidth, 2), (int) (viewHeight * 0.48), null);
   }
   else
   {
    canvas.drawBitmap(hintButton, (viewWidth / 30) * 11, (int) (viewHeight * 0.91f), null);
    // When the panel is closed, the bitmaps from the last open frame are recycled.
    if (hintScaled != null) { hintScaled.recycle(); }
    if (hintRendered != null) { hintRendered.recycle(); }
   }
  }
  else
  {
   // With the bar hidden, the scaled hint buttons are recycled; the next frame that shows the bar
   // rescales them.
   if (hintButton != null) { hintButton.recycle(); }
   if (hintPressedButton != null) { hintPressedButton.recycle(); }
  }

  // The mode button exists only in mode "I", and only after infoRevealed is set by a win or a
  // reveal.
  if (gameMode.equals("I"))
  {
   if (infoRevealed)
   {
    modeButton = Bitmap.createScaledBitmap(modeRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
    modePressedButton = Bitmap.createScaledBitmap(modePressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
    canvas.drawBitmap(modeButton, (viewWidth / 30), (int) (viewHeight * 0.91f), null);

    // The second hint panel reuses the frame and position of the first but wraps hintTwo at 41 or
    // 46, with no large-screen width.
    if (hintToggled)
    {
     canvas.drawBitmap(modePressedButton, (viewWidth / 30), (int) (viewHeight * 0.91f), null);

     ArrayList hintLines = new ArrayList();
     if (context.getResources().getDisplayMetrics().density < 2.0)
     {
      hintLines = app.helper.wrapText(41, hintTwo);
     }
     else
     {
      hintLines = app.helper.wrapText(46, hintTwo);
     }
     int lineCount = hintLines.size();
     hintScaled = Bitmap.createScaledBitmap(hintFrame, (int) (viewWidth * 0.94), (int) (viewHeight * 0.41), true);
     canvas.drawBitmap(hintScaled, LayoutUtil.offset(hintScaled, viewWidth, 2), (int) (viewHeight * 0.48), null);
     hintRenderedAlt = HangmanView.overlayHintText(context, hintScaled, hintLines, lineCount);
     canvas.drawBitmap(hintRenderedAlt, LayoutUtil.offset(hintRenderedAlt, viewWidth, 2), (int) (viewHeight * 0.48), null);
    }
    else
    {
     canvas.drawBitmap(modeButton, (viewWidth / 30), (int) (viewHeight * 0.91f), null);
     // hintScaled is shared with the first hint panel, so it is recycled only while that panel is
     // closed.
     if (hintScaled != null && !hintShown) { hintScaled.recycle(); }
     if (hintRenderedAlt != null) { hintRenderedAlt.recycle(); }
    }
   }
   else
   {
    // These stay recycled until infoRevealed brings the mode button back and rescales it.
    if (modeButton != null) { modeButton.recycle(); }
    if (modePressedButton != null) { modePressedButton.recycle(); }
   }
  }

  // The retry button takes the right slot while lost is set; the touch handler tests the same
  // rectangle.
  if (lost)
  {
   retryButton = Bitmap.createScaledBitmap(retryRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   retryPressedButton = Bitmap.createScaledBitmap(retryPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   if (retryPressed)
    { canvas.drawBitmap(retryPressedButton, (viewWidth / 30) * 21, (int) (viewHeight * 0.91f), null); }
   else
    { canvas.drawBitmap(retryButton, (viewWidth / 30) * 21, (int) (viewHeight * 0.91f), null); }
  }
  else
  {
   if (retryButton != null) { retryButton.recycle(); }
   if (retryPressedButton != null) { retryPressedButton.recycle(); }
  }

  // The reveal button takes the left slot, the one the mode button uses in mode "I".
  if (showRetry)
  {
   retryBottomButton = Bitmap.createScaledBitmap(retryBottomRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   retryBottomPressedButton = Bitmap.createScaledBitmap(retryBottomPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   if (retryBottomPressed)
    { canvas.drawBitmap(retryBottomPressedButton, (viewWidth / 30), (int) (viewHeight * 0.91f), null); }
   else
    { canvas.drawBitmap(retryBottomButton, (viewWidth / 30), (int) (viewHeight * 0.91f), null); }
  }
  else
  {
   if (retryBottomButton != null) { retryBottomButton.recycle(); }
   if (retryBottomPressedButton != null) { retryBottomPressedButton.recycle(); }
  }

  // Next takes the right slot after a win. The reveal path sets won and clears lost in the same
  // step, so Next replaces Retry there.
  if (won)
  {
   nextButton = Bitmap.createScaledBitmap(nextRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   nextPressedButton = Bitmap.createScaledBitmap(nextPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
   if (nextPressed)
    { canvas.drawBitmap(nextPressedButton, (viewWidth / 30) * 21, (int) (viewHeight * 0.91f), null); }
   else
    { canvas.drawBitmap(nextButton, (viewWidth / 30) * 21, (int) (viewHeight * 0.91f), null); }
  }
  else
  {
   if (nextButton != null) { nextButton.recycle(); }
   if (nextPressedButton != null) { nextPressedButton.recycle(); }
  }

 }//onDraw()

 @Override
 public final void onSizeChanged(int width, int height, int oldw, int oldh)
 {
  // The superclass records the new size before the scaled assets below are rebuilt.
  super.onSizeChanged(width, height, oldw, oldh);
  // Every fraction used in drawing and hit-testing is taken of these two values.
  viewWidth = width; viewHeight = height;
  // At 720 x 1280, the hint background becomes 676 x 524 px.
  hintBackground = Bitmap.createScaledBitmap(hintRawSource, (int) (width * 0.94), (int) (height * 0.41), true);
  hintButton = Bitmap.createScaledBitmap(hintRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  hintPressedButton = Bitmap.createScaledBitmap(hintPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  modeButton = Bitmap.createScaledBitmap(modeRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  modePressedButton = Bitmap.createScaledBitmap(modePressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  nextButton = Bitmap.createScaledBitmap(nextRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  nextPressedButton = Bitmap.createScaledBitmap(nextPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  retryButton = Bitmap.createScaledBitmap(retryRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  retryPressedButton = Bitmap.createScaledBitmap(retryPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  retryBottomButton = Bitmap.createScaledBitmap(retryBottomRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  retryBottomPressedButton = Bitmap.createScaledBitmap(retryBottomPressedRaw, (int) (viewWidth * 0.27f), (int) (viewHeight * 0.065f), true);
  // At 720 x 1280, tiles are 30 x 40 px, so 24 cells fit across a row.
  spaceTile = Bitmap.createScaledBitmap(spaceTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  blankTile = Bitmap.createScaledBitmap(blankTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  apostropheTile = Bitmap.createScaledBitmap(apostropheTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  hyphenTile = Bitmap.createScaledBitmap(hyphenTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  periodTile = Bitmap.createScaledBitmap(periodTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  commaTile = Bitmap.createScaledBitmap(commaTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  slashTile = Bitmap.createScaledBitmap(slashTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  openParenTile = Bitmap.createScaledBitmap(openParenTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  closeParenTile = Bitmap.createScaledBitmap(closeParenTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  semicolonTile = Bitmap.createScaledBitmap(semicolonTileRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileA = Bitmap.createScaledBitmap(tileARaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileB = Bitmap.createScaledBitmap(tileBRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileC = Bitmap.createScaledBitmap(tileCRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileD = Bitmap.createScaledBitmap(tileDRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileE = Bitmap.createScaledBitmap(tileERaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileF = Bitmap.createScaledBitmap(tileFRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileG = Bitmap.createScaledBitmap(tileGRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileH = Bitmap.createScaledBitmap(tileHRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileI = Bitmap.createScaledBitmap(tileIRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileJ = Bitmap.createScaledBitmap(tileJRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileK = Bitmap.createScaledBitmap(tileKRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileL = Bitmap.createScaledBitmap(tileLRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileM = Bitmap.createScaledBitmap(tileMRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileN = Bitmap.createScaledBitmap(tileNRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileO = Bitmap.createScaledBitmap(tileORaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileP = Bitmap.createScaledBitmap(tilePRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileQ = Bitmap.createScaledBitmap(tileQRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileR = Bitmap.createScaledBitmap(tileRRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileS = Bitmap.createScaledBitmap(tileSRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileT = Bitmap.createScaledBitmap(tileTRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileU = Bitmap.createScaledBitmap(tileURaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileV = Bitmap.createScaledBitmap(tileVRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileW = Bitmap.createScaledBitmap(tileWRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileX = Bitmap.createScaledBitmap(tileXRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileY = Bitmap.createScaledBitmap(tileYRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);
  tileZ = Bitmap.createScaledBitmap(tileZRaw, (int) (viewWidth * 0.04167f), (int) (viewHeight * 0.03125f), true);

  // The lists are cleared before refilling, so repeated size changes keep exactly 26 entries in
  // each, at indices a..z.
  gameData.getKeys().clear(); gameData.getCorrectKeys().clear(); gameData.getWrongKeys().clear();
  // At 720 x 1280, keys are 86 x 106 px; all 26 share that size, which the row-width sums depend
  // on.
  gameData.addKey(Bitmap.createScaledBitmap(keyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addKey(Bitmap.createScaledBitmap(keyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));

  // Correct keys follow the same a..z order and size, so getCorrectKey(x) lines up with getKey(x).
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addCorrectKey(Bitmap.createScaledBitmap(correctKeyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));

  // Wrong keys follow the same order and size as well.
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyA, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyB, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyC, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyD, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyE, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyF, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyG, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyH, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyI, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyJ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyK, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyL, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyM, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyN, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyO, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyP, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyQ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyR, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyS, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyT, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyU, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyV, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyW, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyX, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyY, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
  gameData.addWrongKey(Bitmap.createScaledBitmap(wrongKeyZ, (int) (viewWidth * 0.12f), (int) (viewHeight * 0.08333f), true));
 }

 /**
  * Records what a gesture touched and acts on it at lift: ACTION_DOWN hit-tests keys and buttons
  * and sets flags, ACTION_UP turns those flags into state changes, and ACTION_CANCEL discards
  * them. Each event ends with a redraw.
  */
 @Override
 public final boolean onTouchEvent(MotionEvent mTouchEvent)
 {
  int x, y;
  // The default '_' means a touch outside every key leaves no pending guess.
  char charInput = '_';
  int touchAction = mTouchEvent.getAction();
  x = (int) mTouchEvent.getX(); y = (int) mTouchEvent.getY();
  int wideRowWidth, narrowRowWidth;
  switch (touchAction) {
   case MotionEvent.ACTION_DOWN:
   {
    // Key touches are ignored once the phrase is solved or lost, and while the first hint panel is
    // open, since that panel spans 0.48 to 0.89 of the height and covers the keyboard.
    if (!wordSolved && !lost && !hintShown)
    {
     // find the keyboard key under the touch point
     wideRowWidth = gameData.getKey(0).getWidth() * 7; narrowRowWidth = gameData.getKey(0).getWidth() * 6;
     int leftOrigin, topMinPosition, leftMinPosition;
     // cleared ends the later loops once a key is hit, so only one letter is taken.
     boolean cleared = false;
     for (int h = 0, column = 0; (h < 7) && (!cleared); h++) {
      leftOrigin = (viewWidth - wideRowWidth) / 2;
      leftMinPosition = LayoutUtil.keyLeft(gameData, h, column, leftOrigin);
      // The comparisons are strict, so edge pixels miss: a key at 59 that is 86 px wide accepts x
      // from 60 to 144.
      if ((x > leftMinPosition) && (x < gameData.getKey(h).getWidth() + leftMinPosition)) {
       topMinPosition = (int) (viewHeight * 0.5);
       if ((y > topMinPosition) && (y < gameData.getKey(h).getHeight() + topMinPosition)) {
        charInput = "abcdefghijklmnopqrstuvwxyz".charAt(h);
        cleared = true;
       }
      }
      column += 1;
     }
     for (int h = 7, column = 0; (h < 13) && (!cleared); h++) {
      leftOrigin = (viewWidth - narrowRowWidth) / 2;
      leftMinPosition = LayoutUtil.keyLeft(gameData, h, column, leftOrigin);
      if ((x > leftMinPosition) && (x < gameData.getKey(h).getWidth() + leftMinPosition)) {
       topMinPosition = (int) (viewHeight * 0.595);
       if ((y > topMinPosition) && (y < gameData.getKey(h).getHeight() + topMinPosition)) {
        charInput = "abcdefghijklmnopqrstuvwxyz".charAt(h);
        cleared = true;
       }
      }
      column += 1;
     }
     for (int h = 13, column = 0; (h < 20) && (!cleared); h++) {
      leftOrigin = (viewWidth - wideRowWidth) / 2;
      leftMinPosition = LayoutUtil.keyLeft(gameData, h, column, leftOrigin);
      if ((x > leftMinPosition) && (x < gameData.getKey(h).getWidth() + leftMinPosition)) {
       topMinPosition = (int) (viewHeight * 0.69);
       if ((y > topMinPosition) && (y < gameData.getKey(h).getHeight() + topMinPosition)) {
        charInput = "abcdefghijklmnopqrstuvwxyz".charAt(h);
        cleared = true;
       }
      }
      column += 1;
     }
     for (int h = 20, column = 0; (h < 26) && (!cleared); h++) {
      leftOrigin = (viewWidth - narrowRowWidth) / 2;
      leftMinPosition = LayoutUtil.keyLeft(gameData, h, column, leftOrigin);
      if ((x > leftMinPosition) && (x < gameData.getKey(h).getWidth() + leftMinPosition)) {
       topMinPosition = (int) (viewHeight * 0.785);
       if ((y > topMinPosition) && (y < gameData.getKey(h).getHeight() + topMinPosition)) {
        charInput = "abcdefghijklmnopqrstuvwxyz".charAt(h);
        cleared = true;
       }
      }
      column += 1;
     }
     // This is stored even when no key was hit, so the sentinel '_' overwrites any earlier letter.
     currentGuess = charInput;
    }

    if (barsVisible)
    {
     // The hit box is the middle slot at its drawn size.
     if ((x > (viewWidth / 30) * 11) && (x < (viewWidth / 30) * 11 + hintButton.getWidth())
          && (y > (int) (viewHeight * 0.910f)) && (y < (int) (viewHeight * 0.910f) + hintButton.getHeight()))
     {
      // In mode "I" with info revealed, a hint touch cancels any pending mode toggle.
      keyPressed = true; if (((gameMode.equals("I")) && (infoRevealed))) { modeToggleAvailable = false; }
     }
    }

    if ((gameMode.equals("I")) && (infoRevealed))
    {
     // The hit box is the left slot, using the mode button's current size.
     if ((x > (viewWidth / 30)) && (x < (viewWidth / 30) + modeButton.getWidth())
          && (y > (int) (viewHeight * 0.910f)) && (y < (int) (viewHeight * 0.910f) + modeButton.getHeight()))
     {
      // A touch on the mode button clears keyPressed, so one lift toggles a single panel.
      modeToggleAvailable = true; if (barsVisible) { keyPressed = false; }
     }
    }

    if (lost) {
     // retries is refilled at touch-down; the restart itself waits for ACTION_UP.
     if ((x > (viewWidth / 30) * 21) && (x < (viewWidth / 30) * 21 + retryButton.getWidth())
          && (y > (int) (viewHeight * 0.910f)) && (y < (int) (viewHeight * 0.910f) + retryButton.getHeight()))
     { retryPressed = true; retries = maxRetries; }
    }

    if (showRetry) {
     // The reveal button shares the left slot with the mode button.
     if ((x > (viewWidth / 30)) && (x < (viewWidth / 30) + retryBottomButton.getWidth())
          && (y > (int) (viewHeight * 0.910f)) && (y < (int) (viewHeight * 0.910f) + retryBottomButton.getHeight()))
     { retryBottomPressed = true; }
    }

    if (won) {
     // Next shares the right slot with Retry.
     if ((x > (viewWidth / 30) * 21) && (x < (viewWidth / 30) * 21 + nextButton.getWidth())
          && (y > (int) (viewHeight * 0.910f)) && (y < (int) (viewHeight * 0.910f) + nextButton.getHeight()))
     { nextPressed = true; }
    }
   }
   break;
   case MotionEvent.ACTION_UP:
   {
    if (keyPressed)
    {
     // Toggles the first hint panel; opening it in mode "I" closes the second.
     if (hintShown) { hintShown = false; } else { hintShown = true; if (gameMode.equals("I")) { hintToggled = false; } }
     // A win sets justWon, which silences exactly one click and is then cleared.
     if (!justWon) { app.soundManager.playSoundClick(); } else { justWon = false; }
    }
    if (((gameMode.equals("I")) && (modeToggleAvailable)))
    {
     // Opening the second hint panel closes the first, so at most one panel shows.
     if (hintToggled) { hintToggled = false; } else { hintToggled = true; hintShown = false; }
     app.soundManager.playSoundClick();
    }
    // The same phrase is replayed, because orderIndex is unchanged.
    if (retryPressed) { restartRequested = true; showRetry = false; app.soundManager.playSoundClick(); }
    // The reveal copies wordUpper into wordLower so that every letter draws, and sets wordSolved.
    // paused stops the loss check and the win scoring from counting it, won brings up Next, and
    // lost is cleared to drop Retry.
    if (retryBottomPressed) { wordSolved = true; wordLower = wordUpper; paused = true; barsVisible = true; if (gameMode.equals("I")) { infoRevealed = true; } won = true; showRetry = false; lost = false; app.soundManager.playSoundClick(); }
    // The restart then loads the entry at the new index, or reshuffles if it runs past the end.
    if (nextPressed) { app.soundManager.playSoundClick(); orderIndex += 1; restartRequested = true; }
    // Clearing the pending guess keeps later frames from applying it; the pressed flags end with
    // the gesture.
    currentGuess = '_';
    keyPressed = false; modeToggleAvailable = false; retryPressed = false; retryBottomPressed = false; nextPressed = false;
   }
   break;
   case MotionEvent.ACTION_CANCEL:
    // A cancelled gesture clears the same state without any of the actions above.
    currentGuess = '_'; keyPressed = false; modeToggleAvailable = false; retryPressed = false; retryBottomPressed = false; nextPressed = false;
    break;
  }

  // Every event, including moves, requests a redraw, and onDraw does the game work.
  invalidate();
  // Returning true from ACTION_DOWN keeps the rest of the gesture coming to this view.
  return true;
 }

 /**
  * Only the context reaches the superclass; the owner must set all other fields afterwards.
  */
 public HangmanView(Context c) { super(c); }

}
