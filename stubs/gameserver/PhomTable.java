package gameserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the game server (not part of the app): a hand of Phỏm. Ten cards to the first
 * player and nine to the others from a shuffled deck (923, 960); each turn (946) draws from the
 * deck (940 false -> 941, 959) or eats the last discard (940 true -> 941, the discarder pays the
 * bet), then discards (942 -> 943). After a player's fourth discard still lying in the pile, it
 * lays melds (1701 -> 1700) and sends cards onto laid melds (1703 -> 1702) until it says it is
 * done (944). When all are done, the hands are shown (947) and placed by the points left in hand,
 * a player without melds last (939 each). The stand-in opponent draws, keeps its melds and lays
 * them. It checks no meld: what the client lays is taken as it comes.
 */
class PhomTable extends CardTable {
    static final long TURN_MILLIS = 20000;
    static final int DRAW = 0, DISCARD = 1, MELD = 2;

    List<Byte> deck;
    @SuppressWarnings("unchecked")
    final List<Byte>[] hands = new List[4], piles = new List[4], taken = new List[4];
    @SuppressWarnings("unchecked")
    final List<List<Byte>>[] melds = new List[4];
    final boolean[] done = new boolean[4];
    Seat turn;
    int phase;
    byte lastDiscard = -1;
    Seat lastDiscarder;

    /** Column of a card in a suit with the Ace low: A = 0, '2' = 1, ..., K = 12. */
    static int column(byte v) {
        return v % 13 == 12 ? 0 : v % 13 + 1;
    }

    @Override
    void startHand(Table t) {
        List<Seat> players = dealIn(t);
        if (players.size() < 2) {
            endHand(t);
            return;
        }
        deck = shuffledDeck();
        int left = 52 - 9 * players.size() - 1;
        t.sendAll(new Frame(923).putShort(0).putByte(left));
        for (int i = 0; i < players.size(); i++) {
            Seat s = players.get(i);
            int n = i == 0 ? 10 : 9;
            hands[s.index] = new ArrayList<>(deck.subList(0, n));
            deck.subList(0, n).clear();
            piles[s.index] = new ArrayList<>();
            taken[s.index] = new ArrayList<>();
            melds[s.index] = new ArrayList<>();
            Frame deal = new Frame(960).putByte(n);
            for (byte v : hands[s.index]) {
                deal.putByte(v);
            }
            s.send(deal);
        }
        Arrays.fill(done, false);
        lastDiscard = -1;
        lastDiscarder = null;
        giveTurn(t, players.get(0), DISCARD);
    }

    void giveTurn(Table t, Seat s, int phase) {
        turn = s;
        this.phase = phase;
        t.sendAll(new Frame(946).putShort(s.sessionId()).putLong(TURN_MILLIS));
        if (s == bot) {
            t.schedule(() -> botMove(t), botMillis);
        }
    }

    @Override
    boolean onGamePacket(Table t, Seat s, Frame in) throws IOException {
        boolean mine = level == PLAYING && s == turn;
        switch (in.cmd) {
            case 940: {
                boolean eat = in.readBoolean();
                if (mine && phase == DRAW) {
                    if (!eat) {
                        draw(t, s);
                    } else if (lastDiscard < 0) {
                        s.send(new Frame(941).putBoolean(false).putString("Không có bài để ăn"));
                    } else {
                        eat(t, s);
                    }
                }
                return true;
            }
            case 942: {
                byte card = in.readByte();
                if (mine && phase == DISCARD && hands[s.index].contains(card)) {
                    discard(t, s, card);
                } else {
                    s.send(new Frame(943).putBoolean(false).putString("Chưa đến lượt đánh"));
                }
                return true;
            }
            case 1701: {
                byte[] cards = new byte[in.readByte()];
                for (int i = 0; i < cards.length; i++) {
                    cards[i] = in.readByte();
                }
                List<Byte> meld = new ArrayList<>();
                for (byte v : cards) {
                    if (hands[s.index] != null && hands[s.index].contains(v)) {
                        meld.add(v);
                    }
                }
                if (mine && phase == MELD && meld.size() >= 3 && meld.size() == cards.length) {
                    lay(t, s, meld);
                } else {
                    s.send(new Frame(1700).putBoolean(false).putString("Hạ bài không hợp lệ"));
                }
                return true;
            }
            case 1703: {
                byte card = in.readByte();
                if (!(mine && phase == MELD && hands[s.index].contains(card) && send(t, s, card))) {
                    s.send(new Frame(1702).putBoolean(false).putString("Không gửi được lá này"));
                }
                return true;
            }
            case 944:
                if (mine && phase == MELD) {
                    done[s.index] = true;
                    next(t);
                }
                return true;
            default:
                return false;
        }
    }

    void draw(Table t, Seat s) {
        if (deck.isEmpty()) {
            finish(t);
            return;
        }
        byte card = deck.remove(0);
        hands[s.index].add(card);
        t.sendAll(new Frame(941).putBoolean(true).putBoolean(false).putShort(s.sessionId()).putByte(deck.size()));
        s.send(new Frame(959).putByte(card));
        phase = DISCARD;
    }

    /** Takes the last discard; its discarder pays the bet to the eater. */
    void eat(Table t, Seat s) {
        Seat from = lastDiscarder;
        long paid = Math.min(from.player.gold, t.bet);
        long bal = s.player.addGold(paid), fromBal = from.player.addGold(-paid);
        piles[from.index].remove((Byte) lastDiscard);
        hands[s.index].add(lastDiscard);
        taken[s.index].add(lastDiscard);
        t.sendAll(new Frame(941).putBoolean(true).putBoolean(true).putShort(s.sessionId()).putLong(paid).putLong(bal)
                .putShort(from.sessionId()).putLong(-paid).putLong(fromBal).putByte(lastDiscard));
        lastDiscard = -1;
        phase = DISCARD;
    }

    void discard(Table t, Seat s, byte card) {
        hands[s.index].remove((Byte) card);
        piles[s.index].add(card);
        lastDiscard = card;
        lastDiscarder = s;
        t.sendAll(new Frame(943).putBoolean(true).putShort(s.sessionId()).putByte(card));
        if (piles[s.index].size() >= 4) {
            phase = MELD;
            if (s == bot) {
                t.schedule(() -> botMove(t), botMillis);
            }
        } else {
            next(t);
        }
    }

    void lay(Table t, Seat s, List<Byte> meld) {
        hands[s.index].removeAll(meld);
        melds[s.index].add(meld);
        Frame f = new Frame(1700).putBoolean(true).putShort(s.sessionId()).putByte(0).putByte(meld.size());
        for (byte v : meld) {
            f.putByte(v);
        }
        t.sendAll(f);
    }

    /** Puts the card before or after a laid meld it extends; false when none fits. */
    boolean send(Table t, Seat s, byte card) {
        for (Seat owner : t.seats) {
            if (!playing[owner.index]) {
                continue;
            }
            for (List<Byte> meld : melds[owner.index]) {
                byte first = meld.get(0), last = meld.get(meld.size() - 1);
                boolean set = first % 13 == last % 13;
                if (set && card % 13 == first % 13) {
                    meld.add(card);
                } else if (!set && card / 13 == first / 13 && column(card) == column(first) - 1) {
                    meld.add(0, card);
                } else if (!set && card / 13 == last / 13 && column(card) == column(last) + 1) {
                    meld.add(card);
                } else {
                    continue;
                }
                hands[s.index].remove((Byte) card);
                Frame f = new Frame(1702).putBoolean(true).putShort(s.sessionId()).putByte(card)
                        .putShort(owner.sessionId()).putByte(0).putByte(meld.size());
                for (byte v : meld) {
                    f.putByte(v);
                }
                t.sendAll(f);
                return true;
            }
        }
        return false;
    }

    /** The next player in seat order that is not done; when all are, the hand ends. */
    void next(Table t) {
        for (int k = 1; k <= 4; k++) {
            Seat c = t.seats[(turn.index + k) % 4];
            if (playing[c.index] && !done[c.index]) {
                giveTurn(t, c, DRAW);
                return;
            }
        }
        finish(t);
    }

    /** The opponent draws, discards its highest card outside a meld, and lays its melds. */
    void botMove(Table t) {
        if (level != PLAYING || turn != bot || bot == null) {
            return;
        }
        List<Byte> hand = hands[bot.index];
        if (phase == DRAW) {
            draw(t, bot);
            if (level != PLAYING) {
                return;
            }
        }
        if (phase == DISCARD) {
            List<Byte> keep = new ArrayList<>();
            for (List<Byte> meld : findMelds(hand)) {
                keep.addAll(meld);
            }
            Byte worst = null;
            for (byte v : hand) {
                if ((!keep.contains(v) || keep.size() == hand.size()) && !taken[bot.index].contains(v)
                        && (worst == null || column(v) > column(worst))) {
                    worst = v;
                }
            }
            discard(t, bot, worst == null ? hand.get(0) : worst);
            return;
        }
        if (phase == MELD) {
            for (List<Byte> meld : findMelds(hand)) {
                lay(t, bot, meld);
            }
            done[bot.index] = true;
            next(t);
        }
    }

    /** Sets of three or four of a rank, then runs of three or more of a suit, each card used once. */
    static List<List<Byte>> findMelds(List<Byte> hand) {
        List<List<Byte>> found = new ArrayList<>();
        List<Byte> left = new ArrayList<>(hand);
        for (int rank = 0; rank < 13; rank++) {
            List<Byte> set = new ArrayList<>();
            for (byte v : left) {
                if (v % 13 == rank) {
                    set.add(v);
                }
            }
            if (set.size() >= 3) {
                found.add(set);
                left.removeAll(set);
            }
        }
        for (int suit = 0; suit < 4; suit++) {
            List<Byte> run = new ArrayList<>();
            for (int col = 0; col <= 13; col++) {
                byte v = (byte) (col == 13 ? -1 : suit * 13 + (col == 0 ? 12 : col - 1));
                if (col < 13 && left.contains(v)) {
                    run.add(v);
                    continue;
                }
                if (run.size() >= 3) {
                    found.add(run);
                    left.removeAll(run);
                }
                run = new ArrayList<>();
            }
        }
        return found;
    }

    /**
     * Shows every hand (947), then the places (939): fewest points left in hand first (A = 1 up to
     * K = 13), a player who laid no meld last. Place p pays (p - 1) times the bet, at most its gold,
     * and the first takes it all.
     */
    void finish(Table t) {
        Frame reveal = new Frame(947);
        List<Seat> order = new ArrayList<>();
        for (Seat s : t.seats) {
            boolean in = playing[s.index] && !s.isFree();
            reveal.putShort(in ? s.sessionId() : -1).putByte(in ? hands[s.index].size() : 0);
            if (in) {
                for (byte v : hands[s.index]) {
                    reveal.putByte(v);
                }
                order.add(s);
            }
        }
        t.sendAll(reveal);
        order.sort((a, b) -> Integer.compare(score(a), score(b)));
        long[] delta = placeDeltas(t, order);
        for (int p = 0; p < order.size(); p++) {
            Seat s = order.get(p);
            t.sendAll(new Frame(939).putShort(s.sessionId()).putByte(p + 1).putLong(delta[p]).putLong(pay(t, s, delta[p])));
        }
        endHand(t);
    }

    /** Points left in hand; without a laid meld, more than any hand can hold. */
    int score(Seat s) {
        int points = melds[s.index].isEmpty() ? 1000 : 0;
        for (byte v : hands[s.index]) {
            points += column(v) + 1;
        }
        return points;
    }

    @Override
    void abortHand(Table t) {
        Frame reveal = new Frame(947);
        for (Seat s : t.seats) {
            reveal.putShort(-1).putByte(0);
        }
        t.sendAll(reveal);
        endHand(t);
    }

    /** While a hand is played: per seat its taken cards and discard pile, then the laid melds. Then the turn time. */
    @Override
    void putStateTail(Table t, Seat to, Frame f) {
        if (level == PLAYING) {
            List<Seat> owners = new ArrayList<>();
            List<List<Byte>> laid = new ArrayList<>();
            for (Seat s : t.seats) {
                boolean in = playing[s.index];
                f.putShort(in ? s.sessionId() : -1).putByte(0);
                putCards(f, in ? taken[s.index] : new ArrayList<>());
                putCards(f, in ? piles[s.index] : new ArrayList<>());
                for (int i = 0; in && i < melds[s.index].size(); i++) {
                    owners.add(s);
                    laid.add(melds[s.index].get(i));
                }
            }
            f.putByte(laid.size());
            for (int i = 0; i < laid.size(); i++) {
                f.putShort(owners.get(i).sessionId()).putByte(0);
                putCards(f, laid.get(i));
            }
            f.putByte(0).putByte(0).putByte(0);
        }
        f.putLong(TURN_MILLIS);
    }

    static void putCards(Frame f, List<Byte> cards) {
        f.putByte(cards.size());
        for (byte v : cards) {
            f.putByte(v);
        }
    }
}
