package gameserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/**
 * Stands in for the game server (not part of the app; the real one is not available). A plain TCP
 * server on this machine, port 9999, speaking the client's frames (see Frame). It keeps accounts,
 * profiles, zones, rooms, tables and seats in memory and answers the lobby, account, social and
 * billing commands from the request and that state. Each game's table round is a TableGame plug-in
 * in its own file, registered in GAMES. Billing (505 card, 516 SMS) answers unpaid unless a test
 * sets billingPays. Start: java gameserver.GameServer [port]
 */
public class GameServer {
    public static final int PORT = 9999;
    public static final long START_GOLD = 50000;
    public static final Object LOCK = new Object();
    static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "table-timer");
        t.setDaemon(true);
        return t;
    });
    /** The table plug-in of each game id; one line per game. */
    public static final Map<Integer, Supplier<TableGame>> GAMES = new HashMap<>();
    /** Handlers of other commands of players who are not seated (e.g. a game without tables); one line per command. */
    public static final Map<Short, CommandHandler> COMMANDS = new HashMap<>();
    static {
        for (short cmd : BanCaRound.COMMANDS) COMMANDS.put(cmd, BanCaRound::handle);
        for (short cmd : XepHinhTable.COMMANDS) COMMANDS.put(cmd, XepHinhTable::enter);
        GAMES.put(1, TienLenTable::new);
        GAMES.put(5, PhomTable::new);
        GAMES.put(26, QuayBaiTable::new);
        GAMES.put(19, DuaNguaTable::new);
        GAMES.put(10, BauCuaTable::new);
        GAMES.put(24, XocDiaTable::new);
        GAMES.put(14, SonTable::new);
    }

    /** Zone command → game id (ChooseRoomActivity.roomType). */
    static final int[][] ZONES = {{1011, 10}, {1012, 19}, {1013, 26}, {1015, 14}, {1018, 1}, {1023, 5}, {1026, 24}};
    static final String[] ROOMS = {"Phòng 100", "Phòng 1K", "Phòng 10K"};
    static final int TABLES_PER_ROOM = 20;
    /** Only a test's own call may set this: then card and SMS top-ups pay. */
    public static volatile boolean billingPays = false;
    static GameServer server;
    /** Every command received from the clients, in order (tests read what the app sent). */
    public final List<Short> received = java.util.Collections.synchronizedList(new ArrayList<>());

    final ServerSocket listener;
    final Map<String, Account> accounts = new HashMap<>();
    final Map<Short, Session> sessions = new LinkedHashMap<>();
    final Map<Short, Table> tables = new LinkedHashMap<>();
    final Random random = new Random();
    int nextUserId = 1001;
    short nextSessionId = 1;

    public interface CommandHandler {
        void handle(Session session, Frame in) throws IOException;
    }

    GameServer(int port) throws IOException {
        // Listens on the address that the client is pointed at (bigfun.server), so runs side by side use their own.
        listener = new ServerSocket();
        listener.setReuseAddress(true);
        listener.bind(new java.net.InetSocketAddress(System.getProperty("bigfun.server", "127.0.0.1"), port));
        for (int z = 0; z < ZONES.length; z++) {
            int gameId = ZONES[z][1];
            for (int r = 0; r < ROOMS.length; r++) {
                for (int k = 0; k < TABLES_PER_ROOM; k++) {
                    short id = (short) (z * 100 + r * TABLES_PER_ROOM + k);
                    Supplier<TableGame> game = GAMES.getOrDefault(gameId, () -> new TableGame() { });
                    tables.put(id, new Table(id, gameId, "Bàn " + (k + 1), (long) Math.pow(10, r + 2), game.get()));
                }
            }
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        log("listening on port " + server.listener.getLocalPort());
    }

    /** Starts the server in the background (tests call this and stop()). */
    public static GameServer start(int port) throws IOException {
        server = new GameServer(port);
        Thread accept = new Thread(server::acceptLoop, "accept");
        accept.start();
        return server;
    }

    public void stop() throws IOException {
        listener.close();
        synchronized (LOCK) {
            for (Session s : new ArrayList<>(sessions.values())) {
                close(s);
            }
            for (Table t : tables.values()) {
                t.cancelTimers();
            }
        }
    }

    /** Creates an account as a sign-up does (tests call it to begin with a registered player). */
    public Account register(String name, String password) {
        synchronized (LOCK) {
            Account a = new Account(nextUserId++, name, password);
            accounts.put(name.toLowerCase(), a);
            return a;
        }
    }

    /** The account of a user name, else null (tests read and set what the server keeps). */
    public Account account(String name) {
        synchronized (LOCK) {
            return accounts.get(name.toLowerCase());
        }
    }

    static void log(String text) {
        System.out.println("[gameserver] " + text);
    }

    void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket socket = listener.accept();
                new Thread(() -> handshake(socket), "handshake").start();
            } catch (IOException e) {
                log("accept: " + e.getMessage());
            }
        }
    }

    /** The first frame is 99: a new client gets 1 (session id, code); a reconnect gets one raw byte, 1 resumed or 0 refused. */
    void handshake(Socket socket) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] payload = new byte[in.readInt()];
            in.readFully(payload);
            Frame hello = new Frame(payload);
            if (hello.cmd != 99) {
                socket.close();
                return;
            }
            hello.readBoolean();
            String name = hello.readString();
            hello.readString();
            hello.readString();
            hello.readString();
            hello.readInt();
            hello.readInt();
            boolean reconnect = hello.readBoolean();
            short sessionId = hello.readShort();
            short code = hello.readShort();
            synchronized (LOCK) {
                if (reconnect) {
                    Session old = sessions.get(sessionId);
                    boolean ok = old != null && old.code == code;
                    new DataOutputStream(socket.getOutputStream()).writeByte(ok ? 1 : 0);
                    if (!ok) {
                        socket.close();
                        return;
                    }
                    Socket lost = old.socket;
                    old.attach(socket, in);
                    lost.close();
                    log("session " + sessionId + " resumed");
                    return;
                }
                Session s = new Session(nextSessionId++, (short) random.nextInt(Short.MAX_VALUE));
                sessions.put(s.id, s);
                s.attach(socket, in);
                s.send(new Frame(1).putShort(s.id).putShort(s.code));
                log("session " + s.id + " for device " + name);
            }
        } catch (IOException e) {
            log("handshake: " + e.getMessage());
        }
    }

    void close(Session s) {
        if (s.closed) {
            return;
        }
        s.closed = true;
        leaveSeat(s, false);
        if (s.account != null && s.account.session == s) {
            s.account.session = null;
            s.account.lastSeen = System.currentTimeMillis();
        }
        sessions.remove(s.id);
        try {
            s.socket.close();
        } catch (IOException e) {
            log("close: " + e.getMessage());
        }
    }

    void handle(Session s, Frame f) throws IOException {
        switch (f.cmd) {
            case 599: close(s); return;
            case 51: return; // a sign-up connection; its questions follow
            case 202: {
                String name = f.readString();
                boolean free = !name.isEmpty() && !accounts.containsKey(name.toLowerCase());
                s.send(new Frame(203).putBoolean(free).putString(free ? "Tên đăng nhập hợp lệ" : "Tên đăng nhập đã tồn tại"));
                return;
            }
            case 204: {
                String name = f.readString(), password = f.readString();
                if (name.isEmpty() || password.isEmpty() || accounts.containsKey(name.toLowerCase())) {
                    s.send(new Frame(205).putBoolean(false).putString(name.isEmpty() || password.isEmpty() ? "Thiếu thông tin đăng ký" : "Tên đăng nhập đã tồn tại"));
                    return;
                }
                Account a = register(name, password);
                s.send(new Frame(205).putBoolean(true).putString("Đăng ký thành công").putInt(a.userId));
                return;
            }
            case 93: {
                Account a = accounts.get(f.readString().toLowerCase());
                String password = f.readString();
                if (a == null || !a.password.equals(password)) {
                    s.send(new Frame(94).putBoolean(false).putString("Tên đăng nhập hoặc mật khẩu không đúng"));
                } else {
                    login(s, a, 94);
                }
                return;
            }
            case 96: {
                Account a = accounts.get(f.readString().toLowerCase());
                if (a == null) {
                    s.send(new Frame(97).putBoolean(false).putString("Tài khoản chưa đăng ký"));
                } else {
                    login(s, a, 97);
                }
                return;
            }
        }
        Account me = s.account;
        if (me == null) {
            log("command " + f.cmd + " before login from session " + s.id);
            return;
        }
        for (int[] zone : ZONES) {
            if (zone[0] == f.cmd) {
                s.zone = zone[1];
                return;
            }
        }
        switch (f.cmd) {
            case 555:
                s.send(me.putFullInfo(new Frame(550)));
                if (!me.friends.isEmpty()) {
                    java.nio.ByteBuffer ids = java.nio.ByteBuffer.allocate(4 * me.friends.size());
                    for (int id : me.friends) {
                        ids.putInt(id);
                    }
                    s.send(new Frame(569).putBytes(ids.array()));
                }
                FriendPresence.tellOnline(this, s, me);
                return;
            case 1000: return; // the profile screen opens; it asks with 576 and 523
            case 576: {
                Account a = byId(f.readInt());
                if (a != null) {
                    s.send(new Frame(577).putInt(a.userId).putByte(a.gender).putLong(a.birthday).putString(a.email)
                            .putLong(a.phone).putLong(a.idCard).putString(a.address).putString(a.nationality));
                }
                return;
            }
            case 523: {
                Account a = byId(f.readInt());
                Frame out = new Frame(524).putBoolean(a != null);
                if (a != null) {
                    long wins = 0;
                    for (long[] st : a.stats.values()) {
                        wins += st[0];
                    }
                    out.putInt((int) wins).putShort(a.stats.size());
                    for (Map.Entry<Integer, long[]> e : a.stats.entrySet()) {
                        long[] st = e.getValue();
                        out.putShort(e.getKey()).putString(gameName(e.getKey())).putInt((int) st[3]).putInt((int) st[0])
                                .putInt((int) (st[0] + st[1] + st[2])).putLong(st[3]);
                    }
                }
                s.send(out);
                return;
            }
            case 604: {
                String fullName = f.readString(), status = f.readString();
                boolean ok = !fullName.trim().isEmpty();
                if (ok) {
                    me.fullName = fullName;
                    me.status = status;
                }
                s.send(new Frame(605).putBoolean(ok));
                return;
            }
            case 602:
                me.gender = f.readByte();
                me.birthday = f.readLong();
                me.email = f.readString();
                me.phone = f.readLong();
                me.idCard = f.readLong();
                me.address = f.readString();
                me.nationality = f.readString();
                s.send(new Frame(603).putBoolean(true));
                return;
            case 804: rooms(s); return;
            case 800: {
                short min = f.readShort(), count = f.readShort();
                List<Table> page = new ArrayList<>();
                for (Table t : tables.values()) {
                    if (t.gameId == s.zone && t.id >= min && t.id < min + count) {
                        page.add(t);
                    }
                }
                Frame out = new Frame(801).putShort(page.size());
                for (Table t : page) {
                    Seat host = t.host();
                    out.putShort(t.id).putString(t.name).putString(host == null ? "" : host.player.fullName)
                            .putLong(t.bet).putShort(t.playerCount()).putShort(t.seats.length);
                }
                s.send(out);
                return;
            }
            case 802: enterTable(s, f.readShort(), f.readString()); return;
            case 928: leaveSeat(s, false); return;
            case 920: {
                short target = f.readShort();
                if (s.seat != null && s.seat.table.host() == s.seat) {
                    Seat victim = s.seat.table.seatOf(target);
                    if (victim != null && victim != s.seat) {
                        leaveSeat(victim.session, true);
                    }
                }
                return;
            }
            case 924: {
                long bet = f.readLong();
                if (s.seat != null && s.seat.table.host() == s.seat && bet > 0 && bet <= me.gold) {
                    s.seat.table.bet = bet;
                    s.seat.table.game.betChanged(s.seat.table, s.seat);
                }
                return;
            }
            case 926:
                if (s.seat != null) {
                    s.seat.table.game.chat(s.seat.table, s.seat, f.readString());
                }
                return;
            case 551: {
                Account a = byId(f.readInt());
                Frame out = new Frame(552).putBoolean(a != null);
                if (a != null) {
                    out.putShort(a.session == null ? -1 : a.session.id);
                    a.putFullInfo(out);
                }
                s.send(out);
                return;
            }
            case 572: {
                int first = f.readInt();
                short second = f.readShort();
                f.readString();
                // two client forms: (own id, target id, text) and (target id, target session, text)
                Account target = byId(first == me.userId ? second : first);
                if (target != null && target != me) {
                    me.friends.add(target.userId);
                    target.friends.add(me.userId);
                    if (target.session != null) {
                        target.session.send(new Frame(573).putInt(me.userId).putShort(s.id).putString(me.fullName)
                                .putShort(me.avatarId).putString(me.status));
                    }
                }
                return;
            }
            case 592: {
                f.readShort();
                Account to = byId(f.readInt());
                boolean online = chat(me, to, f.readString());
                Frame out = new Frame(593).putBoolean(online);
                s.send(online ? out.putInt(to.userId).putShort(to.session.id) : out);
                return;
            }
            case 594: {
                Account to = byId(f.readInt());
                boolean online = chat(me, to, f.readString());
                Frame out = new Frame(595).putBoolean(online);
                s.send(online ? out.putShort(to.session.id) : out);
                return;
            }
            case 542: ranking(s, f.readShort()); return;
            case 910: {
                Frame out = new Frame(911);
                for (Session other : sessions.values()) {
                    Account a = other.account;
                    if (other != s && a != null && other.seat == null && other.zone == s.zone) {
                        out.putBoolean(true).putShort(other.id).putInt(a.userId).putString(a.fullName).putLong(a.gold)
                                .putLong(a.berries).putShort(a.level).putLong(a.exp).putShort(a.avatarId).putInt(0);
                    }
                }
                s.send(out.putBoolean(false));
                return;
            }
            case 908: {
                Session invitee = sessions.get(f.readShort());
                f.readString();
                if (s.seat != null && invitee != null && invitee.account != null && invitee.seat == null) {
                    Table t = s.seat.table;
                    invitee.send(new Frame(909).putShort(s.id).putShort(t.id).putLong(t.bet).putShort(t.gameId)
                            .putString(me.fullName).putString(t.password));
                }
                return;
            }
            case 1090: missions(s); return;
            case 1092: {
                int id = f.readInt();
                Object[] m = mission(id);
                boolean ok = m != null && me.missionsDone.add(id);
                if (ok) {
                    me.addGold((Integer) m[m.length - 1]);
                }
                s.send(new Frame(1093).putBoolean(ok).putString(ok ? "Nhận thưởng " + m[m.length - 1] + " gold" : "Nhiệm vụ không có hoặc đã nhận thưởng").putInt(id));
                return;
            }
            case 1082: {
                boolean ok = me.gold < 1000;
                if (ok) {
                    me.addGold(1000 - me.gold);
                }
                s.send(new Frame(1083).putBoolean(ok).putString(ok ? "Đã phục hồi tiền về 1000 gold" : "Bạn còn đủ tiền để chơi").putInt(me.userId));
                return;
            }
            case 518: {
                long[] prices = {10000, 20000, 50000};
                Frame out = new Frame(519).putByte(prices.length);
                for (long price : prices) {
                    out.putString("Nạp " + price + " VNĐ qua SMS nhận " + price * 2 + " gold").putLong(price);
                }
                String[] gateways = {"Viettel", "Mobifone", "Vinaphone", "VNMobile", "Zing", "VCoin", "Gate"};
                out.putByte(gateways.length);
                for (String g : gateways) {
                    out.putString(g);
                }
                s.send(out);
                return;
            }
            case 505: {
                String gateway = f.readString(), card = f.readString(), serial = f.readString();
                topUp(s, card.isEmpty() || serial.isEmpty() ? 0 : 10000, "thẻ " + gateway);
                return;
            }
            case 516: {
                long price = f.readLong();
                String carrier = f.readString();
                // 517 opens the SMS app on the premium number of that price; the carrier would bill
                // the message, so gold comes only when a test made billing pay.
                s.send(new Frame(517).putString("88" + price / 10000).putString("BIGFUN " + carrier.toUpperCase() + " " + me.userId));
                if (billingPays) {
                    topUp(s, price * 2, "SMS");
                }
                return;
            }
        }
        if (s.seat != null && s.seat.table.game.onPacket(s.seat.table, s.seat, f)) {
            return;
        }
        CommandHandler handler = COMMANDS.get(f.cmd);
        if (handler != null) {
            handler.handle(s, f);
        } else {
            log("no handler for command " + f.cmd + " from session " + s.id);
        }
    }

    void login(Session s, Account a, int reply) {
        if (a.session != null && a.session != s) {
            Session old = a.session;
            old.send(new Frame(4000));
            old.send(new Frame(599));
            close(old);
        }
        s.account = a;
        a.session = s;
        s.send(new Frame(reply).putBoolean(true).putString("Đăng nhập thành công").putInt(a.userId).putShort(s.id));
        s.send(a.putFullInfo(new Frame(550)));
        for (Frame waiting : a.waitingMessages) {
            s.send(waiting);
        }
        a.waitingMessages.clear();
    }

    /** Delivers a chat line (596) now, or at the partner's next login. Returns whether the partner is online. */
    boolean chat(Account from, Account to, String text) {
        if (to == null) {
            return false;
        }
        Frame line = new Frame(596).putShort(from.avatarId).putInt(from.userId).putString(from.fullName).putString(text);
        if (to.session == null) {
            to.waitingMessages.add(line);
            return false;
        }
        to.session.send(line);
        return true;
    }

    void rooms(Session s) {
        int players = 0;
        for (Session other : sessions.values()) {
            players += other.zone == s.zone ? 1 : 0;
        }
        List<Table> zone = new ArrayList<>();
        for (Table t : tables.values()) {
            if (t.gameId == s.zone) {
                zone.add(t);
            }
        }
        Frame out = new Frame(805).putShort(TABLES_PER_ROOM).putByte(s.zone).putShort(players).putByte(zone.size() / TABLES_PER_ROOM);
        for (int r = 0; r * TABLES_PER_ROOM < zone.size(); r++) {
            int busy = 0;
            for (int k = 0; k < TABLES_PER_ROOM; k++) {
                busy += zone.get(r * TABLES_PER_ROOM + k).playerCount() > 0 ? 1 : 0;
            }
            out.putString(ROOMS[r]).putShort(zone.get(r * TABLES_PER_ROOM).id)
                    .putShort(zone.get(r * TABLES_PER_ROOM + TABLES_PER_ROOM - 1).id).putShort(busy);
        }
        s.send(out);
    }

    void enterTable(Session s, short tableId, String password) {
        Table t = tables.get(tableId);
        String refusal = null;
        if (t == null) {
            refusal = "Bàn không tồn tại";
        } else if (!t.password.isEmpty() && !t.password.equals(password)) {
            refusal = "Sai mật khẩu bàn";
        } else if (s.seat != null && s.seat.table == t) {
            refusal = "Bạn đang ở bàn này";
        } else if (t.playerCount() == t.seats.length) {
            refusal = "Bàn đã đủ người";
        } else if (s.account.gold < t.bet) {
            refusal = "Bạn không đủ tiền để vào bàn này";
        }
        if (refusal != null) {
            s.send(new Frame(803).putBoolean(false).putString(refusal));
            return;
        }
        leaveSeat(s, false);
        Seat seat = null;
        for (Seat free : t.seats) {
            if (free.isFree()) {
                seat = free;
                break;
            }
        }
        // A newcomer sits after the host when it can, so that the host (the lowest seat taken) stays
        // the one that the players were told of (907, 916).
        Seat host = t.host();
        for (Seat free : t.seats) {
            if (free.isFree() && host != null && free.index > host.index) {
                seat = free;
                break;
            }
        }
        seat.session = s;
        seat.player = s.account;
        s.seat = seat;
        s.zone = t.gameId;
        s.send(new Frame(803).putBoolean(true));
        t.game.join(t, seat);
    }

    void leaveSeat(Session s, boolean kicked) {
        Seat seat = s.seat;
        if (seat == null) {
            return;
        }
        seat.table.game.leave(seat.table, seat, kicked);
        seat.session = null;
        seat.player = null;
        seat.state = null;
        s.seat = null;
        if (seat.table.playerCount() == 0) {
            seat.table.cancelTimers();
            seat.table.bet = (long) Math.pow(10, (seat.table.id % 100) / TABLES_PER_ROOM + 2);
            seat.table.password = "";
        }
    }

    void ranking(Session s, short gameId) {
        List<Account> byWins = new ArrayList<>(accounts.values());
        byWins.sort((a, b) -> Long.compare(b.stats(gameId)[0], a.stats(gameId)[0]));
        List<Account> byGold = new ArrayList<>(accounts.values());
        byGold.sort((a, b) -> Long.compare(b.gold, a.gold));
        Frame out = new Frame(543);
        for (List<Account> list : List.of(byWins, byGold)) {
            List<Account> top = list.subList(0, Math.min(10, list.size()));
            out.putShort(top.size());
            for (Account a : top) {
                long[] st = a.stats(gameId);
                out.putInt(a.userId).putShort(a.avatarId).putString(a.fullName).putInt((int) st[0]).putInt((int) st[1])
                        .putInt((int) st[2]).putLong(list == byGold ? a.gold : st[3]).putByte(a.gender);
            }
        }
        s.send(out);
    }

    /** Missions: {id, texts..., reward}; ids 1000-1999 install an app, 2000-2999 share a link. */
    static final Object[][] MISSIONS = {
            {1001, "com.example.partnergame", "Cài đặt game bạn bè", "https://play.google.com/store/apps/details?id=com.example.partnergame", 2000},
            {2001, "Big Fun", "Chia sẻ Big Fun", "Chơi game bài cùng bạn bè", "https://play.google.com/store/apps/details?id=viet.casino.bigfun", "", 1000},
    };

    static Object[] mission(int id) {
        for (Object[] m : MISSIONS) {
            if ((Integer) m[0] == id) {
                return m;
            }
        }
        return null;
    }

    void missions(Session s) {
        List<Object[]> open = new ArrayList<>();
        for (Object[] m : MISSIONS) {
            if (!s.account.missionsDone.contains((Integer) m[0])) {
                open.add(m);
            }
        }
        Frame out = new Frame(1091).putInt(open.size());
        for (Object[] m : open) {
            out.putInt((Integer) m[0]);
            for (int i = 1; i < m.length - 1; i++) {
                out.putString((String) m[i]);
            }
            out.putByte(0).putInt((Integer) m[m.length - 1]);
        }
        s.send(out);
    }

    /** Billing stand-in: unpaid (506 false, no gold) unless a test set billingPays. */
    void topUp(Session s, long gold, String what) {
        if (!billingPays || gold <= 0) {
            s.send(new Frame(506).putBoolean(false).putLong(0).putString("Nạp " + what + " không thành công: chưa thanh toán"));
            return;
        }
        s.account.addGold(gold);
        s.send(new Frame(506).putBoolean(true).putLong(gold).putString("Nạp " + what + " thành công: " + gold + " gold"));
    }

    Account byId(int userId) {
        for (Account a : accounts.values()) {
            if (a.userId == userId) {
                return a;
            }
        }
        return null;
    }

    static String gameName(int gameId) {
        switch (gameId) {
            case 1: return "Tiến Lên Miền Nam";
            case 5: return "Phỏm";
            case 9: return "Bắn Cá";
            case 10: return "Bầu Cua";
            case 14: return "Ba Cây Gà";
            case 19: return "Đua Ngựa";
            case 24: return "Xóc Đĩa";
            case 26: return "Quay Bài";
            default: return "Game " + gameId;
        }
    }
}
