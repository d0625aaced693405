package richard.gamestudio.team.vuong.banca;

import static org.junit.Assert.*;

import android.widget.LinearLayout;
import org.junit.Test;
import viet.casino.bigfun.AppTestBase;
import viet.casino.bigfun.ChooseGameActivity;
import viet.casino.bigfun.R;

public class BanCaEnterTest extends AppTestBase {
    @Test
    public void enter() {
        ChooseGameActivity lobby = login("fisher");
        ((LinearLayout) lobby.findViewById(R.id.choosegame_linearMinigame)).getChildAt(0).performClick();
        BanCaActivity a = (BanCaActivity) next();
        waitFor(() -> a.scene != null);
        BanCaGame g = (BanCaGame) a.scene;
        waitFor(() -> server.received.contains((short) 3000));
        System.out.println("received " + server.received);
        waitFor(() -> g.betLevel > 0);
        System.out.println("mult " + g.multiplier + " bet " + g.betLevel + " gold " + g.gold + " " + g.countLabel.getText() + " | " + g.goldLabel.getText() + " | " + g.manaLabel.getText());
    }
}
