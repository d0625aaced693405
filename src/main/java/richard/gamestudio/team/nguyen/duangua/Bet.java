/*
 * Plain holder pairing a bet code, which GameHelper.codeToPair turns into two dice faces, with a
 * quantity that formatBet renders as "x" plus the number.
 */
package richard.gamestudio.team.nguyen.duangua;

public class Bet
{
    public byte code;
    public short quantity;

    public Bet(byte code, short quantity)
    {
        this.code = code;
        this.quantity = quantity;
    }
}
