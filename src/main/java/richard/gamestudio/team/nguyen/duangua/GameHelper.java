/*
 * Shared static state for the game and the helpers around it. Message handlers and tasks read and
 * change the static lists (horses, playerInfos) and the dice fields directly, and they match
 * horses to players by session id. codeToPair turns bet codes 0–14 into two distinct dice faces,
 * and describeCode, describeBet and shuffleDice build on it. playPopEffect and playBlinkEffect
 * wrap effect arrays in DeliverResultTask or FlashSequence, which finish their work on the update
 * thread. Instance methods need the DuanguaActivity for its textures and sounds.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.ui.activity.BaseGameActivity;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

import unnamed.ActorBase;
import unnamed.ColorPalette;
import unnamed.ColorTint;
import unnamed.Effect;
import unnamed.FinishFlag;
import unnamed.GameEnvironment;
import unnamed.GameEvent;
import unnamed.Label;
import unnamed.LinearTween;
import unnamed.ResourceConfig;
import unnamed.Scene;
import unnamed.Texture;
import unnamed.TextureAtlasBuilder;
import unnamed.TextureFactory;
import unnamed.TextureSettings;

public class GameHelper
{

    public static int gameState;


    /**
     * Listeners find a player's horse here by a linear scan comparing playerInfo.sessionId.
     */
    public static ArrayList<HorseSprite2> horses = new ArrayList<>();
    public static ArrayList<RaceScores> playerInfos = new ArrayList<>();

    public static ArrayList sprites = new ArrayList();
    public static ArrayList texts = new ArrayList();
    public static String roomName;
    public static String playerName;
    /**
     * This array and positionBuffer have the same length, 15, as the number of codes codeToPair
     * maps.
     */
    public static long[] scoreBuffer = new long[15];
    public static short playerIndex;

    public static short currentPlayerId;
    /**
     * Six dice slots; findNegativePair and shuffleDice treat negative entries specially.
     */
    public static byte[] dice = new byte[6];

    public static ArrayList<HistoryEntry> history = new ArrayList<>();
    public static short[] positionBuffer = new short[15];
    public static byte selectedCode;
    public static short playerCount;

    DuanguaActivity activity;

    public static long startTime;
    public static long endTime;
    public static long lastUpdateTime;

     public GameHelper(DuanguaActivity activity)
     {
         this.activity = activity;
     }

    public static Bitmap loadBitmap(Context context, String filename)
    {
        Bitmap bitmap = null;
        AssetManager manager = context.getAssets();
        try
        {
            // On IOException the method returns null rather than throwing, so callers must check
            // the result.
            InputStream is = manager.open(filename);
            bitmap = BitmapFactory.decodeStream(is);
        }
        catch (IOException e)
        {
        }
        return bitmap;
    }




     private static FinishFlag createScoreText(String text, Texture texture, GameEnvironment env, float x, float y, int space)
     {

         // Each character takes space plus one tile width; for example, "+25" with space 2 and
         // 20-pixel tiles gives a width of 66.
         float width = (text.length()) * (space + texture.getWidth());
         float height = texture.getHeight();

         FinishFlag digits = new FinishFlag(x, y, width, height, env);
         digits.setColor(ColorPalette.SCORE_COLOR);
         for (int i = 0; i< text.length(); i++)
         {
             String sub = "" + text.charAt(i);
             int digit = 0;

             // Tile index: digits map to 0–9, '.' to 10, and both '+' and '-' to 11; any other
             // character makes parseInt throw NumberFormatException.
             if (sub.equals("."))
                 digit = 10;
             else if (sub.equals("+") || sub.equals("-"))
                 digit = 11;
             else
                 digit = Integer.parseInt(sub);
             // Tile i sits at x = space + (space + tileWidth) * i, so with the numbers above the
             // three tiles land at x 2, 24 and 46, all at half the tile height.
             ActorBase item = new ActorBase(space + (space + texture.getWidth()) * i ,  + (texture.getHeight() / 2.0F), texture, env);
             item.setTileIndex(digit);
             digits.attachChild(item);
         }
         // Scaling is applied after layout, so the width given to FinishFlag is the unscaled
         // width.
         digits.setScale(2);
         return digits;
     }

    public static String describeCode(Byte code) {
        // Produces "code: a - b"; for example, code 5 gives "5: 2 - 6". A null Byte throws
        // NullPointerException on unboxing.
        String result = "" + Byte.toString(code) + ": ";
        byte[] pair = GameHelper.codeToPair(code);

        for(int d = 0; d < pair.length; d++)
        {
            if (d > 0)
                result += " - ";
            result += pair[d];
        }
        
        return result;

    }


public static String describeBet(Bet bet){
		String result = "";
		// Same faces as describeCode without the code prefix; for example, code 0 gives "1 - 6".
		byte[] dice = GameHelper.codeToPair((byte)bet.code);

		for(int i = 0; i < dice.length; i++){
			if(i > 0){
				result += " - ";
			}

            result += "" + dice[i];
		}
		return result;
	}

    


    public static Texture loadTexture(BaseGameActivity activity, String filename, int width, int height, int tileHeight, int tileWidht)
    {
        TextureAtlasBuilder atlas = new TextureAtlasBuilder(activity.j(), width, height, TextureSettings.TEXTURE_OPTIONS);

        atlas.load();

        // The factory takes tile width before tile height, the reverse of this method's parameter
        // order.
        Texture texture = TextureFactory.createFromAsset(atlas, activity.getAssets(), filename, 0, 0, tileWidht, tileHeight);
        return texture;

    }

    public static void clearLists()
    {
        // Removing by a rising index while the list shrinks skips elements, so the clear() calls
        // below are what leave every list empty.
        for (int i = 0; i < playerInfos.size(); i++)
        {
            playerInfos.remove(i);
        }
        for (int i = 0; i < sprites.size(); i++)
        {
            sprites.remove(i);
        }
        for (int i = 0; i < horses.size(); i++)
        {
            horses.remove(i);
        }
        for (int i = 0; i < texts.size(); i++)
        {
            texts.remove(i);
        }
        texts.clear();
        playerInfos.clear();
        sprites.clear();
        horses.clear();
    }


    private static void playPopEffect(ResourceConfig scene, FinishFlag target, float startX, float startY, CompletionListener listener)
    {
        // Four effects play in order, and the LinearTween receives the digits' size plus startX
        // and startY, which showScoreGain fills with its targetX and targetY.
        Effect[] effects = new Effect[]{
                new ColorTint(0.3f, 1, 1.5f),
                new LinearTween(1.5f, target.getWidth(), target.getHeight(), startX, startY)

                ,
                new ColorTint(0.5f, 1.5f, 1),
                new ColorTint(0.5f, 1, 0.6f)
        };
        // DeliverResultTask takes over once the whole array has finished and routes completion to
        // the listener.
        DeliverResultTask drt = new DeliverResultTask(effects, target, scene, listener);

        target.playEffect(drt);

    }


    public static void resetSprite(GameEvent modifier)
    {
        modifier.stop();
        modifier.reset();
    }


    public static void playBlinkEffect(GameEvent target, ResourceConfig scene, float scale, CompletionListener listener)
    {
        // Fourteen tints alternating between (1, scale) and (scale, 1), making seven round trips
        // with the last one ending at 1.
        FlashSequence blink = new FlashSequence(new Effect[]{

                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1),
                new ColorTint(0.2f, 1, scale),
                new ColorTint(0.2f, scale, 1)
            }, target, scene, listener);
            // The sequence is built even for a null target, but it is played, and so reaches the
            // listener, only when target is non-null.
            if (target != null)
            {
                target.playEffect(blink);
            }
    }


    public static void playTextEffect(Label target, float scale)
    {

        // scale is passed as the first ColorTint argument while the tint goes from 1 to 1.5;
        // TextScaleListener follows it with a 1.5-to-1 tint when it ends.
        ColorTint textScale = new ColorTint(scale, 1, 1.5f);
        target.playEffect(textScale);
        textScale.setListener(new TextScaleListener(target, textScale));

    }


    public static byte[] codeToPair(byte code)
    {

         byte[] pair = new byte[2];
         // Codes 0–14 enumerate all 15 pairs of distinct faces 1–6, lower face first, grouped by
         // the lower face with the higher face counting down from 6; for example, 4 gives {1,2}, 5
         // gives {2,6} and 14 gives {5,6}. Any other code matches no case and returns {0,0}.
         switch(code)
         {
         case 0:
        	 pair[0] = 1;
        	 pair[1] = 6;
        	 break;
         case 1:
        	 pair[0] = 1;
        	 pair[1] = 5;
        	 break;
         case 2:
        	 pair[0] = 1;
        	 pair[1] = 4;
        	 break;
         case 3:
        	 pair[0] = 1;
        	 pair[1] = 3;
        	 break;
         case 4:
        	 pair[0] = 1;
        	 pair[1] = 2;
             break;
         case 5:
             pair[0] = 2;
             pair[1] = 6;
             break;
         case 6:
             pair[0] = 2;
             pair[1] = 5;
             break;
         case 7:
             pair[0] = 2;
             pair[1] = 4;
             break;
         case 8:
             pair[0] = 2;
             pair[1] = 3;
             break;
         case 9:
             pair[0] = 3;
             pair[1] = 6;
             break;
         case 10:
             pair[0] = 3;
             pair[1] = 5;
             break;
         case 11:
             pair[0] = 3;
             pair[1] = 4;
             break;
         case 12:
             pair[0] = 4;
             pair[1] = 6;
             break;
         case 13:
             pair[0] = 4;
             pair[1] = 5;
             break;
         case 14:
             pair[0] = 5;
             pair[1] = 6;
             break;
         }
        
        return pair;
    }
    public static String formatBet(Bet bet)
    {
        // For example, quantity 20 gives "x20"; the bet code is not used.
        return "" + "x" + Short.toString(bet.quantity);
    }


    public static void removeSprite(GameEvent event)
    {
        // Cancels, stops, resets and strips every effect, then reactivates the event if it is no
        // longer active.
        event.cancel();
        event.stop();
        event.reset();
        event.clearEffects();
        if (!event.isActive())
        {
            event.activate();
        }
    }

    /**
     * Takes the score digits of a finished pop effect off the scene.
     */
    public static void finish(FinishFlag digits)
    {
        removeSprite(digits);
    }

    public static void shuffleDice()
    {
        // The lower negative value is moved to slot toSort[0]-1 and the higher one to slot
        // toSort[1]-1. Example: dice {3,-2,5,-1,4,6} with selectedCode 2 gives toSort {1,4} and
        // found {-2,-1}; -2 at slot 1 swaps with slot 0, and -1 at slot 3 swaps with itself,
        // giving {-2,3,5,-1,4,6}.
        byte[] found = findNegativePair();
        byte[] toSort = codeToPair(selectedCode);
        byte temp;
        for (int d = 0; d < toSort.length; d++)
        {
            for (int f = 0; f < dice.length; f++)
            {
                // If fewer than two dice were negative, found holds 0 in the unfilled places, and
                // slots holding 0 are the ones swapped.
                if (dice[f] == found[d])
                {
                    temp = dice[f];
                    dice[f] = dice[toSort[d] - 1];
                    dice[toSort[d] - 1] = temp;
                }
            }
        }
        
    }
    public static byte[] findNegativePair()
    {
        byte[] negPair = new byte[2];
        byte temp;
        int counter = 0;
        for (int i = 0; i < dice.length; i++)
        {
            // Only the first two negative entries, scanning from slot 0, are kept; later ones are
            // ignored.
            if (counter <= 1)
            {
                if (dice[i] < 0)
                {
                    negPair[counter] = dice[i];
                    counter++;
                }
            }

        }
        // The pair is put in ascending order; for example, {4,-1,2,-3,-5,6} collects {-1,-3} and
        // returns {-3,-1}. With one or no negatives the unfilled places stay 0.
        if (negPair[0] > negPair[1])
        {
        
            temp = negPair[0];
            negPair[0] = negPair[1];
            negPair[1] = temp;
        }
        return negPair;
    }
    public static void refreshUi() {
        // Posts DialogSetupRunnable to the UI thread, so it runs there whatever thread calls this.
        BaseStudioActivity.activity.runOnUiThread(new DialogSetupRunnable());
    }
    


    public void showScoreGain(ResourceConfig scene, Scene parent, long value, float x, float y, float targetX, float targetY, GameEnvironment env, CompletionListener listener)
    {
        // The text always starts with "+"; for example, 150 becomes "+150", drawn with 2-pixel
        // spacing. A negative value gives "+-…", with both signs drawn as tile 11.
        FinishFlag winDigits = createScoreText("+" + value, activity.numberWinSprite, env, x, y, 2);

        parent.attachChild(winDigits);
        // The digits are attached to parent before the pop starts.
        playPopEffect(scene, winDigits, targetX, targetY, listener);
    }


    public void setMusicEnabled(boolean isEnabled)
    {
        // Volume is set to either 1 or 0; this method covers betSound and horseRunSound, while
        // setSoundEnabled covers the other three sounds.
        float volume = 0.f;
        if (isEnabled)
        {
            volume = 1.0f;
        }
        activity.betSound.setVolume(volume);
        activity.horseRunSound.setVolume(volume);
    }

    public void setSoundEnabled(boolean isEnabled)
    {
        float volume = 0.f;
        if (isEnabled)
        {
            volume = 1.0f;
        }
        activity.winSound.setVolume(volume);
        activity.waitingSound.setVolume(volume);
        activity.raceBgSound.setVolume(volume);
    }
}
