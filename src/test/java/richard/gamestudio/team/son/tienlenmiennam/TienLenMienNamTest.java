package richard.gamestudio.team.son.tienlenmiennam;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import richard.gamestudio.team.son.CardTableHarness;

public class TienLenMienNamTest extends CardTableHarness {
    @Test
    public void handOfTienLen() throws Exception {
        TienLenMienNam_Activity table = joinTable("lan", TIEN_LEN, TienLenMienNam_Activity.class);
        waitFor(() -> table.tableInfo != null);
        System.out.println("designWidth " + TienLenMienNam_Activity.designWidth + " players " + table.players.size());
        for (int i = 0; i < table.players.size(); i++) {
            System.out.println("seat " + i + " sid " + table.players.get(i).data.sessionId + " at " + table.players.get(i).h() + "," + table.players.get(i).i());
        }
        System.out.println("self " + table.selfInfo.sessionId + " level " + table.tableInfo.level);
    }
}
