/*
 * Handles the server commands that the app treats globally, and reassembles one large payload that
 * the server sends in chunks. handleCommand reads each packet's fields in the order they were
 * written. It then either acts at once (toasts, preferences, an SMS intent) or posts a Runnable to
 * the UI thread that carries the parsed data or the packet itself. Command 501 starts a transfer
 * by resetting totalSize, offset and the buffer. requestNextChunk and onDataReceived then take
 * turns, sending 502 requests and appending 503 payloads, until the bytes form one Packet. That
 * packet is offered to handleCommand first and otherwise goes to session.dispatchPacket.
 */
package richard.gamestudio.engine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppMenuItem;
import unnamed.ChatScreenHelper;
import unnamed.DebugLog;
import unnamed.ExtendedAppMenuItem;
import unnamed.FriendChatInfo;
import unnamed.FriendEntry;
import unnamed.ItemInfo;
import unnamed.MenuItem;
import unnamed.NameTag;
import unnamed.PlayerInfo;
import unnamed.ChargeItem;

import viet.casino.bigfun.GameGlobals;
import viet.casino.bigfun.R;
import viet.casino.bigfun.ServiceAction;

public class GameNetworkHandler {

	/**
	 * Byte length of the whole transfer, taken from the 501 command; the transfer counts as
	 * complete only when the buffer length equals it exactly.
	 */
	public int totalSize;
    /**
     * Start position of the chunk last requested. It is refreshed from the buffer length only
     * inside requestNextChunk, so between requests it lags behind the bytes already received.
     */
    public int offset;

	/**
	 * Left null by the constructor, so it must be assigned before any chunk is requested or an
	 * assembled packet is dispatched.
	 */
	public NetworkClient session;

	/**
	 * Holds the bytes received so far; writes go through bufferStream, and its toByteArray length
	 * gives the progress count.
	 */
	public ByteArrayOutputStream buffer;
	public DataOutputStream bufferStream;

	public GameNetworkHandler() {
		session = null;
	}

	// Asks the server for the next chunk, or dispatches the assembled packet once everything has arrived
	public void requestNextChunk() {
		// The comparison uses the offset of the previous request. Example with totalSize 3000 and
		// chunks of 1024: requests go out at 0, 1024 and 2048, and the 952 bytes that follow make
		// the length 3000, which onDataReceived detects. With totalSize 0 the else branch runs
		// straight away and parses an empty buffer.
		if (offset < totalSize) {
			offset = buffer.toByteArray().length;
			Packet packet1 = new Packet((short)502);
			packet1.putInt(offset);
			// The chunk size requested is NetworkClient.sendBufferSize, so the server decides how
			// many bytes actually arrive in each 503.
			packet1.putInt(NetworkClient.sendBufferSize);
			session.send(packet1);
		} else
		{
			Packet packet2 = new Packet(buffer.toByteArray());
	        // The assembled bytes go through handleCommand first, so a global command inside the
	        // payload is handled here; any other command reaches the session.
	        if (handleCommand(packet2)) {
	            Log.v("Receive CMD_R (global) : " + packet2.getCommand(), "Dư : " + packet2.available());
	        }
	        else
	        {
	            session.dispatchPacket(packet2);
	            Log.v("Receive CMD_R : " + packet2.getCommand(), "Dư : " + packet2.available());
	        }
	        try {
	            buffer.close();
	            buffer.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    }
	
	/**
	 * Called for each 503 payload. It appends the bytes, then either finishes the transfer or asks
	 * for more. A null payload only prints a message, so no further request is sent and the
	 * transfer stops there.
	 */
	private final void onDataReceived(byte byte0[]) {
        if (byte0 == null) {
        	System.out.println("Lỗi server");
        } else {
        	try {
				bufferStream.write(byte0);
			} catch (IOException e) {
				e.printStackTrace();
			}
        	// Completion needs an exact match. The whole buffer is copied on every check, which
        	// costs in proportion to the bytes received so far.
        	if (buffer.toByteArray().length == totalSize) {
        		Packet packet3 = new Packet(buffer.toByteArray());
    	        if (handleCommand(packet3)) {
    	            Log.v("Receive CMD_R (global) : " + packet3.getCommand(), "Dư : " + packet3.available());
    	        }
    	        else
    	        {
    	            session.dispatchPacket(packet3);
    	            Log.v("Receive CMD_R : " + packet3.getCommand(), "Dư : " + packet3.available());
    	        }  
        		System.out.println("Tải xong file");
        	} else {
        		// Each received chunk triggers exactly one new request, so only one chunk is ever
        		// outstanding.
        		requestNextChunk();
        		System.out.println("offset :" + offset);
        	}        
        }
    }
	 /**
	  * Returns true only when startActivity returned without throwing ActivityNotFoundException,
	  * for example when no app can handle the intent. The caller at 517 ignores the result.
	  */
	 boolean startIntentSafely(Intent intent) {
		 boolean started = false;
		 try {
			 BaseStudioActivity.instance.startActivity(intent);
			 started = true;
		 } catch (ActivityNotFoundException e) { }
		 return started;
	 }

	 @SuppressWarnings("unchecked")
	public boolean handleCommand(Packet packet4) {
     short cmd = packet4.getCommand();
     switch (cmd) {
     default:
          return false;
     case -1:
          String msg = packet4.readString();
          BaseStudioActivity.showLongToast(msg);
          Log.v("RichardNetwork",msg);
          return true;
     case 3: 
    	 // Both strings are read before the comparison, because fields must be consumed in order.
    	 // The update prompt appears only when the server version differs from
    	 // GameGlobals.version.
    	 String serverVersion = packet4.readString();
    	 DebugLog.log("VerseionServer new: "+serverVersion);
    	 String androidMarketName = packet4.readString();
    	 try {
    		 if(!GameGlobals.version.equals(serverVersion)){
    			 BaseStudioActivity.instance.runOnUiThread(new UpdatePromptRunnable(this,androidMarketName));		        
    		 }
    	 } catch (Exception e) {
    		 e.printStackTrace();
    	 }
    	 return true;

     case 5:
    	 String updateCurrent = packet4.readString();
    	 String updateFilePath = packet4.readString();
    	 // The listener is stored in ServiceAction.startListener before ServiceStarterTask is
    	 // posted, so the task can find it when it runs on the UI thread.
    	 ServiceAction.startListener = new MarketUpdateDialogListener(this,updateCurrent,updateFilePath);		     	 
		 BaseStudioActivity.instance.runOnUiThread(new ServiceStarterTask(this));
     	 return true;
     
     case 21: {        
          // ChatScreenHelper.checkForUpdate runs for every value except 1.
          if(packet4.readLong() != 1) {
               ChatScreenHelper.checkForUpdate(); 
          }
          return true;
     }       
          
 	case (short)501:
 		// Receiving 501 again drops any partly filled buffer and starts a new transfer from offset
 		// 0.
 		totalSize  = packet4.readInt();
 		offset = 0;
 		buffer = new ByteArrayOutputStream();
 		bufferStream = new DataOutputStream(buffer);
 		requestNextChunk();
 		return true;
 	case (short)503:
 		byte[] bb = packet4.readBytes();
 		onDataReceived(bb);
 		return true;  
 	case (short)504:
 		String msgGlobal = packet4.readString();
 		BaseStudioActivity.showLongToast(msgGlobal);
 		return true;

     case 506: {
    	  boolean success = packet4.readBoolean();
    	  // The long carries no data used here but must be read so the message string that follows
    	  // is parsed correctly.
    	  packet4.readLong();
    	  String ffs = packet4.readString();
    	  DebugLog.log(ffs);
    	  if(success){
	    		  // luu vo setting
	    		  PreferenceStore.putInt(BaseStudioActivity.instance, "getway", 0);
	    		  PreferenceStore.putString(BaseStudioActivity.instance, "card", null);
	    		  PreferenceStore.putString(BaseStudioActivity.instance, "seri",null);
	    		  BaseStudioActivity.showShortToast(ffs);
	    		  if(GameGlobals.gameStartAction != null)
	    			  GameGlobals.gameStartAction.onComplete();
    	  }
    	  else{
    		  BaseStudioActivity.showShortToast(ffs);
    	  }
    	  return true;
      	}
         
 	case (short)517:
 		String strmdtSend = packet4.readString();
 		String strNdSend = packet4.readString();
 		// Builds an smsto: intent for the number in the first string, with the second string as
 		// the message body, so the user's SMS app opens already filled in.
 		Uri smsUri = Uri.parse( "smsto:"+strmdtSend);
 		Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
 		smsIntent.putExtra( "sms_body", strNdSend );
 		startIntentSafely( smsIntent );
 		return true;
          case 519: {
    	  // Two lists follow, each preceded by a one-byte count: charge entries made of a string
    	  // and a long, then name tags of one string each. Both lists go to ShowTwoListsTask
    	  // together.
    	  byte byte0 = packet4.readByte();
    	  ArrayList serverListData = new ArrayList();
          for (int i = 0; i < byte0; i++) {
			  String sstr3 = packet4.readString();
  			  long slong4 = packet4.readLong();
  			  serverListData.add(new ChargeItem(sstr3, slong4));
		  }
          
    	  byte byte5 = packet4.readByte();
    	  ArrayList nameListData = new ArrayList();
          for (int i = 0; i < byte5; i++) {
        	  String naame = packet4.readString();
        	  nameListData.add(new NameTag(naame));
		  }
          BaseStudioActivity.activity.runOnUiThread(new ShowTwoListsTask(this, serverListData, nameListData));
          return true;
     }
    case (short)525:
    	// The packet is handed over unread, so its remaining fields are read by the posted task
    	// rather than here.
    	BaseStudioActivity.activity.runOnUiThread(new NotifyThirdListenerTask(this,packet4));
    	break;
    case (short)528:
    	// The first long is the amount added and the second is the resulting total. Only the total
    	// is used: it is passed to roomSession, stored in dialog.gold and given to setTimestamp.
    	long bgold_1 = packet4.readLong();
        long bgold_2 = packet4.readLong();
        if(GameGlobals.roomSession != null) {
	       	 GameGlobals.roomSession.onResult(new Long(bgold_2));
        }
    	Log.e("===========Gold duoc them vao====================", "" + bgold_1);
    	Log.e("===========Gold sau khi da cong========================",
              "" + bgold_2);
        BaseStudioActivity.dialog.gold = bgold_2;
	    BaseStudioActivity.activity.runOnUiThread(new ServiceNotifyRunnable(this));
        BaseStudioActivity.dialog.setTimestamp(bgold_2);
    	break;
    case (short)544:
    	// The first and fourth longs are read only to keep the fields aligned. The third field is
    	// added to dialog.gold rather than replacing it.
    	packet4.readLong();
    	long bgold_3 = packet4.readLong();
        String str_1 = packet4.readString();
        packet4.readLong();
        BaseStudioActivity.dialog.gold += bgold_3;
    	BaseStudioActivity.instance.runOnUiThread(new ShowTextDialogRunnable(this,str_1 + "\n Nhận được " + bgold_3 + " Gold!"));
    	break;
     case (short)548:
    	 // The progress indicator is closed before the flag is read, so it closes whether or not
    	 // the player exists.
    	 ChatScreenHelper.dismissProgress();
         boolean flag10 = packet4.readBoolean();          
         if(flag10){         
	         BaseStudioActivity.activity.runOnUiThread(new ScoreReportTask(this, packet4));
         } else{
        	 BaseStudioActivity.showShortToast("Người chơi không tồn tại!!");
         }
         return true;
     case (short)552: {
          boolean flag3 = packet4.readBoolean();
          if(flag3) {
               // Fields must be read in exactly this order: profile fields, then an int count of
               // items, each item being two ints, a long, an int and two longs.
               PlayerInfo playerinfo = new PlayerInfo();
               playerinfo.sessionId = packet4.readShort();
               playerinfo.userId = packet4.readInt();
               playerinfo.fullName = packet4.readString();
               playerinfo.avatarId = packet4.readShort();
               playerinfo.status = packet4.readString();
               playerinfo.gold = packet4.readLong();
               playerinfo.berries = packet4.readLong();
               playerinfo.level = packet4.readShort();
               
               playerinfo.exp = packet4.readLong();
               
               playerinfo.permission = packet4.readByte();
               playerinfo.lastSeen = packet4.readLong();
               int j4 = packet4.readInt();
               playerinfo.items = new ArrayList();
               for(int l4 = 0; l4 < j4; l4++) {
                    ItemInfo iteminfo = new ItemInfo();
                    iteminfo.id = packet4.readInt();
                    iteminfo.itemId = packet4.readInt();
                    iteminfo.value = packet4.readLong();
                    iteminfo.count = packet4.readInt();
                    iteminfo.timeOut = packet4.readLong();
                    iteminfo.lifetime = packet4.readLong();
                    playerinfo.items.add(iteminfo);
               }
               BaseStudioActivity.instance.runOnUiThread(new ShowPlayerInfoTask(this, playerinfo));
               return true;
          }
          BaseStudioActivity.showShortToast("ID không tồn tại");
          return true;
     }   
    case (short)554:
    	BaseStudioActivity.activity.runOnUiThread(new NotifyListenerRunnable(this,packet4));
    	break;
	case 573:
    {
   	 PlayerInfo playerInfo = new PlayerInfo();
   	 // Here userId comes before sessionId, the reverse of the order used in 552.
   	 playerInfo.userId = packet4.readInt();
   	 playerInfo.sessionId = packet4.readShort();
   	 playerInfo.fullName = packet4.readString();
   	 playerInfo.avatarId = packet4.readShort();
   	 playerInfo.status = packet4.readString();
        
        BaseStudioActivity.instance.runOnUiThread(new ShowDialogTask(this, playerInfo));
        break;
    }
    case (short)593:
    	BaseStudioActivity.activity.runOnUiThread(new NotifyFirstListenerTask(this,packet4));
    	break;
    case (short)595:
    	BaseStudioActivity.activity.runOnUiThread(new NotifySecondListenerTask(this,packet4));
    	break;    
     case (short)596:
          Log.d("Chat", "S_RECEIVE_MESSAGE_CHAT_FROM_USERID");
          // Fields in order: the sender's avatar, the sender's id, which also becomes
          // ChatScreenHelper.selectedUserId, then the name and the message text. The message is
          // stamped with the local clock, not a server time.
          short sshort3 = packet4.readShort();
          int iint4 = packet4.readInt();
          ChatScreenHelper.selectedUserId = iint4;
          String sstr5 = packet4.readString();
          String sstr6 = packet4.readString();
          long slong7 = System.currentTimeMillis();
          
          // 1 once the sender already has an open chat
          int icount8=0; 
          for(int jj = 0; jj<BaseStudioActivity.dialog.friendChats.size(); jj++){
              if(((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).userId == iint4){
                     icount8 = 1;
                     // When the sender also appears in friendEntries, the chat copies that entry's
                     // status and online flag. Its sessionId is taken from the entry's avatarId.
                     for(int i = 0; i< BaseStudioActivity.dialog.friendEntries.size(); i++){
                         if(((FriendEntry)BaseStudioActivity.dialog.friendEntries.get(i)).userId == iint4){
                              ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).name = sstr5;
                              ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).avatarId =sshort3;
                              
                              ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).statusText = ((FriendEntry)BaseStudioActivity.dialog.friendEntries.get(i)).statusText;
                              ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).sessionId = ((FriendEntry)BaseStudioActivity.dialog.friendEntries.get(i)).avatarId;
                              ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).online = ((FriendEntry)BaseStudioActivity.dialog.friendEntries.get(i)).online;
                         }
                     }
                     
                     ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).notified = false;
                     ((FriendChatInfo)BaseStudioActivity.dialog.friendChats.elementAt(jj)).addMessage(iint4, sstr6, slong7);
                     // Only the first chat with a matching userId receives the message.
                     break;
              }
          }
          // A sender with no open chat gets a new FriendChatInfo that starts with this message,
          // appended at the end of friendChats.
          if(icount8 == 0){
             FriendChatInfo friendchatinfo = new FriendChatInfo();
             friendchatinfo.userId = iint4;
             friendchatinfo.name = sstr5;
            friendchatinfo.avatarId = sshort3;
            friendchatinfo.notified = false;
            friendchatinfo.addMessage(iint4, sstr6, slong7);
            BaseStudioActivity.dialog.friendChats.addElement(friendchatinfo);
          }
          // the lobby's friends icon and an open chat dialog show the new message
          BaseStudioActivity.activity.runOnUiThread(new NotifyLobbyListenerTask(this));
          return true;
     case (short)909:
    	 // in a game (not an app screen) 909 is the table's own update, which the game's listener reads
    	 if (!(BaseStudioActivity.activity instanceof BaseStudioActivity)) return false;
    	 // The first and fourth shorts are skipped. The type, the amount, the title and the
    	 // content are passed to ShowUserDialogRunnable.
    	 packet4.readShort();
    	 short type = packet4.readShort();
    	 long totalxu = packet4.readLong();
    	 packet4.readShort();
    	 String title = packet4.readString();
    	 String content = packet4.readString();
    	 BaseStudioActivity.activity.runOnUiThread(new ShowUserDialogRunnable(this,type,title,totalxu,content));
    	return true;
    case 982: {
    	// The packet is handed to the dialog task unread.
    	final Packet responsePk = packet4;
         BaseStudioActivity.instance.runOnUiThread(new ShowInfoDialogRunnable(this, responsePk));
	}
        return true;
    case (short)1081:
    	// All three fields are consumed and discarded with no visible effect.
    	packet4.readBoolean();
    	packet4.readString();
    	packet4.readInt();
    	return true;
    case (short)1083:
    	// Only the message is used; the flag and the id are read but not used.
    	boolean check1083 = packet4.readBoolean();
    	String mess1083 = packet4.readString();
    	int id = packet4.readInt();
    	BaseStudioActivity.showShortToast(mess1083);    	
    	break;
    case 1091:
    	ArrayList alList;
     	alList = new ArrayList();
    	int size = packet4.readInt();
    	// The list always starts with the invite entry. The recovery entry is added only when
    	// dialog.getTimestamp() is below 1000.
    	alList.add(new MenuItem(-2, "Mời bạn bè chơi game", (byte)0, 300));
    	if(BaseStudioActivity.dialog.getTimestamp() < 1000)    		
    		alList.add(new MenuItem(-1, "Phục hồi tiền", (byte)0, 1000));
    	for (int i = 0;i < size;i++)
		{
			int appId = packet4.readInt();
			// Ids from 1000 to 1999 carry five fields and ids from 2000 to 2999 carry seven. For
			// any other id nothing more is read before the next id.
			if((appId >= 1000 && appId < 2000)){
				String n = packet4.readString();
				String a = packet4.readString();
				String u = packet4.readString();
				byte b = packet4.readByte();
				int in = packet4.readInt();
				// the running app itself is not listed
				if(!n.equals(BaseStudioActivity.instance.getPackageName()))				
					alList.add(new AppMenuItem(appId,n, a, u,b,in));				 
			}
			else if((appId >= 2000 && appId < 3000)){
				String n = packet4.readString();
				String a = packet4.readString();
				String s = packet4.readString();
				String u = packet4.readString();
				String p = packet4.readString();
				byte b = packet4.readByte();
				int in = packet4.readInt();
				alList.add(new ExtendedAppMenuItem(appId,n, a, s, u, p, b,in));				 
				}
		}
    	BaseStudioActivity.activity.runOnUiThread(new ShowListTask(this,alList));
    	break;
    case (short)1093:
    	// Only the message string is shown; the flag and the int are read and dropped.
    	packet4.readBoolean();
    	String mess1093 = packet4.readString();
    	packet4.readInt();
    	BaseStudioActivity.showShortToast(mess1093);
    	return true;
    case (short)4000:
    	// Shows the localized string login_device_other. The packet carries no fields that are
    	// read here.
    	BaseStudioActivity.showShortToast(BaseStudioActivity.instance.getString(R.string.login_device_other));
    	return true;
   }
     return true;
 }
}
