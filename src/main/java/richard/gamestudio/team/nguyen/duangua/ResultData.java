/*
 * A plain record of a short code and an array of long values; the constructor stores the array
 * reference it is given.
 */
package richard.gamestudio.team.nguyen.duangua;

public class ResultData {
    public short code;
    public long[] values;

    public ResultData(short code, long[] values) {
        this.code = code;
        this.values = values;
    }
}
