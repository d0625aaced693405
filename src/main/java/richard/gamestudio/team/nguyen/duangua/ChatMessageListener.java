/*
 * Handles an incoming chat packet: it reads the sender's session id and text, finds the sender's
 * horse, and shows either an emoticon or a text bubble on it. Both kinds are animated through
 * HorseSprite2.playAnimation, whose finishing sequence later removes the shown sprite. Only the
 * text-bubble path adds the "name: text" line to GameGlobals.pendingRequests.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.MessageListener;
import richard.gamestudio.engine.Packet;

import unnamed.ColorPalette;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.SpriteGroup;

import viet.casino.bigfun.GameGlobals;

class ChatMessageListener implements MessageListener
{
    final DuanguaActivity activity;

    ChatMessageListener(DuanguaActivity activity)
    {
        this.activity = activity;
    }

	@Override
    public void onMessage(Packet packet)
    {
        String notif = "";
        // Fields must be read in this order: a short session id, then the string.
        short chatPlayerId = packet.readShort();
        String sent = packet.readString();

        for(int h = 0; h < GameHelper.horses.size(); h++)
        {
            HorseSprite2 horse = (HorseSprite2) GameHelper.horses.get(h);

            if (horse.playerInfo.sessionId == chatPlayerId)
            {
                notif += horse.playerInfo.fullName + ": " + sent;
                boolean emoticonAttached = false;
                for (int e = 0; e < GameGlobals.emoticonNames.length; e++)
                {
                    // The text counts as an emoticon only on an exact match with a name, and its
                    // index e also selects the image in activity.cardRegions, so the two arrays
                    // must line up entry for entry.
                    if (sent.equals(GameGlobals.emoticonNames[e]))
                    {
                        horse.emojiSprite = new ImageSprite(0, 0, activity.cardRegions[e], activity.getEnvironment());
                        horse.attachChild(horse.emojiSprite);
                        horse.playAnimation(horse.emojiSprite);
                        emoticonAttached = true;
                        break;
                    }
                }
                if (!emoticonAttached)
                {
                    SpriteGroup group = new SpriteGroup();
                    Label chatText = new Label(0, 0, activity.fontSmall, sent, activity.getEnvironment());
                    chatText.setColor(ColorPalette.TEXT_COLOR);
                    ImageSprite background = new ImageSprite(0, 0, activity.chatboxSprite, activity.getEnvironment());
                    // The bubble is twice the text width and 1.5 times its height; for example, a
                    // 60x12 label gets a 120x18 background.
                    background.setSize(2 * chatText.getWidth(), 1.5F * chatText.getHeight());

                    group.attachChild(background);
                    group.attachChild(chatText);
                    group.setPosition(horse.getX(), horse.getY());
                    // The bubble is attached to the scene at the horse's position rather than
                    // inside the horse group.
                    activity.scene.attachChild(group);

                    horse.playAnimation(group);
                    GameGlobals.pendingRequests.add(notif);
                    // The method returns after the first bubble, while the emoticon path keeps
                    // scanning the remaining horses.
                    return;
                }
            }
        }
    }

}
