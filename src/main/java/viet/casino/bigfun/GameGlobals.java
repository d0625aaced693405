/*
 * Holds app-wide static state: one CompletionListener per menu action, shared packet handlers,
 * chat and request lists, and emoticon data. initActions must run before any action is invoked,
 * because the listener fields start null and initActions is where the instances are created.
 * gameName gives display names for the same ids that the actions store as roomType.
 */
package viet.casino.bigfun;

import java.util.ArrayList;
import java.util.Vector;

import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.ResultListener;

import unnamed.SpriteSheetLoader;

public class GameGlobals {
	public static String version = "1.0.1";
	/**
	 * initActions does not assign fourCardAction, bigTwoAction, slotAction, bigShotAction,
	 * chessAction, gameStartAction or gameEndAction, so they are still null after it runs.
	 */
	public static CompletionListener bauCuaAction = null;
	public static CompletionListener duaNguaAction = null;
	public static CompletionListener xocDiaAction = null;
	public static CompletionListener baCayGaAction = null;
	public static CompletionListener fourCardAction = null;
	public static CompletionListener tienLenAction = null;
	public static CompletionListener bigTwoAction = null;
	public static CompletionListener xiDachAction = null;
	public static CompletionListener phomAction = null;
	public static CompletionListener profileAction = null;
	public static CompletionListener showDialogAction = null;
	public static CompletionListener slotAction = null;
	public static CompletionListener bigShotAction = null;
	public static CompletionListener chessAction = null;
	public static ResultListener roomSession = null;
	public static MessageListener lobbyPacketHandler = null;
	public static MessageListener roomPacketHandler = null;
	public static ArrayList chatMessages = new ArrayList();
	/**
	 * RoomPacketHandler clears this just before it launches a game screen after a successful
	 * command 803.
	 */
	public static Vector pendingRequests = new Vector();
	public static SpriteSheetLoader emoticonAnimation = null;
	public static String lastMessage = "";
	public static CompletionListener gameStartAction = null;
	public static CompletionListener gameEndAction = null;

	/**
	 * Maps a game id to its Vietnamese display name through a plain switch, and any id outside 1
	 * to 26 keeps the initial value. Ids 10 and 11 both give "Bầu Cua", and 12 and 13 both give
	 * "Tài Xỉu". Example: 19 gives "Đua Ngựa", which is the roomType that DuaNguaAction stores.
	 */
	public static String gameName(short gameId) {
		String result = "";

		switch (gameId) {
		case 1:
			result = "Tiến Lên Miền Nam";
			break;
		case 2:
			result = "Tiến Lên Miền Nam Đếm Lá";
			break;
		case 3:
			result = "Tiến Lên Miền Bắc";
			break;
		case 4:
			result = "Tiến Lên Miền Bắc Đếm Lá";
			break;
		case 5:
			result = "Phỏm";
			break;
		case 6:
			result = "Mậu Binh";
			break;
		case 7:
			result = "Xì Tố";
			break;
		case 8:
			result = "Xì Zách";
			break;
		case 9:
			result = "Bắn Cá";
			break;
		case 10:
			result = "Bầu Cua";
			break;
		case 11:
			result = "Bầu Cua";
			break;
		case 12:
			result = "Tài Xỉu";
			break;
		case 13:
			result = "Tài Xỉu";
			break;
		case 14:
			result = "Ba Cây Gà Miền Bắc";
			break;
		case 15:
			result = "Ba Cây Thường Miền Bắc";
			break;
		case 16:
			result = "Ba Cây Gà Miền Nam";
			break;
		case 17:
			result = "Ba Cây Thường Miền Nam";
			break;
		case 18:
			result = "Xâm";
			break;
		case 19:
			result = "Đua Ngựa";
			break;
		case 20:
			result = "Đấu Trường FA";
			break;
		case 21:
			result = "Cờ Tướng Ngựa";
			break;
		case 22:
			result = "Cờ Tướng Úp";
			break;
		case 23:
			result = "Cờ Tướng Con";
			break;
		case 24:
			result = "Xóc Đĩa";
			break;
		case 25:
			result = "Xếp Hình Chiến Đấu";
			break;
		case 26:
			result = "Quay Bài";
			break;
		}

		return result;
	}

	/**
	 * This array and emoticonIndexes both hold 18 entries in the same order, so index i of one
	 * lines up with index i of the other, and a change to one must be matched in the other.
	 */
	public static final String[] emoticonNames = new String[] {
		"EMOTION:1", "EMOTION:2", "EMOTION:3", "EMOTION:4", "EMOTION:5", "EMOTION:6",
		"EMOTION:7", "EMOTION:8", "EMOTION:9", "EMOTION:10", "EMOTION:11", "EMOTION:12",
		"EMOTION:13", "EMOTION:14", "EMOTION:15", "EMOTION:16", "EMOTION:17", "EMOTION:18"
	};
	public static final int[] emoticonIndexes = new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17};

	/**
	 * Loads the emoticon sprite sheet from its asset path, then creates the listener objects and
	 * stores them here. Calling it again replaces each of those instances with a new one.
	 */
	public static final void initActions() {
		emoticonAnimation = new SpriteSheetLoader("anh_chung/emoticons.m");
		profileAction = new ProfileAction();
		showDialogAction = new ShowDialogAction();
		bauCuaAction = new BauCuaAction();
		duaNguaAction = new DuaNguaAction();
		baCayGaAction = new BaCayGaAction();
		xocDiaAction = new XocDiaAction();
		tienLenAction = new TienLenAction();
		xiDachAction = new OpenPhomRoomAction();
		phomAction = new OpenQuayBaiRoomAction();
	}
}
