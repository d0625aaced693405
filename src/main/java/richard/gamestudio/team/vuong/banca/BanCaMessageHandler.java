/*
 * Applies the server's replies for the fish table to the shared BanCaGame state, choosing the work
 * by the packet's command number. Each case reads its fields in a fixed order, so the reads must
 * match the sender field for field; a command with no case leaves its payload unread. The cases
 * write gold, mana, skill costs and the flags on entries of the fishes, bosses and skillButtons
 * arrays. Most of them then call refreshSkillLocks and rewrite the gold label and the mana label
 * as "mana/manaCap".
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.MessageListener;

import unnamed.dy;

import viet.casino.bigfun.R;

class BanCaMessageHandler implements MessageListener {
	/**
	 * Every case writes this table. FishResumeHandler also reaches the bosses array through this
	 * field.
	 */
	final BanCaGame table;

	BanCaMessageHandler(final BanCaGame table) {
		this.table = table;
	}

	@Override
	public void onMessage(final Packet message) {
		// The switch has no default case, so an unlisted command changes nothing.
		final int cmd = message.getCommand();
		
		switch (cmd) {
            // This case reads a success flag. On failure nothing more is read. On success it reads
            // one int and then seven longs: level, mana, cap, the costs of skills 2, 1 and 0 in
            // that order, then two gold amounts.
            case 3001: {
                final boolean ok = message.readBoolean();
                if (!ok) {
                    this.table.logWarning(this.table.activity.getResources().getString(R.string.not_enought_gold));
                    // On failure the same call with false goes to all four skill buttons and to
                    // the cannon's display2. The success path ends with that call set to true on
                    // display2.
                    this.table.skillButtons[0].a(false);
                    this.table.skillButtons[1].a(false);
                    this.table.skillButtons[2].a(false);
                    this.table.skillButtons[3].a(false);
                    this.table.cannon.display2.a(false);
                    break;
                }
                final int clevel = message.readInt();
                final long mana = message.readLong();
                final long manaCap = message.readLong();
                final long skill2Cost = message.readLong();
                final long skill1Cost = message.readLong();
                final long skill0Cost = message.readLong();
                final long fgold = message.readLong();
                final long mgold = message.readLong();
                // Every field is written before refreshSkillLocks runs, so the locks are checked
                // against the new costs and the new mana together.
                this.table.betLevel = clevel;
                this.table.mana = mana;
                this.table.manaCap = manaCap;
                this.table.skill2Cost = skill2Cost;
                this.table.skill1Cost = skill1Cost;
                this.table.skill0Cost = skill0Cost;
                // This is integer division and it truncates: 2500 becomes 2, and 999 becomes 0.
                this.table.pendingGold = fgold / 1000L;
                this.table.pendingMana = mgold / 1000L;
                // With mana 40 and cap 100 the label reads "40/100".
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                this.table.refreshSkillLocks();
                this.table.cannon.display2.a(true);
                break;
            }
            // This case handles the skill 3 result. On success it reads a short count, then count
            // pairs of a long id and a died flag, then gold and mana.
            case 3051: {
                final boolean ok = message.readBoolean();
                if (!ok) {
                    this.table.logInfo(this.table.activity.getString(R.string.not_enought_mana));
                    this.table.skillButtons[3].m(1.5f);
                    this.table.skillButtons[3].triggered = false;
                    this.table.skillButtons[3].a(false);
                    // Each collected Animal has missed reset before the list is emptied. Clearing
                    // the list first would leave those flags set.
                    for (int i = 0; i < this.table.skillButtons[3].collected.size(); ++i) {
                        ((Animal) this.table.skillButtons[3].collected.get(i)).missed = false;
                    }
                    this.table.skillButtons[3].collected.clear();
                    break;
                }
                // A count of zero or less skips the loop, but gold and mana are still read after
                // it.
                final int count = message.readShort();
                for (int i = 0; i < count; ++i) {
                    final long id = message.readLong();
                    final boolean died = message.readBoolean();
                    if (died) {
                        // The id is cast to int and used as an index into fishes, so it must lie
                        // within that array's bounds.
                        this.table.fishes[(int)id].die();
                    }
                    else {
                        this.table.fishes[(int)id].missed = false;
                    }
                }
                // The collected list is emptied on both the failure path and the success path.
                this.table.skillButtons[3].collected.clear();
                final long gold2 = message.readLong();
                final long mana2 = message.readLong();
                this.table.gold = gold2;
                this.table.mana = mana2;
                this.table.refreshSkillLocks();
                // With gold 1500 the label reads "1500$".
                this.table.goldLabel.a(this.table.gold + "$");
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            // This case handles skill 0, and the next case handles skill 1 in the same way. A
            // success spawns at the last touch point. The mana long follows the flag in both
            // outcomes.
            case 3057: {
                final boolean ok = message.readBoolean();
                if (ok) {
                    this.table.skillButtons[0].spawnByType(this.table.lastTouchX, this.table.lastTouchY);
                }
                else {
                    this.table.logInfo(this.table.activity.getString(R.string.not_enought_mana));
                    this.table.skillButtons[0].m(1.5f);
                    this.table.skillButtons[0].triggered = false;
                    this.table.skillButtons[0].a(false);
                }
                // The read happens after the if/else, so mana is updated whether or not the skill
                // succeeded.
                final long mana3 = message.readLong();
                this.table.mana = mana3;
                this.table.refreshSkillLocks();
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            case 3055: {
                final boolean ok = message.readBoolean();
                if (ok) {
                    this.table.skillButtons[1].spawnByType(this.table.lastTouchX, this.table.lastTouchY);
                }
                else {
                    this.table.logInfo(this.table.activity.getString(R.string.not_enought_mana));
                    this.table.skillButtons[1].m(1.5f);
                    this.table.skillButtons[1].triggered = false;
                    this.table.skillButtons[1].a(false);
                }
                final long mana3 = message.readLong();
                this.table.mana = mana3;
                this.table.refreshSkillLocks();
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            // This case handles skill 2. It mirrors the skill 3 case, but it works on the pending
            // list and the scored flag instead of collected and missed.
            case 3053: {
                final boolean ok = message.readBoolean();
                if (!ok) {
                    this.table.logInfo(this.table.activity.getString(R.string.not_enought_mana));
                    this.table.skillButtons[2].m(1.5f);
                    this.table.skillButtons[2].triggered = false;
                    this.table.skillButtons[2].a(false);
                    // Each pending Animal has scored reset before pending is cleared, so none is
                    // left flagged.
                    for (int i = 0; i < this.table.skillButtons[2].pending.size(); ++i) {
                        ((Animal) this.table.skillButtons[2].pending.get(i)).scored = false;
                    }
                    this.table.skillButtons[2].pending.clear();
                    break;
                }
                final int count = message.readShort();
                for (int i = 0; i < count; ++i) {
                    final long id = message.readLong();
                    final boolean died = message.readBoolean();
                    if (died) {
                        this.table.fishes[(int)id].die();
                    }
                    else {
                        this.table.fishes[(int)id].scored = false;
                    }
                }
                this.table.skillButtons[2].pending.clear();
                final long gold2 = message.readLong();
                final long mana2 = message.readLong();
                this.table.gold = gold2;
                this.table.mana = mana2;
                this.table.refreshSkillLocks();
                this.table.goldLabel.a(this.table.gold + "$");
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            // The long id is compared with lastHitTime on every dying fish. When the first flag is
            // false, only the dying flags are reset and no gold or mana is read.
            case 3006: {
                final long id = message.readLong();
                final boolean freezed = message.readBoolean();
                if (!freezed) {
                    // The scan covers all fishes, so every dying fish whose lastHitTime equals the
                    // id is affected, not only the first.
                    for (int i = 0; i < this.table.fishes.length; ++i) {
                        if (this.table.fishes[i].dying && this.table.fishes[i].lastHitTime == id) {
                            this.table.fishes[i].dying = false;
                        }
                    }
                    break;
                }
                // When the flag is true the fish plays its death through die(); when false it is
                // only hidden.
                final boolean timed = message.readBoolean();
                // Only in this branch is die() called. In the other branch, dying is reset just as
                // in the not-frozen case.
                if (timed) {
                    for (int i = 0; i < this.table.fishes.length; ++i) {
                        if (this.table.fishes[i].dying && this.table.fishes[i].lastHitTime == id) {
                            this.table.fishes[i].die();
                        }
                    }
                }
                else {
                    for (int i = 0; i < this.table.fishes.length; ++i) {
                        if (this.table.fishes[i].dying && this.table.fishes[i].lastHitTime == id) {
                            this.table.fishes[i].dying = false;
                        }
                    }
                }
                // Gold and mana are present only after a true first flag, because the false path
                // breaks out before reaching these reads.
                final long gold = message.readLong();
                final long mana = message.readLong();
                this.table.gold = gold;
                this.table.mana = mana;
                this.table.refreshSkillLocks();
                this.table.goldLabel.a(this.table.gold + "$");
                this.table.manaLabel.a(new StringBuilder().append(this.table.mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            // This case is the same as the one above, but it works on the bosses array.
            case 3004: {
                final long id = message.readLong();
                final boolean freezed = message.readBoolean();
                if (!freezed) {
                    for (int i = 0; i < this.table.bosses.length; ++i) {
                        if (this.table.bosses[i].dying && this.table.bosses[i].lastHitTime == id) {
                            this.table.bosses[i].dying = false;
                        }
                    }
                    break;
                }
                final boolean timed = message.readBoolean();
                if (timed) {
                    for (int i = 0; i < this.table.bosses.length; ++i) {
                        if (this.table.bosses[i].dying && this.table.bosses[i].lastHitTime == id) {
                            this.table.bosses[i].die();
                        }
                    }
                }
                else {
                    for (int i = 0; i < this.table.bosses.length; ++i) {
                        if (this.table.bosses[i].dying && this.table.bosses[i].lastHitTime == id) {
                            this.table.bosses[i].dying = false;
                        }
                    }
                }
                final long gold = message.readLong();
                final long mana = message.readLong();
                this.table.gold = gold;
                this.table.mana = mana;
                this.table.refreshSkillLocks();
                this.table.goldLabel.a(this.table.gold + "$");
                // Here the local mana is used, which holds the same value just stored in
                // table.mana.
                this.table.manaLabel.a(new StringBuilder().append(mana).append("/").append(this.table.manaCap).toString());
                break;
            }
            // The read order is: one byte for the wave type, then an int freeze time given to
            // every boss, then a long end time.
            case 3002: {
                final byte type = message.readByte();
                this.table.fireSpreadWave(type);
                final int freezeTime = message.readInt();
                for (int i = 0; i < this.table.bosses.length; ++i) {
                    this.table.bosses[i].freezeTime = freezeTime;
                }
                final long endTime = message.readLong();
                // Reactivates the bosses shortly before the timed effect ends
                final dy timedReward2 = new dy(endTime / 1000L - 0.5f, new FishResumeHandler(this));
                this.table.a(timedReward2);
                // This receives the truncated quotient, for example 5 for an end time of 5999.
                this.table.showTimedReward(endTime / 1000L);
                break;
            }
            // This case reads and discards one long, reads gold, discards one short and reads the
            // name string. Skipping those reads would shift every later field.
            case 557: {
                message.readLong();
                final long gold = message.readLong();
                message.readShort();
                final String name = message.readString();
                this.table.gold = gold;
                // The packet gold is replaced by BaseStudioActivity.dialog.gold, so the label
                // shows the dialog's value, with a space before "$".
                this.table.gold = BaseStudioActivity.dialog.gold;
                this.table.goldLabel.a(this.table.gold + " $");
                this.table.logInfo(name);
                // The current multiplier is sent back after the gold update.
                this.table.sendCannonLevel(this.table.multiplier);
                break;
            }
        }
    }

}
