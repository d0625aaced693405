/*
 * Completion callback that resets betting and sets up a new race. It locks betting, resets
 * counters and timers, hides the progress wheel on the UI thread, shuffles dice, moves the camera
 * to the track, and takes the result pair and placings from GameHelper. It then builds two hidden
 * banners for that pair and six horse sprites. It reads the tiled map's Finish, Ngua and Rank
 * layers to place the finish flag, the horses and the rank markers. Last, it shows the countdown
 * at 3 and re-arms resultTimer.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import richard.gamestudio.engine.CompletionListener;

import unnamed.BoardScene;
import unnamed.FinishFlag;
import unnamed.FontResource;
import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.ImageSprite;
import unnamed.MapLayer;
import unnamed.MapObject;
import unnamed.SpriteNode;
import unnamed.TextureRegionLoader;
import unnamed.Texture;

class RaceInitializer implements CompletionListener 
{
    final DuanguaActivity activity;
    
    RaceInitializer(final DuanguaActivity activityIn) {
        super();
        this.activity = activityIn;
    }
    
    @Override
    public void onComplete() {
        // Betting is locked for the race, and pendingBets and the progress wheel are reset.
        this.activity.canBet = false;
        this.activity.pendingBets = 60000;
        this.activity.progressWheel.setProgress(0);
        this.activity.raceModel.resetHorseCounts();
        this.activity.updateTimer.reset();
        this.activity.updateTimer.setAutoReset(true);
        this.activity.waitingSound.pause();
        // The wheel's visibility is changed through runOnUiThread, because Android views may only
        // be changed from the UI thread.
        this.activity.runOnUiThread((Runnable)new HideProgressTask(this));
        GameHelper.shuffleDice();
        // The race world lies one gameWidth to the right of the first screen. For example, with
        // gameWidth 800 the camera centers at x 1200 and is bounded from 800 to 800 plus the map
        // width.
        this.activity.camera.setCenter(DuanguaActivity.gameWidth * 3 / 2, DuanguaActivity.gameHeight / 2);
        this.activity.camera.setBounds(DuanguaActivity.gameWidth, 0.0f, DuanguaActivity.gameWidth + this.activity.tiledMap.getWidth(), this.activity.tiledMap.getHeight());
        TextureRegionLoader.setAssetBasePath("nguyen/duangua/gfx/");
        // scoreBytes holds the pair derived from selectedCode. Its values are 1-based, hence the -
        // 1 when picking playerRegions below.
        this.activity.scoreBytes = GameHelper.codeToPair(GameHelper.selectedCode);
        for (int i = 0; i < this.activity.scoreBytes.length; ++i) {
            Log.e("DuanguaModel", "horseWin:  " + (int)this.activity.scoreBytes[i]);
        }
        this.activity.placeBytes = GameHelper.dice;
        // currentPlace 3 seeds the countdown that CountdownListener lowers. resultsPending false
        // keeps BackToMainListener from leaving for the main scene.
        this.activity.currentPlace = 3;
        this.activity.resultsPending = false;
        final DuanguaActivity activity = this.activity;
        final Object defaults = ImageSprite.DEFAULT_ATTRIBUTES;
        // This x uses the hudOffset left from earlier; both banners are moved again when the
        // Finish layer sets a new hudOffset.
        final float bannerX = DuanguaActivity.hudOffset - 400.0f;
        final float bannerY = (float)(DuanguaActivity.gameHeight / 2);
        final Texture region = this.activity.playerRegions[this.activity.scoreBytes[0] - 1];
        final GameEnvironment engineContext = this.activity.engineContext;
        activity.bannerSprite = new ImageSprite(bannerX, bannerY, region, engineContext);
        this.activity.bannerSprite.setScale(0.5f);
        this.activity.scene.attachChild(this.activity.bannerSprite);
        this.activity.bannerSprite.setVisible(false);
        final DuanguaActivity activity2 = this.activity;
        final float bannerX2 = DuanguaActivity.hudOffset - 200.0f;
        final float bannerY2 = (float)(DuanguaActivity.gameHeight / 2);
        final Texture region2 = this.activity.playerRegions[this.activity.scoreBytes[1] - 1];
        final GameEnvironment engineContext2 = this.activity.engineContext;
        activity2.bannerSpriteB = new ImageSprite(bannerX2, bannerY2, region2, engineContext2);
        this.activity.bannerSpriteB.setScale(0.5f);
        this.activity.scene.attachChild(this.activity.bannerSpriteB);
        this.activity.bannerSpriteB.setVisible(false);
        // Six horses start one frame width to the right of gameWidth, stacked by frame height. An
        // Ngua object later replaces the y of the horse with its index.
        for (int j = 0; j < 6; ++j) {
            final float frameWidth = this.activity.horseFrames[j].getWidth();
            final float horseX = DuanguaActivity.gameWidth + frameWidth;
            final float horseY = this.activity.horseFrames[j].getHeight() * (j + 1);
            final FontResource fontSmall = this.activity.fontSmall;
            final Texture frames = this.activity.horseFrames[j];
            final GameEnvironment engineContext3 = this.activity.engineContext;
            final HorseSprite item = new HorseSprite(this, j, horseX, horseY, fontSmall, frames, engineContext3, j);
            this.activity.horses.add(item);
            this.activity.scene.attachChild(item);
        }
        this.activity.selectedPlayer = (BoardScene)this.activity.horses.get(0);
        final Iterator<MapLayer> iterator = ((ArrayList<MapLayer>)this.activity.tiledMap.getObjectGroups()).iterator();
        while (iterator.hasNext()) {
            final MapLayer mapLayer = iterator.next();
            // index restarts at 0 for each layer, so the nth object of Ngua or Rank maps to horse
            // n. Each layer may hold at most as many objects as the horses list and the
            // horseSpeeds and horseSprites arrays.
            int index = 0;
            for (final MapObject mapObject : (ArrayList<MapObject>)mapLayer.getObjects()) {
                if (mapLayer.getName().equals("Finish")) {
                    // hudOffset becomes the finish line's world x, gameWidth plus the object's map
                    // x, and the banners sit 400 and 200 to its left. If there are several Finish
                    // objects, the last one wins.
                    DuanguaActivity.hudOffset = DuanguaActivity.gameWidth + mapObject.getX();
                    this.activity.bannerSprite.setX(DuanguaActivity.hudOffset - 400.0f);
                    this.activity.bannerSpriteB.setX(DuanguaActivity.hudOffset - 200.0f);
                    final Object flagDefaults = FinishFlag.DEFAULT_ATTRIBUTES;
                    final FinishFlag finishFlag = new FinishFlag(mapObject.getX(), mapObject.getY(), 10.0f, 10.0f, this.activity.engineContext);
                    finishFlag.setZIndex(1000);
                    this.activity.scene.sortChildren();
                    this.activity.scene.attachChild(finishFlag);
                }
                if (mapLayer.getName().equals("Ngua")) {
                    ((BoardScene)this.activity.horses.get(index)).setY((float)(DuanguaActivity.gameHeight - mapObject.getY() + mapObject.getHeight() / 2));
                    ++index;
                }
                if (mapLayer.getName().equals("Rank")) {
                    // Records the rank object's y plus 32 for this horse. A marker left from an
                    // earlier race is detached before its replacement is attached.
                    this.activity.horseSpeeds[index] = mapObject.getY() + 32;
                    // The rank column stays on the HUD, in place while the camera follows the race.
                    if (this.activity.horseSprites[index] != null) {
                        this.activity.gameWorld.detachChild(this.activity.horseSprites[index]);
                    }
                    this.activity.horseSprites[index] = new SpriteNode((BoardScene)this.activity.horses.get(index), (float)(mapObject.getX() + 32), (float)(DuanguaActivity.gameHeight - mapObject.getY()), this.activity.numberTiles, this.activity.engineContext);
                    this.activity.gameWorld.attachChild(this.activity.horseSprites[index]);
                    ++index;
                }
            }
        }
        // Fires race event 0, shows number 3 and the overlay, then resets resultTimer and sets it
        // to re-arm after each run.
        this.activity.onRaceEvent(0);
        this.activity.loadNumberTexture(this.activity.currentPlace);
        this.activity.overlaySprite.setVisible(true);
        this.activity.resultTimer.reset();
        this.activity.resultTimer.setAutoReset(true);
    }
}
