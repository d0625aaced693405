/*
 * One table seat showing a PlayerInfo's name and gold, a ready marker, a sit-down panel, an
 * optional action sprite, a bar sized by scaleEffect and a popup message. To show a gold change,
 * callers set pendingChange and changeBase and then call showChange. showChange builds a digit
 * label, runs a SeatEffectGroup on it and applies changeBase as the new gold, and the group's end
 * queues ClearEffectRunnable to drop the label. The ticks array holds per-id stamps and counters.
 * The constructor and reset both install an empty PlayerInfo with sessionId -1.
 */
package richard.gamestudio.team.son;

import java.util.Arrays;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.StudioUtils;

import unnamed.PlayerInfo;
import unnamed.ResourceConfig;
import unnamed.en;
import unnamed.fl;
import unnamed.fp;
import unnamed.gc;
import unnamed.gj;
import unnamed.gt;
import unnamed.GameContext;
import unnamed.Texture;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;
import viet.casino.bigfun.R;

public class Seat extends gj {
	public boolean active;
	public PlayerInfo data;
	private GameEnvironment scene;
	private Texture negativeTexture;
	private Texture positiveTexture;
	public final float baseScale = 2.0f;
	ResourceConfig engine;
	public gj seatSprite;
	public RotatorPanel sitDownButton;
	public gj seatLabelSprite;
	private gt valueText;
	private gt nameText;
	public boolean ready;
	BounceSprite effect;
	public long lastChange;
	public gj actionSprite;
	/**
	 * Signed amount waiting for showChange; zero means nothing is pending.
	 */
	public long pendingChange;
	/**
	 * Gold total that showChange applies as the new gold; it is cleared to 0 afterwards.
	 */
	public long changeBase;
	/**
	 * Indexed by tick id and null until setTickCount or the first recordTick allocates it.
	 * diffTick and addTick assume the array already exists.
	 */
	public long[] ticks;
	public int count;
	public short state;
	private String seatText;
	private String chipsText;
	public fp bar;
	/**
	 * The bar's j() at construction, used by scaleEffect as the full-size reference.
	 */
	public float barFullWidth;
	/**
	 * Non-null only while a change label is attached; ClearEffectRunnable sets it back to null.
	 */
	public fp changeLabel;
	private MessagePopup messageLabel;

	/**
	 * refreshView runs partway through construction. data and the name, value and label sprites
	 * must therefore exist before that call.
	 */
	public Seat(ResourceConfig engine, float x, float y,
			Texture seatTextBg, Texture effectBar, Texture seatText, Texture seatLabelBg,
			Texture negativeTexture,
			Texture positiveTexture,
			Texture messageTextBg, Texture messageBg,
			Texture seatInfoBtn, GameContext context, GameEnvironment scene) {
		super(x, y, seatTextBg, scene);
		a(mr.i);
		data=createEmptyData();
		this.scene = scene;
		this.negativeTexture = negativeTexture;
		this.positiveTexture = positiveTexture;
		this.engine = engine;
		sitDownButton = new RotatorPanel(j()/2, l() / 2,
				seatInfoBtn, seatTextBg,
				scene);
		d(sitDownButton);
		gt ts=new gt(0, 0, context, BaseStudioActivity.activity.getResources()
				.getString(R.string.sit_down), scene);
		sitDownButton.d(ts);
		sitDownButton.a(false);
		
		seatSprite = new gj(j()/2,  l()/2, seatText,
				scene);
		seatLabelSprite = new gj(seatSprite.j(),  seatSprite.l()-seatLabelBg.c(),
				seatLabelBg, scene);
		nameText = new gt(0, 0, context, "??????", 10, scene);
		nameText.a(mr.d);
		valueText = new gt(0, 0, context, "??????", 10,
				scene);
		valueText.a(mr.c);
		d(seatSprite);
		seatSprite.d(valueText);
		seatSprite.d(nameText);
		seatSprite.d(seatLabelSprite);
		refreshView();
		seatSprite.a(false);
		bar = new fp(0,  seatTextBg.c()+10, j(), 10, scene);
		bar.a(mr.d);
		bar.a(false);
		bar.r(0);
		d(bar);
		barFullWidth = bar.j();
		
		messageLabel = new MessagePopup( j()/2, l() * 0.8f, scene,
		
				context, messageBg, messageTextBg);
		d(messageLabel);
	}

	/**
	 * Defers resetSprite by handing a SeatActionRunnable to engine.a instead of calling it
	 * directly.
	 */
	void postAction(en object) {
		engine.a(new SeatActionRunnable(this, object));
	}

	private void updateSeatText() {
		// With limit 10, names of up to 9 characters stay whole, and longer ones become 8
		// characters plus "..".
		seatText = GameUtils.shortenText(data.fullName, (byte) 10);
		nameText.a(seatText);
		nameText.b( (float) ( seatSprite.j()/2), ( (float)nameText.l() /2));
	}

	/**
	 * Reads the gap without storing currentTime, unlike recordTick. An unset slot holds 0, so the
	 * first result equals currentTime itself.
	 */
	public long diffTick(long currentTime, int tickId) {
		return ticks[tickId] == currentTime ? 0L
				: currentTime - ticks[tickId];
	}

	/**
	 * Allocates totalTicks slots on first use only, and later calls ignore totalTicks. It stores
	 * currentTime and returns the gap since the previous stamp, so stamps 1000 then 1600 return
	 * 1000 then 600.
	 */
	public long recordTick(long currentTime, int tickId, int totalTicks) {
		if (ticks == null) {
			ticks = new long[totalTicks];
		}
		long delta = currentTime - ticks[tickId];
		ticks[tickId] = currentTime;
		return delta;
	}

	/**
	 * Lays out one gc per character, each gap plus ichiban.b() apart, inside an fp sized to fit.
	 * Characters other than '.', '+' and '-' must be digits or parseInt throws
	 * NumberFormatException. For example, "+250" with gap 2 and ichiban.b() of 20 gives a group 88
	 * wide with characters at x 2, 24, 46 and 68.
	 */
	public fp createNumberLabel(String msg, Texture ichiban,
			GameEnvironment gs, float cx, float cy, int gap) {
		int len = msg.length();
		float bw = len * (gap+( ichiban.b()   ));
		fp group =new fp(cx,
				cy,
				bw, ichiban.c(), gs);
		group.a(mr.i);
		for (int i = 0; i < len; i++) {
			String msg1 = msg.charAt(i) + "";
			// digits use their own frame, '.' frame 10, signs frame 11
			int frame = 0;
			if (msg1.equals(".")) {
				frame = 10;
			} else if (msg1.equals("+")) {
				frame = 11;
			} else if (msg1.equals("-")) {
				frame = 11;
			} else {
				frame = Integer.parseInt(msg1);
			}
			gc digit = new gc(gap+i*(gap+ichiban.b()),  ichiban.c()/2,
					ichiban, gs);
			digit.c(frame);
			group.d(digit);
		}
		group.m(2);
		return group;
	}

	public void addChips(long amt) {
		// A negative amt subtracts; the shown text is refreshed through setChips.
		setChips(data.gold + amt);
	}

	public void showMessage(String string, float duration) {
		messageLabel.showMessage(string, duration);
	}

	public void setData(PlayerInfo data) {
		this.data = null;
		this.data = data;
		refreshView();
		// setData always marks the seat active, even when reset calls it.
		setActive(true);
		if (actionSprite != null) {
			actionSprite.a(data.canTrade);
		}
	}

	public void clearTicks() {
		if (ticks != null) {
			Arrays.fill(ticks, 0);
		}
	}

	public void refreshView() {
		updateSeatText();
		setChips(data.gold);
		setReady(ready);
	}

	public void reset() {
		// setData re-activates the seat, so setActive(false) has to come after it.
		setData(createEmptyData());
		setReady(false);
		setActive(false);
		setEffectVisible(false);
		if(actionSprite !=null)
		actionSprite.a(false);
		clearState();
	}

	/**
	 * Clears the fields only; the ready marker and the change label are left untouched.
	 */
	public void clearState() {
		pendingChange = 0;
		ready = false;
		lastChange = 0;
		resetTicks();
	}

	public PlayerInfo createEmptyData() {
		PlayerInfo playerInfo =new PlayerInfo();
		playerInfo. sessionId = -1;
		playerInfo. fullName = "";
		playerInfo. gold = 0;
		return playerInfo;
	}

	/**
	 * Does nothing while pendingChange is 0. An existing changeLabel is kept, and a new one is
	 * built from pendingChange only when the field is null.
	 */
	public void showChange() {
		if (pendingChange != 0) {
			if(changeLabel==null){
			// Positive amounts get a '+' prefix and positiveTexture, while negative ones already
			// carry '-' from the long's string form. So 500 gives "+500" and -500 gives "-500".
			changeLabel = createNumberLabel(pendingChange > 0 ? ("+"
									+ pendingChange) : (pendingChange + ""),
									pendingChange > 0 ? (positiveTexture)
											: (negativeTexture), scene,
									( float) j()/2,
									( float) l()/2,
									2);
						d(changeLabel);
			}
			playEffect();
			// changeBase itself, not gold plus pendingChange, becomes the new gold, so callers
			// must set it to the final total first.
			setChips(changeBase);
			pendingChange = 0;
			changeBase = 0;
		}
	}

	public void resetTicks() {
		if (ticks != null) {
			Arrays.fill(ticks, 0l);
		}
	}

	public void showSeatAction() {
		setActionVisible(data.canTrade);
	}

	/**
	 * Four one-second fl steps, 2.0 to 1.8, then 1.9, 1.6 and 1.7, run as one SeatEffectGroup, and
	 * its end clears the label. Without a label, only a toast is shown.
	 */
	public void playEffect() {
		SeatEffectGroup group = new SeatEffectGroup(
				this, new fl(1.0F, 2.0f, 1.8f), new fl(1.0F, 1.8f, 1.9f),
				new fl(1.0F, 1.9f, 1.6f), new fl(1.0F, 1.6f, 1.7f));
		if (changeLabel != null) {
			changeLabel.a(group);
		} else {
			BaseStudioActivity.showShortToast(BaseStudioActivity.activity
					.getResources().getString(R.string.error_effect));
		}
	}

	public void setChips(long chips) {
		data.gold = chips;
		chipsText = StudioUtils.formatMagnitude(chips);
		valueText.a(chipsText);
		valueText.b( (float) ( seatSprite.j()/2), ( (float)seatSprite.l() - (float)this.nameText.l() / 2));
	}

	/**
	 * Requires ticks to exist already; unlike recordTick, this method never allocates it.
	 */
	public void addTick(long seconds, int tickId) {
		ticks[tickId] = ticks[tickId] + seconds;
	}

	/**
	 * Any earlier dealer sprite goes to postAction before it is replaced. The new sprite also
	 * passes seat.effect to postAction when its animation ends.
	 */
	public void setDealerAction(Texture dealer) {
		 if(effect!=null){
			 postAction(effect);
		 }
		effect = new DealerActionSprite(this, 1f,
				j()/2, 0.8f * l(), dealer,
				scene);
		d(effect);
		effect.startAnimation();
	}

	public void setTickCount(int size) {
		// Replaces any existing array, dropping every stored stamp.
		ticks = new long[size];
	}

	public void setActive(boolean active) {
		this.active = active;
		valueText.a(active);
		nameText.a(active);
		 if(changeLabel!=null)
		changeLabel.a(false);
		 seatSprite.a(active);
	}

	public void setReady(boolean ready) {
		this.ready = ready;
		// The host flag that the player dialog's kick button reads follows the host marker.
		data.isReady = ready;
		seatLabelSprite.a(ready);
	}

	public void setActionVisible(boolean b) {
		if(actionSprite !=null)
		actionSprite.a(b);
	}

	public void setEffectVisible(boolean b) {
		if(bar !=null)
		bar.a(b);
	}

	/**
	 * Passes barFullWidth * f to bar.d; for example, a width of 200 and f of 0.25 give 50.
	 */
	public void scaleEffect(float f) {
		bar.d(barFullWidth * f);
	}

}
